/*
 * Connects a SettingNiceNameActivity to its layout. It fills the four view fields the activity
 * uses and sends clicks on the back button and the right-hand text to onViewClicked. unbind nulls
 * those fields and detaches both listeners. A second call to unbind throws IllegalStateException.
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

public class SettingNiceNameActivity_ViewBinding implements Unbinder {
  private SettingNiceNameActivity target;

  private View backClickView;
  /**
   * The two clicked views are saved here so unbind can remove their listeners without going
   * through the activity.
   */
  private View tvRightClickView;

  public SettingNiceNameActivity_ViewBinding(SettingNiceNameActivity target) {
    // Binds against the decor view, so the content layout must already be on the window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingNiceNameActivity_ViewBinding(final SettingNiceNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // btn_back and tv_right are looked up once each, typed onto the activity fields and given
    // listeners. Both listeners call the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The edit box has no listener. The activity only reads its text when save is clicked.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingNiceNameActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btnBack = null;
    target.tvRight = null;
    target.nameEditText = null;

    // Detaching the listeners drops the anonymous listeners, which capture the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
