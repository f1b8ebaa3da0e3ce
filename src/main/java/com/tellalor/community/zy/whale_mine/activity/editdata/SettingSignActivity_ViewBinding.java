/*
 * Binds SettingSignActivity's five view fields from a root view and routes clicks on the back and
 * save views, with debouncing, to its onViewClicked handler. unbind clears all five fields and
 * both listeners, and it may run only once.
 */
package com.tellalor.community.zy.whale_mine.activity.editdata;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class SettingSignActivity_ViewBinding implements Unbinder {
  private SettingSignActivity target;

  private View btnBackView;

  private View tvRightView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when binding.
   */
  public SettingSignActivity_ViewBinding(SettingSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingSignActivity_ViewBinding(final SettingSignActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // Back and save views are kept in private fields so unbind can later remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Debouncing drops a second quick tap, so one save tap sends one request even if the user taps
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The edit text and counter are display and input views only; they are bound without
    // listeners.
    target.sigEditText = Utils.findRequiredViewAsType(source, R.id.sigEditText, "field 'sigEditText'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingSignActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.tvRight = null;
    target.sigEditText = null;
    target.numTv = null;

    // Removing the listeners drops the listener objects' reference back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
