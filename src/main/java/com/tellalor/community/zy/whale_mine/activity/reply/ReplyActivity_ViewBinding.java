/*
 * Connects ReplyActivity's title, back button, RecyclerView and refresh layout fields to views
 * under a root view, and sends back-button clicks to onViewClicked. Lookups are required, so a
 * missing id or wrong view type fails while binding instead of leaving a null field. unbind nulls
 * the fields and removes the click listener; it may be called once, and a second call throws
 * IllegalStateException.
 */
package com.tellalor.community.zy.whale_mine.activity.reply;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.whale_mine.R;

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  /**
   * Held only so that unbind can remove the click listener from the back button.
   */
  private View btnBackView;

  public ReplyActivity_ViewBinding(ReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap finishes the screen
    // through onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.relyRecyView = Utils.findRequiredViewAsType(source, R.id.relyRecyView, "field 'relyRecyView'", RecyclerView.class);
    target.replySmartRe = Utils.findRequiredViewAsType(source, R.id.replySmartRe, "field 'replySmartRe'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind call is caught by the check above.
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.relyRecyView = null;
    target.replySmartRe = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
