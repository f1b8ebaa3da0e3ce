/*
 * Wires MyRedPacketActivity's five view fields to its layout and sends clicks on btn_back, m22 and
 * tixianTv to onViewClicked. Those three views are also kept in this class's own fields. unbind
 * uses them to remove the listeners after nulling the activity's fields, while radNumTv and
 * titleView are only assigned.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class MyRedPacketActivity_ViewBinding implements Unbinder {
  private MyRedPacketActivity target;

  private View btnBackView;

  private View m22View;

  private View tixianTvView;

  public MyRedPacketActivity_ViewBinding(MyRedPacketActivity target) {
    // Without an explicit root, the search starts at the window's decor view, which contains the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyRedPacketActivity_ViewBinding(final MyRedPacketActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fetched untyped first so the same View can get the listener and be remembered in m22View;
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.m22, "field 'm22' and method 'onViewClicked'");
    target.m22 = Utils.castView(view, R.id.m22, "field 'm22'", RelativeLayout.class);
    m22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radNumTv = Utils.findRequiredViewAsType(source, R.id.radNumTv, "field 'radNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixianTv, "field 'tixianTv' and method 'onViewClicked'");
    target.tixianTv = Utils.castView(view, R.id.tixianTv, "field 'tixianTv'", TextView.class);
    tixianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyRedPacketActivity target = this.target;
    // A repeat call throws here, before any listener removal, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.m22 = null;
    target.radNumTv = null;
    target.tixianTv = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    m22View.setOnClickListener(null);
    m22View = null;
    tixianTvView.setOnClickListener(null);
    tixianTvView = null;
  }
}
