/*
 * Binds SecondDetailActivity02's fields to views in its layout and routes taps on six of them to
 * onViewClicked, as ButterKnife does for the @BindView and @OnClick annotations. Binding must run
 * after the layout is set, because each lookup requires its view to exist. unbind() undoes the
 * binding and may run only once.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.all_public_activityview.R;

public class SecondDetailActivity02_ViewBinding implements Unbinder {
  /**
   * Held until unbind() so a second call can be detected; set to null there.
   */
  private SecondDetailActivity02 target;

  /**
   * The six clickable views are kept so unbind() can detach their listeners.
   */
  private View viewCloseLay;
  private View viewZanImgItem;
  private View viewDeleteTv;
  private View viewFabuTv;
  private View viewShowTv;
  private View viewZanBottomImg;

  /**
   * Binds against the activity's decor view, so the layout must already be set on the window.
   */
  public SecondDetailActivity02_ViewBinding(SecondDetailActivity02 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondDetailActivity02_ViewBinding(final SecondDetailActivity02 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout change that drops
    // a bound view fails here at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.closeLay, "field 'closeLay' and method 'onViewClicked'");
    target.closeLay = Utils.castView(view, R.id.closeLay, "field 'closeLay'", LinearLayout.class);
    viewCloseLay = view;
    // DebouncingOnClickListener drops repeat taps that arrive too quickly, so a quick double tap
    // runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a click handler are looked up and cast to their declared type in one
    // step.
    target.secondaryTitle = Utils.findRequiredViewAsType(source, R.id.secondaryTitle, "field 'secondaryTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteTv, "field 'deleteTv' and method 'onViewClicked'");
    target.deleteTv = Utils.castView(view, R.id.deleteTv, "field 'deleteTv'", TextView.class);
    viewDeleteTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.itemImg, "field 'itemImg'", RoundedImageView.class);
    target.younameTv = Utils.findRequiredViewAsType(source, R.id.younameTv, "field 'younameTv'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sexImg, "field 'sexImg'", ImageView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.sexLay = Utils.findRequiredViewAsType(source, R.id.sexLay, "field 'sexLay'", LinearLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zanImgItem, "field 'zanImgItem' and method 'onViewClicked'");
    target.zanImgItem = Utils.castView(view, R.id.zanImgItem, "field 'zanImgItem'", ImageView.class);
    viewZanImgItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zanNumtv22 = Utils.findRequiredViewAsType(source, R.id.zanNumtv22, "field 'zanNumtv22'", TextView.class);
    target.messTv = Utils.findRequiredViewAsType(source, R.id.messTv, "field 'messTv'", TextView.class);
    target.RecyView = Utils.findRequiredViewAsType(source, R.id.RecyView, "field 'RecyView'", RecyclerView.class);
    target.SmarFLay = Utils.findRequiredViewAsType(source, R.id.SmarFLay, "field 'SmarFLay'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.showTv, "field 'showTv' and method 'onViewClicked'");
    target.showTv = Utils.castView(view, R.id.showTv, "field 'showTv'", TextView.class);
    viewShowTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zanBottomImg, "field 'zanBottomImg' and method 'onViewClicked'");
    target.zanBottomImg = Utils.castView(view, R.id.zanBottomImg, "field 'zanBottomImg'", ImageView.class);
    viewZanBottomImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hideInputLay = Utils.findRequiredViewAsType(source, R.id.hideInputLay, "field 'hideInputLay'", RelativeLayout.class);
    target.showEt = Utils.findRequiredViewAsType(source, R.id.showEt, "field 'showEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fabuTv, "field 'fabuTv' and method 'onViewClicked'");
    target.fabuTv = Utils.castView(view, R.id.fabuTv, "field 'fabuTv'", TextView.class);
    viewFabuTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showInputLay = Utils.findRequiredViewAsType(source, R.id.showInputLay, "field 'showInputLay'", RelativeLayout.class);
  }

  /**
   * Nulls every bound field, then detaches and drops the six click listeners.
   */
  @Override
  public void unbind() {
    SecondDetailActivity02 target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeLay = null;
    target.secondaryTitle = null;
    target.deleteTv = null;
    target.itemImg = null;
    target.younameTv = null;
    target.sexImg = null;
    target.sexTv = null;
    target.sexLay = null;
    target.timeTv = null;
    target.contentTv = null;
    target.zanImgItem = null;
    target.zanNumtv22 = null;
    target.messTv = null;
    target.RecyView = null;
    target.SmarFLay = null;
    target.showTv = null;
    target.zanBottomImg = null;
    target.hideInputLay = null;
    target.showEt = null;
    target.fabuTv = null;
    target.showInputLay = null;

    viewCloseLay.setOnClickListener(null);
    viewCloseLay = null;
    viewDeleteTv.setOnClickListener(null);
    viewDeleteTv = null;
    viewZanImgItem.setOnClickListener(null);
    viewZanImgItem = null;
    viewShowTv.setOnClickListener(null);
    viewShowTv = null;
    viewZanBottomImg.setOnClickListener(null);
    viewZanBottomImg = null;
    viewFabuTv.setOnClickListener(null);
    viewFabuTv = null;
  }
}
