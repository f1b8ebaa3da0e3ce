/*
 * Connects SecondDetailActivity's fields to views in its layout, routes six clickable views to
 * target.onViewClicked, and undoes both in unbind. The constructor does every lookup in one pass,
 * and a lookup whose view has the wrong type fails at once as well. The six viewX fields keep the
 * clickable views so unbind can remove their listeners. unbind may run only once; after it, the
 * activity's bound fields are null.
 */
package com.tellalor.community.zy.whale_community.activity.communitydetail;

import android.view.View;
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
import com.tellalor.community.zy.whale_community.R;

/**
 * Binds the views and click handlers of SecondDetailActivity, and undoes it in unbind(). Every
 * view is looked up with a required lookup, so the layout must contain each ID.
 */
public class SecondDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private SecondDetailActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the same applies to the five fields
   * below.
   */
  private View viewCloseLay;

  private View viewDeleteTv;

  private View viewZanImgItem;

  private View viewShowTv;

  private View viewZanBottomImg;

  private View viewFabuTv;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public SecondDetailActivity_ViewBinding(SecondDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondDetailActivity_ViewBinding(final SecondDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up, cast into the target field, saved in its
    // viewX field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.deleteTv, "field 'deleteTv' and method 'onViewClicked'");
    target.deleteTv = Utils.castView(view, R.id.deleteTv, "field 'deleteTv'", TextView.class);
    viewDeleteTv = view;
    // Every clickable view calls the same onViewClicked(v), and the target tells them apart by v's
    // ID; DebouncingOnClickListener ignores rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeLay, "field 'closeLay' and method 'onViewClicked'");
    target.closeLay = Utils.castView(view, R.id.closeLay, "field 'closeLay'", LinearLayout.class);
    viewCloseLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one call; a missing ID or wrong type
    // throws here, during construction.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.itemImg, "field 'itemImg'", RoundedImageView.class);
    target.younameTv = Utils.findRequiredViewAsType(source, R.id.younameTv, "field 'younameTv'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sexImg, "field 'sexImg'", ImageView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.sexLay = Utils.findRequiredViewAsType(source, R.id.sexLay, "field 'sexLay'", LinearLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.messTv = Utils.findRequiredViewAsType(source, R.id.messTv, "field 'messTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showTv, "field 'showTv' and method 'onViewClicked'");
    target.showTv = Utils.castView(view, R.id.showTv, "field 'showTv'", TextView.class);
    viewShowTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabuTv, "field 'fabuTv' and method 'onViewClicked'");
    target.fabuTv = Utils.castView(view, R.id.fabuTv, "field 'fabuTv'", TextView.class);
    viewFabuTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showEt = Utils.findRequiredViewAsType(source, R.id.showEt, "field 'showEt'", EditText.class);
    target.hideInputLay = Utils.findRequiredViewAsType(source, R.id.hideInputLay, "field 'hideInputLay'", RelativeLayout.class);
    target.showInputLay = Utils.findRequiredViewAsType(source, R.id.showInputLay, "field 'showInputLay'", RelativeLayout.class);
    // Field names such as RecyView and SmarFLay must match the activity's fields exactly; renaming
    // one there means renaming it here.
    target.RecyView = Utils.findRequiredViewAsType(source, R.id.RecyView, "field 'RecyView'", RecyclerView.class);
    target.SmarFLay = Utils.findRequiredViewAsType(source, R.id.SmarFLay, "field 'SmarFLay'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.zanImgItem, "field 'zanImgItem' and method 'onViewClicked'");
    target.zanImgItem = Utils.castView(view, R.id.zanImgItem, "field 'zanImgItem'", ImageView.class);
    viewZanImgItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zanBottomImg, "field 'zanBottomImg' and method 'onViewClicked'");
    target.zanBottomImg = Utils.castView(view, R.id.zanBottomImg, "field 'zanBottomImg'", ImageView.class);
    viewZanBottomImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zanNumtv22 = Utils.findRequiredViewAsType(source, R.id.zanNumtv22, "field 'zanNumtv22'", TextView.class);
    target.secondaryTitle = Utils.findRequiredViewAsType(source, R.id.secondaryTitle, "field 'secondaryTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondDetailActivity target = this.target;
    // A second call throws because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step fails.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code that touches these
    // fields after unbind gets null.
    target.deleteTv = null;
    target.closeLay = null;
    target.itemImg = null;
    target.younameTv = null;
    target.sexImg = null;
    target.sexTv = null;
    target.sexLay = null;
    target.timeTv = null;
    target.contentTv = null;
    target.messTv = null;
    target.showTv = null;
    target.fabuTv = null;
    target.showEt = null;
    target.hideInputLay = null;
    target.showInputLay = null;
    target.RecyView = null;
    target.SmarFLay = null;
    target.zanImgItem = null;
    target.zanBottomImg = null;
    target.zanNumtv22 = null;
    target.secondaryTitle = null;

    // Listeners are removed so the views no longer hold listener objects that capture target; each
    // viewX is non-null here because the constructor either set it or threw.
    viewDeleteTv.setOnClickListener(null);
    viewDeleteTv = null;
    viewCloseLay.setOnClickListener(null);
    viewCloseLay = null;
    viewShowTv.setOnClickListener(null);
    viewShowTv = null;
    viewFabuTv.setOnClickListener(null);
    viewFabuTv = null;
    viewZanImgItem.setOnClickListener(null);
    viewZanImgItem = null;
    viewZanBottomImg.setOnClickListener(null);
    viewZanBottomImg = null;
  }
}
