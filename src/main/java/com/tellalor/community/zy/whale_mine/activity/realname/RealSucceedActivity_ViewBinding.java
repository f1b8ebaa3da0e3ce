/*
 * Looks up the five widgets of a RealSucceedActivity, including the name and idNum text views, and
 * stores them in its fields, then nulls them on unbind. The lookup starts from the activity's
 * decor view unless the two-argument constructor is given a root view.
 */
package com.tellalor.community.zy.whale_mine.activity.realname;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class RealSucceedActivity_ViewBinding implements Unbinder {
  private RealSucceedActivity target;

  public RealSucceedActivity_ViewBinding(RealSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealSucceedActivity_ViewBinding(RealSucceedActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idNum = Utils.findRequiredViewAsType(source, R.id.idNum, "field 'idNum'", TextView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RealSucceedActivity target = this.target;
    // Guards against a repeat unbind: target is cleared before the fields, so a second call throws
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.name = null;
    target.idNum = null;
    target.rl_finish = null;
  }
}
