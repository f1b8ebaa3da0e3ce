/*
 * Wires RetrievePasswordActivity to its layout. The constructor finds seven required views under a
 * root view and stores them in the activity's fields. Clicks on four of them (back, clear,
 * get-code and next) all go to the activity's single onViewClicked, which tells them apart by view
 * id. Those four views are also kept in this object's own fields so that unbind can detach their
 * listeners. Construct this only after the activity's layout exists, and call unbind only once,
 * because a second call throws.
 */
package com.tellalor.community.zy.whale_login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  /**
   * Kept only so unbind can remove the back button's listener; the other three view fields do the
   * same for their views.
   */
  private View view2131427485;

  private View view2131427521;

  private View view2131427672;

  private View view2131427902;

  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // findRequiredView throws IllegalStateException, naming this description string, if the id is
    // absent. A layout missing any of these views therefore fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131427485 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts after a click
    // has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhanghaoTv = Utils.findRequiredViewAsType(source, R.id.zhanghaoTv, "field 'zhanghaoTv'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'getCodeTv'", TextView.class);
    view2131427672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextTvLogin, "field 'nextTvLogin' and method 'onViewClicked'");
    target.nextTvLogin = Utils.castView(view, R.id.nextTvLogin, "field 'nextTvLogin'", TextView.class);
    view2131427902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the null check above and throw instead of
    // touching fields that are already cleared.
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.zhanghaoTv = null;
    target.clearTv = null;
    target.pwdEd = null;
    target.getCodeTv = null;
    target.nextTvLogin = null;

    view2131427485.setOnClickListener(null);
    view2131427485 = null;
    view2131427521.setOnClickListener(null);
    view2131427521 = null;
    view2131427672.setOnClickListener(null);
    view2131427672 = null;
    view2131427902.setOnClickListener(null);
    view2131427902 = null;
  }
}
