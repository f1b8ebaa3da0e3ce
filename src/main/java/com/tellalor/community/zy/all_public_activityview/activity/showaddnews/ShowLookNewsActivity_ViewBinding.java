/*
 * Connects the preview activity's title text and back button to its fields using ButterKnife. The
 * constructor looks up both required views and keeps the back button so its debouncing click
 * listener can call the activity's no-argument onViewClicked(). unbind() works once, nulling both
 * fields and removing that listener; a second call throws IllegalStateException.
 */
package com.tellalor.community.zy.all_public_activityview.activity.showaddnews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.all_public_activityview.R;

public class ShowLookNewsActivity_ViewBinding implements Unbinder {
  private ShowLookNewsActivity target;

  /**
   * Kept only so unbind() can remove the listener.
   */
  private View btnBackView;

  public ShowLookNewsActivity_ViewBinding(ShowLookNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowLookNewsActivity_ViewBinding(final ShowLookNewsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShowLookNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;

    // Removing the listener drops the captured activity reference from the view.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
