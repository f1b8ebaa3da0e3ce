/*
 * Binds JobFairFragment's list, empty-state layout and refresh layout from the root view using
 * ButterKnife. Construction fails if any id is missing or has the wrong type. unbind() nulls those
 * three fields once.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.main.R;

public class JobFairFragment_ViewBinding implements Unbinder {
  private JobFairFragment target;

  public JobFairFragment_ViewBinding(JobFairFragment target, View source) {
    this.target = target;

    target.jobRecyView = Utils.findRequiredViewAsType(source, R.id.jobRecyView, "field 'jobRecyView'", RecyclerView.class);
    target.nomesssLay = Utils.findRequiredViewAsType(source, R.id.nomesssLay, "field 'nomesssLay'", LinearLayout.class);
    target.jobSmartRe = Utils.findRequiredViewAsType(source, R.id.jobSmartRe, "field 'jobSmartRe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JobFairFragment target = this.target;
    // target also serves as the bound flag, so a repeat unbind() is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobRecyView = null;
    target.nomesssLay = null;
    target.jobSmartRe = null;
  }
}
