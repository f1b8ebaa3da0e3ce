/*
 * Binds the H5ShowActivity002 screen's views to its fields and sends clicks from six of them to
 * one handler, onViewClicked. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor looks up each id under that root and fails on a missing view
 * or a wrong type through ButterKnife's Utils. It also keeps the clickable views in its own
 * fields. unbind reverses all of this once: it nulls the activity's fields, detaches the listeners
 * from the kept views and throws on a second call.
 */
package com.tellalor.community.zy.all_public_activityview.activity.h5Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.all_public_activityview.R;

public class H5ShowActivity002_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, which is how a repeated unbind is detected.
   */
  private H5ShowActivity002 target;

  /**
   * These views are kept only so unbind can remove their click listeners, because the activity's
   * own fields are nulled first.
   */
  private View btnBackView;
  private View ivRightView;
  private View showLayView;
  private View showTvView;
  private View fabuTvView;
  private View zanLayView;

  public H5ShowActivity002_ViewBinding(H5ShowActivity002 target) {
    // Binding against the decor view searches every id across the whole window, so the activity's
    // content must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public H5ShowActivity002_ViewBinding(final H5ShowActivity002 target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.showtitletv = Utils.findRequiredViewAsType(source, R.id.showtitletv, "field 'showtitletv'", TextView.class);
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the handler so the error says what the lookup was for.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // The cast is a separate step so the same untyped View can be kept for unbinding and also
    // stored typed in the activity.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked once. All six listeners pass the clicked view, so onViewClicked has to
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.showLay, "field 'showLay' and method 'onViewClicked'");
    target.showLay = Utils.castView(view, R.id.showLay, "field 'showLay'", LinearLayout.class);
    showLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and type-checked in one step.
    target.showCaiZanLay = Utils.findRequiredViewAsType(source, R.id.showCaiZanLay, "field 'showCaiZanLay'", LinearLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.hideRalyu = Utils.findRequiredViewAsType(source, R.id.hideRalyu, "field 'hideRalyu'", RelativeLayout.class);
    target.showInputLay = Utils.findRequiredViewAsType(source, R.id.showInputLay, "field 'showInputLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.showTv, "field 'showTv' and method 'onViewClicked'");
    target.showTv = Utils.castView(view, R.id.showTv, "field 'showTv'", TextView.class);
    showTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.h5show = Utils.findRequiredViewAsType(source, R.id.h5show, "field 'h5show'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    target.newSHoRecyView = Utils.findRequiredViewAsType(source, R.id.newSHoRecyView, "field 'newSHoRecyView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabuTv, "field 'fabuTv' and method 'onViewClicked'");
    target.fabuTv = Utils.castView(view, R.id.fabuTv, "field 'fabuTv'", TextView.class);
    fabuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zanLay, "field 'zanLay' and method 'onViewClicked'");
    target.zanLay = Utils.castView(view, R.id.zanLay, "field 'zanLay'", LinearLayout.class);
    zanLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zanImgNiu = Utils.findRequiredViewAsType(source, R.id.zanImgNiu, "field 'zanImgNiu'", ImageView.class);
    target.caiYesTv = Utils.findRequiredViewAsType(source, R.id.caiYesTv, "field 'caiYesTv'", TextView.class);
    // The layout must declare a SmartRefreshLayout for this id, or the type check throws during
    // binding.
    target.SmartRes = Utils.findRequiredViewAsType(source, R.id.SmartRes, "field 'SmartRes'", SmartRefreshLayout.class);
    target.showEt = Utils.findRequiredViewAsType(source, R.id.showEt, "field 'showEt'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the method keep working on the activity
    // while the binding already reads as cleared.
    H5ShowActivity002 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.showtitletv = null;
    target.btnBack = null;
    target.iv_right = null;
    target.showLay = null;
    target.showCaiZanLay = null;
    target.rl_bottom = null;
    target.hideRalyu = null;
    target.showInputLay = null;
    target.showTv = null;
    target.h5show = null;
    target.mWebView = null;
    target.newSHoRecyView = null;
    target.fabuTv = null;
    target.zanLay = null;
    target.zanImgNiu = null;
    target.caiYesTv = null;
    target.SmartRes = null;
    target.showEt = null;

    // Listeners are removed through the kept views, not the activity fields, because those fields
    // were nulled just above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    showLayView.setOnClickListener(null);
    showLayView = null;
    showTvView.setOnClickListener(null);
    showTvView = null;
    fabuTvView.setOnClickListener(null);
    fabuTvView = null;
    zanLayView.setOnClickListener(null);
    zanLayView = null;
  }
}
