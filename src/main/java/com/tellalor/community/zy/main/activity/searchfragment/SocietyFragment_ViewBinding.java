/*
 * Fills SocietyFragment's three view fields from the inflated layout when constructed, and nulls
 * them again on unbind.
 */
package com.tellalor.community.zy.main.activity.searchfragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.main.R;

public class SocietyFragment_ViewBinding implements Unbinder {
  private SocietyFragment target;

  public SocietyFragment_ViewBinding(SocietyFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another type; the
    // quoted field name goes into that error.
    target.rightRecyView = Utils.findRequiredViewAsType(source, R.id.rightRecyView, "field 'rightRecyView'", RecyclerView.class);
    target.smartRf = Utils.findRequiredViewAsType(source, R.id.smartRf, "field 'smartRf'", SmartRefreshLayout.class);
    target.nomesssLay = Utils.findRequiredViewAsType(source, R.id.nomesssLay, "field 'nomesssLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SocietyFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightRecyView = null;
    target.smartRf = null;
    target.nomesssLay = null;
  }
}
