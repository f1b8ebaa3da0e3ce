/*
 * Connects SocietySettingActivity's annotated fields to the views under a root view and routes
 * back and publish clicks to onViewClicked(View). Each lookup fails at once with a message naming
 * the field if its id is missing from the layout. The two clickable views are also kept in this
 * object's own fields, so unbind can remove their listeners after the activity's fields are
 * cleared. unbind clears the fields and both listeners and may run only once.
 */
package com.tellalor.community.zy.main.activity.societyactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.main.R;

public class SocietySettingActivity_ViewBinding implements Unbinder {
  private SocietySettingActivity target;

  private View btnBackView;
  private View tvRightView;

  /**
   * Uses the window's decor view as the root, so every id in the activity's content can be found.
   */
  public SocietySettingActivity_ViewBinding(SocietySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SocietySettingActivity_ViewBinding(final SocietySettingActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the described message names both
    // in case the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so a double
    // tap on publish does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editView = Utils.findRequiredViewAsType(source, R.id.editView, "field 'editView'", EditText.class);
  }

  @Override
  public void unbind() {
    SocietySettingActivity target = this.target;
    // A second unbind throws because target is already null, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.tvRight = null;
    target.editView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
