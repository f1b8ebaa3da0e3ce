/*
 * Connects the feedback screen's views to fields of a FeedBackActivity and sends taps on three of
 * them to its onViewClicked method. The constructor finds every view under a root view and stores
 * it on the activity. It also keeps its own references to the three clickable views. unbind
 * reverses this by nulling the activity's fields and removing those listeners. Construction needs
 * the activity's content already in place, and unbind works once per instance.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FeedBackActivity target;

  /**
   * Held only so unbind can take the click listener off this view; tvRightView and copyQQTvView
   * serve the same purpose.
   */
  private View btnBackView;

  private View tvRightView;

  private View copyQQTvView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or every
    // required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the field when the id is not under
    // source. castView throws when the view is not of the requested class. A layout change
    // therefore fails here, not later as a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing wrapper ignores a rapid repeat tap, then passes the view to onViewClicked,
    // which tells the three buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.whereQuestionTv = Utils.findRequiredViewAsType(source, R.id.whereQuestionTv, "field 'whereQuestionTv'", TextView.class);
    target.quesRecyView = Utils.findRequiredViewAsType(source, R.id.quesRecyView, "field 'quesRecyView'", RecyclerView.class);
    target.whatRecyView = Utils.findRequiredViewAsType(source, R.id.whatRecyView, "field 'whatRecyView'", RecyclerView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.questionTv, "field 'questionTv'", TextView.class);
    target.enQuieneT = Utils.findRequiredViewAsType(source, R.id.enQuieneT, "field 'enQuieneT'", EditText.class);
    target.ziNumTv = Utils.findRequiredViewAsType(source, R.id.ziNumTv, "field 'ziNumTv'", TextView.class);
    target.lianxiTv = Utils.findRequiredViewAsType(source, R.id.lianxiTv, "field 'lianxiTv'", TextView.class);
    target.inputLianTv = Utils.findRequiredViewAsType(source, R.id.inputLianTv, "field 'inputLianTv'", EditText.class);
    target.kefuQQtV = Utils.findRequiredViewAsType(source, R.id.kefuQQtV, "field 'kefuQQtV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copyQQTv, "field 'copyQQTv' and method 'onViewClicked'");
    target.copyQQTv = Utils.castView(view, R.id.copyQQTv, "field 'copyQQTv'", TextView.class);
    copyQQTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiaaiTv = Utils.findRequiredViewAsType(source, R.id.jiaaiTv, "field 'jiaaiTv'", TextView.class);
    target.recycleViewFB = Utils.findRequiredViewAsType(source, R.id.recycleViewFB, "field 'recycleViewFB'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // After the first unbind, target is null, so a repeated call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.tvRight = null;
    target.whereQuestionTv = null;
    target.quesRecyView = null;
    target.whatRecyView = null;
    target.questionTv = null;
    target.enQuieneT = null;
    target.ziNumTv = null;
    target.lianxiTv = null;
    target.inputLianTv = null;
    target.kefuQQtV = null;
    target.copyQQTv = null;
    target.jiaaiTv = null;
    target.recycleViewFB = null;

    // Each anonymous listener holds the final target, so listeners are removed to stop a view that
    // outlives the activity from keeping it reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    copyQQTvView.setOnClickListener(null);
    copyQQTvView = null;
  }
}
