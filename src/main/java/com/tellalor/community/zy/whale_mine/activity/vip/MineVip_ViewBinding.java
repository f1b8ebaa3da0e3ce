/*
 * Connects a MineVip activity to its layout. The constructor fills the ten view fields, including
 * both RecyclerViews. It gives the back button and the m22 area debounced listeners that call
 * onViewClicked. unbind nulls the fields and detaches the two listeners. A second call to unbind
 * throws IllegalStateException.
 */
package com.tellalor.community.zy.whale_mine.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.whale_mine.R;

public class MineVip_ViewBinding implements Unbinder {
  private MineVip target;

  /**
   * These keep the two clicked views so unbind can remove their listeners.
   */
  private View backClickView;
  private View m22ClickView;

  /**
   * Looks views up from the decor view, so setContentView must already have run.
   */
  public MineVip_ViewBinding(MineVip target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineVip_ViewBinding(final MineVip target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // The back button is found once, stored as btnBack and wired to onViewClicked, which checks
    // the id to decide what to do.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.messageNum, "field 'messageNum'", TextView.class);
    // m22 is wired the same way, and onViewClicked tells it apart from the back button by its id.
    view = Utils.findRequiredView(source, R.id.m22, "field 'm22' and method 'onViewClicked'");
    target.m22 = Utils.castView(view, R.id.m22, "field 'm22'", RelativeLayout.class);
    m22ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are only filled into fields, with no listeners. A missing id or wrong
    // type throws at construction time.
    target.numLay = Utils.findRequiredViewAsType(source, R.id.numLay, "field 'numLay'", LinearLayout.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", RoundedImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.styleTY = Utils.findRequiredViewAsType(source, R.id.styleTY, "field 'styleTY'", TextView.class);
    target.teRecyView = Utils.findRequiredViewAsType(source, R.id.teRecyView, "field 'teRecyView'", RecyclerView.class);
    target.vipRecyView = Utils.findRequiredViewAsType(source, R.id.vipRecyView, "field 'vipRecyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineVip target = this.target;
    // The null target is the cleared marker, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.messageNum = null;
    target.m22 = null;
    target.numLay = null;
    target.headImg = null;
    target.nameTv = null;
    target.styleTY = null;
    target.teRecyView = null;
    target.vipRecyView = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    m22ClickView.setOnClickListener(null);
    m22ClickView = null;
  }
}
