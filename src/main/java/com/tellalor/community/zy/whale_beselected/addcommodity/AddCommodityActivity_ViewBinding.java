/*
 * Connects AddCommodityActivity to the views in its layout and sends clicks on four of them to one
 * handler, then undoes all of this on request. The constructor looks up each view by id under a
 * root view, casts it to the field's declared type and stores it in the activity's field. The four
 * clickable views are also kept here, so unbind can take their listeners off after the activity's
 * fields are cleared. unbind works once per instance; a second call throws.
 */
package com.tellalor.community.zy.whale_beselected.addcommodity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.whale_beselected.R;

public class AddCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null value marks the bindings as cleared.
   */
  private AddCommodityActivity target;

  /**
   * Clickable views are held here as well as in the activity, so unbind can still reach them after
   * it has nulled the activity's fields.
   */
  private View btnBackView;

  private View upLoadPhoneView;

  private View shangPinImgView;

  private View heGeImgView;

  @UiThread
  public AddCommodityActivity_ViewBinding(AddCommodityActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. The
    // layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommodityActivity_ViewBinding(final AddCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    // One lookup serves both the field and the listener; the description string only appears in
    // the exception thrown when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // post has run on the main thread. All four clickable views call the same onViewClicked, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upLoadPhone, "field 'upLoadPhone' and method 'onViewClicked'");
    target.upLoadPhone = Utils.castView(view, R.id.upLoadPhone, "field 'upLoadPhone'", TextView.class);
    upLoadPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven text fields are bound as fields only, with no listeners.
    target.jieShao1Et = Utils.findRequiredViewAsType(source, R.id.jieShao1Et, "field 'jieShao1Et'", EditText.class);
    target.chandi2Et = Utils.findRequiredViewAsType(source, R.id.chandi2Et, "field 'chandi2Et'", EditText.class);
    target.chanliang3Et = Utils.findRequiredViewAsType(source, R.id.chanliang3Et, "field 'chanliang3Et'", EditText.class);
    target.changJ4Et = Utils.findRequiredViewAsType(source, R.id.changJ4Et, "field 'changJ4Et'", EditText.class);
    target.yongtu3Et = Utils.findRequiredViewAsType(source, R.id.yongtu3Et, "field 'yongtu3Et'", EditText.class);
    target.lianxi5Et = Utils.findRequiredViewAsType(source, R.id.lianxi5Et, "field 'lianxi5Et'", EditText.class);
    target.kefu6Et = Utils.findRequiredViewAsType(source, R.id.kefu6Et, "field 'kefu6Et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shangPinImg, "field 'shangPinImg' and method 'onViewClicked'");
    target.shangPinImg = Utils.castView(view, R.id.shangPinImg, "field 'shangPinImg'", ImageView.class);
    shangPinImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.heGeImg, "field 'heGeImg' and method 'onViewClicked'");
    target.heGeImg = Utils.castView(view, R.id.heGeImg, "field 'heGeImg'", ImageView.class);
    heGeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is bound as a field only; setting its adapter and layout manager is left to
    // the activity.
    target.ImgRecyView = Utils.findRequiredViewAsType(source, R.id.ImgRecyView, "field 'ImgRecyView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommodityActivity target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they are not kept after
    // unbinding.
    target.titleView = null;
    target.btnBack = null;
    target.upLoadPhone = null;
    target.jieShao1Et = null;
    target.chandi2Et = null;
    target.chanliang3Et = null;
    target.changJ4Et = null;
    target.yongtu3Et = null;
    target.lianxi5Et = null;
    target.kefu6Et = null;
    target.shangPinImg = null;
    target.heGeImg = null;
    target.ImgRecyView = null;

    // Listeners are removed through the saved views, because the activity fields were nulled just
    // above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    upLoadPhoneView.setOnClickListener(null);
    upLoadPhoneView = null;
    shangPinImgView.setOnClickListener(null);
    shangPinImgView = null;
    heGeImgView.setOnClickListener(null);
    heGeImgView = null;
  }
}
