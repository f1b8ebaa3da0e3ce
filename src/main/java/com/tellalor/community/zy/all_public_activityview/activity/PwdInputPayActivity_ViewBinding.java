/*
 * Binds the password widget, keyboard, two text views and close image of PwdInputPayActivity, and
 * sends close-image clicks to the activity's no-argument onViewClicked. Views come from the given
 * root or, through the one-argument constructor, from the window's decor view. unbind nulls the
 * fields, detaches the close listener and refuses a second call.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.view.CustomKeyboard;
import com.tellalor.community.zy.common.view.CustomPwdWidget;

public class PwdInputPayActivity_ViewBinding implements Unbinder {
  private PwdInputPayActivity target;

  private View closeImgView;

  public PwdInputPayActivity_ViewBinding(PwdInputPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PwdInputPayActivity_ViewBinding(final PwdInputPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view is not of the
    // expected type, so the activity never receives a null view here.
    target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwdEdit, "field 'pwdEdit'", CustomPwdWidget.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", CustomKeyboard.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.titelTvs = Utils.findRequiredViewAsType(source, R.id.titelTvs, "field 'titelTvs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeImg, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.closeImg, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, since the bound method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PwdInputPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdEdit = null;
    target.keyboard = null;
    target.moneyTv = null;
    target.titelTvs = null;
    target.closeImg = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
