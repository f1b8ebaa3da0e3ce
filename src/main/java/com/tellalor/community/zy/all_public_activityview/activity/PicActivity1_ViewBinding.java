/*
 * Binds PicActivity1's pager, its counter and two clickable views, and routes clicks on the back
 * area and the download text to onViewClicked(View), which branches on the view id. The
 * one-argument constructor searches the window's decor view. unbind clears the fields, detaches
 * the two listeners through the copies kept here, and throws if it is called a second time.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.view.PhotoViewPager;

public class PicActivity1_ViewBinding implements Unbinder {
  private PicActivity1 target;

  private View ivBacksView;

  private View tvDownView;

  public PicActivity1_ViewBinding(PicActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicActivity1_ViewBinding(final PicActivity1 target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws with the field name in the message.
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", PhotoViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_backs, "field 'ivBacks' and method 'onViewClicked'");
    target.ivBacks = Utils.castView(view, R.id.iv_backs, "field 'ivBacks'", RelativeLayout.class);
    ivBacksView = view;
    // Debouncing keeps a rapid double tap from closing the screen or asking for permissions twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'tv_down' and method 'onViewClicked'");
    target.tv_down = Utils.castView(view, R.id.tv_down, "field 'tv_down'", TextView.class);
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PicActivity1 target = this.target;
    // Nulling target before anything else means a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPic = null;
    target.ivBacks = null;
    target.tvNum = null;
    target.tv_down = null;

    ivBacksView.setOnClickListener(null);
    ivBacksView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
