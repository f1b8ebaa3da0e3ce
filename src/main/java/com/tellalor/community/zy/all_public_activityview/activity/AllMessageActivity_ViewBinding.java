/*
 * Connects AllMessageActivity's annotated fields and click handler to its layout. The constructor
 * finds each view under the window's decor view, or under a given root, and assigns it to the
 * activity. The back button gets a debouncing listener that calls onViewClicked. unbind nulls
 * those fields and removes the listener.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.all_public_activityview.R;

public class AllMessageActivity_ViewBinding implements Unbinder {
  private AllMessageActivity target;

  private View btnBackView;

  public AllMessageActivity_ViewBinding(AllMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllMessageActivity_ViewBinding(final AllMessageActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing from the layout
    // or the view has the wrong type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The back button view is kept here so that unbind can detach its listener after the
    // activity's field has been nulled.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.RecyView = Utils.findRequiredViewAsType(source, R.id.RecyView, "field 'RecyView'", RecyclerView.class);
    target.SmartRes = Utils.findRequiredViewAsType(source, R.id.SmartRes, "field 'SmartRes'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllMessageActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.RecyView = null;
    target.SmartRes = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
