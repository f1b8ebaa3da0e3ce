/*
 * Links ChangePayPwdCodeActivity's eight view fields to views under a root view, and routes clicks
 * on btn_back, nextTv and getCodeTv to onViewClicked. The constructor does each lookup and stores
 * the clickable views in view2131427512, view2131428017 and view2131428388. unbind() reverses this
 * and can run only once.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

/**
 * Looks up ChangePayPwdCodeActivity's views by id. btn_back, nextTv and getCodeTv get click
 * listeners; the rest are field lookups.
 */
public class ChangePayPwdCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). null marks that the bindings are already
   * cleared.
   */
  private ChangePayPwdCodeActivity target;

  /**
   * Holds btn_back. view2131428017 holds nextTv.
   */
  private View view2131427512;

  private View view2131428017;

  /**
   * Holds getCodeTv, so its listener can be removed in unbind().
   */
  private View view2131428388;

  public ChangePayPwdCodeActivity_ViewBinding(ChangePayPwdCodeActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePayPwdCodeActivity_ViewBinding(final ChangePayPwdCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with the given description. The cast checks that the view
    // is a TextView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131427512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputPhoneEt = Utils.findRequiredViewAsType(source, R.id.inputPhoneEt, "field 'inputPhoneEt'", EditText.class);
    target.newpwdET = Utils.findRequiredViewAsType(source, R.id.newpwdET, "field 'newpwdET'", EditText.class);
    target.againpwdet = Utils.findRequiredViewAsType(source, R.id.againpwdet, "field 'againpwdet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", TextView.class);
    view2131428017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payPhoneTv is display-only, so it has no listener and is not kept.
    target.payPhoneTv = Utils.findRequiredViewAsType(source, R.id.payPhoneTv, "field 'payPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'getCodeTv'", TextView.class);
    view2131428388 = view;
    // The debouncing listener means one tap on getCodeTv restarts the countdown and sends one
    // request, not several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePayPwdCodeActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after the unbind.
    target.titleView = null;
    target.btnBack = null;
    target.inputPhoneEt = null;
    target.newpwdET = null;
    target.againpwdet = null;
    target.nextTv = null;
    target.payPhoneTv = null;
    target.getCodeTv = null;

    // Only the views that got listeners are held and cleared here.
    view2131427512.setOnClickListener(null);
    view2131427512 = null;
    view2131428017.setOnClickListener(null);
    view2131428017 = null;
    view2131428388.setOnClickListener(null);
    view2131428388 = null;
  }
}
