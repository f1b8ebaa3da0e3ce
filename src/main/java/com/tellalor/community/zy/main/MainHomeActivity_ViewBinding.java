/*
 * Assigns MainHomeActivity's four annotated view fields from its layout, throwing at construction
 * if any id is missing or the view has another type. unbind nulls the four fields. No click
 * listeners are attached here, so there is nothing else to detach.
 */
package com.tellalor.community.zy.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellalor.community.zy.common.view.MyViewPager;
import com.tellalor.community.zy.common.view.TabButtonGroup;

public class MainHomeActivity_ViewBinding implements Unbinder {
  private MainHomeActivity target;

  public MainHomeActivity_ViewBinding(MainHomeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainHomeActivity_ViewBinding(MainHomeActivity target, View source) {
    this.target = target;

    target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'tabGroup'", TabButtonGroup.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainHomeActivity target = this.target;
    // The target is cleared on the first call, so a second unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabGroup = null;
    target.bottom = null;
    target.viewPager = null;
    target.rootView = null;
  }
}
