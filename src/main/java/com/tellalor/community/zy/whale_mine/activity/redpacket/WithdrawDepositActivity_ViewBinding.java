/*
 * Binds the twelve views WithdrawDepositActivity uses and sends clicks from its five clickable
 * ones (back, tv_right, addLay, clearNumImg and tixianTv) to the single onViewClicked(View), which
 * tells them apart by id. Each lookup throws if the id is absent or the view has another type, so
 * the layout and the fields must stay in step. The clickable views are also held here so unbind
 * can detach their listeners after nulling the activity's fields.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  /**
   * These five fields are read only by unbind; they hold the same views as the matching activity
   * fields, which unbind nulls first.
   */
  private View viewBtnBack;

  private View viewTvRight;

  private View viewAddLay;

  private View viewClearNumImg;

  private View viewTixianTv;

  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // Uses the window decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // findRequiredView is used instead of findRequiredViewAsType for clickable views because the
    // untyped View is needed again to attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // DebouncingOnClickListener ignores a click on any debounced view that arrives before the main
    // thread re-enables clicks, so a quick double tap on tixianTv opens the password route only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addLay, "field 'addLay' and method 'onViewClicked'");
    target.addLay = Utils.castView(view, R.id.addLay, "field 'addLay'", RelativeLayout.class);
    viewAddLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // inputMoneytEt and the text-only views get no listener and so need no extra field.
    target.inputMoneytEt = Utils.findRequiredViewAsType(source, R.id.inputMoneytEt, "field 'inputMoneytEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearNumImg, "field 'clearNumImg' and method 'onViewClicked'");
    target.clearNumImg = Utils.castView(view, R.id.clearNumImg, "field 'clearNumImg'", ImageView.class);
    viewClearNumImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.youNumMoneyTv = Utils.findRequiredViewAsType(source, R.id.youNumMoneyTv, "field 'youNumMoneyTv'", TextView.class);
    target.youZHName = Utils.findRequiredViewAsType(source, R.id.youZHName, "field 'youZHName'", TextView.class);
    target.youZHName2 = Utils.findRequiredViewAsType(source, R.id.youZHName2, "field 'youZHName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixianTv, "field 'tixianTv' and method 'onViewClicked'");
    target.tixianTv = Utils.castView(view, R.id.tixianTv, "field 'tixianTv'", TextView.class);
    viewTixianTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noPeopTvLay = Utils.findRequiredViewAsType(source, R.id.noPeopTvLay, "field 'noPeopTvLay'", TextView.class);
    target.youPeopLay = Utils.findRequiredViewAsType(source, R.id.youPeopLay, "field 'youPeopLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.tvRight = null;
    target.addLay = null;
    target.inputMoneytEt = null;
    target.clearNumImg = null;
    target.youNumMoneyTv = null;
    target.youZHName = null;
    target.youZHName2 = null;
    target.tixianTv = null;
    target.noPeopTvLay = null;
    target.youPeopLay = null;

    // Each listener captured target, so removing it means a view that outlives the activity no
    // longer refers to it through that listener.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewAddLay.setOnClickListener(null);
    viewAddLay = null;
    viewClearNumImg.setOnClickListener(null);
    viewClearNumImg = null;
    viewTixianTv.setOnClickListener(null);
    viewTixianTv = null;
  }
}
