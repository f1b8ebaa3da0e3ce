/*
 * Binds FishLeftFragment's refresh layout and recycler view from its inflated layout by id, and
 * throws if either is missing or has the wrong type. unbind clears both fields.
 */
package com.tellalor.community.zy.main.fragment.fishpond.fishpage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.main.R;

public class FishLeftFragment_ViewBinding implements Unbinder {
  private FishLeftFragment target;

  public FishLeftFragment_ViewBinding(FishLeftFragment target, View source) {
    this.target = target;

    target.SmartReLay = Utils.findRequiredViewAsType(source, R.id.SmartReLay, "field 'SmartReLay'", SmartRefreshLayout.class);
    target.ltsRecyView = Utils.findRequiredViewAsType(source, R.id.ltsRecyView, "field 'ltsRecyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FishLeftFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SmartReLay = null;
    target.ltsRecyView = null;
  }
}
