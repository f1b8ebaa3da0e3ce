/*
 * Connects AncherIssueActivity's annotated view fields and click handler to the inflated layout.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the activity. It also gives the back and publish views debouncing listeners that forward to
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.tellalor.community.zy.whale_community.activity.communitydetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_community.R;

public class AncherIssueActivity_ViewBinding implements Unbinder {
  private AncherIssueActivity target;

  private View btnBackView;

  private View fabuTvView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must be set before
   * binding.
   */
  public AncherIssueActivity_ViewBinding(AncherIssueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AncherIssueActivity_ViewBinding(final AncherIssueActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with an error that names the field in
    // the given description.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Keeps the clicked views so unbind can detach their listeners after the activity fields are
    // cleared.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabuTv, "field 'fabuTv' and method 'onViewClicked'");
    target.fabuTv = Utils.castView(view, R.id.fabuTv, "field 'fabuTv'", TextView.class);
    fabuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleEdt = Utils.findRequiredViewAsType(source, R.id.titleEdt, "field 'titleEdt'", EditText.class);
    target.messageEdt = Utils.findRequiredViewAsType(source, R.id.messageEdt, "field 'messageEdt'", EditText.class);
    target.issueRecyView = Utils.findRequiredViewAsType(source, R.id.issueRecyView, "field 'issueRecyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AncherIssueActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.fabuTv = null;
    target.titleEdt = null;
    target.messageEdt = null;
    target.issueRecyView = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    fabuTvView.setOnClickListener(null);
    fabuTvView = null;
  }
}
