/*
 * Connects a CommunityDetailActivity to its layout by finding each id under a source view and
 * storing the typed view in the activity's matching field. Seven of those views also get a
 * debounced click listener that forwards to target.onViewClicked, so that one handler must tell
 * them apart by view id. The single-argument constructor searches the activity's whole window.
 * unbind() reverses everything: it nulls the activity fields, removes the seven listeners and
 * drops its own references, and it may run only once, because a second call finds target already
 * null and throws.
 */
package com.tellalor.community.zy.whale_community.activity.communitydetail;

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
import com.tellalor.community.zy.whale_community.R;

public class CommunityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind(), and null afterwards marks the
   * bindings as cleared.
   */
  private CommunityDetailActivity target;

  /**
   * The view* fields keep their own reference to each clickable view, so unbind() can still detach
   * listeners after the matching activity fields have been nulled.
   */
  private View viewBtnBack;

  private View viewIvRight;

  private View viewFabuTv;

  private View viewShowTv;

  private View viewZanBottomImg;

  private View viewZanImgItem;

  private View viewItemMessage;

  public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is not present under source
    // or the view has a different type, so the layout must contain every id listed here.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // Clickable views follow a four-step pattern: find the view untyped, cast it to the field's
    // type, keep it in its view* field for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // The debounced wrapper keeps rapid repeat taps from reaching onViewClicked several times in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields are only looked up and typed, with no listener, so unbind() just nulls them.
    target.titleTopTv = Utils.findRequiredViewAsType(source, R.id.titleTopTv, "field 'titleTopTv'", TextView.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.itemImg, "field 'itemImg'", RoundedImageView.class);
    target.younameTv = Utils.findRequiredViewAsType(source, R.id.younameTv, "field 'younameTv'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sexImg, "field 'sexImg'", ImageView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.sexLay = Utils.findRequiredViewAsType(source, R.id.sexLay, "field 'sexLay'", LinearLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.contentLay = Utils.findRequiredViewAsType(source, R.id.contentLay, "field 'contentLay'", LinearLayout.class);
    target.oneImg = Utils.findRequiredViewAsType(source, R.id.oneImg, "field 'oneImg'", RoundedImageView.class);
    target.oneImgLay = Utils.findRequiredViewAsType(source, R.id.oneImgLay, "field 'oneImgLay'", LinearLayout.class);
    target.imgMoreRectView = Utils.findRequiredViewAsType(source, R.id.imgMoreRectView, "field 'imgMoreRectView'", RecyclerView.class);
    target.imgMoreLay = Utils.findRequiredViewAsType(source, R.id.imgMoreLay, "field 'imgMoreLay'", LinearLayout.class);
    target.zanNumTv1 = Utils.findRequiredViewAsType(source, R.id.zanNumTv1, "field 'zanNumTv1'", TextView.class);
    target.messTv = Utils.findRequiredViewAsType(source, R.id.messTv, "field 'messTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showTv, "field 'showTv' and method 'onViewClicked'");
    target.showTv = Utils.castView(view, R.id.showTv, "field 'showTv'", TextView.class);
    viewShowTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabuTv, "field 'fabuTv' and method 'onViewClicked'");
    target.fabuTv = Utils.castView(view, R.id.fabuTv, "field 'fabuTv'", TextView.class);
    viewFabuTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showEt = Utils.findRequiredViewAsType(source, R.id.showEt, "field 'showEt'", EditText.class);
    target.hideInputLay = Utils.findRequiredViewAsType(source, R.id.hideInputLay, "field 'hideInputLay'", RelativeLayout.class);
    target.showInputLay = Utils.findRequiredViewAsType(source, R.id.showInputLay, "field 'showInputLay'", RelativeLayout.class);
    target.RecyView = Utils.findRequiredViewAsType(source, R.id.RecyView, "field 'RecyView'", RecyclerView.class);
    target.SmarFLay = Utils.findRequiredViewAsType(source, R.id.SmarFLay, "field 'SmarFLay'", SmartRefreshLayout.class);
    // The two like icons, zanBottomImg and zanImgItem, are bound to the same shared handler as the
    // other clickable views.
    view = Utils.findRequiredView(source, R.id.zanBottomImg, "field 'zanBottomImg' and method 'onViewClicked'");
    target.zanBottomImg = Utils.castView(view, R.id.zanBottomImg, "field 'zanBottomImg'", ImageView.class);
    viewZanBottomImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zanImgItem, "field 'zanImgItem' and method 'onViewClicked'");
    target.zanImgItem = Utils.castView(view, R.id.zanImgItem, "field 'zanImgItem'", ImageView.class);
    viewZanImgItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the seven clickable views; each of them has a matching listener removal in unbind().
    view = Utils.findRequiredView(source, R.id.itemMessage, "field 'itemMessage' and method 'onViewClicked'");
    target.itemMessage = Utils.castView(view, R.id.itemMessage, "field 'itemMessage'", ImageView.class);
    viewItemMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before any cleanup, so a repeated or
    // concurrent second unbind() hits the exception instead of clearing twice.
    CommunityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after its layout is torn
    // down; code that touches these fields after unbind() will see null.
    target.titleView = null;
    target.btnBack = null;
    target.ivRight = null;
    target.titleTopTv = null;
    target.itemImg = null;
    target.younameTv = null;
    target.sexImg = null;
    target.sexTv = null;
    target.sexLay = null;
    target.contentTv = null;
    target.contentLay = null;
    target.oneImg = null;
    target.oneImgLay = null;
    target.imgMoreRectView = null;
    target.imgMoreLay = null;
    target.zanNumTv1 = null;
    target.messTv = null;
    target.timeTv = null;
    target.showTv = null;
    target.fabuTv = null;
    target.showEt = null;
    target.hideInputLay = null;
    target.showInputLay = null;
    target.RecyView = null;
    target.SmarFLay = null;
    target.zanBottomImg = null;
    target.zanImgItem = null;
    target.itemMessage = null;

    // Removing the listeners matters because each anonymous listener captures the activity;
    // leaving them attached would keep it reachable through its own views.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewShowTv.setOnClickListener(null);
    viewShowTv = null;
    viewFabuTv.setOnClickListener(null);
    viewFabuTv = null;
    viewZanBottomImg.setOnClickListener(null);
    viewZanBottomImg = null;
    viewZanImgItem.setOnClickListener(null);
    viewZanImgItem = null;
    viewItemMessage.setOnClickListener(null);
    viewItemMessage = null;
  }
}
