/*
 * Looks up the upload-image screen's title, back button, upload button and grid inside a root
 * view, stores them in the activity's fields, and sends taps on the back and upload buttons to
 * onViewClicked. unbind undoes this once: it nulls the fields and detaches the listeners.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.all_public_activityview.R;

public class UpLoadImgActivity_ViewBinding implements Unbinder {
  private UpLoadImgActivity target;

  private View btnBackClickView;

  private View upLoadPhoneClickView;

  public UpLoadImgActivity_ViewBinding(UpLoadImgActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public UpLoadImgActivity_ViewBinding(final UpLoadImgActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upLoadPhone, "field 'upLoadPhone' and method 'onViewClicked'");
    target.upLoadPhone = Utils.castView(view, R.id.upLoadPhone, "field 'upLoadPhone'", TextView.class);
    upLoadPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgRecyView = Utils.findRequiredViewAsType(source, R.id.imgRecyView, "field 'imgRecyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UpLoadImgActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.upLoadPhone = null;
    target.imgRecyView = null;

    // Detaching the listeners stops the views from holding this binding and, through it, the
    // activity.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    upLoadPhoneClickView.setOnClickListener(null);
    upLoadPhoneClickView = null;
  }
}
