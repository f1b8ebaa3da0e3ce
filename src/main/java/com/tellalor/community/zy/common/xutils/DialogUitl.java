/*
 * Builds and shows the app's modal dialogs through static factory methods. Each method inflates
 * one layout into a plain Dialog, sizes its window and wires click listeners. It then reports the
 * user's choice through a small callback interface. Most pickers answer through ImagesShow with an
 * int code whose meaning is fixed per method; family selection uses GonghuiShow, generic confirm
 * and input prompts go through Builder and SimpleCallback, and the date picker uses
 * DataPickerCallback. The payment reminder keeps its option list and chosen position in static
 * fields shared across calls, and the class doubles as a DialogFragment with its own show and
 * dismiss handling.
 */
package com.tellalor.community.zy.common.xutils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.AllCommunBean;
import com.tellalor.community.zy.common.bean.PayLookNumBean;
import com.tellalor.community.zy.common.bean.PayWayItemBean;
import com.tellalor.community.zy.common.bean.ShareTYpeBean;
import com.tellalor.community.zy.common.bean.UserAuthFamilyBean;
import com.tellalor.community.zy.common.view.ItemDecoration;
import com.tellalor.community.zy.common.viewAdapter.AddNewsShowAdapter;
import com.tellalor.community.zy.common.viewAdapter.PayWayDialogAdapter;
import com.tellalor.community.zy.common.viewAdapter.UserAuthFamilyAdapter.UserAuthFamilyAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The static helpers need no instance; an instance matters only when the class is used as a
 * fragment through show, setOnDismissListener and onDismiss at the end.
 */
public class DialogUitl extends DialogFragment {

    /**
     * Returns an unshown dialog with the login loading layout that neither back press nor an
     * outside touch can close, so the caller must both show it and dismiss it in code.
     */
    public static Dialog loginAuthDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_login_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Delegates with an empty message, which the overload below treats as keeping the layout's own
     * text.
     */
    public static Dialog loadingDialog(Context context) {
        return loadingDialog(context, "");
    }

