/*
 * Binds LawFragment's five view fields to the inflated layout, and clears them again on unbind.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.main.R;

public class LawFragment_ViewBinding implements Unbinder {
  private LawFragment target;

  /**
   * Each lookup is required, so a layout missing one of these ids throws here instead of leaving a
   * field null.
   */
  public LawFragment_ViewBinding(LawFragment target, View source) {
    this.target = target;

    target.lawRecyView = Utils.findRequiredViewAsType(source, R.id.lawRecyView, "field 'lawRecyView'", RecyclerView.class);
    target.tiandiRecyView = Utils.findRequiredViewAsType(source, R.id.tiandiRecyView, "field 'tiandiRecyView'", RecyclerView.class);
    target.nomesssLay = Utils.findRequiredViewAsType(source, R.id.nomesssLay, "field 'nomesssLay'", LinearLayout.class);
    target.lawSmartRef = Utils.findRequiredViewAsType(source, R.id.lawSmartRef, "field 'lawSmartRef'", SmartRefreshLayout.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    LawFragment target = this.target;
    // target is nulled after the first call, so calling unbind a second time throws instead of
    // clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lawRecyView = null;
    target.tiandiRecyView = null;
    target.nomesssLay = null;
    target.lawSmartRef = null;
    target.nestedScroll = null;
  }
}
