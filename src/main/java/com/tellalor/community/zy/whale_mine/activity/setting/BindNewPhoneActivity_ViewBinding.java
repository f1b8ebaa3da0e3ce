/*
 * Connects BindNewPhoneActivity's five @BindView fields to views under a root view and routes
 * clicks on btn_back and getCodeTv to the single onViewClicked(View). Each listener passes the
 * clicked view on, so the activity can branch on its id. Required lookups make a missing id or
 * wrong view type fail while binding. unbind nulls the five fields and removes both click
 * listeners; it may run once, and a second call throws IllegalStateException.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class BindNewPhoneActivity_ViewBinding implements Unbinder {
  private BindNewPhoneActivity target;

  /**
   * Held so that unbind can remove the listener from the back button.
   */
  private View btnBackView;

  /**
   * Held so that unbind can remove the listener from getCodeTv.
   */
  private View getCodeTvView;

  public BindNewPhoneActivity_ViewBinding(BindNewPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindNewPhoneActivity_ViewBinding(final BindNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputPhoneEt = Utils.findRequiredViewAsType(source, R.id.inputPhoneEt, "field 'inputPhoneEt'", EditText.class);
    target.inputCodeEt = Utils.findRequiredViewAsType(source, R.id.inputCodeEt, "field 'inputCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'getCodeTv'", TextView.class);
    getCodeTvView = view;
    // Debounced like the back button, so a rapid double tap on getCodeTv sends one
    // validation-and-request pass, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindNewPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clean-up, so a repeated unbind stops at the check above.
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.inputPhoneEt = null;
    target.inputCodeEt = null;
    target.getCodeTv = null;

    // Both listeners are detached so that neither view keeps a reference to the activity through
    // its handler.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
  }
}
