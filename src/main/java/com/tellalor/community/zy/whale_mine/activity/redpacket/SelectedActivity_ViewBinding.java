/*
 * Binds the eight views SelectedActivity uses and routes clicks on its four clickable views (back,
 * tv_right, wecatRLay and zhifubaoRLay) to the single onViewClicked(View), which tells them apart
 * by id. Each lookup fails fast if the id is missing or the view has another type. The four
 * clickable views are kept in fields of their own so unbind can remove their listeners after
 * clearing the activity's fields; unbind may run only once.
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

public class SelectedActivity_ViewBinding implements Unbinder {
  private SelectedActivity target;

  /**
   * The four view fields below are read only by unbind; each listener captures target, so leaving
   * them attached would keep the activity reachable from the view.
   */
  private View viewBtnBack;

  private View viewTvRight;

  private View viewWecatRLay;

  private View viewZhifubaoRLay;

  public SelectedActivity_ViewBinding(SelectedActivity target) {
    // Searches the window's decor view, so this constructor can be used only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectedActivity_ViewBinding(final SelectedActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // findRequiredView returns a plain View so it can be cast to the field type and also given a
    // listener; the description string names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // DebouncingOnClickListener ignores a click on any debounced view that arrives before the main
    // thread re-enables clicks, so a quick double tap cannot trigger two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showcate = Utils.findRequiredViewAsType(source, R.id.showcate, "field 'showcate'", TextView.class);
    target.showstyleTt = Utils.findRequiredViewAsType(source, R.id.showstyleTt, "field 'showstyleTt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wecatRLay, "field 'wecatRLay' and method 'onViewClicked'");
    target.wecatRLay = Utils.castView(view, R.id.wecatRLay, "field 'wecatRLay'", RelativeLayout.class);
    viewWecatRLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubaoRLay, "field 'zhifubaoRLay' and method 'onViewClicked'");
    target.zhifubaoRLay = Utils.castView(view, R.id.zhifubaoRLay, "field 'zhifubaoRLay'", RelativeLayout.class);
    viewZhifubaoRLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showstyleTt2 = Utils.findRequiredViewAsType(source, R.id.showstyleTt2, "field 'showstyleTt2'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectedActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.tvRight = null;
    target.showcate = null;
    target.showstyleTt = null;
    target.wecatRLay = null;
    target.zhifubaoRLay = null;
    target.showstyleTt2 = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewWecatRLay.setOnClickListener(null);
    viewWecatRLay = null;
    viewZhifubaoRLay.setOnClickListener(null);
    viewZhifubaoRLay = null;
  }
}
