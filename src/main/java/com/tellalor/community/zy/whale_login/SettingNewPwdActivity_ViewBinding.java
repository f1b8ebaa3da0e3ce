/*
 * Connects SettingNewPwdActivity to its layout by finding seven required views under a root view
 * and storing them in the activity's fields. Back, clear and next clicks go to the activity's
 * onViewClicked, which branches on view id. The checkbox gets no click listener here, because the
 * activity registers its own checked-change listener after binding. unbind clears the fields and
 * detaches the three click listeners, and it throws if called again.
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

public class SettingNewPwdActivity_ViewBinding implements Unbinder {
  private SettingNewPwdActivity target;

  private View view2131427485;

  private View view2131427521;

  private View view2131427902;

  public SettingNewPwdActivity_ViewBinding(SettingNewPwdActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingNewPwdActivity_ViewBinding(final SettingNewPwdActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131427485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhanghaoTv = Utils.findRequiredViewAsType(source, R.id.zhanghaoTv, "field 'zhanghaoTv'", EditText.class);
    // Bound as a plain field; the activity attaches its checked-change handling itself.
    target.showTv = Utils.findRequiredViewAsType(source, R.id.showTv, "field 'showTv'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.clearTv, "field 'clearTv' and method 'onViewClicked'");
    target.clearTv = Utils.castView(view, R.id.clearTv, "field 'clearTv'", ImageView.class);
    view2131427521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdEd = Utils.findRequiredViewAsType(source, R.id.pwdEd, "field 'pwdEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextTvLogin, "field 'nextTvLogin' and method 'onViewClicked'");
    target.nextTvLogin = Utils.castView(view, R.id.nextTvLogin, "field 'nextTvLogin'", TextView.class);
    view2131427902 = view;
    // All three listeners call the same activity method with the clicked view. The debouncing
    // listener drops clicks that come too soon after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingNewPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a second unbind fail at the check above.
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.zhanghaoTv = null;
    target.showTv = null;
    target.clearTv = null;
    target.pwdEd = null;
    target.nextTvLogin = null;

    view2131427485.setOnClickListener(null);
    view2131427485 = null;
    view2131427521.setOnClickListener(null);
    view2131427521 = null;
    view2131427902.setOnClickListener(null);
    view2131427902 = null;
  }
}
