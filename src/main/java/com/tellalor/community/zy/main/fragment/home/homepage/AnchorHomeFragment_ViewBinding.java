/*
 * Connects the three views that AnchorHomeFragment uses to views in a layout. The constructor
 * looks each one up by id in source and casts it, failing if any view is missing; unbind sets all
 * three fields back to null.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.main.R;

public class AnchorHomeFragment_ViewBinding implements Unbinder {
  private AnchorHomeFragment target;

  public AnchorHomeFragment_ViewBinding(AnchorHomeFragment target, View source) {
    this.target = target;

    target.homeanchRecycle = Utils.findRequiredViewAsType(source, R.id.homeanchRecycle, "field 'homeanchRecycle'", RecyclerView.class);
    target.anchSmartReLay = Utils.findRequiredViewAsType(source, R.id.anchSmartReLay, "field 'anchSmartReLay'", SmartRefreshLayout.class);
    target.nowifiLay = Utils.findRequiredViewAsType(source, R.id.nowifiLay, "field 'nowifiLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnchorHomeFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeanchRecycle = null;
    target.anchSmartReLay = null;
    target.nowifiLay = null;
  }
}
