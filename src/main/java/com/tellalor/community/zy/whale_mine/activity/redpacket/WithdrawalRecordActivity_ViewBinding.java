/*
 * Connects WithdrawalRecordActivity's @BindView fields and its back-button handler to views under
 * a root view, and undoes that in unbind. The one-argument constructor uses the window's decor
 * view as that root, so it only finds the views once the activity's content view is set. Each
 * lookup is a required one: a missing id or a view of the wrong type fails during binding, and the
 * quoted field name is there to identify it. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.whale_mine.R;

public class WithdrawalRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordActivity target;

  /**
   * Kept only so that unbind can take back the click listener set on the back button.
   */
  private View btnBackView;

  public WithdrawalRecordActivity_ViewBinding(WithdrawalRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalRecordActivity_ViewBinding(final WithdrawalRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap calls onViewClicked,
    // and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recovRecyView = Utils.findRequiredViewAsType(source, R.id.recovRecyView, "field 'recovRecyView'", RecyclerView.class);
    target.SmartRef = Utils.findRequiredViewAsType(source, R.id.SmartRef, "field 'SmartRef'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that a repeated unbind trips the check above instead of
    // running the clean-up twice.
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.recovRecyView = null;
    target.SmartRef = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
