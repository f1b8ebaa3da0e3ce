/*
 * Finds the views of a ChangePhoneActivity in a view tree, stores them in the activity's fields,
 * and sends clicks on the back button and the next view to the activity's onViewClicked. unbind()
 * undoes this by clearing those fields and both click listeners. It can run only once, because a
 * second call finds target null and throws.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View btnBackView;

  private View nextTvView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // With no source given, the binding searches the activity's whole window, so the layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The view is also kept in the binding, because unbind() clears the activity's fields first
    // and still needs this view to remove its listener.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.zhuTv = Utils.findRequiredViewAsType(source, R.id.zhuTv, "field 'zhuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind() throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.phoneTv = null;
    target.zhuTv = null;
    target.nextTv = null;

    // Removing the listeners means a click after unbinding can no longer reach the activity
    // through its cleared fields.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
