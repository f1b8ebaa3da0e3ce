/*
 * Binds LiveStreamingFragment's three @BindView fields to views found by id in the given root, and
 * nulls them again on unbind.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.main.R;

public class LiveStreamingFragment_ViewBinding implements Unbinder {
  private LiveStreamingFragment target;

  public LiveStreamingFragment_ViewBinding(LiveStreamingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so the layout
    // must contain all three views.
    target.liveRecyView = Utils.findRequiredViewAsType(source, R.id.liveRecyView, "field 'liveRecyView'", RecyclerView.class);
    target.nomesssLay = Utils.findRequiredViewAsType(source, R.id.nomesssLay, "field 'nomesssLay'", LinearLayout.class);
    target.liveSmartRef = Utils.findRequiredViewAsType(source, R.id.liveSmartRef, "field 'liveSmartRef'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveStreamingFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveRecyView = null;
    target.nomesssLay = null;
    target.liveSmartRef = null;
  }
}
