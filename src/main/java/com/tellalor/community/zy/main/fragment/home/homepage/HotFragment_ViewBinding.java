/*
 * Connects HotFragment's hotRecyView field to the view with that id in source when constructed,
 * and sets it back to null on unbind, which throws if called twice.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellalor.community.zy.main.R;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    target.hotRecyView = Utils.findRequiredViewAsType(source, R.id.hotRecyView, "field 'hotRecyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotRecyView = null;
  }
}
