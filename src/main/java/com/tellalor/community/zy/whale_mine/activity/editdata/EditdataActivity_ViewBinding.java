/*
 * Wires EditdataActivity's view fields to views found under a root view and sends clicks on nine
 * of them to its single onViewClicked handler. The constructor looks up every view by runtime id
 * and casts it to the field's type; for each clickable one it also keeps a private reference and
 * sets a debounced listener. unbind reverses this: it clears the activity's fields, then removes
 * the listeners, and it may run only once.
 */
package com.tellalor.community.zy.whale_mine.activity.editdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.whale_mine.R;

/**
 * Each private View field holds a clickable view so unbind can still detach its listener after the
 * activity's own field has been cleared.
 */
public class EditdataActivity_ViewBinding implements Unbinder {
  private EditdataActivity target;

  private View btnBackView;

  private View meHeadImgView;

  private View nameLayView;

  private View sexLayView;

  private View birdayLayView;

  private View anthorLayView;

  private View adressLayView;

  private View r1View;

  private View a2View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when binding.
   */
  public EditdataActivity_ViewBinding(EditdataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call back into it.
   */
  public EditdataActivity_ViewBinding(final EditdataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type;
    // the text argument names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // For clickable views the lookup and cast are split so the same view object can be both stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives in quick succession, so a double
    // tap does not, for example, start two child screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.meHeadImg, "field 'meHeadImg' and method 'onViewClicked'");
    target.meHeadImg = Utils.castView(view, R.id.meHeadImg, "field 'meHeadImg'", RoundImageView.class);
    meHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nameLay, "field 'nameLay' and method 'onViewClicked'");
    target.nameLay = Utils.castView(view, R.id.nameLay, "field 'nameLay'", RelativeLayout.class);
    nameLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views such as this are found and cast in one call and get no listener.
    target.sexITv = Utils.findRequiredViewAsType(source, R.id.sexITv, "field 'sexITv'", TextView.class);
    target.anthorstyTv = Utils.findRequiredViewAsType(source, R.id.anthorstyTv, "field 'anthorstyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sexLay, "field 'sexLay' and method 'onViewClicked'");
    target.sexLay = Utils.castView(view, R.id.sexLay, "field 'sexLay'", RelativeLayout.class);
    sexLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.birdayTv = Utils.findRequiredViewAsType(source, R.id.birdayTv, "field 'birdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birdayLay, "field 'birdayLay' and method 'onViewClicked'");
    target.birdayLay = Utils.castView(view, R.id.birdayLay, "field 'birdayLay'", RelativeLayout.class);
    birdayLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The style row is bound and wired even when main later hides it with GONE; a hidden view
    // simply gets no clicks.
    view = Utils.findRequiredView(source, R.id.anthorLay, "field 'anthorLay' and method 'onViewClicked'");
    target.anthorLay = Utils.castView(view, R.id.anthorLay, "field 'anthorLay'", RelativeLayout.class);
    anthorLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.adressTv = Utils.findRequiredViewAsType(source, R.id.adressTv, "field 'adressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adressLay, "field 'adressLay' and method 'onViewClicked'");
    target.adressLay = Utils.castView(view, R.id.adressLay, "field 'adressLay'", RelativeLayout.class);
    adressLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.singTv = Utils.findRequiredViewAsType(source, R.id.singTv, "field 'singTv'", TextView.class);
    target.livev = Utils.findRequiredViewAsType(source, R.id.livev, "field 'livev'", TextView.class);
    view = Utils.findRequiredView(source, R.id.r1, "field 'r1' and method 'onViewClicked'");
    target.r1 = Utils.castView(view, R.id.r1, "field 'r1'", RelativeLayout.class);
    r1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.a2, "field 'a2' and method 'onViewClicked'");
    target.a2 = Utils.castView(view, R.id.a2, "field 'a2'", RelativeLayout.class);
    a2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EditdataActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, any use of these activity fields finds null.
    target.titleView = null;
    target.btnBack = null;
    target.tvRight = null;
    target.meHeadImg = null;
    target.nameTv = null;
    target.nameLay = null;
    target.sexITv = null;
    target.anthorstyTv = null;
    target.sexLay = null;
    target.birdayTv = null;
    target.birdayLay = null;
    target.anthorLay = null;
    target.adressTv = null;
    target.adressLay = null;
    target.singTv = null;
    target.livev = null;
    target.r1 = null;
    target.a2 = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which refer back to
    // the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    meHeadImgView.setOnClickListener(null);
    meHeadImgView = null;
    nameLayView.setOnClickListener(null);
    nameLayView = null;
    sexLayView.setOnClickListener(null);
    sexLayView = null;
    birdayLayView.setOnClickListener(null);
    birdayLayView = null;
    anthorLayView.setOnClickListener(null);
    anthorLayView = null;
    adressLayView.setOnClickListener(null);
    adressLayView = null;
    r1View.setOnClickListener(null);
    r1View = null;
    a2View.setOnClickListener(null);
    a2View = null;
  }
}
