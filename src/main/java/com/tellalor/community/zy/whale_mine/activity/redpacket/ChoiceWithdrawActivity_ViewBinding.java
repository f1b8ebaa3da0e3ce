/*
 * Binds ChoiceWithdrawActivity's eight view fields and routes clicks on four of them to its
 * onViewClicked. For btn_back, tv_right, wecatRLay and zhifubaoRLay, the view is found once, cast
 * into the activity field, kept in a private field here, and given a DebouncingOnClickListener.
 * unbind nulls the activity's fields and then uses those kept views to remove the listeners.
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

public class ChoiceWithdrawActivity_ViewBinding implements Unbinder {
  private ChoiceWithdrawActivity target;

  /**
   * Kept apart from the activity fields so unbind can still reach the view to clear its listener
   * after the activity's field has been nulled.
   */
  private View btnBackView;

  private View tvRightView;

  private View wecatRLayView;

  private View zhifubaoRLayView;

  public ChoiceWithdrawActivity_ViewBinding(ChoiceWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceWithdrawActivity_ViewBinding(final ChoiceWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // findRequiredView plus castView replaces findRequiredViewAsType because the untyped view is
    // also needed for the listener. The description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The listener passes the clicked view on, and onViewClicked tells the four sources apart by
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showstyleTt = Utils.findRequiredViewAsType(source, R.id.showstyleTt, "field 'showstyleTt'", TextView.class);
    target.showcate = Utils.findRequiredViewAsType(source, R.id.showcate, "field 'showcate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wecatRLay, "field 'wecatRLay' and method 'onViewClicked'");
    target.wecatRLay = Utils.castView(view, R.id.wecatRLay, "field 'wecatRLay'", RelativeLayout.class);
    wecatRLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubaoRLay, "field 'zhifubaoRLay' and method 'onViewClicked'");
    target.zhifubaoRLay = Utils.castView(view, R.id.zhifubaoRLay, "field 'zhifubaoRLay'", RelativeLayout.class);
    zhifubaoRLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.showstyleTt2 = Utils.findRequiredViewAsType(source, R.id.showstyleTt2, "field 'showstyleTt2'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceWithdrawActivity target = this.target;
    // Clearing target first makes a repeat unbind throw, so the listener views below are released
    // just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.tvRight = null;
    target.showstyleTt = null;
    target.showcate = null;
    target.wecatRLay = null;
    target.zhifubaoRLay = null;
    target.showstyleTt2 = null;

    // Removing each listener drops the anonymous class's hold on target, which it captured as a
    // final constructor parameter.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    wecatRLayView.setOnClickListener(null);
    wecatRLayView = null;
    zhifubaoRLayView.setOnClickListener(null);
    zhifubaoRLayView = null;
  }
}
