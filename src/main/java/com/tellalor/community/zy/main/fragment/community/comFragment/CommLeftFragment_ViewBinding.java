/*
 * Connects CommLeftFragment's three view fields to the views of its inflated layout and later
 * clears them. The constructor looks up each view by id in source and casts it, and ButterKnife's
 * required lookup throws if a view is absent or of another type. unbind nulls those fields and the
 * stored target, so a second unbind call throws IllegalStateException.
 */
package com.tellalor.community.zy.main.fragment.community.comFragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.main.R;

public class CommLeftFragment_ViewBinding implements Unbinder {
  private CommLeftFragment target;

  public CommLeftFragment_ViewBinding(CommLeftFragment target, View source) {
    this.target = target;

    target.leftComRecyView = Utils.findRequiredViewAsType(source, R.id.leftComRecyView, "field 'leftComRecyView'", RecyclerView.class);
    target.SmartReLay = Utils.findRequiredViewAsType(source, R.id.SmartReLay, "field 'SmartReLay'", SmartRefreshLayout.class);
    target.NoMessageLay = Utils.findRequiredViewAsType(source, R.id.NoMessageLay, "field 'NoMessageLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftComRecyView = null;
    target.SmartReLay = null;
    target.NoMessageLay = null;
  }
}
