/*
 * Wires SearchPostActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields and routes clicks on the search, clear and close views to
 * onViewClicked, while unbind reverses this. A lookup throws at binding time if a required view is
 * missing or has the wrong type.
 */
package com.tellalor.community.zy.whale_community.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.whale_community.R;

public class SearchPostActivity_ViewBinding implements Unbinder {
  private SearchPostActivity target;

  private View searchView;

  private View cearImgView;

  private View colseTvView;

  @UiThread
  public SearchPostActivity_ViewBinding(SearchPostActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPostActivity_ViewBinding(final SearchPostActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    // The three clickable views are kept in fields so unbind can later remove their listeners.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cearImg, "field 'cearImg' and method 'onViewClicked'");
    target.cearImg = Utils.castView(view, R.id.cearImg, "field 'cearImg'", ImageView.class);
    cearImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // searchLay and the remaining views are bound without listeners.
    target.searchLay = Utils.findRequiredViewAsType(source, R.id.searchLay, "field 'searchLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.colseTv, "field 'colseTv' and method 'onViewClicked'");
    target.colseTv = Utils.castView(view, R.id.colseTv, "field 'colseTv'", RelativeLayout.class);
    colseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.searNoMessageLay = Utils.findRequiredViewAsType(source, R.id.searNoMessageLay, "field 'searNoMessageLay'", LinearLayout.class);
    target.searchRecyView = Utils.findRequiredViewAsType(source, R.id.searchRecyView, "field 'searchRecyView'", RecyclerView.class);
    target.smarRef = Utils.findRequiredViewAsType(source, R.id.smarRef, "field 'smarRef'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPostActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.searchEt = null;
    target.search = null;
    target.cearImg = null;
    target.searchLay = null;
    target.colseTv = null;
    target.searNoMessageLay = null;
    target.searchRecyView = null;
    target.smarRef = null;

    // Removing the listeners drops their references to the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    cearImgView.setOnClickListener(null);
    cearImgView = null;
    colseTvView.setOnClickListener(null);
    colseTvView = null;
  }
}
