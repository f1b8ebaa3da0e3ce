/*
 * Looks up the list, refresh layout and empty-notice layout of a SocietyHomeFragment by id in its
 * inflated layout, throwing if any is missing or of the wrong type; unbind nulls all three fields.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.main.R;

public class SocietyHomeFragment_ViewBinding implements Unbinder {
  private SocietyHomeFragment target;

  public SocietyHomeFragment_ViewBinding(SocietyHomeFragment target, View source) {
    this.target = target;

    target.rightRecyView = Utils.findRequiredViewAsType(source, R.id.rightRecyView, "field 'rightRecyView'", RecyclerView.class);
    target.smartRf = Utils.findRequiredViewAsType(source, R.id.smartRf, "field 'smartRf'", SmartRefreshLayout.class);
    target.nomesssLay = Utils.findRequiredViewAsType(source, R.id.nomesssLay, "field 'nomesssLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SocietyHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.rightRecyView = null;
    target.smartRf = null;
    target.nomesssLay = null;
  }
}
