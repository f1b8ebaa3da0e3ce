/*
 * Connects SocietyMessageActivity's view fields to its layout and sends taps on the back button,
 * head image, notice row and privacy row to the activity's onViewClicked. The constructor looks up
 * each id under one root and fails fast on a missing id or a wrong view type. It keeps the four
 * clickable views so unbind can remove their listeners. unbind clears the activity's fields and
 * those listeners and may be called only once.
 */
package com.tellalor.community.zy.main.activity.societyactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.main.R;

public class SocietyMessageActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind finds it null and throws.
     */
    private SocietyMessageActivity target;

    /**
     * Kept only so unbind can remove the listeners after the activity's fields are cleared.
     */
    private View btnBackView;
    private View socHedImgView;
    private View gonggaoLayView;
    private View yssettingLayView;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set.
     */
    public SocietyMessageActivity_ViewBinding(SocietyMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SocietyMessageActivity_ViewBinding(final SocietyMessageActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another class, throws IllegalStateException naming the field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // A debounced listener that forwards to the shared onViewClicked, where the view id
        // selects the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.socHedImg, "field 'socHedImg' and method 'onViewClicked'");
        target.socHedImg = Utils.castView(view, R.id.socHedImg, "field 'socHedImg'", RoundImageView.class);
        socHedImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // phoneLay, wecatLay and qqLay are bound but get no click listener.
        target.phoneLay = Utils.findRequiredViewAsType(source, R.id.phoneLay, "field 'phoneLay'", RelativeLayout.class);
        target.wecatLay = Utils.findRequiredViewAsType(source, R.id.wecatLay, "field 'wecatLay'", RelativeLayout.class);
        target.qqLay = Utils.findRequiredViewAsType(source, R.id.qqLay, "field 'qqLay'", RelativeLayout.class);
        target.qqtv = Utils.findRequiredViewAsType(source, R.id.qqtv, "field 'qqtv'", TextView.class);
        target.wecatTv = Utils.findRequiredViewAsType(source, R.id.wecatTv, "field 'wecatTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gonggaoLay, "field 'gonggaoLay' and method 'onViewClicked'");
        target.gonggaoLay = Utils.castView(view, R.id.gonggaoLay, "field 'gonggaoLay'", LinearLayout.class);
        gonggaoLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.socMessageTv = Utils.findRequiredViewAsType(source, R.id.socMessageTv, "field 'socMessageTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yssettingLay, "field 'yssettingLay' and method 'onViewClicked'");
        target.yssettingLay = Utils.castView(view, R.id.yssettingLay, "field 'yssettingLay'", LinearLayout.class);
        yssettingLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the target reference first, so a repeated call fails the check instead of running
        // twice.
        SocietyMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.btnBack = null;
        target.socHedImg = null;
        target.phoneLay = null;
        target.wecatLay = null;
        target.qqLay = null;
        target.qqtv = null;
        target.wecatTv = null;
        target.phoneTv = null;
        target.gonggaoLay = null;
        target.socMessageTv = null;
        target.yssettingLay = null;

        // Each listener captures the activity, so removing them lets it be freed. These views must
        // have been stored by the constructor.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        socHedImgView.setOnClickListener(null);
        socHedImgView = null;
        gonggaoLayView.setOnClickListener(null);
        gonggaoLayView = null;
        yssettingLayView.setOnClickListener(null);
        yssettingLayView = null;
    }
}
