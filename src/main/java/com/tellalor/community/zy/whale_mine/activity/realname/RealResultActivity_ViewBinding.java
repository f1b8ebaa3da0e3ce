/*
 * Fills RealResultActivity's three view fields from its layout and clears them again on unbind.
 * The one-argument constructor uses the activity window's decor view as the search root, and the
 * other accepts any root view. The stored target lets unbind null exactly the fields it set, and a
 * second unbind throws because target is already null.
 */
package com.tellalor.community.zy.whale_mine.activity.realname;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class RealResultActivity_ViewBinding implements Unbinder {
  private RealResultActivity target;

  public RealResultActivity_ViewBinding(RealResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealResultActivity_ViewBinding(RealResultActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.rl_again = Utils.findRequiredViewAsType(source, R.id.rl_again, "field 'rl_again'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RealResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.rl_again = null;
  }
}
