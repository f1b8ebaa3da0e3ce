/*
 * ButterKnife binding for PeopleMessageFragment. The constructor finds each bound view in source
 * by id, casts it and stores it in the fragment's fields. It also attaches debounced click
 * listeners to fabiaoTv, zanLay and caiLay that call the fragment's two onViewClicked overloads.
 * unbind nulls every field and detaches those listeners, and a second call throws.
 */
package com.tellalor.community.zy.whale_mine.homepagefragment;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.whale_mine.R;

public class PeopleMessageFragment_ViewBinding implements Unbinder {
  private PeopleMessageFragment target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields have been nulled.
   */
  private View fabiaoTvView;
  private View zanLayView;
  private View caiLayView;

  /**
   * Each findRequired call fails with an exception naming the field if the id is missing from
   * source, so the layout must contain every bound id.
   */
  public PeopleMessageFragment_ViewBinding(final PeopleMessageFragment target, View source) {
    this.target = target;

    target.siginTv = Utils.findRequiredViewAsType(source, R.id.siginTv, "field 'siginTv'", TextView.class);
    target.xingzuoTv = Utils.findRequiredViewAsType(source, R.id.xingzuoTv, "field 'xingzuoTv'", TextView.class);
    target.jiaXinagTv = Utils.findRequiredViewAsType(source, R.id.jiaXinagTv, "field 'jiaXinagTv'", TextView.class);
    target.lichengTv = Utils.findRequiredViewAsType(source, R.id.lichengTv, "field 'lichengTv'", TextView.class);
    target.inputMessEt = Utils.findRequiredViewAsType(source, R.id.inputMessEt, "field 'inputMessEt'", EditText.class);
    target.noneShowCheckB = Utils.findRequiredViewAsType(source, R.id.noneShowCheckB, "field 'noneShowCheckB'", CheckBox.class);
    View view;
    // Found through findRequiredView first and cast afterwards, because the same view also needs a
    // click listener.
    view = Utils.findRequiredView(source, R.id.fabiaoTv, "field 'fabiaoTv' and method 'onViewClicked'");
    target.fabiaoTv = Utils.castView(view, R.id.fabiaoTv, "field 'fabiaoTv'", TextView.class);
    fabiaoTvView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The no-argument overload handles the publish button.
        target.onViewClicked();
      }
    });
    target.bottom2 = Utils.findRequiredViewAsType(source, R.id.bottom2, "field 'bottom2'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.SmartRef = Utils.findRequiredViewAsType(source, R.id.SmartRef, "field 'SmartRef'", SmartRefreshLayout.class);
    target.bottom1 = Utils.findRequiredViewAsType(source, R.id.bottom1, "field 'bottom1'", LinearLayout.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.zanLay, "field 'zanLay' and method 'onViewClicked'");
    target.zanLay = Utils.castView(view, R.id.zanLay, "field 'zanLay'", LinearLayout.class);
    zanLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view so that the shared handler can branch on its id between like and
        // dislike.
        target.onViewClicked(clickedView);
      }
    });
    target.zanImgNiu = Utils.findRequiredViewAsType(source, R.id.zanImgNiu, "field 'zanImgNiu'", ImageView.class);
    target.caiYesTv = Utils.findRequiredViewAsType(source, R.id.caiYesTv, "field 'caiYesTv'", TextView.class);
    target.showCaiZanLay = Utils.findRequiredViewAsType(source, R.id.showCaiZanLay, "field 'showCaiZanLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.caiLay, "field 'caiLay' and method 'onViewClicked'");
    target.caiLay = Utils.castView(view, R.id.caiLay, "field 'caiLay'", LinearLayout.class);
    caiLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.caiImg = Utils.findRequiredViewAsType(source, R.id.caiImg, "field 'caiImg'", ImageView.class);
    target.caiNoTv = Utils.findRequiredViewAsType(source, R.id.caiNoTv, "field 'caiNoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PeopleMessageFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siginTv = null;
    target.xingzuoTv = null;
    target.jiaXinagTv = null;
    target.lichengTv = null;
    target.inputMessEt = null;
    target.noneShowCheckB = null;
    target.fabiaoTv = null;
    target.bottom2 = null;
    target.recyclerView = null;
    target.SmartRef = null;
    target.bottom1 = null;
    target.recyView = null;
    target.zanLay = null;
    target.zanImgNiu = null;
    target.caiYesTv = null;
    target.showCaiZanLay = null;
    target.caiLay = null;
    target.caiImg = null;
    target.caiNoTv = null;

    // Listeners are cleared through the fields kept here, which stay set after the fragment's
    // references are gone.
    fabiaoTvView.setOnClickListener(null);
    fabiaoTvView = null;
    zanLayView.setOnClickListener(null);
    zanLayView = null;
    caiLayView.setOnClickListener(null);
    caiLayView = null;
  }
}
