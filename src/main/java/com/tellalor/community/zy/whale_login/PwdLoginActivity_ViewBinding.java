/*
 * Binds PwdLoginActivity's layout to the activity: it fills 28 view fields and attaches click
 * listeners to 17 of them, each forwarding to the single onViewClicked method. All lookups happen
 * in the constructor against one root view. The activity then works with the bound fields until
 * unbind nulls them and detaches each listener through a privately saved reference. After unbind
 * the target is null, and any further unbind call throws.
 */
package com.tellalor.community.zy.whale_login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * target is non-null from construction until unbind; that null/non-null state is the only record
 * of whether the bindings are still live.
 */
public class PwdLoginActivity_ViewBinding implements Unbinder {
    private PwdLoginActivity target;

    /**
     * One saved reference per clickable view, 17 in all; each exists only so unbind can call
     * setOnClickListener(null) on the same instance that received the listener.
     */
    private View closeLeftBoundView;
    private View zhuceTvBoundView;
    private View clearTvBoundView;
    private View clearTv1BoundView;
    private View clearPwdBoundView;
    private View loginTvLoginBoundView;
    private View loginTvLogin1BoundView;
    private View codeTvBoundView;
    private View getPwdBoundView;
    private View appleImgBoundView;
    private View wecatImgBoundView;
    private View qqImgBoundView;
    private View fuwxieYIBoundView;
    private View getCodeTvBoundView;
    private View yinSItVBoundView;
    private View codeloginTvBoundView;
    private View pwdloginTvBoundView;

