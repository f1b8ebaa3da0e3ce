/*
 * A ViewPager that catches IllegalArgumentException while it decides whether to intercept a touch.
 * It logs the exception and leaves the event to the child instead of letting it crash the app.
 */
package com.tellalor.community.zy.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 放大图片用的 ViewPager：图片缩放手势（多指）时 ViewPager 会抛 IllegalArgumentException，这里忽略它
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false means the pager does not take this event, so the child view keeps
            // handling the gesture.
            return false;
        }
    }
}
