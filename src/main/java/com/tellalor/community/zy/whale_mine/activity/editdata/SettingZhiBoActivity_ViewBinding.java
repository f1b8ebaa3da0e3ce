/*
 * Connects SettingZhiBoActivity's annotated fields to views found by id under the activity's decor
 * view. Clicks on the back and save views are routed to the activity's onViewClicked. unbind
 * reverses all of this: it clears the target's view fields and detaches both click listeners, and
 * it may only be called once.
 */
package com.tellalor.community.zy.whale_mine.activity.editdata;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class SettingZhiBoActivity_ViewBinding implements Unbinder {
  private SettingZhiBoActivity target;

  private View btnBackView;
  private View tvRightView;

  @UiThread
  public SettingZhiBoActivity_ViewBinding(SettingZhiBoActivity target) {
    // The decor view is the root, so every id is looked up across the whole window. The layout
    // must therefore already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingZhiBoActivity_ViewBinding(final SettingZhiBoActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type. The quoted string names the
    // field in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The view itself is kept here so unbind can still remove its listener after target.btnBack
    // has been nulled.
    btnBackView = view;
    // This listener drops a second tap that arrives before the first one has been handled. Both
    // views forward to the same method, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sigEditText = Utils.findRequiredViewAsType(source, R.id.sigEditText, "field 'sigEditText'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingZhiBoActivity target = this.target;
    // Nulling target on the next line makes any second call fail at this check, instead of writing
    // to fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.tvRight = null;
    target.sigEditText = null;
    target.numTv = null;

    // The saved view references are used here because the target's own fields were nulled just
    // above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
