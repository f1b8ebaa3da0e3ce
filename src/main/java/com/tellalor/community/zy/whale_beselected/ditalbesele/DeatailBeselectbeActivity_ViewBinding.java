/*
 * Connects DeatailBeselectbeActivity to the views in its layout and sends clicks on the back
 * button and the contact layout to onViewClicked. The constructor looks up and casts each view
 * under a root view. unbind clears the fields and listeners and throws if it is called a second
 * time.
 */
package com.tellalor.community.zy.whale_beselected.ditalbesele;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.tellalor.community.zy.whale_beselected.R;

public class DeatailBeselectbeActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and a null value makes a second unbind throw.
   */
  private DeatailBeselectbeActivity target;

  private View btnBackView;

  private View lianxiChanLayView;

  @UiThread
  public DeatailBeselectbeActivity_ViewBinding(DeatailBeselectbeActivity target) {
    // Searches the window's decor view, so the layout must already be set for the required lookups
    // to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeatailBeselectbeActivity_ViewBinding(final DeatailBeselectbeActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // One lookup serves both the field and the listener; the description text only appears in the
    // exception thrown for a missing or wrongly typed view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Clicks are debounced, so a second click before the main thread re-enables them is dropped.
    // Both clickable views reach the same handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text and banner views are bound as fields only; the activity fills them once the detail
    // request succeeds.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.adressTv = Utils.findRequiredViewAsType(source, R.id.adressTv, "field 'adressTv'", TextView.class);
    target.yongTv = Utils.findRequiredViewAsType(source, R.id.yongTv, "field 'yongTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.shouhoutv = Utils.findRequiredViewAsType(source, R.id.shouhoutv, "field 'shouhoutv'", TextView.class);
    target.jiehsaoTv = Utils.findRequiredViewAsType(source, R.id.jiehsaoTv, "field 'jiehsaoTv'", TextView.class);
    target.showimgziZI = Utils.findRequiredViewAsType(source, R.id.showimgziZI, "field 'showimgziZI'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lianxiChanLay, "field 'lianxiChanLay' and method 'onViewClicked'");
    target.lianxiChanLay = Utils.castView(view, R.id.lianxiChanLay, "field 'lianxiChanLay'", LinearLayout.class);
    lianxiChanLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeatailBeselectbeActivity target = this.target;
    // Cleared bindings cannot be cleared again; this check stops a call on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.titleView = null;
    target.btnBack = null;
    target.titleTv = null;
    target.xbanner = null;
    target.adressTv = null;
    target.yongTv = null;
    target.numTv = null;
    target.shouhoutv = null;
    target.jiehsaoTv = null;
    target.showimgziZI = null;
    target.lianxiChanLay = null;

    // The saved views are used here because the activity's fields were nulled above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    lianxiChanLayView.setOnClickListener(null);
    lianxiChanLayView = null;
  }
}
