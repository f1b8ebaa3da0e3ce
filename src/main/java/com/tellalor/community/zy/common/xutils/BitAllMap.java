/*
 * Plays a short pulse on a view: it grows to 1.4 times its size around its own centre, then
 * shrinks back.
 */
package com.tellalor.community.zy.common.xutils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * 点赞等图标的动画
 */
public class BitAllMap {

    /**
     * 图标放大再缩回
     */
    public static void anmoImg(View view) {
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        // One repeat in REVERSE mode plays the growth backwards, so the whole pulse takes about
        // 400 ms and the view ends at normal size.
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }
}
