/*
 * Connects AnchorStyleActivity's fields to its layout's views and forwards clicks on the back
 * button and the confirm text to onViewClicked. The constructor finds each required view under the
 * root view, stores it in the activity, and keeps both clickable views so unbind can remove their
 * listeners. unbind then clears all of them and throws if it is called again.
 */
package com.tellalor.community.zy.whale_mine.activity.editdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class AnchorStyleActivity_ViewBinding implements Unbinder {
  private AnchorStyleActivity target;

  private View btnBackClickView;

  private View okTvClickView;

  public AnchorStyleActivity_ViewBinding(AnchorStyleActivity target) {
    // Searches from the activity's decor view, so this must run after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AnchorStyleActivity_ViewBinding(final AnchorStyleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type raises an exception naming the field, or the field and its
    // click method.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.styleRecyView = Utils.findRequiredViewAsType(source, R.id.styleRecyView, "field 'styleRecyView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.okTv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = Utils.castView(view, R.id.okTv, "field 'okTv'", TextView.class);
    okTvClickView = view;
    // Debounced, so a quick double tap on confirm does not send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnchorStyleActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.styleRecyView = null;
    target.okTv = null;

    // Removing the listeners drops the references to the activity that the views would otherwise
    // keep through them.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    okTvClickView.setOnClickListener(null);
    okTvClickView = null;
  }
}
