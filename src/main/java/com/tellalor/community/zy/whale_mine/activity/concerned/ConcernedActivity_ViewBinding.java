/*
 * Connects ConcernedActivity's annotated fields to the views in its layout and forwards clicks on
 * the back button and the message area to its onViewClicked. The constructor looks up each view by
 * id under a root view, stores it in the activity, and keeps the two clickable views so unbind can
 * later detach their listeners. unbind clears every field and listener and may run only once.
 */
package com.tellalor.community.zy.whale_mine.activity.concerned;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.whale_mine.R;

public class ConcernedActivity_ViewBinding implements Unbinder {
  private ConcernedActivity target;

  private View btnBackClickView;

  private View messageLayoutClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ConcernedActivity_ViewBinding(ConcernedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConcernedActivity_ViewBinding(final ConcernedActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is absent from the layout or the view found
    // has a different type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // Debounced, so a quick double tap does not run onViewClicked twice, for instance finishing
    // twice or pushing two message screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.messageNum, "field 'messageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m22, "field 'm22' and method 'onViewClicked'");
    target.m22 = Utils.castView(view, R.id.m22, "field 'm22'", RelativeLayout.class);
    messageLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rectcleView = Utils.findRequiredViewAsType(source, R.id.rectcleView, "field 'rectcleView'", RecyclerView.class);
    target.smaRefsh = Utils.findRequiredViewAsType(source, R.id.smaRefsh, "field 'smaRefsh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConcernedActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.messageNum = null;
    target.m22 = null;
    target.rectcleView = null;
    target.smaRefsh = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which in turn
    // reference the activity.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    messageLayoutClickView.setOnClickListener(null);
    messageLayoutClickView = null;
  }
}
