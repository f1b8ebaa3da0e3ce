/*
 * Connects AllSecondDetailActivity's annotated fields to views found by id under a root view, and
 * sends clicks on six of those views to the activity's onViewClicked. The constructor looks up and
 * casts each view. Missing views or wrong types fail immediately, naming the field. The six click
 * views are kept so that unbind can detach their listeners after nulling every field. unbind works
 * once, and a second call throws.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.all_public_activityview.R;

public class AllSecondDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private AllSecondDetailActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners.
   */
  private View closeLayClick;
  private View deleteTvClick;
  private View zanImgItemClick;
  private View showTvClick;
  private View zanBottomImgClick;
  private View fabuTvClick;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * lookups fail.
   */
  public AllSecondDetailActivity_ViewBinding(AllSecondDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllSecondDetailActivity_ViewBinding(final AllSecondDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not the
    // expected type. The description strings name the field in those errors.
    view = Utils.findRequiredView(source, R.id.closeLay, "field 'closeLay' and method 'onViewClicked'");
    target.closeLay = Utils.castView(view, R.id.closeLay, "field 'closeLay'", LinearLayout.class);
    closeLayClick = view;
    // The debouncing listener ignores a click that comes while another debounced click is still
    // being handled, so quick double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference is kept for
    // unbind.
    target.secondaryTitle = Utils.findRequiredViewAsType(source, R.id.secondaryTitle, "field 'secondaryTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteTv, "field 'deleteTv' and method 'onViewClicked'");
    target.deleteTv = Utils.castView(view, R.id.deleteTv, "field 'deleteTv'", TextView.class);
    deleteTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.itemImg, "field 'itemImg'", RoundedImageView.class);
    target.younameTv = Utils.findRequiredViewAsType(source, R.id.younameTv, "field 'younameTv'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sexImg, "field 'sexImg'", ImageView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.sexLay = Utils.findRequiredViewAsType(source, R.id.sexLay, "field 'sexLay'", LinearLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zanImgItem, "field 'zanImgItem' and method 'onViewClicked'");
    target.zanImgItem = Utils.castView(view, R.id.zanImgItem, "field 'zanImgItem'", ImageView.class);
    zanImgItemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zanNumtv22 = Utils.findRequiredViewAsType(source, R.id.zanNumtv22, "field 'zanNumtv22'", TextView.class);
    target.messTv = Utils.findRequiredViewAsType(source, R.id.messTv, "field 'messTv'", TextView.class);
    // The list and refresh layout are set up later in the activity's main(), so they must be bound
    // before that runs.
    target.RecyView = Utils.findRequiredViewAsType(source, R.id.RecyView, "field 'RecyView'", RecyclerView.class);
    target.SmarFLay = Utils.findRequiredViewAsType(source, R.id.SmarFLay, "field 'SmarFLay'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.showTv, "field 'showTv' and method 'onViewClicked'");
    target.showTv = Utils.castView(view, R.id.showTv, "field 'showTv'", TextView.class);
    showTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zanBottomImg, "field 'zanBottomImg' and method 'onViewClicked'");
    target.zanBottomImg = Utils.castView(view, R.id.zanBottomImg, "field 'zanBottomImg'", ImageView.class);
    zanBottomImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hideInputLay = Utils.findRequiredViewAsType(source, R.id.hideInputLay, "field 'hideInputLay'", RelativeLayout.class);
    target.showEt = Utils.findRequiredViewAsType(source, R.id.showEt, "field 'showEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fabuTv, "field 'fabuTv' and method 'onViewClicked'");
    target.fabuTv = Utils.castView(view, R.id.fabuTv, "field 'fabuTv'", TextView.class);
    fabuTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showInputLay = Utils.findRequiredViewAsType(source, R.id.showInputLay, "field 'showInputLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below can still reach
    // the activity.
    AllSecondDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeLay = null;
    target.secondaryTitle = null;
    target.deleteTv = null;
    target.itemImg = null;
    target.younameTv = null;
    target.sexImg = null;
    target.sexTv = null;
    target.sexLay = null;
    target.timeTv = null;
    target.contentTv = null;
    target.zanImgItem = null;
    target.zanNumtv22 = null;
    target.messTv = null;
    target.RecyView = null;
    target.SmarFLay = null;
    target.showTv = null;
    target.zanBottomImg = null;
    target.hideInputLay = null;
    target.showEt = null;
    target.fabuTv = null;
    target.showInputLay = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener.
    closeLayClick.setOnClickListener(null);
    closeLayClick = null;
    deleteTvClick.setOnClickListener(null);
    deleteTvClick = null;
    zanImgItemClick.setOnClickListener(null);
    zanImgItemClick = null;
    showTvClick.setOnClickListener(null);
    showTvClick = null;
    zanBottomImgClick.setOnClickListener(null);
    zanBottomImgClick = null;
    fabuTvClick.setOnClickListener(null);
    fabuTvClick = null;
  }
}
