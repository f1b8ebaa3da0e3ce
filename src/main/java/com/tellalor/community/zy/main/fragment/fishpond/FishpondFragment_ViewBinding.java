/*
 * Connects FishpondFragment's annotated fields and click handler to the views of its inflated
 * layout. The constructor looks up each view by id, casts it, stores it into the target, and puts
 * debouncing click listeners on the two header layouts that forward to onViewClicked. unbind
 * reverses this by clearing the fields and detaching the listeners.
 */
package com.tellalor.community.zy.main.fragment.fishpond;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.main.R;

public class FishpondFragment_ViewBinding implements Unbinder {
  private FishpondFragment target;

  /**
   * Kept here so unbind can detach the listener after the target's own field has been cleared.
   */
  private View leftRlayClickView;

  private View rightRlayClickView;

  public FishpondFragment_ViewBinding(final FishpondFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.leftRlay, "field 'leftRlay' and method 'onViewClicked'");
    target.leftRlay = Utils.castView(view, R.id.leftRlay, "field 'leftRlay'", RelativeLayout.class);
    leftRlayClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap triggers only one
    // page switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.liaotianTv = Utils.findRequiredViewAsType(source, R.id.liaotianTv, "field 'liaotianTv'", TextView.class);
    target.leftview = Utils.findRequiredView(source, R.id.leftview, "field 'leftview'");
    view = Utils.findRequiredView(source, R.id.rightRlay, "field 'rightRlay' and method 'onViewClicked'");
    target.rightRlay = Utils.castView(view, R.id.rightRlay, "field 'rightRlay'", RelativeLayout.class);
    rightRlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dongtaitv = Utils.findRequiredViewAsType(source, R.id.dongtaitv, "field 'dongtaitv'", TextView.class);
    target.rightview = Utils.findRequiredView(source, R.id.rightview, "field 'rightview'");
    target.showfishLay = Utils.findRequiredViewAsType(source, R.id.showfishLay, "field 'showfishLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FishpondFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRlay = null;
    target.liaotianTv = null;
    target.leftview = null;
    target.rightRlay = null;
    target.dongtaitv = null;
    target.rightview = null;
    target.showfishLay = null;

    // Removing the listeners stops the views from holding a reference to the fragment through the
    // anonymous classes.
    leftRlayClickView.setOnClickListener(null);
    leftRlayClickView = null;
    rightRlayClickView.setOnClickListener(null);
    rightRlayClickView = null;
  }
}
