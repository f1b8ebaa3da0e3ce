/*
 * Links BingPhoneActivity's fields to views found by id under a root view, and sends clicks on
 * btn_back, againCode and nextImg to its onViewClicked. The constructor fills the activity's five
 * fields and keeps the three clickable views in its own fields. unbind() undoes both steps. unbind
 * may only be called once: the second call finds target null and throws IllegalStateException.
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

public class BingPhoneActivity_ViewBinding implements Unbinder {
  private BingPhoneActivity target;

  /**
   * Holds the btn_back view so unbind() can remove its listener. view2131428016 does the same for
   * nextImg and view2131427458 for againCode.
   */
  private View view2131427512;

  private View view2131428016;

  private View view2131427458;

  public BingPhoneActivity_ViewBinding(BingPhoneActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BingPhoneActivity_ViewBinding(final BingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that findRequiredView raises when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131427512 = view;
    // The debouncing listener drops a click that comes while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phoneTv and inputCodeEt get no listener, so they are looked up and cast in one step and not
    // kept here.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.inputCodeEt = Utils.findRequiredViewAsType(source, R.id.inputCodeEt, "field 'inputCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.againCode, "field 'againCode' and method 'onViewClicked'");
    target.againCode = Utils.castView(view, R.id.againCode, "field 'againCode'", TextView.class);
    view2131427458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextImg, "field 'nextImg' and method 'onViewClicked'");
    target.nextImg = Utils.castView(view, R.id.nextImg, "field 'nextImg'", ImageView.class);
    view2131428016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BingPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps so that a repeated unbind() fails at the null check above.
    this.target = null;

    target.btnBack = null;
    target.phoneTv = null;
    target.inputCodeEt = null;
    target.againCode = null;
    target.nextImg = null;

    // The anonymous listeners hold target. Detaching them drops those references along with the
    // view fields.
    view2131427512.setOnClickListener(null);
    view2131427512 = null;
    view2131427458.setOnClickListener(null);
    view2131427458 = null;
    view2131428016.setOnClickListener(null);
    view2131428016 = null;
  }
}
