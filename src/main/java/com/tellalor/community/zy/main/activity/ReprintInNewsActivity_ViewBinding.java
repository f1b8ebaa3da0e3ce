/*
 * Connects ReprintInNewsActivity's annotated fields to views in the layout and sends taps on the
 * back button and the publish text to its onViewClicked; unbind undoes both. The constructor looks
 * up each id under source and keeps the two clickable views in fields so unbind can later detach
 * their listeners. After the first unbind, target is null and a second call throws.
 */
package com.tellalor.community.zy.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.main.R;

public class ReprintInNewsActivity_ViewBinding implements Unbinder {
  private ReprintInNewsActivity target;

  private View view7f0b00b2;

  private View view7f0b0158;

  public ReprintInNewsActivity_ViewBinding(ReprintInNewsActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ReprintInNewsActivity_ViewBinding(final ReprintInNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0b00b2 = view;
    // The debouncing listener drops a tap that comes before the previous one has been handled, so
    // a quick double tap on publish does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabuTv, "field 'fabuTv' and method 'onViewClicked'");
    target.fabuTv = Utils.castView(view, R.id.fabuTv, "field 'fabuTv'", TextView.class);
    view7f0b0158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleEdt = Utils.findRequiredViewAsType(source, R.id.titleEdt, "field 'titleEdt'", EditText.class);
    target.lianEdt = Utils.findRequiredViewAsType(source, R.id.lianEdt, "field 'lianEdt'", EditText.class);
    target.zhuanzaiChuEdt = Utils.findRequiredViewAsType(source, R.id.zhuanzaiChuEdt, "field 'zhuanzaiChuEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    ReprintInNewsActivity target = this.target;
    // A null target marks bindings already cleared, which makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.fabuTv = null;
    target.titleEdt = null;
    target.lianEdt = null;
    target.zhuanzaiChuEdt = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view7f0b00b2.setOnClickListener(null);
    view7f0b00b2 = null;
    view7f0b0158.setOnClickListener(null);
    view7f0b0158 = null;
  }
}
