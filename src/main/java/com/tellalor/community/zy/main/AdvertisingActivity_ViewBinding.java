/*
 * Connects AdvertisingActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up goActivity and showImg under the given root and throws if either is missing
 * or has another type. It then routes goActivity clicks through a debouncing listener to
 * onViewClicked. unbind undoes this once, and a second call throws.
 */
package com.tellalor.community.zy.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  private View goActivityView;

  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.goActivity, "field 'goActivity' and method 'onViewClicked'");
    target.goActivity = Utils.castView(view, R.id.goActivity, "field 'goActivity'", TextView.class);
    // Kept so that unbind can detach the click listener after the activity's own field has been
    // cleared.
    goActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.showImg = Utils.findRequiredViewAsType(source, R.id.showImg, "field 'showImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvertisingActivity target = this.target;
    // The target is nulled on the first call, so this check turns a repeated unbind into an
    // exception rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goActivity = null;
    target.showImg = null;

    goActivityView.setOnClickListener(null);
    goActivityView = null;
  }
}
