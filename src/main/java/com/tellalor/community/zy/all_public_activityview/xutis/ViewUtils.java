/*
 * Walks a view tree depth-first from the given root. For each view it detaches the background
 * drawable's callback and clears the drawable of any ImageView. One lazily created shared instance
 * serves every caller.
 */
package com.tellalor.community.zy.all_public_activityview.xutis;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 界面销毁时释放视图树里的图片，免得背景和图片的回调一直拉着已经关掉的界面。
 */
public class ViewUtils {

    private static ViewUtils sInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ViewUtils get() {
        if (sInstance == null) {
            sInstance = new ViewUtils();
        }
        return sInstance;
    }

    /**
     * 从 view 开始整棵树：背景去掉回调，ImageView 清掉图片
     */
    public void gcViews(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            // The background's callback points back to this view, so setting it to null breaks
            // that link.
            view.getBackground().setCallback(null);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recursion reaches nested groups at any depth, and children are visited in index
            // order.
            for (int i = 0; i < group.getChildCount(); i++) {
                gcViews(group.getChildAt(i));
            }
        }
    }
}
