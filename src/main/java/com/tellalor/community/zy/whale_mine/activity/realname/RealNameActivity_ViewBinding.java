/*
 * Connects a RealNameActivity's view fields to the widgets in its layout and detaches them later.
 * The one-argument constructor searches under the activity window's decor view, while the
 * two-argument one accepts any root. It fills the five fields and keeps the target, so unbind can
 * null those same fields.
 */
package com.tellalor.community.zy.whale_mine.activity.realname;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent or the view has
    // another type, and the quoted field description goes into the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_idNum = Utils.findRequiredViewAsType(source, R.id.et_idNum, "field 'et_idNum'", EditText.class);
    target.rl_next = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.et_name = null;
    target.et_idNum = null;
    target.rl_next = null;
  }
}
