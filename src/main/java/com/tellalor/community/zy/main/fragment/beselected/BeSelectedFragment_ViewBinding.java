/*
 * Binds BeSelectedFragment's annotated fields to views found under the source view. Clicks on
 * searchLay and mm2xlay go to onViewClicked through debouncing listeners. The constructor requires
 * every view to exist. unbind clears the fields and the two click listeners, and a second call
 * throws IllegalStateException.
 */
package com.tellalor.community.zy.main.fragment.beselected;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.main.R;

public class BeSelectedFragment_ViewBinding implements Unbinder {
  private BeSelectedFragment target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View searchLayView;

  private View mm2xlayView;

  public BeSelectedFragment_ViewBinding(final BeSelectedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.searchLay, "field 'searchLay' and method 'onViewClicked'");
    target.searchLay = Utils.castView(view, R.id.searchLay, "field 'searchLay'", LinearLayout.class);
    searchLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mm2xlay, "field 'mm2xlay' and method 'onViewClicked'");
    target.mm2xlay = Utils.castView(view, R.id.mm2xlay, "field 'mm2xlay'", LinearLayout.class);
    mm2xlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nomesssLay = Utils.findRequiredViewAsType(source, R.id.nomesssLay, "field 'nomesssLay'", LinearLayout.class);
    target.beselectRecyView = Utils.findRequiredViewAsType(source, R.id.beselectRecyView, "field 'beselectRecyView'", RecyclerView.class);
    target.smartRf = Utils.findRequiredViewAsType(source, R.id.smartRf, "field 'smartRf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BeSelectedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown makes any later unbind fail the null check
    // above.
    this.target = null;

    target.searchLay = null;
    target.mm2xlay = null;
    target.nomesssLay = null;
    target.beselectRecyView = null;
    target.smartRf = null;

    searchLayView.setOnClickListener(null);
    searchLayView = null;
    mm2xlayView.setOnClickListener(null);
    mm2xlayView = null;
  }
}
