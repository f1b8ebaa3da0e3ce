/*
 * Connects DitealLiveStreamingActivity's annotated fields to views found by id under a root view,
 * and routes clicks on nine views to its onViewClicked. The constructors do all the binding in one
 * pass, and unbind reverses it by nulling the target's view fields and detaching each click
 * listener. Each clickable view is kept in its own field here, because unbind needs it to remove
 * the listener. unbind may run only once, because the target reference is the marker that bindings
 * are still live.
 */
package com.tellalor.community.zy.main.activity.livestreaming;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.common.view.NewsRatingBar;
import com.tellalor.community.zy.main.R;

public class DitealLiveStreamingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings have already been
   * cleared.
   */
  private DitealLiveStreamingActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other view fields below serve
   * the same purpose.
   */
  private View view7f0b00b2;

  private View view7f0b0255;

  private View view7f0b046e;

  private View view7f0b0191;

  private View view7f0b0192;

  private View view7f0b057d;

  private View view7f0b00ba;

  private View view7f0b0157;

  private View view7f0b0474;

  public DitealLiveStreamingActivity_ViewBinding(DitealLiveStreamingActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  public DitealLiveStreamingActivity_ViewBinding(final DitealLiveStreamingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent, so the layout must contain
    // every view bound here. The message names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    view7f0b00b2 = view;
    // A debounced listener collapses rapid repeat taps, so a double tap does not run onViewClicked
    // twice, for example posting a comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.m22, "field 'm22' and method 'onViewClicked'");
    target.m22 = Utils.castView(view, R.id.m22, "field 'm22'", RelativeLayout.class);
    view7f0b0255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are only looked up and cast to the field's type; no listener
    // is set, so no view field is kept for them.
    target.numLay = Utils.findRequiredViewAsType(source, R.id.numLay, "field 'numLay'", LinearLayout.class);
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.messageNum, "field 'messageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.socImg, "field 'socImg' and method 'onViewClicked'");
    target.socImg = Utils.castView(view, R.id.socImg, "field 'socImg'", RoundedImageView.class);
    view7f0b046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanZhuImgNo, "field 'guanZhuImgNo' and method 'onViewClicked'");
    target.guanZhuImgNo = Utils.castView(view, R.id.guanZhuImgNo, "field 'guanZhuImgNo'", ImageView.class);
    view7f0b0191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanZhuImgYes, "field 'guanZhuImgYes' and method 'onViewClicked'");
    target.guanZhuImgYes = Utils.castView(view, R.id.guanZhuImgYes, "field 'guanZhuImgYes'", ImageView.class);
    view7f0b0192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gongNameTv = Utils.findRequiredViewAsType(source, R.id.gongNameTv, "field 'gongNameTv'", TextView.class);
    target.id_ratingbar2 = Utils.findRequiredViewAsType(source, R.id.id_ratingbar2, "field 'id_ratingbar2'", NewsRatingBar.class);
    target.gongGaoTv = Utils.findRequiredViewAsType(source, R.id.gongGaoTv, "field 'gongGaoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zanLay, "field 'zanLay' and method 'onViewClicked'");
    target.zanLay = Utils.castView(view, R.id.zanLay, "field 'zanLay'", LinearLayout.class);
    view7f0b057d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zanImgNiu = Utils.findRequiredViewAsType(source, R.id.zanImgNiu, "field 'zanImgNiu'", ImageView.class);
    target.caiYesTv = Utils.findRequiredViewAsType(source, R.id.caiYesTv, "field 'caiYesTv'", TextView.class);
    target.SmartReLay = Utils.findRequiredViewAsType(source, R.id.SmartReLay, "field 'SmartReLay'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.caiLay, "field 'caiLay' and method 'onViewClicked'");
    target.caiLay = Utils.castView(view, R.id.caiLay, "field 'caiLay'", LinearLayout.class);
    view7f0b00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.caiImg = Utils.findRequiredViewAsType(source, R.id.caiImg, "field 'caiImg'", ImageView.class);
    target.caiNoTv = Utils.findRequiredViewAsType(source, R.id.caiNoTv, "field 'caiNoTv'", TextView.class);
    target.EditS = Utils.findRequiredViewAsType(source, R.id.EditS, "field 'EditS'", EditText.class);
    target.noneShowCheckB = Utils.findRequiredViewAsType(source, R.id.noneShowCheckB, "field 'noneShowCheckB'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.fabiaoTv, "field 'fabiaoTv' and method 'onViewClicked'");
    target.fabiaoTv = Utils.castView(view, R.id.fabiaoTv, "field 'fabiaoTv'", TextView.class);
    view7f0b0157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.societyRecyView = Utils.findRequiredViewAsType(source, R.id.societyRecyView, "field 'societyRecyView'", RecyclerView.class);
    // soctopLay has no field on the activity, so only its view is kept here, to clear the listener
    // later.
    view = Utils.findRequiredView(source, R.id.soctopLay, "method 'onViewClicked'");
    view7f0b0474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DitealLiveStreamingActivity target = this.target;
    // A second call to unbind throws IllegalStateException instead of failing on already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the views.
    target.btn_back = null;
    target.m22 = null;
    target.numLay = null;
    target.messageNum = null;
    target.socImg = null;
    target.guanZhuImgNo = null;
    target.guanZhuImgYes = null;
    target.gongNameTv = null;
    target.id_ratingbar2 = null;
    target.gongGaoTv = null;
    target.zanLay = null;
    target.zanImgNiu = null;
    target.caiYesTv = null;
    target.SmartReLay = null;
    target.caiLay = null;
    target.caiImg = null;
    target.caiNoTv = null;
    target.EditS = null;
    target.noneShowCheckB = null;
    target.fabiaoTv = null;
    target.societyRecyView = null;

    // Each listener is an anonymous class that holds target. Removing the listeners stops the
    // views from keeping the activity reachable.
    view7f0b00b2.setOnClickListener(null);
    view7f0b00b2 = null;
    view7f0b0255.setOnClickListener(null);
    view7f0b0255 = null;
    view7f0b046e.setOnClickListener(null);
    view7f0b046e = null;
    view7f0b0191.setOnClickListener(null);
    view7f0b0191 = null;
    view7f0b0192.setOnClickListener(null);
    view7f0b0192 = null;
    view7f0b057d.setOnClickListener(null);
    view7f0b057d = null;
    view7f0b00ba.setOnClickListener(null);
    view7f0b00ba = null;
    view7f0b0157.setOnClickListener(null);
    view7f0b0157 = null;
    view7f0b0474.setOnClickListener(null);
    view7f0b0474 = null;
  }
}
