/*
 * Binds an InvitationActivity to its layout. The constructor finds each required view by id, casts
 * it and stores it in the activity's fields. Clicks on btn_back and m22 both go to the one
 * onViewClicked method, which gets the clicked view and must tell the two apart by its id. unbind
 * undoes all of this and works only once.
 */
package com.tellalor.community.zy.whale_mine.activity.invitation;

import android.view.View;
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

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  /**
   * Held apart from the activity's fields so unbind can still detach these two listeners after
   * those fields are nulled.
   */
  private View btnBackView;
  private View m22View;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debouncing drops a click that follows too closely on the previous one, so a double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.messageNum, "field 'messageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m22, "field 'm22' and method 'onViewClicked'");
    target.m22 = Utils.castView(view, R.id.m22, "field 'm22'", RelativeLayout.class);
    m22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numLay = Utils.findRequiredViewAsType(source, R.id.numLay, "field 'numLay'", LinearLayout.class);
    target.invRecyView = Utils.findRequiredViewAsType(source, R.id.invRecyView, "field 'invRecyView'", RecyclerView.class);
    target.invSmartRefr = Utils.findRequiredViewAsType(source, R.id.invSmartRefr, "field 'invSmartRefr'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.messageNum = null;
    target.m22 = null;
    target.numLay = null;
    target.invRecyView = null;
    target.invSmartRefr = null;

    // Removing the listeners stops the views from holding them, and through them the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    m22View.setOnClickListener(null);
    m22View = null;
  }
}
