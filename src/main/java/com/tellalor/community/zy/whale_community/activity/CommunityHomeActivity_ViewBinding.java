package com.tellalor.community.zy.whale_community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.whale_community.R;

public class CommunityHomeActivity_ViewBinding implements Unbinder {
  private CommunityHomeActivity target;

  private View guanzhuClick;
  private View yiGuazhuClick;
  private View btnBackClick;
  private View settingClick;
  private View addMessageClick;
  private View m22Click;

  public CommunityHomeActivity_ViewBinding(CommunityHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityHomeActivity_ViewBinding(final CommunityHomeActivity target, View source) {
    this.target = target;

    View view;
    target.commHeadImg = Utils.findRequiredViewAsType(source, R.id.commHeadImg, "field 'commHeadImg'", RoundImageView.class);
    target.ReduTve = Utils.findRequiredViewAsType(source, R.id.ReduTve, "field 'ReduTve'", TextView.class);
    target.huatiTv = Utils.findRequiredViewAsType(source, R.id.huatiTv, "field 'huatiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guanzhuImg, "field 'guanzhuImg' and method 'onViewClicked'");
    target.guanzhuImg = Utils.castView(view, R.id.guanzhuImg, "field 'guanzhuImg'", ImageView.class);
    guanzhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiGuazhuImg, "field 'yiGuazhuImg' and method 'onViewClicked'");
    target.yiGuazhuImg = Utils.castView(view, R.id.yiGuazhuImg, "field 'yiGuazhuImg'", ImageView.class);
    yiGuazhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.comRecyView = Utils.findRequiredViewAsType(source, R.id.comRecyView, "field 'comRecyView'", RecyclerView.class);
    target.noticRecyView = Utils.findRequiredViewAsType(source, R.id.noticRecyView, "field 'noticRecyView'", RecyclerView.class);
    target.topRecyView = Utils.findRequiredViewAsType(source, R.id.topRecyView, "field 'topRecyView'", RecyclerView.class);
    target.SmarLay = Utils.findRequiredViewAsType(source, R.id.SmarLay, "field 'SmarLay'", SmartRefreshLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    settingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addMessageImg, "field 'addMessageImg' and method 'onViewClicked'");
    target.addMessageImg = Utils.castView(view, R.id.addMessageImg, "field 'addMessageImg'", ImageView.class);
    addMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.messageNum, "field 'messageNum'", TextView.class);
    target.NameTv = Utils.findRequiredViewAsType(source, R.id.NameTv, "field 'NameTv'", TextView.class);
    target.NoMessageLay = Utils.findRequiredViewAsType(source, R.id.NoMessageLay, "field 'NoMessageLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m22, "field 'm22' and method 'onViewClicked'");
    target.m22 = Utils.castView(view, R.id.m22, "field 'm22'", RelativeLayout.class);
    m22Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.numLay = Utils.findRequiredViewAsType(source, R.id.numLay, "field 'numLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommunityHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commHeadImg = null;
    target.ReduTve = null;
    target.huatiTv = null;
    target.guanzhuImg = null;
    target.yiGuazhuImg = null;
    target.mAppBarLayout = null;
    target.comRecyView = null;
    target.noticRecyView = null;
    target.topRecyView = null;
    target.SmarLay = null;
    target.titleView = null;
    target.btnBack = null;
    target.setting = null;
    target.l1 = null;
    target.addMessageImg = null;
    target.messageNum = null;
    target.NameTv = null;
    target.NoMessageLay = null;
    target.m22 = null;
    target.numLay = null;

    guanzhuClick.setOnClickListener(null);
    guanzhuClick = null;
    yiGuazhuClick.setOnClickListener(null);
    yiGuazhuClick = null;
    btnBackClick.setOnClickListener(null);
    btnBackClick = null;
    settingClick.setOnClickListener(null);
    settingClick = null;
    addMessageClick.setOnClickListener(null);
    addMessageClick = null;
    m22Click.setOnClickListener(null);
    m22Click = null;
  }
}
