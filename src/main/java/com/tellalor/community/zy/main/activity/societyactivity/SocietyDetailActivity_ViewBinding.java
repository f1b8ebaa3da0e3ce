/*
 * Connects each view field of SocietyDetailActivity to its view in the layout and sends taps on
 * ten of those views to the activity's single onViewClicked method. The constructor looks up every
 * id under one root view and fails fast if an id is missing or the view has the wrong type. It
 * also keeps a private reference to each clickable view so that view's listener can be removed
 * later. unbind reverses this by clearing the activity's view fields and the click listeners,
 * after which the object cannot be used again. Construction has to happen after the activity's
 * layout is in place, since every lookup is required.
 */
package com.tellalor.community.zy.main.activity.societyactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.common.view.NewsRatingBar;
import com.tellalor.community.zy.main.R;

public class SocietyDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which also marks the binding
     * as spent.
     */
    private SocietyDetailActivity target;

    /**
     * Clickable views are held apart from the activity's fields. unbind clears the activity's own
     * references first and still needs these to remove the listeners.
     */
    private View socImgView;
    private View guanZhuImgNoView;
    private View guanZhuImgYesView;
    private View fabiaoTvView;
    private View btnBackView;
    private View showMessaImgView;
    private View m22View;
    private View soctopLayView;
    private View zanLayView;
    private View caiLayView;

    /**
     * Searches from the window's decor view, so any view in the activity's content can be found
     * once the layout has been set.
     */
    public SocietyDetailActivity_ViewBinding(SocietyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it and forwards the click to
     * it.
     */
    public SocietyDetailActivity_ViewBinding(final SocietyDetailActivity target, View source) {
        this.target = target;

        // Reused temporary that holds each clickable view through lookup, cast and listener
        // registration.
        View view;
        // If the id is absent, or the view is not of the given class, findRequiredViewAsType
        // throws IllegalStateException naming the field from the quoted description. A layout
        // change therefore shows up at bind time rather than as a later null.
        target.huizhangName = Utils.findRequiredViewAsType(source, R.id.huizhangName, "field 'huizhangName'", TextView.class);
        target.huizhangLay = Utils.findRequiredViewAsType(source, R.id.huizhangLay, "field 'huizhangLay'", LinearLayout.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
        target.phoneLay = Utils.findRequiredViewAsType(source, R.id.phoneLay, "field 'phoneLay'", LinearLayout.class);
        target.weCatTv = Utils.findRequiredViewAsType(source, R.id.weCatTv, "field 'weCatTv'", TextView.class);
        target.weCatLay = Utils.findRequiredViewAsType(source, R.id.weCatLay, "field 'weCatLay'", LinearLayout.class);
        target.qqTv = Utils.findRequiredViewAsType(source, R.id.qqTv, "field 'qqTv'", TextView.class);
        target.qqLay = Utils.findRequiredViewAsType(source, R.id.qqLay, "field 'qqLay'", LinearLayout.class);
        target.numLay = Utils.findRequiredViewAsType(source, R.id.numLay, "field 'numLay'", LinearLayout.class);
        // Clickable views are bound in two steps: findRequiredView gets the plain View for the
        // listener, then castView stores the typed reference on the activity.
        view = Utils.findRequiredView(source, R.id.socImg, "field 'socImg' and method 'onViewClicked'");
        target.socImg = Utils.castView(view, R.id.socImg, "field 'socImg'", RoundedImageView.class);
        socImgView = view;
        // Each clickable view gets its own debouncing listener, which ignores rapid repeat taps.
        // All of them call the same onViewClicked, where the activity tells them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.EditS = Utils.findRequiredViewAsType(source, R.id.EditS, "field 'EditS'", EditText.class);
        view = Utils.findRequiredView(source, R.id.guanZhuImgNo, "field 'guanZhuImgNo' and method 'onViewClicked'");
        target.guanZhuImgNo = Utils.castView(view, R.id.guanZhuImgNo, "field 'guanZhuImgNo'", ImageView.class);
        guanZhuImgNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guanZhuImgYes, "field 'guanZhuImgYes' and method 'onViewClicked'");
        target.guanZhuImgYes = Utils.castView(view, R.id.guanZhuImgYes, "field 'guanZhuImgYes'", ImageView.class);
        guanZhuImgYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noneShowCheckB = Utils.findRequiredViewAsType(source, R.id.noneShowCheckB, "field 'noneShowCheckB'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.fabiaoTv, "field 'fabiaoTv' and method 'onViewClicked'");
        target.fabiaoTv = Utils.castView(view, R.id.fabiaoTv, "field 'fabiaoTv'", TextView.class);
        fabiaoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.societyRecyView = Utils.findRequiredViewAsType(source, R.id.societyRecyView, "field 'societyRecyView'", RecyclerView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        // The layout id btn_back maps to the field btnBack. The description string uses the field
        // name so error messages match the Java code.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.showMessaImg, "field 'showMessaImg' and method 'onViewClicked'");
        target.showMessaImg = Utils.castView(view, R.id.showMessaImg, "field 'showMessaImg'", ImageView.class);
        showMessaImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.messageNum = Utils.findRequiredViewAsType(source, R.id.messageNum, "field 'messageNum'", TextView.class);
        target.gongGaoTv = Utils.findRequiredViewAsType(source, R.id.gongGaoTv, "field 'gongGaoTv'", TextView.class);
        target.gongNameTv = Utils.findRequiredViewAsType(source, R.id.gongNameTv, "field 'gongNameTv'", TextView.class);
        target.caiYesTv = Utils.findRequiredViewAsType(source, R.id.caiYesTv, "field 'caiYesTv'", TextView.class);
        target.caiNoTv = Utils.findRequiredViewAsType(source, R.id.caiNoTv, "field 'caiNoTv'", TextView.class);
        target.zanImgNiu = Utils.findRequiredViewAsType(source, R.id.zanImgNiu, "field 'zanImgNiu'", ImageView.class);
        target.caiImg = Utils.findRequiredViewAsType(source, R.id.caiImg, "field 'caiImg'", ImageView.class);
        target.id_ratingbar2 = Utils.findRequiredViewAsType(source, R.id.id_ratingbar2, "field 'id_ratingbar2'", NewsRatingBar.class);
        // Bound and clickable like the others; its tap reaches onViewClicked with this view as the
        // argument.
        view = Utils.findRequiredView(source, R.id.m22, "field 'm22' and method 'onViewClicked'");
        target.m22 = Utils.castView(view, R.id.m22, "field 'm22'", RelativeLayout.class);
        m22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.soctopLay, "field 'soctopLay' and method 'onViewClicked'");
        target.soctopLay = Utils.castView(view, R.id.soctopLay, "field 'soctopLay'", RelativeLayout.class);
        soctopLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zanLay, "field 'zanLay' and method 'onViewClicked'");
        target.zanLay = Utils.castView(view, R.id.zanLay, "field 'zanLay'", LinearLayout.class);
        zanLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.caiLay, "field 'caiLay' and method 'onViewClicked'");
        target.caiLay = Utils.castView(view, R.id.caiLay, "field 'caiLay'", LinearLayout.class);
        caiLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last two lookups are plain bindings with no click handling.
        target.SmartReLay = Utils.findRequiredViewAsType(source, R.id.SmartReLay, "field 'SmartReLay'", SmartRefreshLayout.class);
        target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nestScroll, "field 'nestScroll'", NestedScrollView.class);
    }

    /**
     * Copies the target into a local and nulls the field before anything else, so a second call
     * hits the null check and throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        SocietyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields stops it holding views after they are torn down. Any
        // later use of these fields inside the activity will see null.
        target.huizhangName = null;
        target.huizhangLay = null;
        target.phoneTv = null;
        target.phoneLay = null;
        target.weCatTv = null;
        target.weCatLay = null;
        target.qqTv = null;
        target.qqLay = null;
        target.numLay = null;
        target.socImg = null;
        target.EditS = null;
        target.guanZhuImgNo = null;
        target.guanZhuImgYes = null;
        target.noneShowCheckB = null;
        target.fabiaoTv = null;
        target.societyRecyView = null;
        target.titleView = null;
        target.btnBack = null;
        target.showMessaImg = null;
        target.messageNum = null;
        target.gongGaoTv = null;
        target.gongNameTv = null;
        target.caiYesTv = null;
        target.caiNoTv = null;
        target.zanImgNiu = null;
        target.caiImg = null;
        target.id_ratingbar2 = null;
        target.m22 = null;
        target.soctopLay = null;
        target.zanLay = null;
        target.caiLay = null;
        target.SmartReLay = null;
        target.nestScroll = null;

        // Each listener captures the activity, so removing them drops that reference before the
        // private view references are also dropped. These views are set only by the constructor,
        // so unbind relies on construction having completed.
        socImgView.setOnClickListener(null);
        socImgView = null;
        guanZhuImgNoView.setOnClickListener(null);
        guanZhuImgNoView = null;
        guanZhuImgYesView.setOnClickListener(null);
        guanZhuImgYesView = null;
        fabiaoTvView.setOnClickListener(null);
        fabiaoTvView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        showMessaImgView.setOnClickListener(null);
        showMessaImgView = null;
        m22View.setOnClickListener(null);
        m22View = null;
        soctopLayView.setOnClickListener(null);
        soctopLayView = null;
        zanLayView.setOnClickListener(null);
        zanLayView = null;
        caiLayView.setOnClickListener(null);
        caiLayView = null;
    }
}
