/*
 * Looks up each view field of a NewsFragment in its inflated layout by id, throwing if a required
 * view is absent or of the wrong type, and sends clicks on the dayHotMoreLay, dayPinMoreLay and
 * lawLay layouts to the fragment's onViewClicked. The constructor does all lookups and click
 * wiring in one pass. The three clickable views are also kept here, so unbind can still detach
 * their listeners after the fragment's own fields are nulled. unbind may run only once per
 * binding.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.tellalor.community.zy.main.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Kept apart from target.dayHotMoreLay so that unbind can still remove its listener; the two
   * fields below serve the same purpose for their layouts.
   */
  private View dayHotMoreLayClickView;

  private View dayPinMoreLayClickView;

  private View lawLayClickView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.messRcyView = Utils.findRequiredViewAsType(source, R.id.messRcyView, "field 'messRcyView'", RecyclerView.class);
    target.topRectView = Utils.findRequiredViewAsType(source, R.id.topRectView, "field 'topRectView'", RecyclerView.class);
    target.hotRectView = Utils.findRequiredViewAsType(source, R.id.hotRectView, "field 'hotRectView'", RecyclerView.class);
    // One lookup serves both the field and the click handler. All three clickable layouts share
    // onViewClicked, which receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.dayHotMoreLay, "field 'dayHotMoreLay' and method 'onViewClicked'");
    target.dayHotMoreLay = view;
    dayHotMoreLayClickView = view;
    // The debouncing listener drops further clicks until the first one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dayhotRecyView = Utils.findRequiredViewAsType(source, R.id.dayhotRecyView, "field 'dayhotRecyView'", RecyclerView.class);
    target.newHotanchLay = Utils.findRequiredViewAsType(source, R.id.newHotanchLay, "field 'newHotanchLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dayPinMoreLay, "field 'dayPinMoreLay' and method 'onViewClicked'");
    target.dayPinMoreLay = view;
    dayPinMoreLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pingRecyView = Utils.findRequiredViewAsType(source, R.id.pingRecyView, "field 'pingRecyView'", RecyclerView.class);
    target.dayjobfairLay = Utils.findRequiredViewAsType(source, R.id.dayjobfairLay, "field 'dayjobfairLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lawLay, "field 'lawLay' and method 'onViewClicked'");
    target.lawLay = view;
    lawLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lawRecyView = Utils.findRequiredViewAsType(source, R.id.lawRecyView, "field 'lawRecyView'", RecyclerView.class);
    target.newlawLay = Utils.findRequiredViewAsType(source, R.id.newlawLay, "field 'newlawLay'", LinearLayout.class);
    target.homeNewsBanner = Utils.findRequiredViewAsType(source, R.id.home_news_banner, "field 'homeNewsBanner'", XBanner.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messRcyView = null;
    target.topRectView = null;
    target.hotRectView = null;
    target.dayHotMoreLay = null;
    target.dayhotRecyView = null;
    target.newHotanchLay = null;
    target.dayPinMoreLay = null;
    target.pingRecyView = null;
    target.dayjobfairLay = null;
    target.lawLay = null;
    target.lawRecyView = null;
    target.newlawLay = null;
    target.homeNewsBanner = null;

    // Listeners are cleared through the saved references, because the fragment's copies were
    // nulled just above.
    dayHotMoreLayClickView.setOnClickListener(null);
    dayHotMoreLayClickView = null;
    dayPinMoreLayClickView.setOnClickListener(null);
    dayPinMoreLayClickView = null;
    lawLayClickView.setOnClickListener(null);
    lawLayClickView = null;
  }
}
