/*
 * Wires the activity's fields and click handler to its layout. The constructor looks up every view
 * under a root view, casts each one to its field's type, and gives the seven clickable ones a
 * debouncing listener that forwards to onViewClicked. Those seven views are also kept in their own
 * fields so that unbind can remove their listeners later. unbind clears the activity's view fields
 * and these listeners, and it may be called only once.
 */
package com.tellalor.community.zy.whale_mine.activity.applayforanchor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_mine.R;

public class ApplayforAnchorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private ApplayforAnchorActivity target;

  /**
   * Clickable views are held only so unbind can detach their listeners; each is set in the
   * constructor right after its cast.
   */
  private View view2131427512;

  private View view2131427732;

  private View view2131428018;

  private View view2131427375;

  private View view2131427343;

  private View view2131428712;

  private View view2131428691;

  public ApplayforAnchorActivity_ViewBinding(ApplayforAnchorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplayforAnchorActivity_ViewBinding(final ApplayforAnchorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in the message when an id is missing or
    // the view has another type, so a layout change that drops an id fails here rather than as a
    // later null.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // For each click target the view is looked up once, cast into its field, stored for unbind and
    // given a listener; the same four steps repeat below for every clickable view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131427512 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back on the main
    // thread, so a fast double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yourNameEt = Utils.findRequiredViewAsType(source, R.id.yourNameEt, "field 'yourNameEt'", EditText.class);
    target.idCodeEt = Utils.findRequiredViewAsType(source, R.id.idCodeEt, "field 'idCodeEt'", EditText.class);
    target.zhifubaoEt = Utils.findRequiredViewAsType(source, R.id.zhifubaoEt, "field 'zhifubaoEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.wecatEt = Utils.findRequiredViewAsType(source, R.id.wecatEt, "field 'wecatEt'", EditText.class);
    target.qqEt = Utils.findRequiredViewAsType(source, R.id.qqEt, "field 'qqEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gonghuiEt, "field 'gonghuiEt' and method 'onViewClicked'");
    target.gonghuiEt = Utils.castView(view, R.id.gonghuiEt, "field 'gonghuiEt'", TextView.class);
    view2131427732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickImg, "field 'nickImg' and method 'onViewClicked'");
    target.nickImg = Utils.castView(view, R.id.nickImg, "field 'nickImg'", ImageView.class);
    view2131428018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ZhengImg, "field 'ZhengImg' and method 'onViewClicked'");
    target.ZhengImg = Utils.castView(view, R.id.ZhengImg, "field 'ZhengImg'", ImageView.class);
    view2131427375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.FanImg, "field 'FanImg' and method 'onViewClicked'");
    target.FanImg = Utils.castView(view, R.id.FanImg, "field 'FanImg'", ImageView.class);
    view2131427343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyiTv, "field 'xieyiTv' and method 'onViewClicked'");
    target.xieyiTv = Utils.castView(view, R.id.xieyiTv, "field 'xieyiTv'", TextView.class);
    view2131428712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wanchengTV, "field 'wanchengTV' and method 'onViewClicked'");
    target.wanchengTV = Utils.castView(view, R.id.wanchengTV, "field 'wanchengTV'", TextView.class);
    view2131428691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // checkbox is only read by the activity and never dispatched through onViewClicked, so it gets
    // no listener.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ApplayforAnchorActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity stops referring to the views after
    // unbinding.
    target.titleView = null;
    target.btnBack = null;
    target.yourNameEt = null;
    target.idCodeEt = null;
    target.zhifubaoEt = null;
    target.phoneEt = null;
    target.wecatEt = null;
    target.qqEt = null;
    target.gonghuiEt = null;
    target.nickImg = null;
    target.ZhengImg = null;
    target.FanImg = null;
    target.xieyiTv = null;
    target.wanchengTV = null;
    target.checkbox = null;

    // Removes each listener so the view no longer forwards clicks to the activity, then releases
    // the held view.
    view2131427512.setOnClickListener(null);
    view2131427512 = null;
    view2131427732.setOnClickListener(null);
    view2131427732 = null;
    view2131428018.setOnClickListener(null);
    view2131428018 = null;
    view2131427375.setOnClickListener(null);
    view2131427375 = null;
    view2131427343.setOnClickListener(null);
    view2131427343 = null;
    view2131428712.setOnClickListener(null);
    view2131428712 = null;
    view2131428691.setOnClickListener(null);
    view2131428691 = null;
  }
}
