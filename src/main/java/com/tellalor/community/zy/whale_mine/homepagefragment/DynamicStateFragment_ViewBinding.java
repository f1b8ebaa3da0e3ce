/*
 * Connects DynamicStateFragment's two view fields to views found by id in the given root, and
 * clears them again on unbind, which may run only once.
 */
package com.tellalor.community.zy.whale_mine.homepagefragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.whale_mine.R;

public class DynamicStateFragment_ViewBinding implements Unbinder {
  private DynamicStateFragment target;

  public DynamicStateFragment_ViewBinding(DynamicStateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and uses
    // the quoted field description in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.SmartRef = Utils.findRequiredViewAsType(source, R.id.SmartRef, "field 'SmartRef'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DynamicStateFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated call be detected by the check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.SmartRef = null;
  }
}
