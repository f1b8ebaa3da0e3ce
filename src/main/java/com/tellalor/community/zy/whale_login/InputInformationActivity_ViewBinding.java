/*
 * Binds the views of InputInformationActivity's layout to the activity's fields and routes clicks
 * on six of them to the activity's single onViewClicked method. The constructor looks up each view
 * under one root view and stores it in the activity. For each clickable view it also keeps a
 * private reference, so unbind can later detach that listener. unbind is one-shot: it nulls every
 * field it set and every listener it attached, and a second call throws.
 */
package com.tellalor.community.zy.whale_login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class InputInformationActivity_ViewBinding implements Unbinder {
    private InputInformationActivity target;

    /**
     * Each *BoundView field keeps the exact view that received a listener, so unbind can still
     * remove the listener after the activity's own fields have been nulled.
     */
    private View btnBackBoundView;
    private View tvRightBoundView;
    private View phoneShowBoundView;
    private View clearNameTvBoundView;
    private View birdayLayBoundView;
    private View settingPwdBoundView;

    /**
     * Uses the window's decor view as the lookup root, so this must run after the activity has set
     * its content view; otherwise every required lookup fails.
     */
    public InputInformationActivity_ViewBinding(InputInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id, or a view that is not of the requested class, throws
     * IllegalStateException whose message names the field and method given in the description
     * string. A view that also gets a click handler is found once with findRequiredView and then
     * cast, so the same instance receives both the field and the listener.
     */
    public InputInformationActivity_ViewBinding(final InputInformationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackBoundView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled. It then passes the clicked view to onViewClicked, which has only that view to
        // tell the six sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // headImg is a field-only binding: no listener and no saved bound view, so unbind only
        // nulls the field.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.phoneShow, "field 'phoneShow' and method 'onViewClicked'");
        target.phoneShow = Utils.castView(view, R.id.phoneShow, "field 'phoneShow'", ImageView.class);
        phoneShowBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.youNameEt = Utils.findRequiredViewAsType(source, R.id.youNameEt, "field 'youNameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clearNameTv, "field 'clearNameTv' and method 'onViewClicked'");
        target.clearNameTv = Utils.castView(view, R.id.clearNameTv, "field 'clearNameTv'", ImageView.class);
        clearNameTvBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The radio buttons, their group, the two labels and the three date text views are
        // field-only bindings; clicks on the date row are received through birdayLay below.
        target.manRb = Utils.findRequiredViewAsType(source, R.id.manRb, "field 'manRb'", RadioButton.class);
        target.wumanRb = Utils.findRequiredViewAsType(source, R.id.wumanRb, "field 'wumanRb'", RadioButton.class);
        target.sexRagrop = Utils.findRequiredViewAsType(source, R.id.sexRagrop, "field 'sexRagrop'", RadioGroup.class);
        target.manTv = Utils.findRequiredViewAsType(source, R.id.manTv, "field 'manTv'", TextView.class);
        target.wumanTv = Utils.findRequiredViewAsType(source, R.id.wumanTv, "field 'wumanTv'", TextView.class);
        target.yearsTv = Utils.findRequiredViewAsType(source, R.id.yearsTv, "field 'yearsTv'", TextView.class);
        target.yueTv = Utils.findRequiredViewAsType(source, R.id.yueTv, "field 'yueTv'", TextView.class);
        target.dayTv = Utils.findRequiredViewAsType(source, R.id.dayTv, "field 'dayTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.birdayLay, "field 'birdayLay' and method 'onViewClicked'");
        target.birdayLay = Utils.castView(view, R.id.birdayLay, "field 'birdayLay'", LinearLayout.class);
        birdayLayBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingPwd, "field 'settingPwd' and method 'onViewClicked'");
        target.settingPwd = Utils.castView(view, R.id.settingPwd, "field 'settingPwd'", TextView.class);
        settingPwdBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InputInformationActivity target = this.target;
        // Copying target to a local lets the method null this.target first and still clear the
        // activity's fields; the null check makes a second unbind fail with a clear message
        // instead of dereferencing bound views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvRight = null;
        target.headImg = null;
        target.phoneShow = null;
        target.youNameEt = null;
        target.clearNameTv = null;
        target.manRb = null;
        target.wumanRb = null;
        target.sexRagrop = null;
        target.manTv = null;
        target.wumanTv = null;
        target.yearsTv = null;
        target.yueTv = null;
        target.dayTv = null;
        target.birdayLay = null;
        target.settingPwd = null;

        // Listeners are removed through the saved views rather than the activity fields, which are
        // already null at this point.
        btnBackBoundView.setOnClickListener(null);
        btnBackBoundView = null;
        tvRightBoundView.setOnClickListener(null);
        tvRightBoundView = null;
        phoneShowBoundView.setOnClickListener(null);
        phoneShowBoundView = null;
        clearNameTvBoundView.setOnClickListener(null);
        clearNameTvBoundView = null;
        birdayLayBoundView.setOnClickListener(null);
        birdayLayBoundView = null;
        settingPwdBoundView.setOnClickListener(null);
        settingPwdBoundView = null;
    }
}
