/*
 * Binds H5ShowActivity's title, back button, right icon, layouts and WebView to its fields, and
 * routes clicks on the back button and showLay to onViewClicked. Lookups run under the given root,
 * or by default under the window's decor view. Each lookup throws on a missing id or a wrong type.
 * unbind nulls the seven fields, removes the two listeners, and throws if it is called again.
 */
package com.tellalor.community.zy.all_public_activityview.activity.h5Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.all_public_activityview.R;

public class H5ShowActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private H5ShowActivity target;

  private View btnBackView;
  private View showLayView;

  public H5ShowActivity_ViewBinding(H5ShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5ShowActivity_ViewBinding(final H5ShowActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The listener debounces rapid taps and passes the clicked view, so onViewClicked tells back
    // from showLay by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_right is only bound here, with no listener, so taps on it never reach onViewClicked.
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.showLay, "field 'showLay' and method 'onViewClicked'");
    target.showLay = Utils.castView(view, R.id.showLay, "field 'showLay'", LinearLayout.class);
    showLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showCaiZanLay = Utils.findRequiredViewAsType(source, R.id.showCaiZanLay, "field 'showCaiZanLay'", LinearLayout.class);
    target.h5show = Utils.findRequiredViewAsType(source, R.id.h5show, "field 'h5show'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    H5ShowActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes any later call fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.iv_right = null;
    target.showLay = null;
    target.showCaiZanLay = null;
    target.h5show = null;
    target.mWebView = null;

    // The kept view is used here because target.btnBack was nulled above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    showLayView.setOnClickListener(null);
    showLayView = null;
  }
}
