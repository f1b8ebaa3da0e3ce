/*
 * Finds the views of a ChangePwdActivity in a view tree, assigns them to the activity's fields,
 * and sends clicks on the back button and the next view to onViewClicked. The three EditText
 * fields get no listener here, because the activity adds its own text watchers after binding.
 * unbind() nulls every field and removes both click listeners. A second call to unbind() throws,
 * because target is cleared first.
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View btnBackView;

  private View nextTvView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // The decor view is the root of the activity's window, so the content layout must be inflated
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The view is kept in the binding so unbind() can detach its listener after the activity's
    // fields are nulled.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inputPhoneEt = Utils.findRequiredViewAsType(source, R.id.inputPhoneEt, "field 'inputPhoneEt'", EditText.class);
    target.newpwdET = Utils.findRequiredViewAsType(source, R.id.newpwdET, "field 'newpwdET'", EditText.class);
    target.againpwdet = Utils.findRequiredViewAsType(source, R.id.againpwdet, "field 'againpwdet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // Clearing target first makes unbind() one-shot, and a repeated call fails here instead of
    // touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.inputPhoneEt = null;
    target.newpwdET = null;
    target.againpwdet = null;
    target.nextTv = null;

    // Detaching the listeners keeps later clicks from calling onViewClicked on an activity whose
    // view fields are already null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
