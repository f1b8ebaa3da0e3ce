/*
 * Wires a HotYuFragment to its layout using ButterKnife. The constructor looks up each view by id
 * in the given root and stores it in the fragment's fields. It also attaches debounced click
 * listeners to dayHotMoreLay, dayPinMoreLay and lawLay, and all three go to the fragment's single
 * onViewClicked(View). unbind() may run once after construction: it clears the fragment's view
 * fields and removes the three listeners, so the fragment no longer holds on to the view tree.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.tellalor.community.zy.main.R;

public class HotYuFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can clear the fragment's fields; unbind() sets it to null, which also
   * marks the binding as cleared.
   */
  private HotYuFragment target;

  /**
   * The three clickable views are kept apart from the fragment's fields so that unbind() can still
   * remove their listeners after those fields have been nulled.
   */
  private View dayHotMoreLayView;

  private View dayPinMoreLayView;

  private View lawLayView;

  public HotYuFragment_ViewBinding(final HotYuFragment target, View source) {
    this.target = target;

    // A scratch variable, reused for each view that gets a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.messRcyView = Utils.findRequiredViewAsType(source, R.id.messRcyView, "field 'messRcyView'", RecyclerView.class);
    target.topRectView = Utils.findRequiredViewAsType(source, R.id.topRectView, "field 'topRectView'", RecyclerView.class);
    target.hotRectView = Utils.findRequiredViewAsType(source, R.id.hotRectView, "field 'hotRectView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dayHotMoreLay, "field 'dayHotMoreLay' and method 'onViewClicked'");
    target.dayHotMoreLay = view;
    dayHotMoreLayView = view;
    // The debouncing listener ignores further clicks that arrive before the first one is handled,
    // then passes the clicked view on. onViewClicked must tell these three sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dayhotRecyView = Utils.findRequiredViewAsType(source, R.id.dayhotRecyView, "field 'dayhotRecyView'", RecyclerView.class);
    target.newHotanchLay = Utils.findRequiredViewAsType(source, R.id.newHotanchLay, "field 'newHotanchLay'", LinearLayout.class);
    target.SmartReLay = Utils.findRequiredViewAsType(source, R.id.SmartReLay, "field 'SmartReLay'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.dayPinMoreLay, "field 'dayPinMoreLay' and method 'onViewClicked'");
    target.dayPinMoreLay = view;
    dayPinMoreLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pingRecyView = Utils.findRequiredViewAsType(source, R.id.pingRecyView, "field 'pingRecyView'", RecyclerView.class);
    target.dayjobfairLay = Utils.findRequiredViewAsType(source, R.id.dayjobfairLay, "field 'dayjobfairLay'", LinearLayout.class);
    target.nowifiLay = Utils.findRequiredViewAsType(source, R.id.nowifiLay, "field 'nowifiLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lawLay, "field 'lawLay' and method 'onViewClicked'");
    target.lawLay = view;
    lawLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lawRecyView = Utils.findRequiredViewAsType(source, R.id.lawRecyView, "field 'lawRecyView'", RecyclerView.class);
    target.newlawLay = Utils.findRequiredViewAsType(source, R.id.newlawLay, "field 'newlawLay'", LinearLayout.class);
    target.neScrollviewx = Utils.findRequiredViewAsType(source, R.id.neScrollviewx, "field 'neScrollviewx'", NestedScrollView.class);
    target.homeNewsBanner = Utils.findRequiredViewAsType(source, R.id.home_news_banner, "field 'homeNewsBanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    HotYuFragment target = this.target;
    // A second unbind() fails here instead of working on state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messRcyView = null;
    target.topRectView = null;
    target.hotRectView = null;
    target.dayHotMoreLay = null;
    target.dayhotRecyView = null;
    target.newHotanchLay = null;
    target.SmartReLay = null;
    target.dayPinMoreLay = null;
    target.pingRecyView = null;
    target.dayjobfairLay = null;
    target.nowifiLay = null;
    target.lawLay = null;
    target.lawRecyView = null;
    target.newlawLay = null;
    target.neScrollviewx = null;
    target.homeNewsBanner = null;

    // The listeners are removed explicitly because each anonymous listener captures the fragment,
    // and the views may outlive it.
    dayHotMoreLayView.setOnClickListener(null);
    dayHotMoreLayView = null;
    dayPinMoreLayView.setOnClickListener(null);
    dayPinMoreLayView = null;
    lawLayView.setOnClickListener(null);
    lawLayView = null;
  }
}
