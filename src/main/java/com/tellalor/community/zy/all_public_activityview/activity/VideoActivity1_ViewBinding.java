/*
 * Wires a VideoActivity1 to its views: the constructor finds the two players and the back control
 * by id under the source view and stores them in the activity's fields. It also gives the back
 * control a debounced click listener that calls onViewClicked. unbind later nulls those fields and
 * detaches the listener.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.shuyu.gsyvideoplayer.video.GSYADVideoPlayer;
import com.tellalor.community.zy.all_public_activityview.R;

public class VideoActivity1_ViewBinding implements Unbinder {
    private VideoActivity1 target;

    private View ivBacksView;

    /**
     * Uses the window's decor view as the search root, so the whole activity layout is searched.
     */
    public VideoActivity1_ViewBinding(VideoActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoActivity1_ViewBinding(final VideoActivity1 target, View source) {
        this.target = target;

        View view;
        target.gsyPlayer = Utils.findRequiredViewAsType(source, R.id.gsyPlayer, "field 'gsyPlayer'", GSYADVideoPlayer.class);
        view = Utils.findRequiredView(source, R.id.iv_backs, "field 'iv_backs' and method 'onViewClicked'");
        target.iv_backs = Utils.castView(view, R.id.iv_backs, "field 'iv_backs'", RelativeLayout.class);
        // Kept so that unbind can remove the listener set below.
        this.ivBacksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JZVideoPlayerStandard.class);

    }

    @Override
    public void unbind() {
        VideoActivity1 target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gsyPlayer = null;
        target.iv_backs = null;

        target.videoPlayer = null;

        this.ivBacksView.setOnClickListener(null);
        this.ivBacksView = null;
    }
}