    /**
     * Uses the window's decor view as the root, so it only works once the activity's content view
     * is in place.
     */
    public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup throws IllegalStateException if the id is absent from the layout or the view is
     * not of the requested class. A layout edit that removes or retypes any of these views
     * therefore fails here at bind time, not later inside the activity.
     */
    public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.closeLeft, "field 'closeLeft' and method 'onViewClicked'");
        target.closeLeft = Utils.castView(view, R.id.closeLeft, "field 'closeLeft'", ImageView.class);
        closeLeftBoundView = view;
        // Each clickable view gets its own DebouncingOnClickListener, which ignores a click that
        // arrives while a previous one is still being handled. All of them pass the clicked view
        // to the same onViewClicked, so that view is the method's only way to tell the 17 sources
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // left86 is found and typed but gets no listener, so there is no saved bound view for it
        // and unbind only nulls its field.
        target.left86 = Utils.findRequiredViewAsType(source, R.id.left86, "field 'left86'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhuceTv, "field 'zhuceTv' and method 'onViewClicked'");
        target.zhuceTv = Utils.castView(view, R.id.zhuceTv, "field 'zhuceTv'", TextView.class);
        zhuceTvBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // zhanghaoTv and zhanghaoTv1 are two separate EditText fields with no listeners of their
        // own; only the clearTv and clearTv1 images below are clickable.
        target.zhanghaoTv = Utils.findRequiredViewAsType(source, R.id.zhanghaoTv, "field 'zhanghaoTv'", EditText.class);
        target.zhanghaoTv1 = Utils.findRequiredViewAsType(source, R.id.zhanghaoTv1, "field 'zhanghaoTv1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clearTv, "field 'clearTv' and method 'onViewClicked'");
        target.clearTv = Utils.castView(view, R.id.clearTv, "field 'clearTv'", ImageView.class);
        clearTvBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearTv1, "field 'clearTv1' and method 'onViewClicked'");
        target.clearTv1 = Utils.castView(view, R.id.clearTv1, "field 'clearTv1'", ImageView.class);
        clearTv1BoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id and the activity field are spelled clear_pwd, while the saved reference is
        // clearPwdBoundView; unbind has to use the saved-reference name.
        view = Utils.findRequiredView(source, R.id.clear_pwd, "field 'clear_pwd' and method 'onViewClicked'");
        target.clear_pwd = Utils.castView(view, R.id.clear_pwd, "field 'clear_pwd'", ImageView.class);
        clearPwdBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pwdEd = Utils.findRequiredViewAsType(source, R.id.pwdEd, "field 'pwdEd'", EditText.class);
        target.pwdEd1 = Utils.findRequiredViewAsType(source, R.id.pwdEd1, "field 'pwdEd1'", EditText.class);
        // showTv is bound as a CheckBox, so the layout must declare a CheckBox, or a subclass of
        // it, under that id or castView throws.
        target.showTv = Utils.findRequiredViewAsType(source, R.id.showTv, "field 'showTv'", CheckBox.class);
        // loginTvLogin and loginTvLogin1 are distinct clickable views, each with its own listener
        // and its own saved reference.
        view = Utils.findRequiredView(source, R.id.loginTvLogin, "field 'loginTvLogin' and method 'onViewClicked'");
        target.loginTvLogin = Utils.castView(view, R.id.loginTvLogin, "field 'loginTvLogin'", TextView.class);
        loginTvLoginBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginTvLogin1, "field 'loginTvLogin1' and method 'onViewClicked'");
        target.loginTvLogin1 = Utils.castView(view, R.id.loginTvLogin1, "field 'loginTvLogin1'", TextView.class);
        loginTvLogin1BoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // codeTv and getPwd follow the same pattern: found, cast to TextView, saved for unbind,
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.codeTv, "field 'codeTv' and method 'onViewClicked'");
        target.codeTv = Utils.castView(view, R.id.codeTv, "field 'codeTv'", TextView.class);
        codeTvBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getPwd, "field 'getPwd' and method 'onViewClicked'");
        target.getPwd = Utils.castView(view, R.id.getPwd, "field 'getPwd'", TextView.class);
        getPwdBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // appleImg, wecatImg and qqImg are each clickable images. wecatLay and qqLay, bound
        // further down, are field-only layouts with no listener.
        view = Utils.findRequiredView(source, R.id.appleImg, "field 'appleImg' and method 'onViewClicked'");
        target.appleImg = Utils.castView(view, R.id.appleImg, "field 'appleImg'", ImageView.class);
        appleImgBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wecatImg, "field 'wecatImg' and method 'onViewClicked'");
        target.wecatImg = Utils.castView(view, R.id.wecatImg, "field 'wecatImg'", ImageView.class);
        wecatImgBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qqImg, "field 'qqImg' and method 'onViewClicked'");
        target.qqImg = Utils.castView(view, R.id.qqImg, "field 'qqImg'", ImageView.class);
        qqImgBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four layouts and isSiCb are looked up with findRequiredViewAsType, which finds and
        // casts in one call; no listener is attached to any of them here.
        target.codeLoginLay = Utils.findRequiredViewAsType(source, R.id.codeLoginLay, "field 'codeLoginLay'", LinearLayout.class);
        target.pwloginLay = Utils.findRequiredViewAsType(source, R.id.pwloginLay, "field 'pwloginLay'", LinearLayout.class);
        target.wecatLay = Utils.findRequiredViewAsType(source, R.id.wecatLay, "field 'wecatLay'", LinearLayout.class);
        target.qqLay = Utils.findRequiredViewAsType(source, R.id.qqLay, "field 'qqLay'", LinearLayout.class);
        target.isSiCb = Utils.findRequiredViewAsType(source, R.id.isSiCb, "field 'isSiCb'", CheckBox.class);
        // fuwxieYI, getCodeTv and yinSItV are clickable TextViews handled the same way as the
        // buttons above.
        view = Utils.findRequiredView(source, R.id.fuwxieYI, "field 'fuwxieYI' and method 'onViewClicked'");
        target.fuwxieYI = Utils.castView(view, R.id.fuwxieYI, "field 'fuwxieYI'", TextView.class);
        fuwxieYIBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv' and method 'onViewClicked'");
        target.getCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'getCodeTv'", TextView.class);
        getCodeTvBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinSItV, "field 'yinSItV' and method 'onViewClicked'");
        target.yinSItV = Utils.castView(view, R.id.yinSItV, "field 'yinSItV'", TextView.class);
        yinSItVBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.codeloginTv, "field 'codeloginTv' and method 'onViewClicked'");
        target.codeloginTv = Utils.castView(view, R.id.codeloginTv, "field 'codeloginTv'", TextView.class);
        codeloginTvBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // pwdloginTv is the last of the 17 clickable views; any new clickable view needs a saved
        // field declared above and a matching removal in unbind.
        view = Utils.findRequiredView(source, R.id.pwdloginTv, "field 'pwdloginTv' and method 'onViewClicked'");
        target.pwdloginTv = Utils.castView(view, R.id.pwdloginTv, "field 'pwdloginTv'", TextView.class);
        pwdloginTvBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PwdLoginActivity target = this.target;
        // Fails fast on a second unbind. Without this check, the saved bound views, already null
        // from the first call, would throw a less clear NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before listeners are removed; this order works because removal goes
        // through the saved bound views, not these fields.
        target.closeLeft = null;
        target.left86 = null;
        target.zhuceTv = null;
        target.zhanghaoTv = null;
        target.zhanghaoTv1 = null;
        target.clearTv = null;
        target.clearTv1 = null;
        target.clear_pwd = null;
        target.pwdEd = null;
        target.pwdEd1 = null;
        target.showTv = null;
        target.loginTvLogin = null;
        target.loginTvLogin1 = null;
        target.codeTv = null;
        target.getPwd = null;
        target.appleImg = null;
        target.wecatImg = null;
        target.qqImg = null;
        target.codeLoginLay = null;
        target.pwloginLay = null;
        target.wecatLay = null;
        target.qqLay = null;
        target.isSiCb = null;
        target.fuwxieYI = null;
        target.getCodeTv = null;
        target.yinSItV = null;
        target.codeloginTv = null;
        target.pwdloginTv = null;

        // Each anonymous listener captures the activity, so clearing it from the view drops that
        // reference before the saved view reference itself is set to null.
        closeLeftBoundView.setOnClickListener(null);
        closeLeftBoundView = null;
        zhuceTvBoundView.setOnClickListener(null);
        zhuceTvBoundView = null;
        clearTvBoundView.setOnClickListener(null);
        clearTvBoundView = null;
        clearTv1BoundView.setOnClickListener(null);
        clearTv1BoundView = null;
        clearPwdBoundView.setOnClickListener(null);
        clearPwdBoundView = null;
        loginTvLoginBoundView.setOnClickListener(null);
        loginTvLoginBoundView = null;
        loginTvLogin1BoundView.setOnClickListener(null);
        loginTvLogin1BoundView = null;
        codeTvBoundView.setOnClickListener(null);
        codeTvBoundView = null;
        getPwdBoundView.setOnClickListener(null);
        getPwdBoundView = null;
        appleImgBoundView.setOnClickListener(null);
        appleImgBoundView = null;
        wecatImgBoundView.setOnClickListener(null);
        wecatImgBoundView = null;
        qqImgBoundView.setOnClickListener(null);
        qqImgBoundView = null;
        fuwxieYIBoundView.setOnClickListener(null);
        fuwxieYIBoundView = null;
        getCodeTvBoundView.setOnClickListener(null);
        getCodeTvBoundView = null;
        yinSItVBoundView.setOnClickListener(null);
        yinSItVBoundView = null;
        codeloginTvBoundView.setOnClickListener(null);
        codeloginTvBoundView = null;
        pwdloginTvBoundView.setOnClickListener(null);
        pwdloginTvBoundView = null;
    }
}
