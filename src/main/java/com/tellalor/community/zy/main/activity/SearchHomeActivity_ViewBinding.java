/*
 * Connects SearchHomeActivity's annotated fields to views in the layout and sends taps on the
 * close area, the clear icon and the two tab areas to its onViewClicked. The constructor looks up
 * each id under source and fails on any missing id. It keeps the four clickable views in fields so
 * that unbind can null every bound field and detach their listeners. unbind may run once; a second
 * call throws.
 */
package com.tellalor.community.zy.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.common.view.MyViewPager;
import com.tellalor.community.zy.main.R;

public class SearchHomeActivity_ViewBinding implements Unbinder {
  private SearchHomeActivity target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners; the other
   * bound views need no such reference.
   */
  private View view7f0b00e4;

  private View view7f0b0224;

  private View view7f0b03fb;

  private View view7f0b00dc;

  public SearchHomeActivity_ViewBinding(SearchHomeActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHomeActivity_ViewBinding(final SearchHomeActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped, stored, then cast, and if the view's type does not match
    // the field, castView throws with the given description.
    view = Utils.findRequiredView(source, R.id.colseTv, "field 'colseTv' and method 'onViewClicked'");
    target.colseTv = Utils.castView(view, R.id.colseTv, "field 'colseTv'", RelativeLayout.class);
    view7f0b00e4 = view;
    // The debouncing listener drops a tap that comes before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.searchLay = Utils.findRequiredViewAsType(source, R.id.searchLay, "field 'searchLay'", RelativeLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clerIMg, "field 'clerIMg' and method 'onViewClicked'");
    target.clerIMg = Utils.castView(view, R.id.clerIMg, "field 'clerIMg'", ImageView.class);
    view7f0b00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchVp = Utils.findRequiredViewAsType(source, R.id.searchVp, "field 'searchVp'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.leftLay, "field 'leftLay' and method 'onViewClicked'");
    target.leftLay = Utils.castView(view, R.id.leftLay, "field 'leftLay'", RelativeLayout.class);
    view7f0b0224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightLay, "field 'rightLay' and method 'onViewClicked'");
    target.rightLay = Utils.castView(view, R.id.rightLay, "field 'rightLay'", RelativeLayout.class);
    view7f0b03fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    // viewleft and viewRight are plain View fields, so no cast is needed.
    target.viewleft = Utils.findRequiredView(source, R.id.viewleft, "field 'viewleft'");
    target.viewRight = Utils.findRequiredView(source, R.id.viewRight, "field 'viewRight'");
  }

  @Override
  public void unbind() {
    SearchHomeActivity target = this.target;
    // A null target marks bindings already cleared, so this rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colseTv = null;
    target.searchLay = null;
    target.searchEt = null;
    target.clerIMg = null;
    target.searchVp = null;
    target.leftLay = null;
    target.rightLay = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.viewleft = null;
    target.viewRight = null;

    // Listeners are removed in the same order the views were stored; each removal drops the
    // anonymous listener's reference to the activity.
    view7f0b00e4.setOnClickListener(null);
    view7f0b00e4 = null;
    view7f0b00dc.setOnClickListener(null);
    view7f0b00dc = null;
    view7f0b0224.setOnClickListener(null);
    view7f0b0224 = null;
    view7f0b03fb.setOnClickListener(null);
    view7f0b03fb = null;
  }
}
