/*
 * Connects a SettingActivity to the views of its layout and routes their clicks. The constructor
 * looks up twelve views and stores them in the activity's fields. It attaches a debounced click
 * listener to nine views, and all nine call the same onViewClicked method. Each clicked view is
 * also kept in a private field of its own. unbind reverses this: it nulls the activity fields,
 * detaches every listener and clears the saved views. A second call to unbind throws.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private SettingActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener so unbind can detach it later.
   * This matters most for allyisiLYA, which has no activity field to reach it through.
   */
  private View backClickView;
  private View phoneClickView;
  private View settingClickView;
  private View messageClickView;
  private View codeClickView;
  private View unLoginClickView;
  private View payPwdClickView;
  private View yinshiiClickView;
  private View allyisiClickView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set. Otherwise
   * every required lookup below fails.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong type. The quoted description is used in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.stylePwdTv = Utils.findRequiredViewAsType(source, R.id.stylePwdTv, "field 'stylePwdTv'", TextView.class);
    target.stylePayPwdTv = Utils.findRequiredViewAsType(source, R.id.stylePayPwdTv, "field 'stylePayPwdTv'", TextView.class);
    target.thisCodeTv = Utils.findRequiredViewAsType(source, R.id.thisCodeTv, "field 'thisCodeTv'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast. Its
    // description names both uses, so one failure message covers the two.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backClickView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the views apart
    // by their ids. The debouncing listener drops a further click until the main thread has run
    // its queued reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLay, "field 'phoneLay' and method 'onViewClicked'");
    target.phoneLay = Utils.castView(view, R.id.phoneLay, "field 'phoneLay'", RelativeLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLay, "field 'settingLay' and method 'onViewClicked'");
    target.settingLay = Utils.castView(view, R.id.settingLay, "field 'settingLay'", RelativeLayout.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageLay, "field 'messageLay' and method 'onViewClicked'");
    target.messageLay = Utils.castView(view, R.id.messageLay, "field 'messageLay'", RelativeLayout.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.codeLay, "field 'codeLay' and method 'onViewClicked'");
    target.codeLay = Utils.castView(view, R.id.codeLay, "field 'codeLay'", RelativeLayout.class);
    codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.UnLiginLay, "field 'UnLiginLay' and method 'onViewClicked'");
    target.UnLiginLay = Utils.castView(view, R.id.UnLiginLay, "field 'UnLiginLay'", RelativeLayout.class);
    unLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingpaypwdLay, "field 'settingpaypwdLay' and method 'onViewClicked'");
    target.settingpaypwdLay = Utils.castView(view, R.id.settingpaypwdLay, "field 'settingpaypwdLay'", RelativeLayout.class);
    payPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinshiiLYA, "field 'yinshiiLYA' and method 'onViewClicked'");
    target.yinshiiLYA = Utils.castView(view, R.id.yinshiiLYA, "field 'yinshiiLYA'", RelativeLayout.class);
    yinshiiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // allyisiLYA is only a click target. No activity field receives it, so allyisiClickView is the
    // only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.allyisiLYA, "method 'onViewClicked'");
    allyisiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the activity's
    // views are released.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes a repeated unbind hit the exception above
    // instead of nulling the fields twice.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.titleView = null;
    target.stylePwdTv = null;
    target.stylePayPwdTv = null;
    target.thisCodeTv = null;
    target.btnBack = null;
    target.phoneLay = null;
    target.settingLay = null;
    target.messageLay = null;
    target.codeLay = null;
    target.UnLiginLay = null;
    target.settingpaypwdLay = null;
    target.yinshiiLYA = null;

    // Each anonymous listener captures the activity, so removing it from the view breaks that
    // reference as well.
    backClickView.setOnClickListener(null);
    backClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    unLoginClickView.setOnClickListener(null);
    unLoginClickView = null;
    payPwdClickView.setOnClickListener(null);
    payPwdClickView = null;
    yinshiiClickView.setOnClickListener(null);
    yinshiiClickView = null;
    allyisiClickView.setOnClickListener(null);
    allyisiClickView = null;
  }
}
