/*
 * Butter Knife view binding for CodeLoginActivity. The constructor finds each required view in the
 * source view and assigns it, cast, to the matching activity field. It also gives each of the
 * eight clickable views a debouncing listener that forwards to onViewClicked. Those eight views
 * are kept in the *Ref fields so unbind can detach their listeners. unbind nulls every field and
 * can run only once.
 */
package com.tellalor.community.zy.whale_login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings are already cleared.
   */
  private CodeLoginActivity target;

  /**
   * The view references are held only so unbind can remove each click listener.
   */
  private View closeLeftRef;
  private View clearTvRef;
  private View getCodeTvRef;
  private View loginTvLoginRef;
  private View codeTvRef;
  private View getPwdRef;
  private View fuwxieYIRef;
  private View yinSItVRef;

  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be in the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.closeLeft, "field 'closeLeft' and method 'onViewClicked'");
    // castView throws if the found view is not an instance of the given class.
    target.closeLeft = Utils.castView(view, R.id.closeLeft, "field 'closeLeft'", ImageView.class);
    closeLeftRef = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across bound views, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.left86 = Utils.findRequiredViewAsType(source, R.id.left86, "field 'left86'", TextView.class);
    target.zhanghaoTv = Utils.findRequiredViewAsType(source, R.id.zhanghaoTv, "field 'zhanghaoTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearTv, "field 'clearTv' and method 'onViewClicked'");
    target.clearTv = Utils.castView(view, R.id.clearTv, "field 'clearTv'", ImageView.class);
    clearTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pwdEd = Utils.findRequiredViewAsType(source, R.id.pwdEd, "field 'pwdEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'getCodeTv'", TextView.class);
    getCodeTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTvLogin, "field 'loginTvLogin' and method 'onViewClicked'");
    target.loginTvLogin = Utils.castView(view, R.id.loginTvLogin, "field 'loginTvLogin'", TextView.class);
    loginTvLoginRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.codeTv, "field 'codeTv' and method 'onViewClicked'");
    target.codeTv = Utils.castView(view, R.id.codeTv, "field 'codeTv'", TextView.class);
    codeTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.getPwd, "field 'getPwd' and method 'onViewClicked'");
    target.getPwd = Utils.castView(view, R.id.getPwd, "field 'getPwd'", TextView.class);
    getPwdRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets no listener here; onViewClicked only reads its checked state.
    target.isSiCb = Utils.findRequiredViewAsType(source, R.id.isSiCb, "field 'isSiCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.fuwxieYI, "field 'fuwxieYI' and method 'onViewClicked'");
    target.fuwxieYI = Utils.castView(view, R.id.fuwxieYI, "field 'fuwxieYI'", TextView.class);
    fuwxieYIRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinSItV, "field 'yinSItV' and method 'onViewClicked'");
    target.yinSItV = Utils.castView(view, R.id.yinSItV, "field 'yinSItV'", TextView.class);
    yinSItVRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CodeLoginActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.closeLeft = null;
    target.left86 = null;
    target.zhanghaoTv = null;
    target.clearTv = null;
    target.pwdEd = null;
    target.getCodeTv = null;
    target.loginTvLogin = null;
    target.codeTv = null;
    target.getPwd = null;
    target.isSiCb = null;
    target.fuwxieYI = null;
    target.yinSItV = null;

    // Detaching each listener drops the anonymous listener that still references the activity.
    closeLeftRef.setOnClickListener(null);
    closeLeftRef = null;
    clearTvRef.setOnClickListener(null);
    clearTvRef = null;
    getCodeTvRef.setOnClickListener(null);
    getCodeTvRef = null;
    loginTvLoginRef.setOnClickListener(null);
    loginTvLoginRef = null;
    codeTvRef.setOnClickListener(null);
    codeTvRef = null;
    getPwdRef.setOnClickListener(null);
    getPwdRef = null;
    fuwxieYIRef.setOnClickListener(null);
    fuwxieYIRef = null;
    yinSItVRef.setOnClickListener(null);
    yinSItVRef = null;
  }
}
