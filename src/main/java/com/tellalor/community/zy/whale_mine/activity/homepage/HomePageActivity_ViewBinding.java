/*
 * Binds HomePageActivity's fields to views in a layout hierarchy using Butter Knife helpers. The
 * constructor finds each required view by resource id in a source view, casts it to the field's
 * type and stores it on the target. Twelve of these views also get a debouncing click listener
 * that forwards to target.onViewClicked, and each of them is kept in a private field here.
 * unbind() later nulls every target field and detaches those listeners. The bindings can be
 * cleared only once: the target is non-null from construction until the first unbind() call.
 */
package com.tellalor.community.zy.whale_mine.activity.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.view.NewsRatingBar;
import com.tellalor.community.zy.whale_mine.R;

public class HomePageActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind(); null here means the bindings were
     * already cleared, which unbind() checks before doing anything.
     */
    private HomePageActivity target;

    /**
     * Each ...ClickView field refers to the same View that is stored on the target, but unbind()
     * nulls the target fields first, so these private copies are what it uses to detach the click
     * listeners.
     */
    private View lianxiClickView;
    private View guanzhuClickView;
    private View fenxiangClickView;
    private View yiguanzhuClickView;
    private View upLoadPhoneClickView;
    private View upLoadViderClickView;
    private View leftLayClickView;
    private View rightLayClickView;
    private View gonghuiImgLayClickView;
    private View btnBackClickView;
    private View settingClickView;
    private View messageLayClickView;

    /**
     * Searches the whole window through its decor view, so the activity's content view must
     * already be set; otherwise the required lookups below throw.
     */
    public HomePageActivity_ViewBinding(HomePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order. Each failed lookup throws at once, so fields bound before the
     * missing id stay set on the target while later ones are never assigned.
     */
    public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
        this.target = target;

        // One temporary is reused for every view that needs both a field and a click listener,
        // because the same found View is cast for the field and given the listener.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent from the source
        // hierarchy; the description string only feeds that error message, naming the field and
        // handler that needed it.
        view = Utils.findRequiredView(source, R.id.lianxiImg, "field 'lianxiImg' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws if the layout uses an
        // incompatible type, so changing a widget type in the layout requires changing this class
        // and the field together.
        target.lianxiImg = Utils.castView(view, R.id.lianxiImg, "field 'lianxiImg'", ImageView.class);
        lianxiClickView = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the pending one
        // has run, which keeps rapid taps from triggering the handler twice. Every listener in
        // this class calls the same onViewClicked(v), so the activity must branch on v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.guanzhuImg, "field 'guanzhuImg' and method 'onViewClicked'");
        target.guanzhuImg = Utils.castView(view, R.id.guanzhuImg, "field 'guanzhuImg'", ImageView.class);
        guanzhuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that take no clicks use findRequiredViewAsType, which does the lookup and the cast
        // in one call and stores no private reference here.
        target.backgroudImg = Utils.findRequiredViewAsType(source, R.id.backgroudImg, "field 'backgroudImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fenxiangImg, "field 'fenxiangImg' and method 'onViewClicked'");
        target.fenxiangImg = Utils.castView(view, R.id.fenxiangImg, "field 'fenxiangImg'", ImageView.class);
        fenxiangClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yiguanzhuImg, "field 'yiguanzhuImg' and method 'onViewClicked'");
        target.yiguanzhuImg = Utils.castView(view, R.id.yiguanzhuImg, "field 'yiguanzhuImg'", ImageView.class);
        yiguanzhuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sexImg = Utils.findRequiredViewAsType(source, R.id.sexImg, "field 'sexImg'", ImageView.class);
        target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
        target.sexLay = Utils.findRequiredViewAsType(source, R.id.sexLay, "field 'sexLay'", LinearLayout.class);
        target.huangguanImg = Utils.findRequiredViewAsType(source, R.id.huangguanImg, "field 'huangguanImg'", ImageView.class);
        target.guanzhuTvNum = Utils.findRequiredViewAsType(source, R.id.guanzhuTvNum, "field 'guanzhuTvNum'", TextView.class);
        target.fensiuTvNum = Utils.findRequiredViewAsType(source, R.id.fensiuTvNum, "field 'fensiuTvNum'", TextView.class);
        // id_ratingbar2 must be the project's NewsRatingBar type in the layout, not a platform
        // RatingBar, or the cast fails.
        target.id_ratingbar2 = Utils.findRequiredViewAsType(source, R.id.id_ratingbar2, "field 'id_ratingbar2'", NewsRatingBar.class);
        view = Utils.findRequiredView(source, R.id.upLoadPhone, "field 'upLoadPhone' and method 'onViewClicked'");
        target.upLoadPhone = Utils.castView(view, R.id.upLoadPhone, "field 'upLoadPhone'", TextView.class);
        upLoadPhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The RecyclerView is only located here; its adapter and layout manager are not set by
        // this binding.
        target.phoneRecyView = Utils.findRequiredViewAsType(source, R.id.phoneRecyView, "field 'phoneRecyView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.upLoadVider, "field 'upLoadVider' and method 'onViewClicked'");
        target.upLoadVider = Utils.castView(view, R.id.upLoadVider, "field 'upLoadVider'", TextView.class);
        upLoadViderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // leftView is fetched with findRequiredView and no cast, so any View subclass in the
        // layout satisfies it.
        target.leftView = Utils.findRequiredView(source, R.id.leftView, "field 'leftView'");
        target.tvleft = Utils.findRequiredViewAsType(source, R.id.tvleft, "field 'tvleft'", TextView.class);
        // The LeftLay container itself is the clickable view, so a tap anywhere inside it reaches
        // onViewClicked with the RelativeLayout as v, unless a child consumes the click.
        view = Utils.findRequiredView(source, R.id.LeftLay, "field 'LeftLay' and method 'onViewClicked'");
        target.LeftLay = Utils.castView(view, R.id.LeftLay, "field 'LeftLay'", RelativeLayout.class);
        leftLayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rightView = Utils.findRequiredView(source, R.id.rightView, "field 'rightView'");
        target.tvright = Utils.findRequiredViewAsType(source, R.id.tvright, "field 'tvright'", TextView.class);
        // Mirrors the left side: RightLay is the click target and its id is what onViewClicked
        // sees.
        view = Utils.findRequiredView(source, R.id.RightLay, "field 'RightLay' and method 'onViewClicked'");
        target.RightLay = Utils.castView(view, R.id.RightLay, "field 'RightLay'", RelativeLayout.class);
        rightLayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name communityContainerTabContainer differs from the resource id
        // community_container_tab_container, so any rename must update both names.
        target.communityContainerTabContainer = Utils.findRequiredViewAsType(source, R.id.community_container_tab_container, "field 'communityContainerTabContainer'", LinearLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.showLay = Utils.findRequiredViewAsType(source, R.id.showLay, "field 'showLay'", LinearLayout.class);
        target.headImgView = Utils.findRequiredViewAsType(source, R.id.headImgView, "field 'headImgView'", RoundedImageView.class);
        target.yuanImgVider = Utils.findRequiredViewAsType(source, R.id.yuanImgVider, "field 'yuanImgVider'", RoundedImageView.class);
        target.sanjiaoYunImg = Utils.findRequiredViewAsType(source, R.id.sanjiaoYunImg, "field 'sanjiaoYunImg'", ImageView.class);
        target.zhubo_fenLay = Utils.findRequiredViewAsType(source, R.id.zhubo_fenLay, "field 'zhubo_fenLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.gonghuiImgLay, "field 'gonghuiImgLay' and method 'onViewClicked'");
        target.gonghuiImgLay = Utils.castView(view, R.id.gonghuiImgLay, "field 'gonghuiImgLay'", LinearLayout.class);
        gonghuiImgLayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
        target.titleBarIcon = Utils.findRequiredViewAsType(source, R.id.titleBarIcon, "field 'titleBarIcon'", ImageView.class);
        // The resource id btn_back differs from the field name btnBack; onViewClicked receives the
        // view whose id is btn_back.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
        target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
        settingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.styleImg = Utils.findRequiredViewAsType(source, R.id.styleImg, "field 'styleImg'", ImageView.class);
        target.messageNum = Utils.findRequiredViewAsType(source, R.id.messageNum, "field 'messageNum'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.rengzhgnImg = Utils.findRequiredViewAsType(source, R.id.rengzhgnImg, "field 'rengzhgnImg'", ImageView.class);
        // Resource id m22 is stored in the field messageLay, but the error strings mention 'm22',
        // so a missing-view failure names m22 rather than messageLay.
        view = Utils.findRequiredView(source, R.id.m22, "field 'm22' and method 'onViewClicked'");
        target.messageLay = Utils.castView(view, R.id.m22, "field 'm22'", RelativeLayout.class);
        messageLayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // numLay is the last binding; reaching here means all required views were found and cast.
        target.numLay = Utils.findRequiredViewAsType(source, R.id.numLay, "field 'numLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field so the remaining lines can still
        // null its members.
        HomePageActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing, because the target is
        // already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field assignments so that any later unbind() call fails the check
        // above even if an assignment below throws.
        this.target = null;

        // After this block, any access to these fields by the activity yields null, so code
        // running after unbind() must not touch them.
        target.lianxiImg = null;
        target.guanzhuImg = null;
        target.backgroudImg = null;
        target.fenxiangImg = null;
        target.yiguanzhuImg = null;
        target.sexImg = null;
        target.sexTv = null;
        target.sexLay = null;
        target.huangguanImg = null;
        target.guanzhuTvNum = null;
        target.fensiuTvNum = null;
        target.id_ratingbar2 = null;
        target.upLoadPhone = null;
        target.phoneRecyView = null;
        target.upLoadVider = null;
        target.leftView = null;
        target.tvleft = null;
        target.LeftLay = null;
        target.rightView = null;
        target.tvright = null;
        target.RightLay = null;
        target.communityContainerTabContainer = null;
        target.mAppBarLayout = null;
        target.showLay = null;
        target.headImgView = null;
        target.yuanImgVider = null;
        target.sanjiaoYunImg = null;
        target.zhubo_fenLay = null;
        target.gonghuiImgLay = null;
        target.titleView = null;
        target.btnBack = null;
        target.setting = null;
        target.styleImg = null;
        target.messageNum = null;
        target.nameTv = null;
        target.rengzhgnImg = null;
        target.messageLay = null;
        target.numLay = null;

        // Each anonymous listener captures the target activity, so removing it drops the reference
        // from the view to the activity. The view field is then nulled so this binding holds no
        // view either; all twelve clickable views follow the same pattern.
        lianxiClickView.setOnClickListener(null);
        lianxiClickView = null;
        guanzhuClickView.setOnClickListener(null);
        guanzhuClickView = null;
        fenxiangClickView.setOnClickListener(null);
        fenxiangClickView = null;
        yiguanzhuClickView.setOnClickListener(null);
        yiguanzhuClickView = null;
        upLoadPhoneClickView.setOnClickListener(null);
        upLoadPhoneClickView = null;
        upLoadViderClickView.setOnClickListener(null);
        upLoadViderClickView = null;
        leftLayClickView.setOnClickListener(null);
        leftLayClickView = null;
        rightLayClickView.setOnClickListener(null);
        rightLayClickView = null;
        gonghuiImgLayClickView.setOnClickListener(null);
        gonghuiImgLayClickView = null;
        btnBackClickView.setOnClickListener(null);
        btnBackClickView = null;
        settingClickView.setOnClickListener(null);
        settingClickView = null;
        messageLayClickView.setOnClickListener(null);
        messageLayClickView = null;
    }
}
