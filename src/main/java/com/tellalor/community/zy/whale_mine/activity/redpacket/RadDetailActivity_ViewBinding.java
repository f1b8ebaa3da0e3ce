/*
 * Binds the red-packet detail screen's views to fields on a RadDetailActivity and wires the back
 * button to its no-argument onViewClicked. The constructor looks up each view by id under a source
 * view and fails at once if one is absent. It keeps the back button in a field of its own so
 * unbind can detach that listener after clearing every bound field, and unbind may run only once.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.whale_mine.R;

public class RadDetailActivity_ViewBinding implements Unbinder {
  private RadDetailActivity target;

  private View viewBtnBack;

  public RadDetailActivity_ViewBinding(RadDetailActivity target) {
    // With no source view given, the search starts at the activity's window decor view, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RadDetailActivity_ViewBinding(final RadDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.detaRectView = Utils.findRequiredViewAsType(source, R.id.detaRectView, "field 'detaRectView'", RecyclerView.class);
    target.SmartRef = Utils.findRequiredViewAsType(source, R.id.SmartRef, "field 'SmartRef'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RadDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.detaRectView = null;
    target.SmartRef = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
