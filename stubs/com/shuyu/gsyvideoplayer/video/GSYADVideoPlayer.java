package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for GSYVideoPlayer's GSYADVideoPlayer (com.shuyu, not served by the registry): an empty
 * FrameLayout in the layout; the app calls nothing on it.
 */
public class GSYADVideoPlayer extends FrameLayout {

    public GSYADVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
