/*
 * Connects ReportActivity's @BindView fields to views found under a source view and sends clicks
 * on addImg, quxiaoTv and jubaoTv to onViewClicked. The constructor fills each field and keeps the
 * three clickable views in view2655, view2632 and view2625 so that unbind can later detach their
 * listeners. unbind clears the fields, the listeners and target, and may run only once after
 * construction.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.all_public_activityview.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReportActivity target;

  private View view2655;

  private View view2632;

  private View view2625;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type; the text names the field for that
    // error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.inputEt, "field 'inputEt'", EditText.class);
    target.inputNumTv = Utils.findRequiredViewAsType(source, R.id.inputNumTv, "field 'inputNumTv'", TextView.class);
    // Kept as a plain View first so the same reference can be cast into the field and also stored
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.addImg, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.addImg, "field 'addImg'", ImageView.class);
    view2655 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a fast double tap on
    // the report button calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quxiaoTv, "field 'quxiaoTv' and method 'onViewClicked'");
    target.quxiaoTv = Utils.castView(view, R.id.quxiaoTv, "field 'quxiaoTv'", TextView.class);
    view2632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jubaoTv, "field 'jubaoTv' and method 'onViewClicked'");
    target.jubaoTv = Utils.castView(view, R.id.jubaoTv, "field 'jubaoTv'", TextView.class);
    view2625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.inputEt = null;
    target.inputNumTv = null;
    target.addImg = null;
    target.quxiaoTv = null;
    target.jubaoTv = null;

    // Removing listeners stops clicks from reaching an activity whose fields are now null.
    view2655.setOnClickListener(null);
    view2655 = null;
    view2632.setOnClickListener(null);
    view2632 = null;
    view2625.setOnClickListener(null);
    view2625 = null;
  }
}
