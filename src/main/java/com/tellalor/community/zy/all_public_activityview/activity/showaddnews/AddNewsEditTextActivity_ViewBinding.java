/*
 * Wires the rich-text news editor activity's layout views to its fields and click handler,
 * following ButterKnife's generated-binding pattern. The constructor looks up each view id in the
 * given root, casts it to the field's widget type and stores it on the activity. Twenty-one of
 * those views also get a debouncing click listener that passes the clicked view to the activity's
 * single onViewClicked(View). unbind() undoes this once: it nulls every activity field, detaches
 * each listener and drops the kept views, and a second call throws.
 */
package com.tellalor.community.zy.all_public_activityview.activity.showaddnews;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.view.ColorPickerView;
import com.tellalor.community.zy.all_public_activityview.view.RichEditorNew;

public class AddNewsEditTextActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private AddNewsEditTextActivity target;

  /**
   * Each of these keeps one clickable view so unbind() can clear its listener later; views bound
   * without a click handler are not kept here.
   */
  private View btnBackView;
  private View fabuTvView;
  private View addTitleImgView;
  private View mVideoView;
  private View mImageView;
  private View mBoldView;
  private View mTextColorView;
  private View mListOLView;
  private View mListULView;
  private View mLeanView;
  private View mItalicView;
  private View mAlignLeftView;
  private View mAlignCenterView;
  private View mAlignRightView;
  private View mIndentView;
  private View mOutdentView;
  private View mBlockquoteView;
  private View mStrikethroughView;
  private View mSuperscriptView;
  private View mSubscriptView;
  private View mPreViewView;

  /**
   * Binds against the activity's window decor view, so the content layout must already be set on
   * the window; otherwise the required lookups below throw.
   */
  public AddNewsEditTextActivity_ViewBinding(AddNewsEditTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, and each required lookup throws IllegalStateException when its id
   * is absent from source. A missing id therefore stops binding partway, with earlier fields and
   * listeners set and later fields still null.
   */
  public AddNewsEditTextActivity_ViewBinding(final AddNewsEditTextActivity target, View source) {
    this.target = target;

    // Reused to hold each clickable view between its lookup and its listener registration.
    View view;
    // findRequiredView is used here instead of findRequiredViewAsType because the raw view is
    // needed both for the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    // castView checks the widget type and throws if the layout's view for this id is not an
    // ImageView.
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's re-enable
    // has run on the main thread, so rapid repeat taps are collapsed into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so the one shared onViewClicked(View) receives every
        // button below and must tell them apart itself.
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so no View field keeps it and unbind() only nulls the activity
    // field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabuTv, "field 'fabuTv' and method 'onViewClicked'");
    target.fabuTv = Utils.castView(view, R.id.fabuTv, "field 'fabuTv'", TextView.class);
    fabuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.titleEt, "field 'titleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addTitleImg, "field 'addTitleImg' and method 'onViewClicked'");
    target.addTitleImg = Utils.castView(view, R.id.addTitleImg, "field 'addTitleImg'", ImageView.class);
    addTitleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three are bound for field access only and get no listener here; the color picker goes
    // into the field named right.
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.mEditor, "field 'mEditor'", RichEditorNew.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ColorPickerView.class);
    target.llColorView = Utils.findRequiredViewAsType(source, R.id.llColorView, "field 'llColorView'", LinearLayout.class);
    // Every remaining toolbar view repeats the same lookup, cast, keep and listen sequence; only
    // the expected widget type changes.
    view = Utils.findRequiredView(source, R.id.mVideo, "field 'mVideo' and method 'onViewClicked'");
    target.mVideo = Utils.castView(view, R.id.mVideo, "field 'mVideo'", TextView.class);
    mVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImage, "field 'mImage' and method 'onViewClicked'");
    target.mImage = Utils.castView(view, R.id.mImage, "field 'mImage'", TextView.class);
    mImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBold, "field 'mBold' and method 'onViewClicked'");
    target.mBold = Utils.castView(view, R.id.mBold, "field 'mBold'", ImageView.class);
    mBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTextColor is cast to TextView, unlike the ImageView formatting buttons around it, so its
    // layout element must be a TextView.
    view = Utils.findRequiredView(source, R.id.mTextColor, "field 'mTextColor' and method 'onViewClicked'");
    target.mTextColor = Utils.castView(view, R.id.mTextColor, "field 'mTextColor'", TextView.class);
    mTextColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mListOL, "field 'mListOL' and method 'onViewClicked'");
    target.mListOL = Utils.castView(view, R.id.mListOL, "field 'mListOL'", ImageView.class);
    mListOLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mListUL, "field 'mListUL' and method 'onViewClicked'");
    target.mListUL = Utils.castView(view, R.id.mListUL, "field 'mListUL'", ImageView.class);
    mListULView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLean, "field 'mLean' and method 'onViewClicked'");
    target.mLean = Utils.castView(view, R.id.mLean, "field 'mLean'", ImageView.class);
    mLeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mItalic, "field 'mItalic' and method 'onViewClicked'");
    target.mItalic = Utils.castView(view, R.id.mItalic, "field 'mItalic'", ImageView.class);
    mItalicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mAlignLeft, "field 'mAlignLeft' and method 'onViewClicked'");
    target.mAlignLeft = Utils.castView(view, R.id.mAlignLeft, "field 'mAlignLeft'", ImageView.class);
    mAlignLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mAlignCenter, "field 'mAlignCenter' and method 'onViewClicked'");
    target.mAlignCenter = Utils.castView(view, R.id.mAlignCenter, "field 'mAlignCenter'", ImageView.class);
    mAlignCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mAlignRight, "field 'mAlignRight' and method 'onViewClicked'");
    target.mAlignRight = Utils.castView(view, R.id.mAlignRight, "field 'mAlignRight'", ImageView.class);
    mAlignRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIndent, "field 'mIndent' and method 'onViewClicked'");
    target.mIndent = Utils.castView(view, R.id.mIndent, "field 'mIndent'", ImageView.class);
    mIndentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOutdent, "field 'mOutdent' and method 'onViewClicked'");
    target.mOutdent = Utils.castView(view, R.id.mOutdent, "field 'mOutdent'", ImageView.class);
    mOutdentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBlockquote, "field 'mBlockquote' and method 'onViewClicked'");
    target.mBlockquote = Utils.castView(view, R.id.mBlockquote, "field 'mBlockquote'", ImageView.class);
    mBlockquoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mStrikethrough, "field 'mStrikethrough' and method 'onViewClicked'");
    target.mStrikethrough = Utils.castView(view, R.id.mStrikethrough, "field 'mStrikethrough'", ImageView.class);
    mStrikethroughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSuperscript, "field 'mSuperscript' and method 'onViewClicked'");
    target.mSuperscript = Utils.castView(view, R.id.mSuperscript, "field 'mSuperscript'", ImageView.class);
    mSuperscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSubscript, "field 'mSubscript' and method 'onViewClicked'");
    target.mSubscript = Utils.castView(view, R.id.mSubscript, "field 'mSubscript'", ImageView.class);
    mSubscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding: mPreView is a TextView, and its listener is the twenty-first one routed to
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.mPreView, "field 'mPreView' and method 'onViewClicked'");
    target.mPreView = Utils.castView(view, R.id.mPreView, "field 'mPreView'", TextView.class);
    mPreViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Valid once per binding; a second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    AddNewsEditTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other step marks the binding as spent, so unbind cannot run
    // twice.
    this.target = null;

    // After this the activity's view fields read null, so any activity code that touches them
    // after unbind must expect that.
    target.btn_back = null;
    target.titleView = null;
    target.fabuTv = null;
    target.titleEt = null;
    target.addTitleImg = null;
    target.mEditor = null;
    target.right = null;
    target.llColorView = null;
    target.mVideo = null;
    target.mImage = null;
    target.mBold = null;
    target.mTextColor = null;
    target.mListOL = null;
    target.mListUL = null;
    target.mLean = null;
    target.mItalic = null;
    target.mAlignLeft = null;
    target.mAlignCenter = null;
    target.mAlignRight = null;
    target.mIndent = null;
    target.mOutdent = null;
    target.mBlockquote = null;
    target.mStrikethrough = null;
    target.mSuperscript = null;
    target.mSubscript = null;
    target.mPreView = null;

    // Each listener is detached before its kept view is dropped. The anonymous listeners capture
    // the activity through target, so listeners left on the views would keep the activity
    // reachable from the view tree.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    fabuTvView.setOnClickListener(null);
    fabuTvView = null;
    addTitleImgView.setOnClickListener(null);
    addTitleImgView = null;
    mVideoView.setOnClickListener(null);
    mVideoView = null;
    mImageView.setOnClickListener(null);
    mImageView = null;
    mBoldView.setOnClickListener(null);
    mBoldView = null;
    mTextColorView.setOnClickListener(null);
    mTextColorView = null;
    mListOLView.setOnClickListener(null);
    mListOLView = null;
    mListULView.setOnClickListener(null);
    mListULView = null;
    mLeanView.setOnClickListener(null);
    mLeanView = null;
    mItalicView.setOnClickListener(null);
    mItalicView = null;
    mAlignLeftView.setOnClickListener(null);
    mAlignLeftView = null;
    mAlignCenterView.setOnClickListener(null);
    mAlignCenterView = null;
    mAlignRightView.setOnClickListener(null);
    mAlignRightView = null;
    mIndentView.setOnClickListener(null);
    mIndentView = null;
    mOutdentView.setOnClickListener(null);
    mOutdentView = null;
    mBlockquoteView.setOnClickListener(null);
    mBlockquoteView = null;
    mStrikethroughView.setOnClickListener(null);
    mStrikethroughView = null;
    mSuperscriptView.setOnClickListener(null);
    mSuperscriptView = null;
    mSubscriptView.setOnClickListener(null);
    mSubscriptView = null;
    mPreViewView.setOnClickListener(null);
    mPreViewView = null;
  }
}