    /**
     * Same contract as loginAuthDialog but with the dialog3 style and the dialog_loading layout:
     * returned unshown, closable only by the caller.
     */
    public static Dialog loadingDialog(Context context, String msg) {
        Dialog dialog = new Dialog(context, R.style.dialog3);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A null or empty msg skips the lookup entirely, leaving whatever text the layout already
        // shows.
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = dialog.findViewById(R.id.text);
            // Guards against a layout without a view of that id, so a missing text view is skipped
            // instead of throwing.
            if (textView != null) {
                textView.setText(msg);
            }
        }
        return dialog;
    }

    /**
     * Returns an unshown ProgressDialog that, like the loading dialogs above, can only be closed
     * by code.
     */
    public static ProgressDialog progressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_loading_2);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /*性别选择*/
    public static void SexDialog(Context context, ImagesShow imagesShow) {
        // Full-screen choice sheet: back press cancels it but touches outside do not; the first
        // option reports 1, the second reports 2, and quxiaoTv closes it without calling the
        // callback at all.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.sexlay_dialog);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        // The window is stretched to MATCH_PARENT in both directions, centered and given the
        // bottomToTopAnim animation; the same block recurs in most dialogs below, some of which
        // use BOTTOM gravity instead.
        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        TextView nanTv = warninDialog.findViewById(R.id.nanTv);
        TextView nvTv = warninDialog.findViewById(R.id.nvTv);
        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);

        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warninDialog.dismiss();
            }
        });

        nanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it still sees the dialog open and can react
                // before it closes.
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        nvTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagesShow.onItemClick(2);
                warninDialog.dismiss();
            }
        });

        // show is the last step, after every listener is attached, so no tap can arrive before its
        // handler exists.
        warninDialog.show();
    }

    /*选品提示*/
    public static void youPinDialog(Context context, String msg, ImagesShow imagesShow) {
        // Single-button notice: the optional msg replaces the layout's text and okTv reports 1
        // then closes; closing by back press reports nothing.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.youpin_tc);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        TextView showTv = warninDialog.findViewById(R.id.showTv);
        // A null or empty msg keeps the text baked into the layout.
        if (!TextUtils.isEmpty(msg)) {
            showTv.setText(msg);
        }
        TextView okTv = warninDialog.findViewById(R.id.okTv);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });
        warninDialog.show();
    }

    /*新用户登录提示*/
    public static void NewOneLoginDialog(Context context, String msg, ImagesShow imagesShow) {
        // Same shape as youPinDialog over the newonelogin layout: optional msg, one button
        // reporting 1, back press closing silently.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.newonelogin);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        TextView showTv = warninDialog.findViewById(R.id.showTv);
        if (!TextUtils.isEmpty(msg)) {
            showTv.setText(msg);
        }
        TextView okTv = warninDialog.findViewById(R.id.okTv);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });
        warninDialog.show();
    }


    /*转载新闻检测*/
    public static void ReprintNewsDialog(Context context, ImagesShow imagesShow) {
        // Confirmation sheet that loads the page at AppConfig.yinSiXian3 into an embedded WebView;
        // okTv reports 1 and quxiaoTv only closes.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.reprintnewok);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        TextView okTv = warninDialog.findViewById(R.id.okTv);
        // okTv is handed to TimerNewsBg with the value 3, and startoK runs before okTv's click
        // listener is attached further down; what the timer does to the view is defined in that
        // class.
        TimerNewsBg timerNewsBg = new TimerNewsBg(okTv, context, 3);
        timerNewsBg.startoK();
        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);

        WebView muWebview = warninDialog.findViewById(R.id.muWebview);
        muWebview.setHorizontalScrollBarEnabled(false);// 水平不显示
        muWebview.setVerticalScrollBarEnabled(false); //垂直不显示
        muWebview.getSettings().setJavaScriptEnabled(true);
        muWebview.getSettings().setDomStorageEnabled(true); // 开启 DOM storage API 功能
        muWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false
        muWebview.getSettings().setSupportMultipleWindows(true);//设置是否支持多窗口。如果设置为true，主程序要实现onCreateWindow(WebView, boolean, boolean, Message)，默认false
        muWebview.setWebViewClient(new WebViewClient());//这个是给内部添加了Client，如果没有设置该Client，就会缺省监听到长连接会自动把你的请求跳转到系统的浏览器
        muWebview.setWebChromeClient(new WebChromeClient());
        muWebview.loadUrl(AppConfig.yinSiXian3);
        WebSettings webSettings = muWebview.getSettings();
        webSettings.setMediaPlaybackRequiresUserGesture(false);//解决视频无法自动播放的问题
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setBlockNetworkImage(false);
        // setMixedContentMode and MIXED_CONTENT_ALWAYS_ALLOW only exist from API 21, hence the
        // version guard around them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });
        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }


    /*家庭用户填写审核*/
    public static void UserFamilyDialog(Context context, List<UserAuthFamilyBean> authFamilyBeanList, GonghuiShow imagesShow) {
        // Lists the given family entries and returns the tapped entry itself through GonghuiShow
        // rather than an index, then closes.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.userfamily);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        RecyclerView familyRvw = warninDialog.findViewById(R.id.familyRvw);
        familyRvw.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The adapter and the click handler read the same list object, so a position from the
        // adapter indexes the matching bean; altering the list without notifying the adapter would
        // let the two drift apart.
        UserAuthFamilyAdapter appAccountAdapter = new UserAuthFamilyAdapter(R.layout.user_show_familyauth, authFamilyBeanList);
        familyRvw.setAdapter(appAccountAdapter);

        appAccountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty list shows no rows, so no click can reach this get.
                imagesShow.onItemClick(authFamilyBeanList.get(position));
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }

  /*发表新闻时的版块选择*/
  public static void NewsStyleShequDialog(Context context, List<AllCommunBean.WholeplateBean> wholeplate, ImagesShow imagesShow) {
      // Board picker laid out as a four-column grid; tapping a cell reports that board's id, and
      // closeImg closes without a callback.
      Dialog warninDialog = new Dialog(context, R.style.dialog3);
      warninDialog.setContentView(R.layout.user_show_news);
      warninDialog.setCancelable(true);
      warninDialog.setCanceledOnTouchOutside(false);

      Window window = warninDialog.getWindow();
      window.setWindowAnimations(R.style.bottomToTopAnim);
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
      attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
      attributes.gravity = Gravity.CENTER;
      window.setAttributes(attributes);

      RecyclerView familyRvw = warninDialog.findViewById(R.id.familyRvw);
      ImageView closeImg = warninDialog.findViewById(R.id.closeImg);

      familyRvw.setLayoutManager(new GridLayoutManager(context, 4));
      familyRvw.addItemDecoration(new ItemDecoration(context, context.getResources().getColor(R.color.white), 10, 10));
      AddNewsShowAdapter appAccountAdapter = new AddNewsShowAdapter(R.layout.addnew_items, wholeplate);
      familyRvw.setAdapter(appAccountAdapter);

      appAccountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // The int passed is the board id, not the position: with cells whose ids are 7 and
              // 9, tapping the second reports 9.
              imagesShow.onItemClick(wholeplate.get(position).getId());
              warninDialog.dismiss();
          }
      });


      closeImg.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              warninDialog.dismiss();
          }
      });
      warninDialog.show();
  }

    /*查看手机绑定*/
    public static void BindModeileDingDialog(Context context, ImagesShow imagesShow) {
        // Two-button prompt: quxiaoTv reports 0 and jubaoTv reports 1, each then closing the
        // dialog; back press closes without any report.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.lookauthor_bingmodel);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);
        TextView jubaoTv = warninDialog.findViewById(R.id.jubaoTv);

        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(0);
                warninDialog.dismiss();
            }
        });

        jubaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }

    /*查看解除绑定*/
    public static void JieChuBangDingDialog(Context context, ImagesShow imagesShow) {
        // Same two-button contract as BindModeileDingDialog, 0 for quxiaoTv and 1 for jubaoTv,
        // over the jiechu_bangding layout.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.jiechu_bangding);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);
        TextView jubaoTv = warninDialog.findViewById(R.id.jubaoTv);

        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(0);
                warninDialog.dismiss();
            }
        });

        jubaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }

    /*删除帖子*/
    public static void DeleteTieDialog(Context context, ImagesShow imagesShow) {
        // Delete prompt where quxiaoTv reports 0 and deleteTv reports 1; unlike DeleteDialog,
        // cancelling here does call back.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.delete_gai);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);
        TextView deleteTv = warninDialog.findViewById(R.id.deleteTv);

        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(0);
                warninDialog.dismiss();
            }
        });

        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }

    /*举报帖子*/
    public static void JubaoTieDialog(Context context, ImagesShow imagesShow) {
        // Same 0/1 contract as DeleteTieDialog over the jubao_gai layout, where the confirming
        // view also carries the id deleteTv.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.jubao_gai);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);
        TextView deleteTv = warninDialog.findViewById(R.id.deleteTv);

        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(0);
                warninDialog.dismiss();
            }
        });

        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }


    /*跳转其他分享*/
    public static void ShareOther(Context context, ShareTYpeBean shareTYpeBean, ImagesShow imagesShow) {
        // Bottom-anchored share sheet whose four targets are shown or hidden by the flags in
        // shareTYpeBean; a visible target reports 1 to 4 in the order QQ, Qzone, wx, wchat, while
        // dissLay and the outer showlay close it without a report.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.shareother);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        // A flag counts as enabled only when it equals 1; any other value, 0 included, hides its
        // row with GONE so the row takes no space in the sheet.
        int shareQq = shareTYpeBean.getShare_qq();
        int shareZreore = shareTYpeBean.getShare_qzone();
        int shareWx = shareTYpeBean.getShare_wx();
        int shareWchat = shareTYpeBean.getShare_wchat();

        LinearLayout showlay = warninDialog.findViewById(R.id.showlay);
        LinearLayout shareQQLay = warninDialog.findViewById(R.id.shareQQ);
        if (shareQq == 1) {
            shareQQLay.setVisibility(View.VISIBLE);
        } else {
            shareQQLay.setVisibility(View.GONE);
        }
        LinearLayout shareZreoreLay = warninDialog.findViewById(R.id.shareZreore);
        if (shareZreore == 1) {
            shareZreoreLay.setVisibility(View.VISIBLE);
        } else {
            shareZreoreLay.setVisibility(View.GONE);
        }
        LinearLayout shareWcLay = warninDialog.findViewById(R.id.shareWc);
        if (shareWx == 1) {
            shareWcLay.setVisibility(View.VISIBLE);
        } else {
            shareWcLay.setVisibility(View.GONE);
        }
        LinearLayout shareWcateLay = warninDialog.findViewById(R.id.shareWcate);
        if (shareWchat == 1) {
            shareWcateLay.setVisibility(View.VISIBLE);
        } else {
            shareWcateLay.setVisibility(View.GONE);
        }

        LinearLayout dissLay = warninDialog.findViewById(R.id.dissLay);
        // Hidden rows cannot be tapped, so a code is only ever sent for a target whose flag was 1.
        shareQQLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        shareZreoreLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(2);
                warninDialog.dismiss();
            }
        });

        shareWcLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(3);
                warninDialog.dismiss();
            }
        });

        shareWcateLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(4);
                warninDialog.dismiss();
            }
        });
        dissLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warninDialog.dismiss();
            }
        });
        // The outer container also closes the sheet; the target rows have their own listeners and
        // consume their own taps, so only taps outside them reach this one.
        showlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warninDialog.dismiss();
            }
        });
        warninDialog.show();
    }


    /*删除日志*/
    public static void DeleteDialog(Context context, ImagesShow imagesShow) {
        // Delete confirmation where only deleteTv reports, with code 1; quxiaoTv and back press
        // both close silently.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.deleteshowgai);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);
        TextView deleteTv = warninDialog.findViewById(R.id.deleteTv);

        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warninDialog.dismiss();
            }
        });

        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }

    /*举报公会*/
    public static void JubaoGongHuiDialog(Context context, ImagesShow imagesShow) {
        // Report prompt over the jubao_gonghui layout with the 0 (quxiaoTv) / 1 (jubaoTv)
        // contract.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.jubao_gonghui);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);


        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);
        TextView jubaoTv = warninDialog.findViewById(R.id.jubaoTv);

        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(0);
                warninDialog.dismiss();
            }
        });

        jubaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }


    /*二级评论框弹出*/
    public static void Secondary_comments(Context context, String titleTex, ImagesShow imagesShow) {
        // Second-level comment sheet: titleTex fills the header, closeLay reports 0 and deleteTv
        // reports 1, each closing the dialog afterwards.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.secondary_comments);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        LinearLayout closeLay = warninDialog.findViewById(R.id.closeLay);
        TextView deleteTv = warninDialog.findViewById(R.id.deleteTv);
        TextView secondaryTitle = warninDialog.findViewById(R.id.secondaryTitle);

        // Concatenating with an empty string turns a null titleTex into the text "null" instead of
        // throwing.
        secondaryTitle.setText("" + titleTex);
        RoundedImageView itemImg = warninDialog.findViewById(R.id.itemImg);
        TextView younameTv = warninDialog.findViewById(R.id.younameTv);
        TextView timeTv = warninDialog.findViewById(R.id.timeTv);
        LinearLayout sexLay = warninDialog.findViewById(R.id.sexLay);
        ImageView sexImg = warninDialog.findViewById(R.id.sexImg);
        TextView sexTv = warninDialog.findViewById(R.id.sexTv);
        // The gender badge gets fixed values here, the text "age" with the boy background and
        // icon, rather than anything taken from the arguments.
        sexTv.setText("age");
        sexLay.setBackground(context.getResources().getDrawable(R.drawable.sex_boylay));
        sexImg.setImageResource(R.mipmap.ic_c_boy);
        TextView contentTv = warninDialog.findViewById(R.id.contentTv);
        TextView zanImgItem = warninDialog.findViewById(R.id.zanImgItem);
        TextView messTv = warninDialog.findViewById(R.id.messTv);

        ImageView zanBottomImg = warninDialog.findViewById(R.id.zanBottomImg);
        RecyclerView recyView = warninDialog.findViewById(R.id.RecyView);

        TextView showTv = warninDialog.findViewById(R.id.showTv);
        RelativeLayout hideInputLay = warninDialog.findViewById(R.id.hideInputLay);
        RelativeLayout showInputLay = warninDialog.findViewById(R.id.showInputLay);
        EditText showEt = warninDialog.findViewById(R.id.showEt);
        TextView fabuTv = warninDialog.findViewById(R.id.fabuTv);


        closeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(0);
                warninDialog.dismiss();
            }
        });

        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }

    /*举报用户*/
    public static void JuBaoyonghuDialog(Context context, ImagesShow imagesShow) {
        // Report-user prompt with the same codes as the other report dialogs: 0 for quxiaoTv, 1
        // for jubaoTv.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.jubao_yonghu);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);


        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);
        TextView jubaoTv = warninDialog.findViewById(R.id.jubaoTv);


        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(0);
                warninDialog.dismiss();
            }
        });

        jubaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }


    /*权限说明*/
    public static void QuanxainDialog(Context context, ImagesShow imagesShow) {
        // Single-button permission notice: jubaoTv reports 1 then closes; back press closes
        // without a report.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.quanxianmess);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        TextView jubaoTv = warninDialog.findViewById(R.id.jubaoTv);
        jubaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });
        warninDialog.show();
    }


    /*用户联系方式*/
    public static void LianxiFSDialog(Context context, PayLookNumBean payLookNumBean, ImagesShow imagesShow) {
        // Shows the contact details from payLookNumBean as a two-column grid of three cells, so
        // phone and QQ share the first row and WeChat sits alone on the second; closeTv reports 1.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.lianxifangshi);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        TextView closeTv = warninDialog.findViewById(R.id.closeTv);
        RecyclerView phoneRvw = warninDialog.findViewById(R.id.phoneRvw);
        // The add order fixes the grid order; each entry is a fixed label followed by the getter's
        // value turned into text by concatenation.
        List<String> stringList = new ArrayList<>();
        stringList.add("电话：" + payLookNumBean.getMobile());
        stringList.add("QQ：" + payLookNumBean.getQq());
        stringList.add("微信：" + payLookNumBean.getWx());

        phoneRvw.setLayoutManager(new GridLayoutManager(context, 2));
        phoneRvw.addItemDecoration(new ItemDecoration(context, context.getResources().getColor(R.color.white), 0, 10));
        PhoneNumAdapter comAdapter = new PhoneNumAdapter(R.layout.numpay_item, stringList);
        phoneRvw.setAdapter(comAdapter);

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });
        warninDialog.show();
    }

    /**
     * Minimal adapter binding each string unchanged into the item_sowtv view of its item layout.
     */
    public static class PhoneNumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PhoneNumAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_sowtv, item);
        }
    }

    /*支付提醒*/
    private static List<PayWayItemBean> paydatas = new ArrayList<>();
    /**
     * Position last chosen in the payment list, kept statically across calls and sent as the pay
     * code; it starts at 0 and the click handler only ever writes the tapped position into it.
     */
    private static int paywarnum;

    /**
     * Payment reminder with a one-row method list: zhifuTv reports the chosen position, quxiaoTv
     * reports 5 and payVipTv reports 6, so 5 and 6 must stay outside the range of list positions
     * for the caller to tell them apart.
     */
    public static void ZhifuTiXingDialog(Context context, ImagesShow imagesShow) {
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.pay_tixing);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        // paydatas is static and reused across calls, so it is emptied first; without this each
        // call would append one more row.
        paydatas.clear();

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        RecyclerView zhifuRecyView = warninDialog.findViewById(R.id.zhifuRecyView);
        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);
        TextView payVipTv = warninDialog.findViewById(R.id.payVipTv);
        TextView zhifuTv = warninDialog.findViewById(R.id.zhifuTv);

        zhifuRecyView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Only one method row is added, checked by default, so after the clear the list holds
        // exactly one item at position 0.
        PayWayItemBean payWayItemBean = new PayWayItemBean();
        payWayItemBean.setTitle("微信支付");
        payWayItemBean.setCheck(true);
        paydatas.add(payWayItemBean);
        // The adapter is built over the static paydatas list itself, so the click handler's writes
        // to it are what notifyDataSetChanged redraws.
        PayWayDialogAdapter payWayDialogAdapter = new PayWayDialogAdapter(R.layout.payway_item, paydatas);
        zhifuRecyView.setAdapter(payWayDialogAdapter);
        payWayDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is unchecked first, so the test that follows always finds the tapped
                // row unchecked and sets it: tapping row 0 leaves row 0 checked and paywarnum at
                // 0.
                for (int i = 0; i < paydatas.size(); i++) {
                    paydatas.get(i).setCheck(false);
                }
                if (paydatas.get(position).isCheck()) {
                    paydatas.get(position).setCheck(false);
                } else {
                    paydatas.get(position).setCheck(true);
                }
                // A full refresh is used because any row's check state may have changed, not only
                // the tapped one.
                payWayDialogAdapter.notifyDataSetChanged();
                paywarnum = position;
            }
        });

        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(5);
                warninDialog.dismiss();
            }
        });

        zhifuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the stored position rather than a fixed code; with the single row this is
                // always 0.
                imagesShow.onItemClick(paywarnum);
                warninDialog.dismiss();
            }
        });

        payVipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(6);
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }


    /*新闻添加*/
    public static void AddNewsShowDialog(Context context, ImagesShow imagesShow) {
        // Bottom-anchored chooser: yuanhangImg reports 0, zhuanzaiImg reports 1 and closeeImg
        // closes without a callback.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.addsnewsshow_dialog);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        ImageView yuanhangImg = warninDialog.findViewById(R.id.yuanhangImg);
        ImageView zhuanzaiImg = warninDialog.findViewById(R.id.zhuanzaiImg);
        ImageView closeeImg = warninDialog.findViewById(R.id.closeeImg);

        yuanhangImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(0);
                warninDialog.dismiss();
            }
        });

        zhuanzaiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        closeeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warninDialog.dismiss();
            }
        });


        warninDialog.show();
    }


    /*公会关注*/
    public static void GongHuiDialog(Context context, ImagesShow imagesShow) {
        // Bottom-anchored sheet whose only wired view, noLay, reports 0 and closes; back press is
        // the other way out and reports nothing.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.gonghuiguanzhu_dialog);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        LinearLayout noLay = warninDialog.findViewById(R.id.noLay);

        noLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(0);
                warninDialog.dismiss();
            }
        });
        warninDialog.show();
    }

    /*主播关注*/
    public static void ZhuBoDialog(Context context, ImagesShow imagesShow) {
        // Bottom-anchored follow prompt: quxiaoTv reports 0 and gaunzhuTv reports 1, each then
        // closing the sheet.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.zhuboguanzhu_dialog);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        TextView gaunzhuTv = warninDialog.findViewById(R.id.gaunzhuTv);
        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);

        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(0);
                warninDialog.dismiss();
            }
        });
        gaunzhuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });

        warninDialog.show();
    }

    /*报名支付方式*/
    public static void PayNumWhoDialog(Context context, ImagesShow imagesShow) {
        // Bottom-anchored payment method picker: wecatLay reports 1, AlipayLay reports 2, and
        // quxiaoTv closes without a report.
        Dialog warninDialog = new Dialog(context, R.style.dialog3);
        warninDialog.setContentView(R.layout.paynum_who_dialog);
        warninDialog.setCancelable(true);
        warninDialog.setCanceledOnTouchOutside(false);

        Window window = warninDialog.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        LinearLayout wecatLay = warninDialog.findViewById(R.id.wecatLay);
        LinearLayout alipayLay = warninDialog.findViewById(R.id.AlipayLay);
        TextView quxiaoTv = warninDialog.findViewById(R.id.quxiaoTv);

        wecatLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(1);
                warninDialog.dismiss();
            }
        });
        alipayLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagesShow.onItemClick(2);
                warninDialog.dismiss();
            }
        });
        quxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                warninDialog.dismiss();
            }
        });
        warninDialog.show();
    }


    /**
     * Shared result callback for the picker dialogs; pos is a per-dialog code and only a list
     * index in ZhifuTiXingDialog, so each caller must read it against the method it opened.
     */
    public interface ImagesShow {
        void onItemClick(int pos);
    }

    public static void showImgsDialog(Context context, ImagesShow imagesShow2) {
    }

    /**
     * Result callback that carries the chosen family bean itself instead of a code.
     */
    public interface GonghuiShow {
        void onItemClick(UserAuthFamilyBean authFamilyBean);
    }

    /**
     * Shorthand with a null title, so Builder keeps the layout's own title text.
     */
    public static void showSimpleDialog(Context context, String content, boolean cancelable, SimpleCallback callback) {
        showSimpleDialog(context, null, content, cancelable, callback);
    }

    /**
     * Builds a non-input confirm dialog with the layout's default button labels and shows it at
     * once; confirm dismisses before calling back with an empty string.
     */
    public static void showSimpleDialog(Context context, String title, String content,
                                        boolean cancelable, SimpleCallback callback) {
        new Builder(context)
                .setTitle(title)
                .setContent(content)
                .setClickCallback(callback)
                .build()
                .show();
    }

    /**
     * Input type codes read by Builder.build: 1 to 3 replace the content view's input type, while
     * 0 or any other value leaves the type the layout defines.
     */
    public static final int INPUT_TYPE_TEXT = 0;
    public static final int INPUT_TYPE_NUMBER = 1;
    public static final int INPUT_TYPE_NUMBER_PASSWORD = 2;
    public static final int INPUT_TYPE_TEXT_PASSWORD = 3;

    /**
     * Input prompt that closes on back press or an outside touch; a maxLength above 0 caps the
     * typed length and the hint applies only when non-empty. Confirm does not dismiss, so the
     * callback must close the dialog it receives.
     */
    public static void showSimpleInputDialog(Context context, String title, String hint,
                                             int inputType, int maxLength, SimpleCallback callback) {
        new Builder(context)
                .setTitle(title)
                .setCancelable(true)
                .setInput(true)
                .setHint(hint)
                .setInputType(inputType)
                .setLength(maxLength)
                .setClickCallback(callback)
                .build()
                .show();
    }

    /**
     * Passes a null hint, so the layout's own hint stays.
     */
    public static void showSimpleInputDialog(Context context, String title, int inputType,
                                             int maxLength, SimpleCallback callback) {
        showSimpleInputDialog(context, title, null, inputType, maxLength, callback);
    }

    /**
     * A maxLength of 0 means build installs no length filter.
     */
    public static void showSimpleInputDialog(Context context, String title, int inputType, SimpleCallback callback) {
        showSimpleInputDialog(context, title, inputType, 0, callback);
    }

    /**
     * Plain text input with no hint and no length cap.
     */
    public static void showSimpleInputDialog(Context context, String title, SimpleCallback callback) {
        // INPUT_TYPE_TEXT keeps the layout's own input type.
        showSimpleInputDialog(context, title, INPUT_TYPE_TEXT, callback);
    }

    /**
     * Confirm and cancel callback for Builder dialogs; Builder invokes onCancelClick only when the
     * callback also implements SimpleCallback2.
     */
    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String inputContent);

        void onCancelClick();
    }

    /**
     * Collects options through chained setters and turns them into one unshown Dialog in build;
     * unset strings keep the layout's texts and unset flags stay false.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mContent;
        /**
         * Confirm and cancel labels; null or empty keeps the labels the layout defines.
         */
        private String mConfrimString;
        private String mCancelString;
        /**
         * Selects the dialog style in build: true picks R.style.dialog, false R.style.dialog3.
         */
        private boolean mBackgroundDimEnabled;
        /**
         * Applied both to back-press cancel and to outside-touch cancel; false unless set.
         */
        private boolean mCancelable;
        /**
         * Selects dialog_input over dialog_simple and changes confirm: the typed text is passed on
         * and the dialog stays open.
         */
        private boolean mInput;
        private String mHint;
        private int mInputType;
        /**
         * Maximum input length; only values above 0 install a filter, and only when the content
         * view is an EditText.
         */
        private int mLength;
        private SimpleCallback mClickCallback;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        public Builder setConfrimString(String confrimString) {
            this.mConfrimString = confrimString;
            return this;
        }

        public Builder setCancelString(String cancelString) {
            this.mCancelString = cancelString;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        public Builder setBackgroundDimEnabled(boolean enabled) {
            this.mBackgroundDimEnabled = enabled;
            return this;
        }

        public Builder setInput(boolean input) {
            this.mInput = input;
            return this;
        }

        public Builder setHint(String hint) {
            this.mHint = hint;
            return this;
        }


        public Builder setInputType(int inputType) {
            this.mInputType = inputType;
            return this;
        }

        public Builder setLength(int length) {
            this.mLength = length;
            return this;
        }


        public Builder setClickCallback(SimpleCallback callback) {
            this.mClickCallback = callback;
            return this;
        }

        /**
         * Builds in a fixed order: style and layout first, then texts, input type and length
         * filter, and finally one listener shared by both buttons that tells them apart by view
         * id.
         */
        public Dialog build() {
            Dialog dialog = new Dialog(mContext, mBackgroundDimEnabled ? R.style.dialog : R.style.dialog3);
            dialog.setContentView(mInput ? R.layout.dialog_input : R.layout.dialog_simple);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            TextView title = dialog.findViewById(R.id.title);
            if (!TextUtils.isEmpty(mTitle)) {
                title.setText(mTitle);
            }
            TextView content = dialog.findViewById(R.id.content);
            // Hint and text are applied independently; the hint shows only while the content is
            // empty, so a non-empty mContent hides it.
            if (!TextUtils.isEmpty(mHint)) {
                content.setHint(mHint);
            }
            if (!TextUtils.isEmpty(mContent)) {
                content.setText(mContent);
            }
            // Example: INPUT_TYPE_NUMBER_PASSWORD yields TYPE_CLASS_NUMBER |
            // TYPE_NUMBER_VARIATION_PASSWORD, a masked digit field.
            if (mInputType == INPUT_TYPE_NUMBER) {
                content.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (mInputType == INPUT_TYPE_NUMBER_PASSWORD) {
                content.setInputType(InputType.TYPE_CLASS_NUMBER |
                        InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            } else if (mInputType == INPUT_TYPE_TEXT_PASSWORD) {
                content.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // A length of 0 or below skips the filter; setFilters replaces any filters the layout
            // declared for the field.
            if (mLength > 0 && content instanceof EditText) {
                InputFilter[] filters = {new InputFilter.LengthFilter(mLength)};
                content.setFilters(filters);
            }
            TextView confrim = (TextView) dialog.findViewById(R.id.btn_confirm);
            if (!TextUtils.isEmpty(mConfrimString)) {
                confrim.setText(mConfrimString);
            }
            TextView cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
            if (!TextUtils.isEmpty(mCancelString)) {
                cancel.setText(mCancelString);
            }

            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // One listener serves both buttons, so any view other than btn_confirm is
                    // handled as cancel.
                    if (v.getId()  == R.id.btn_confirm) {

                        if (mClickCallback != null) {
                            // Input mode passes the current text and leaves the dialog open so the
                            // callback can check it and dismiss; plain mode dismisses first and
                            // passes an empty string.
                            if (mInput) {
                                mClickCallback.onConfirmClick(dialog, content.getText().toString());
                            } else {
                                dialog.dismiss();
                                mClickCallback.onConfirmClick(dialog, "");
                            }
                        } else {
                            // With no callback, confirm simply closes the dialog.
                            dialog.dismiss();
                        }
                    } else {
                            // Cancel always dismisses; the callback hears of it only through
                            // SimpleCallback2, so a plain SimpleCallback never gets onCancelClick
                            // from here.
                            dialog.dismiss();
                        if (mClickCallback instanceof SimpleCallback2) {
                            ((SimpleCallback2) mClickCallback).onCancelClick();
                        }
                    }
                }
            };
            confrim.setOnClickListener(listener);
            cancel.setOnClickListener(listener);

            return dialog;
        }
    }

    /**
     * Date picker that reports the chosen date as a yyyy-MM-dd string and as separate year, month
     * and day strings, refusing dates later than the current moment.
     */
    public static void showDatePickerDialog(Context context, DataPickerCallback callback) {

        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        DatePicker datePicker = dialog.findViewById(R.id.datePicker);
        // calendar holds the picked date and keeps the time of day from when the dialog opened,
        // since only year, month and day are ever set on it.
        Calendar calendar = Calendar.getInstance();
        timeBean timeBean = new timeBean();
        // 未改动日期时直接确认，也要返回当前日期
        timeBean.setYears(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so the stored month adds 1: a Calendar month of 2 is
        // stored as 3.
        timeBean.setMoth(calendar.get(Calendar.MONTH) + 1);
        timeBean.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        // Seeds the picker with today's date; its listener fires only on changes, which is why
        // timeBean was filled above.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        logXutis.e("111111==>" + monthOfYear);
                        // 设置日期数据，这里可以根据需要进行处理
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // monthOfYear is zero-based like Calendar.MONTH, so timeBean gets it
                        // shifted by 1 while calendar receives the raw value.
                        timeBean.setYears(year);
                        timeBean.setMoth(monthOfYear + 1);
                        timeBean.setDay(dayOfMonth);
                    }
                });


        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_confirm) {

                    // Without a callback, confirm does nothing and the dialog stays open.
                    if (callback != null) {

                        // Because calendar kept the opening time of day, picking today passes this
                        // check while any later day fails it, showing a toast and leaving the
                        // dialog open.
                        if (calendar.getTime().getTime() > new Date().getTime()) {
                            Toast.makeText(context, "请选择正确的日期", Toast.LENGTH_LONG).show();
                        } else {

                            // The formatted string pads month and day to two digits, while
                            // onShowYear_moth_Day below gets unpadded numbers: a month stored as 3
                            // appears as 03 here and as 3 there.
                            String date = DateFormat.format("yyyy-MM-dd", calendar).toString();
                            callback.onConfirmClick(date);
                            logXutis.e("222222==>" + timeBean.getMoth());

                            // onConfirmClick runs before this call, and both run before the dialog
                            // is dismissed.
                            callback.onShowYear_moth_Day("" + timeBean.getYears(), "" + timeBean.getMoth(), "" + timeBean.getDay());

                            dialog.dismiss();
                        }
                    }
                } else {
                    dialog.dismiss();
                }
            }
        };
        // Both buttons share one listener, which branches on the view id.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        dialog.show();
    }

    /**
     * Mutable holder for the picked year, 1-based month and day, written by the picker listener
     * and read on confirm.
     */
    public static class timeBean {
        int day;
        int moth;
        int years;

        public int getYears() {
            return years;
        }

        public void setYears(int years) {
            this.years = years;
        }

        public int getMoth() {
            return moth;
        }

        public void setMoth(int moth) {
            this.moth = moth;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }
    }

    /**
     * Receives the picked date twice on confirm: once formatted, once as separate unpadded parts.
     */
    public interface DataPickerCallback {
        void onConfirmClick(String date);

        void onShowYear_moth_Day(String year, String moth, String day);
    }


    /**
     * Marker subtype: Builder calls onCancelClick only when the callback is an instance of this
     * interface.
     */
    public interface SimpleCallback2 extends SimpleCallback {
        @Override
        void onCancelClick();
    }






    /**
     * Optional listener forwarded from onDismiss; while null, dismissing does nothing beyond the
     * fragment's own handling.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Runs the fragment's own dismiss handling first, then the listener; EventBus.unregister is
     * reached only when a listener was set.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Adds this fragment through its own transaction instead of the base show, committing with
     * commitAllowingStateLoss so the call does not throw IllegalStateException after the host's
     * state is saved.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void show(FragmentManager manager, String tag) {
        // The reflective block acts on a new DialogFragment created here, not on this instance,
        // and any exception it raises is printed and swallowed so the transaction below still
        // runs.
        try {
            Class clazz = Class.forName("androidx.fragment.app.DialogFragment");
            Constructor con = clazz.getConstructor();
            Field dismissed =  clazz.getDeclaredField(" mDismissed");
            Object dialogFragment = con.newInstance();
            dismissed.setAccessible(true);
            dismissed.set(dialogFragment,false);

            Field shown =  clazz.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(dialogFragment,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        // Added by tag with no container, the way a DialogFragment attaches; the commit is
        // asynchronous, so the dialog appears after the transaction executes.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
