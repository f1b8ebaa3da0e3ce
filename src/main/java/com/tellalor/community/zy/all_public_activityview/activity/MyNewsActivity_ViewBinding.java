/*
 * Looks up the views of a MyNewsActivity layout, stores them in the activity's fields, and wires
 * five of them to the activity's onViewClicked(View); unbind later reverses both. The search root
 * is either the given view or, through the one-argument constructor, the activity window's decor
 * view, so binding must happen after the layout has been set. Views that get a click listener are
 * also kept in this object's own fields, because unbind needs them to detach the listeners after
 * the activity's fields are cleared. A binding can be unbound only once; a second call throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.view.MyWebView;

public class MyNewsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks this binding as already released.
   */
  private MyNewsActivity target;

  /**
   * Held only so unbind can remove the click listener; the same holds for the other view fields
   * below.
   */
  private View zanLayView;

  private View ivRightView;

  private View fabuTvView;

  private View showTvView;

  private View btnBackView;

  /**
   * Searches the whole window, so every bound id must exist somewhere in the activity's content.
   */
  public MyNewsActivity_ViewBinding(MyNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNewsActivity_ViewBinding(final MyNewsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type, rather than leaving a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    target.titleBiaoTv = Utils.findRequiredViewAsType(source, R.id.titleBiaoTv, "field 'titleBiaoTv'", TextView.class);
    target.nametV = Utils.findRequiredViewAsType(source, R.id.nametV, "field 'nametV'", TextView.class);
    target.timetV = Utils.findRequiredViewAsType(source, R.id.timetV, "field 'timetV'", TextView.class);
    target.showCaiZanLay = Utils.findRequiredViewAsType(source, R.id.showCaiZanLay, "field 'showCaiZanLay'", LinearLayout.class);
    // Clickable views are first found untyped, so the same View can be cast into the field, kept
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.zanLay, "field 'zanLay' and method 'onViewClicked'");
    target.zanLay = Utils.castView(view, R.id.zanLay, "field 'zanLay'", LinearLayout.class);
    zanLayView = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // reaches onViewClicked only once. All five clickable views share that one method, which must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zanImgNiu = Utils.findRequiredViewAsType(source, R.id.zanImgNiu, "field 'zanImgNiu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.caiYesTv = Utils.findRequiredViewAsType(source, R.id.caiYesTv, "field 'caiYesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabuTv, "field 'fabuTv' and method 'onViewClicked'");
    target.fabuTv = Utils.castView(view, R.id.fabuTv, "field 'fabuTv'", TextView.class);
    fabuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showfziTv = Utils.findRequiredViewAsType(source, R.id.showfziTv, "field 'showfziTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showTv, "field 'showTv' and method 'onViewClicked'");
    target.showTv = Utils.castView(view, R.id.showTv, "field 'showTv'", TextView.class);
    showTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.SmartLay = Utils.findRequiredViewAsType(source, R.id.SmartLay, "field 'SmartLay'", SmartRefreshLayout.class);
    target.showInputLay = Utils.findRequiredViewAsType(source, R.id.showInputLay, "field 'showInputLay'", RelativeLayout.class);
    target.hideRalyu = Utils.findRequiredViewAsType(source, R.id.hideRalyu, "field 'hideRalyu'", RelativeLayout.class);
    target.all_evaluate_root_view = Utils.findRequiredViewAsType(source, R.id.all_evaluate_root_view, "field 'all_evaluate_root_view'", RelativeLayout.class);
    target.showEt = Utils.findRequiredViewAsType(source, R.id.showEt, "field 'showEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wvDetails = Utils.findRequiredViewAsType(source, R.id.wv_details, "field 'wvDetails'", MyWebView.class);
    target.newSHoRecyView = Utils.findRequiredViewAsType(source, R.id.newSHoRecyView, "field 'newSHoRecyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyNewsActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail here before it touches any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once the bindings are
    // released.
    target.titleView = null;
    target.titleBiaoTv = null;
    target.nametV = null;
    target.timetV = null;
    target.showCaiZanLay = null;
    target.zanLay = null;
    target.zanImgNiu = null;
    target.iv_right = null;
    target.caiYesTv = null;
    target.fabuTv = null;
    target.showfziTv = null;
    target.showTv = null;
    target.SmartLay = null;
    target.showInputLay = null;
    target.hideRalyu = null;
    target.all_evaluate_root_view = null;
    target.showEt = null;
    target.btnBack = null;
    target.wvDetails = null;
    target.newSHoRecyView = null;

    // Listener removal uses this object's copies, since the activity fields were just cleared.
    zanLayView.setOnClickListener(null);
    zanLayView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    fabuTvView.setOnClickListener(null);
    fabuTvView = null;
    showTvView.setOnClickListener(null);
    showTvView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
