/*
 * Connects ApplayForSocietyActivity's annotated fields to the views in its layout and routes their
 * clicks back to it. The constructor looks up each required view by id and casts it into the
 * matching field. For the six clickable views it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this: it nulls every
 * field, removes the six listeners, and refuses a second call.
 */
package com.tellalor.community.zy.whale_mine.activity.applayforsociety;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class ApplayForSocietyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; null marks the binding as already released.
     */
    private ApplayForSocietyActivity target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View btnBackView;
    private View addLogoView;
    private View zhengImgView;
    private View fanImgView;
    private View xieyiTvView;
    private View wanchengTVView;

    public ApplayForSocietyActivity_ViewBinding(ApplayForSocietyActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ApplayForSocietyActivity_ViewBinding(final ApplayForSocietyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // description string names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        // Clickable views are found and cast in two steps so that the raw view can be kept for
        // unbinding; the message names both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // DebouncingOnClickListener ignores clicks that follow too closely after the previous one,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.addLogo, "field 'addLogo' and method 'onViewClicked'");
        target.addLogo = Utils.castView(view, R.id.addLogo, "field 'addLogo'", ImageView.class);
        addLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These fields are only bound and get no click listener.
        target.familyNameEt = Utils.findRequiredViewAsType(source, R.id.familyNameEt, "field 'familyNameEt'", EditText.class);
        target.yourNameEt = Utils.findRequiredViewAsType(source, R.id.yourNameEt, "field 'yourNameEt'", EditText.class);
        target.idCodeEt = Utils.findRequiredViewAsType(source, R.id.idCodeEt, "field 'idCodeEt'", EditText.class);
        target.zhifubaoEt = Utils.findRequiredViewAsType(source, R.id.zhifubaoEt, "field 'zhifubaoEt'", EditText.class);

        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
        target.wecatEt = Utils.findRequiredViewAsType(source, R.id.wecatEt, "field 'wecatEt'", EditText.class);
        target.qqEt = Utils.findRequiredViewAsType(source, R.id.qqEt, "field 'qqEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ZhengImg, "field 'ZhengImg' and method 'onViewClicked'");
        target.ZhengImg = Utils.castView(view, R.id.ZhengImg, "field 'ZhengImg'", ImageView.class);
        zhengImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.FanImg, "field 'FanImg' and method 'onViewClicked'");
        target.FanImg = Utils.castView(view, R.id.FanImg, "field 'FanImg'", ImageView.class);
        fanImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.otherRecyView = Utils.findRequiredViewAsType(source, R.id.otherRecyView, "field 'otherRecyView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.xieyiTv, "field 'xieyiTv' and method 'onViewClicked'");
        target.xieyiTv = Utils.castView(view, R.id.xieyiTv, "field 'xieyiTv'", TextView.class);
        xieyiTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvnumzishu = Utils.findRequiredViewAsType(source, R.id.tvnumzishu, "field 'tvnumzishu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wanchengTV, "field 'wanchengTV' and method 'onViewClicked'");
        target.wanchengTV = Utils.castView(view, R.id.wanchengTV, "field 'wanchengTV'", TextView.class);
        wanchengTVView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.cbxyCb = Utils.findRequiredViewAsType(source, R.id.cbxyCb, "field 'cbxyCb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ApplayForSocietyActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.btnBack = null;
        target.addLogo = null;
        target.familyNameEt = null;
        target.yourNameEt = null;
        target.idCodeEt = null;
        target.zhifubaoEt = null;
        target.phoneEt = null;
        target.wecatEt = null;
        target.qqEt = null;
        target.ZhengImg = null;
        target.FanImg = null;
        target.otherRecyView = null;
        target.xieyiTv = null;
        target.tvnumzishu = null;
        target.wanchengTV = null;
        target.cbxyCb = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        addLogoView.setOnClickListener(null);
        addLogoView = null;
        zhengImgView.setOnClickListener(null);
        zhengImgView = null;
        fanImgView.setOnClickListener(null);
        fanImgView = null;
        xieyiTvView.setOnClickListener(null);
        xieyiTvView = null;
        wanchengTVView.setOnClickListener(null);
        wanchengTVView = null;
    }
}
