/*
 * Connects FansActivity's annotated fields to views found under the activity's decor view. Clicks
 * on the back button and on the m22 layout are routed to onViewClicked. unbind nulls the six view
 * fields, detaches both listeners, and may only be called once.
 */
package com.tellalor.community.zy.whale_mine.activity.fans;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.whale_mine.R;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  private View btnBackView;
  private View m22View;

  @UiThread
  public FansActivity_ViewBinding(FansActivity target) {
    // The decor view is the root, so the content layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The view is saved so unbind can remove its listener after the target's field has been
    // cleared.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // messageNum is bound without a click listener, so unbind only has to null the field.
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.messageNum, "field 'messageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m22, "field 'm22' and method 'onViewClicked'");
    target.m22 = Utils.castView(view, R.id.m22, "field 'm22'", RelativeLayout.class);
    m22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a view of the wrong type throws here, when binding runs, and the error names
    // the field.
    target.fansRecyView = Utils.findRequiredViewAsType(source, R.id.fansRecyView, "field 'fansRecyView'", RecyclerView.class);
    target.smallFl = Utils.findRequiredViewAsType(source, R.id.smallFl, "field 'smallFl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansActivity target = this.target;
    // target is nulled right after this check, so a second call to unbind throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.messageNum = null;
    target.m22 = null;
    target.fansRecyView = null;
    target.smallFl = null;

    // The saved views are used here because the target's own fields are already null at this
    // point.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    m22View.setOnClickListener(null);
    m22View = null;
  }
}
