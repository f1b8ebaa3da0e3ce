/*
 * Finds FaceActivity's title, back button, hint and next views in the given root and stores them
 * in the activity's fields. unbind nulls them again. No click listeners are attached here, so the
 * activity sets up its own.
 */
package com.tellalor.community.zy.whale_mine.activity.realname;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class FaceActivity_ViewBinding implements Unbinder {
  private FaceActivity target;

  public FaceActivity_ViewBinding(FaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceActivity_ViewBinding(FaceActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.rl_next = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaceActivity target = this.target;
    // The target is cleared on the first call, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.tv_hint = null;
    target.rl_next = null;
  }
}
