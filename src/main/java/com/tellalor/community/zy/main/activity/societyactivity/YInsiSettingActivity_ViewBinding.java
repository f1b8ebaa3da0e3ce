/*
 * Connects YInsiSettingActivity's title, back button and three check boxes to views under a root
 * view. Back clicks call the activity's no-argument onViewClicked. The check boxes get no listener
 * here, because the activity attaches its own checked-change listener. unbind clears the five
 * fields and the back listener and may run only once.
 */
package com.tellalor.community.zy.main.activity.societyactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.main.R;

public class YInsiSettingActivity_ViewBinding implements Unbinder {
  private YInsiSettingActivity target;

  private View btnBackView;

  public YInsiSettingActivity_ViewBinding(YInsiSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YInsiSettingActivity_ViewBinding(final YInsiSettingActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    View view;
    // The back view is kept in btnBackView so unbind can remove its listener after the field is
    // nulled.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler method takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.phoneCb = Utils.findRequiredViewAsType(source, R.id.phoneCb, "field 'phoneCb'", CheckBox.class);
    target.wecatCb = Utils.findRequiredViewAsType(source, R.id.wecatCb, "field 'wecatCb'", CheckBox.class);
    target.qqCb = Utils.findRequiredViewAsType(source, R.id.qqCb, "field 'qqCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    YInsiSettingActivity target = this.target;
    // Once target is null, calling unbind again throws instead of clearing the bindings a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.phoneCb = null;
    target.wecatCb = null;
    target.qqCb = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
