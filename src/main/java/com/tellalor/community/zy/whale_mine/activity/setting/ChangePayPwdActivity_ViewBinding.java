/*
 * Links ChangePayPwdActivity's seven view fields to views found by id under a root view, and sends
 * clicks on btn_back, nextTv and missTv to its onViewClicked. The constructor fills the fields and
 * keeps the three clickable views. unbind() nulls the activity's fields, detaches the three
 * listeners and clears its own target. Calling unbind() a second time throws
 * IllegalStateException.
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

public class ChangePayPwdActivity_ViewBinding implements Unbinder {
  private ChangePayPwdActivity target;

  /**
   * Holds the btn_back view for unbind(). view2131428017 holds nextTv and view2131427960 holds
   * missTv.
   */
  private View view2131427512;

  private View view2131428017;

  private View view2131427960;

  public ChangePayPwdActivity_ViewBinding(ChangePayPwdActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePayPwdActivity_ViewBinding(final ChangePayPwdActivity target, View source) {
    this.target = target;

    View view;
    // titleView gets no listener, so it is looked up and cast directly and not kept here. The
    // three EditTexts below are handled the same way.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131427512 = view;
    // The debouncing listener drops a click that comes while an earlier one is being handled, so
    // one tap on btn_back calls onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.missTv, "field 'missTv' and method 'onViewClicked'");
    target.missTv = Utils.castView(view, R.id.missTv, "field 'missTv'", TextView.class);
    view2131427960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeat call stops at the check above.
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.inputPhoneEt = null;
    target.newpwdET = null;
    target.againpwdet = null;
    target.nextTv = null;
    target.missTv = null;

    // Detaching the listeners drops their references to target. Only these three views have
    // listeners to detach.
    view2131427512.setOnClickListener(null);
    view2131427512 = null;
    view2131428017.setOnClickListener(null);
    view2131428017 = null;
    view2131427960.setOnClickListener(null);
    view2131427960 = null;
  }
}
