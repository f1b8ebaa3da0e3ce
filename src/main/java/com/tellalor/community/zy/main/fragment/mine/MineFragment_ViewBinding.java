/*
 * Wires MineFragment's views for Butter Knife. The constructor finds each bound id in the inflated
 * source view and assigns it to the fragment's field. For the thirteen clickable views it also
 * installs a debouncing listener that forwards to onViewClicked, and keeps the view in its own
 * field. unbind nulls every fragment field and removes those listeners. It may run only once: a
 * second call finds target cleared and throws.
 */
package com.tellalor.community.zy.main.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.main.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null means the bindings are already cleared.
   */
  private MineFragment target;

  /**
   * Each of these listener fields is kept only so unbind can detach the click listener from the
   * same view.
   */
  private View meHeadImgListenerView;
  private View goZhuYeListenerView;
  private View fensiListenerView;
  private View guanzhuListenerView;
  private View reLay1ListenerView;
  private View reLay2ListenerView;
  private View reLay3ListenerView;
  private View reLay4ListenerView;
  private View realNameListenerView;
  private View reLay5ListenerView;
  private View reLay6ListenerView;
  private View reLay8ListenerView;
  private View reLay9ListenerView;

  /**
   * If an id is missing from source, findRequiredView throws at bind time with the quoted field
   * and method text in its message. So a layout that drops a bound id fails here, not on a later
   * click.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once as a plain View, cast for the field and reused for the
    // listener, so the field and the listener view are the same object.
    view = Utils.findRequiredView(source, R.id.meHeadImg, "field 'meHeadImg' and method 'onViewClicked'");
    target.meHeadImg = Utils.castView(view, R.id.meHeadImg, "field 'meHeadImg'", RoundedImageView.class);
    meHeadImgListenerView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished the
    // current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view so onViewClicked can dispatch on its id.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and adds no
    // listener.
    target.meName = Utils.findRequiredViewAsType(source, R.id.meName, "field 'meName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goZhuYeLay, "field 'goZhuYeLay' and method 'onViewClicked'");
    target.goZhuYeLay = Utils.castView(view, R.id.goZhuYeLay, "field 'goZhuYeLay'", LinearLayout.class);
    goZhuYeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fensiTv = Utils.findRequiredViewAsType(source, R.id.fensiTv, "field 'fensiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fensiLay, "field 'fensiLay' and method 'onViewClicked'");
    target.fensiLay = Utils.castView(view, R.id.fensiLay, "field 'fensiLay'", LinearLayout.class);
    fensiListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.GunzhuTv = Utils.findRequiredViewAsType(source, R.id.GunzhuTv, "field 'GunzhuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guanzhuLay, "field 'guanzhuLay' and method 'onViewClicked'");
    target.guanzhuLay = Utils.castView(view, R.id.guanzhuLay, "field 'guanzhuLay'", LinearLayout.class);
    guanzhuListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tieNumTv = Utils.findRequiredViewAsType(source, R.id.tieNumTv, "field 'tieNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reLay1, "field 'reLay1' and method 'onViewClicked'");
    target.reLay1 = Utils.castView(view, R.id.reLay1, "field 'reLay1'", RelativeLayout.class);
    reLay1ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.PingLunTv = Utils.findRequiredViewAsType(source, R.id.PingLunTv, "field 'PingLunTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reLay2, "field 'reLay2' and method 'onViewClicked'");
    target.reLay2 = Utils.castView(view, R.id.reLay2, "field 'reLay2'", RelativeLayout.class);
    reLay2ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.VIPTv = Utils.findRequiredViewAsType(source, R.id.VIPTv, "field 'VIPTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reLay3, "field 'reLay3' and method 'onViewClicked'");
    target.reLay3 = Utils.castView(view, R.id.reLay3, "field 'reLay3'", RelativeLayout.class);
    reLay3ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.GongHuiTv = Utils.findRequiredViewAsType(source, R.id.GongHuiTv, "field 'GongHuiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reLay4, "field 'reLay4' and method 'onViewClicked'");
    target.reLay4 = Utils.castView(view, R.id.reLay4, "field 'reLay4'", RelativeLayout.class);
    reLay4ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ZhuBoTv = Utils.findRequiredViewAsType(source, R.id.ZhuBoTv, "field 'ZhuBoTv'", TextView.class);
    target.myId = Utils.findRequiredViewAsType(source, R.id.myId, "field 'myId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.realName, "field 'realName' and method 'onViewClicked'");
    target.realName = Utils.castView(view, R.id.realName, "field 'realName'", RelativeLayout.class);
    realNameListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // realName_status gets no listener, but its text drives three click branches in the fragment.
    target.realName_status = Utils.findRequiredViewAsType(source, R.id.realName_status, "field 'realName_status'", TextView.class);
    target.lookMineTv = Utils.findRequiredViewAsType(source, R.id.lookMineTv, "field 'lookMineTv'", TextView.class);
    target.meRedBaoTv = Utils.findRequiredViewAsType(source, R.id.meRedBaoTv, "field 'meRedBaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reLay5, "field 'reLay5' and method 'onViewClicked'");
    target.reLay5 = Utils.castView(view, R.id.reLay5, "field 'reLay5'", RelativeLayout.class);
    reLay5ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // reLay6, reLay8 and reLay9 follow the same find, cast and listen pattern, with no display
    // views bound between them.
    view = Utils.findRequiredView(source, R.id.reLay6, "field 'reLay6' and method 'onViewClicked'");
    target.reLay6 = Utils.castView(view, R.id.reLay6, "field 'reLay6'", RelativeLayout.class);
    reLay6ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reLay8, "field 'reLay8' and method 'onViewClicked'");
    target.reLay8 = Utils.castView(view, R.id.reLay8, "field 'reLay8'", RelativeLayout.class);
    reLay8ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reLay9, "field 'reLay9' and method 'onViewClicked'");
    target.reLay9 = Utils.castView(view, R.id.reLay9, "field 'reLay9'", RelativeLayout.class);
    reLay9ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must follow the constructor and may run only once per instance.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call lands here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above holds even if a later line throws.
    this.target = null;

    // Nulling the fields stops the fragment from holding the old views; any use of these fields
    // after unbind sees null.
    target.meHeadImg = null;
    target.meName = null;
    target.goZhuYeLay = null;
    target.fensiTv = null;
    target.fensiLay = null;
    target.GunzhuTv = null;
    target.guanzhuLay = null;
    target.tieNumTv = null;
    target.reLay1 = null;
    target.PingLunTv = null;
    target.reLay2 = null;
    target.VIPTv = null;
    target.reLay3 = null;
    target.GongHuiTv = null;
    target.reLay4 = null;
    target.ZhuBoTv = null;
    target.myId = null;
    target.realName = null;
    target.realName_status = null;
    target.lookMineTv = null;
    target.meRedBaoTv = null;
    target.reLay5 = null;
    target.reLay6 = null;
    target.reLay8 = null;
    target.reLay9 = null;

    // Removes each listener so the views no longer reference the anonymous listeners, which hold
    // the fragment through the captured target.
    meHeadImgListenerView.setOnClickListener(null);
    meHeadImgListenerView = null;
    goZhuYeListenerView.setOnClickListener(null);
    goZhuYeListenerView = null;
    fensiListenerView.setOnClickListener(null);
    fensiListenerView = null;
    guanzhuListenerView.setOnClickListener(null);
    guanzhuListenerView = null;
    reLay1ListenerView.setOnClickListener(null);
    reLay1ListenerView = null;
    reLay2ListenerView.setOnClickListener(null);
    reLay2ListenerView = null;
    reLay3ListenerView.setOnClickListener(null);
    reLay3ListenerView = null;
    reLay4ListenerView.setOnClickListener(null);
    reLay4ListenerView = null;
    realNameListenerView.setOnClickListener(null);
    realNameListenerView = null;
    reLay5ListenerView.setOnClickListener(null);
    reLay5ListenerView = null;
    reLay6ListenerView.setOnClickListener(null);
    reLay6ListenerView = null;
    reLay8ListenerView.setOnClickListener(null);
    reLay8ListenerView = null;
    reLay9ListenerView.setOnClickListener(null);
    reLay9ListenerView = null;
  }
}
