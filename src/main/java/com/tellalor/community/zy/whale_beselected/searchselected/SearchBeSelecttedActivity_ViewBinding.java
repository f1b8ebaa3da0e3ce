/*
 * Connects SearchBeSelecttedActivity's view fields to the layout. The constructor looks up each
 * view by id, casts it and stores it on the activity. It also puts debounced click listeners on
 * the search, clear and close views, and all three call onViewClicked. It keeps those three views
 * so unbind can remove their listeners and null every field; unbind may run only once.
 */
package com.tellalor.community.zy.whale_beselected.searchselected;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.whale_beselected.R;

public class SearchBeSelecttedActivity_ViewBinding implements Unbinder {
  private SearchBeSelecttedActivity target;

  private View searchView;
  private View clerImgView;
  private View colseTvView;

  public SearchBeSelecttedActivity_ViewBinding(SearchBeSelecttedActivity target) {
    // Without an explicit source, views are searched in the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchBeSelecttedActivity_ViewBinding(final SearchBeSelecttedActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has another type, and the
    // message names the field.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clerIMg, "field 'clerIMg' and method 'onViewClicked'");
    target.clerIMg = Utils.castView(view, R.id.clerIMg, "field 'clerIMg'", ImageView.class);
    clerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.colseTv, "field 'colseTv' and method 'onViewClicked'");
    target.colseTv = Utils.castView(view, R.id.colseTv, "field 'colseTv'", RelativeLayout.class);
    colseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nomesssLay = Utils.findRequiredViewAsType(source, R.id.nomesssLay, "field 'nomesssLay'", LinearLayout.class);
    target.searRecView = Utils.findRequiredViewAsType(source, R.id.searRecView, "field 'searRecView'", RecyclerView.class);
    target.Smartlay = Utils.findRequiredViewAsType(source, R.id.Smartlay, "field 'Smartlay'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchBeSelecttedActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.search = null;
    target.clerIMg = null;
    target.colseTv = null;
    target.nomesssLay = null;
    target.searRecView = null;
    target.Smartlay = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    searchView.setOnClickListener(null);
    searchView = null;
    clerImgView.setOnClickListener(null);
    clerImgView = null;
    colseTvView.setOnClickListener(null);
    colseTvView = null;
  }
}
