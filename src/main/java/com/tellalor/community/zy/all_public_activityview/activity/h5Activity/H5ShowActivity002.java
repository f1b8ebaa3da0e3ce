/*
 * Shows a web article in a WebView, with a comment list, a like button and a share action below
 * it. main() binds views and starts independent server requests for like state, share channels and
 * share info. It then loads the url through a WebViewClient that drives a loading dialog and an
 * error overlay, and fetches page 1 of comments into listData, which CommDeatilAdapter renders.
 * Likes change the screen at once, and comment posts reload the list from page 1 after a 200
 * reply. The closing of the soft keyboard is detected from layout shifts of the input bar, which
 * swaps the input row back for the collapsed row.
 */
package com.tellalor.community.zy.all_public_activityview.activity.h5Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.R2;
import com.tellalor.community.zy.all_public_activityview.activity.SecondDetailActivity02;
import com.tellalor.community.zy.all_public_activityview.bean.isH5ZanBean;
import com.tellalor.community.zy.all_public_activityview.xutis.ViewUtils;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.CommunityDetailItemBean;
import com.tellalor.community.zy.common.bean.MyNewsBean;
import com.tellalor.community.zy.common.bean.ShareTYpeBean;
import com.tellalor.community.zy.common.bean.UnfenXinaBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.viewAdapter.commdeatiladapter.CommDeatilAdapter;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.UmengShare;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/allpublic/h5show002")
public class H5ShowActivity002 extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {
    @Autowired
    String url;
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @Autowired
    String Title;
    @Autowired
    String uid;

    @BindView(R2.id.showtitletv)
    TextView showtitletv;
    @BindView(R2.id.mWebView)
    WebView mWebView;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.pcRecyclerView)
    RecyclerView newSHoRecyView;
    @BindView(R2.id.SmartRes)
    SmartRefreshLayout SmartRes;
    @BindView(R2.id.showCaiZanLay)
    LinearLayout showCaiZanLay;
    @BindView(R2.id.showEt)
    EditText showEt;
    @BindView(R2.id.showTv)
    TextView showTv;
    @BindView(R2.id.showLay)
    LinearLayout showLay;
    @BindView(R2.id.fabuTv)
    TextView fabuTv;
    @BindView(R2.id.showInputLay)
    RelativeLayout showInputLay;
    @BindView(R2.id.h5show)
    FrameLayout h5show;
    @BindView(R2.id.iv_right)
    ImageView iv_right;
    @BindView(R2.id.caiYesTv)
    TextView caiYesTv;
    @BindView(R2.id.zanLay)
    LinearLayout zanLay;
    @BindView(R2.id.zanImgNiu)
    ImageView zanImgNiu;
    @BindView(R2.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R2.id.hideRalyu)
    RelativeLayout hideRalyu;

    UnfenXinaBean unfenXinaBean;
    MyNewsBean myNewsBeans;
    /**
     * The extra named "id" lands here, and every request sends it as text through id_2 + "".
     */
    @Autowired(name = "id")
    int id_2;

    /**
     * Comment page to request next. Code that sets it back to 1 also clears listData, so the list
     * is rebuilt from the start.
     */
    int page = 1;
    CommDeatilAdapter commDeatilAdapter;

    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener listener;
    /**
     * Like count shown in caiYesTv. It is seeded from the server in shwozanMesage and then changed
     * locally by one per tap.
     */
    int num = 0;

    /**
     * Main-thread handler used by setUrl. onDestroy empties its queue so a queued load is dropped
     * before mWebView is set to null.
     */
    private Handler handler = new Handler();
    isH5ZanBean zben;
    @Override
    protected void main() {
        super.main();
        // Every @BindView field is null until this call, so binding must come before any view
        // access below.
        ButterKnife.bind(this);
        logXutis.e("h5url=====>" + url);
        SmartRes.setOnRefreshLoadMoreListener(this);
        // Only load-more is enabled, so further pages arrive through onLoadMore as the user
        // scrolls to the bottom.
        SmartRes.setEnableRefresh(false);
        SmartRes.setEnableLoadMore(true);
        h5show.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.fenxiang);
        showtitletv.setText("" + Title);
        // The dialog is created before loadUrl so RedChatWebViewClient.onPageStarted finds it
        // non-null and shows it.
        dialog = DialogUitl.loadingDialog(this, "加载中...");
        // is_journalismAction and fearshShow start here and sharejournalismAction further down.
        // They run in parallel, and each fills its own field (zben, shareTYpeBean, unfenXinaBean)
        // only when its reply code is 200.
        is_journalismAction();
        fearshShow();
        if (null != url) {
            // Exposes a JavascriptInterface object to page scripts under the name imagelistner,
            // the name the injected image-click script calls.
            mWebView.addJavascriptInterface(new JavascriptInterface(getApplicationContext()), "imagelistner");
            mWebView.setHorizontalScrollBarEnabled(false);//滚动条水平不显示
            mWebView.setVerticalScrollBarEnabled(false); //垂直不显示
            // 设置支持JavaScript脚本
            mWebView.getSettings().setJavaScriptEnabled(true);
            // 设置启动DOM缓存
            mWebView.getSettings().setDomStorageEnabled(true);
            // 设置 WebView 支持通过JS打开新的窗口
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // 设置在 WebView 内是否允许使用多窗口
            mWebView.getSettings().setSupportMultipleWindows(true);
            mWebView.setWebViewClient(new MyWebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient());
            // This client shows and dismisses the loading dialog, reveals rl_bottom when a page
            // finishes and shows showLay when a load fails.
            RedChatWebViewClient client = new RedChatWebViewClient();
            mWebView.setWebViewClient(client);
            mWebView.loadUrl(url);
            WebSettings settings = mWebView.getSettings();
            settings.setMediaPlaybackRequiresUserGesture(false);
            // With both flags false, pages loaded from file: URLs cannot read other files or
            // content from other origins through scripts.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setBlockNetworkImage(false);//允许加载网络图片
            // 允许加载HTTP和HTTPS混合内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // MIXED_CONTENT_ALWAYS_ALLOW only exists from API 21, hence the version check.
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        newSHoRecyView.setLayoutManager(manager);
        // The adapter keeps this same list object, so later code must change listData in place
        // (clear, addAll, remove) rather than assign a new list.
        listData.clear();
        commDeatilAdapter = new CommDeatilAdapter(R.layout.commdetail_item_1, listData);
        newSHoRecyView.setAdapter(commDeatilAdapter);
        commDeatilAdapter.setOnItemChildClickListener(this);
        int id_2 = this.id_2;
        page = 1;
        listData.clear();
        // Loads page 1 of comments; JournalismcommentinfoAction appends the results to listData.
        JournalismcommentinfoAction();
        //分享次数info
        sharejournalismAction();
        // 键盘隐藏

        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight(); //获取屏幕高度
        // Example: a screen 1920 pixels high gives a keyHeight of 640, so only a layout move of
        // more than 640 pixels counts as the keyboard opening or closing.
        keyHeight = screenHeight / 3;//弹起高度阈值为屏幕高度的1/3

        // showInputLay is pushed up when the keyboard opens and drops back when it closes, so
        // comparing its old and new bottom edges tells the two apart.
        showInputLay.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {
//                现在认为只要控件将Activity向上推的高度超过了 1/3屏幕高，就认为软键盘弹起
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
                    // Bottom edge moved up by more than keyHeight, which means the keyboard
                    // opened; this branch only logs.
                    logXutis.e("软键盘测试","打开打开1111111111");
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
                    logXutis.e("软键盘测试","关闭关闭22222222");
                    // Bottom edge moved down by more than keyHeight, so the keyboard closed: the
                    // draft is discarded and hideRalyu replaces the input row. The zero checks
                    // skip the first layout pass, which has no previous position.
                    showEt.setText("");
                    showInputLay.setVisibility(View.GONE);
                    hideRalyu.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * The script joins every img src into one comma-separated string and gives each image an
     * onclick that passes that whole string, not just the clicked src, to imagelistner.openImage.
     * Example: two images a and b give "a,b,".
     */
    private void addImageClickListner() {
        Log.d("TAG", "addImageClickListner: 注入代码");
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        //也就是说不需要去修改h5的代码
        mWebView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\");"
                + "var imgurl=''; "
                + "for(var i=0;i<objs.length;i++) "
                + " {imgurl+=objs[i].src+',';    objs[i].onclick=function()     "
                + " {          imagelistner.openImage(imgurl);      }  }"
                + "})()");
    }

    /**
     * Asks the server whether this article is liked and for its like count. On a 200 reply the
     * first data element is parsed into zben and shown; otherwise the like row keeps its layout
     * defaults.
     */
    private void is_journalismAction() {
        HttpUtil.is_journalism(this, id_2 + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (200 == code) {
                    zben = JSON.parseObject(data[0], isH5ZanBean.class);
                    shwozanMesage();
                }
            }
        });
    }

    private void shwozanMesage() {
        // Copies the server state into is_journalism and num, the fields the zanLay tap handler
        // flips and counts from. A value of 1 means liked.
        is_journalism = zben.getIs_journalism();
        num = zben.getNum();
        caiYesTv.setText(num + "");
        if (is_journalism == 1) {
            zanLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
            zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
        } else {
            zanLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
            zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_show002;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers undoes the pauseTimers call in onPause. WebView timers are process-wide, so
        // they pause and resume together with this screen.
        mWebView.resumeTimers();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // WebView.onPause exists from API 11.
        if (Build.VERSION.SDK_INT >= 11) {
            mWebView.onPause();
        }
        mWebView.pauseTimers();
    }

    int is_journalism = 0;

    /**
     * Sends a like for the article. The reply is ignored because onViewClicked has already updated
     * the screen.
     */
    private void goodjournalismAction() {
        HttpUtil.goodjournalism(this, id_2 + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {

            }
        });
    }

    /**
     * Removes the like; as in goodjournalismAction, the reply is not checked.
     */
    private void delgoodjournalismAction() {
        HttpUtil.delgoodjournalism(this, id_2 + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {

            }
        });
    }

    /**
     * Fetches this article's share payload (image, link, title, detail) into unfenXinaBean. A 200
     * reply with no data leaves the field null, and ShareOtherType then does nothing.
     */
    private void sharejournalismAction() {
        HttpUtil.sharejournalism(this, url, id_2 + "", 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (200 == code) {
                    if (data.length > 0) {
                        unfenXinaBean = JSON.parseObject(data[0], UnfenXinaBean.class);
                    }
                }
            }
        });
    }

    /**
     * ButterKnife routes all listed views here. The final else branch is reached only for showLay,
     * the error overlay.
     */
    @OnClick({R2.id.btn_back, R2.id.showLay, R2.id.fabuTv, R2.id.zanLay, R2.id.iv_right, R2.id.showTv})
    public void onViewClicked(View view) {
        int itemid = view.getId();
        if (itemid == R.id.btn_back) {
            // The toolbar back button always closes the screen, unlike the hardware back key,
            // which first steps back through web history in onKeyDown.
            mWebView.goBack();
            mWebView.loadUrl("about:blank");
            finish();
        } else if (itemid == R.id.showTv) {
            // Swaps the collapsed row for the input row and raises the keyboard; the layout
            // listener in main swaps them back when the keyboard closes.
            hideRalyu.setVisibility(View.GONE);
            showInputLay.setVisibility(View.VISIBLE);
            showKeyBoard(this, showEt);
        } else if (itemid == R.id.fabuTv) {
            if (TextUtils.isEmpty(getEditS())) {
                showToast("\u8bf7\u8bc4\u8bba\u8f93\u5165\u5185\u5bb9");
                return;
            }
            // The reply is sent with the current text and the field is cleared at once.
            // addJournalismReplyAction writes the text back if the server rejects it.
            addJournalismReplyAction();
            showEt.setText("");
        } else if (itemid == R.id.iv_right) {
            shareauthAction();
        } else if (itemid == R.id.zanLay) {
            // The screen flips before the request is sent. Example: num 4, not liked, becomes 5
            // and liked; a second tap brings it back to 4 and not liked.
            if (is_journalism == 0) {
                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
                is_journalism = 1;
                num += 1;
                caiYesTv.setText(num + "");
                goodjournalismAction();
            } else {
                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
                is_journalism = 0;
                // Clamps at zero: with num at 0 the label shows 0 and num is left unchanged.
                if (num < 1) {
                    caiYesTv.setText("0");
                } else {
                    num -= 1;
                    caiYesTv.setText(num + "");
                }
                delgoodjournalismAction();
            }
        } else {
            // Tapping the error overlay hides it and reloads the original url through setUrl.
            hideNetWorkNoConnected();
            setUrl(url);
        }
    }

    ShareTYpeBean shareTYpeBean;

    /**
     * Does nothing until fearshShow has loaded shareTYpeBean. Dialog position 0 is not passed on;
     * every other position goes to ShareOtherType.
     */
    private void shareauthAction() {
        if (shareTYpeBean == null) {
            return;
        }
        DialogUitl dialogUitl = new DialogUitl();
        dialogUitl.ShareOther(this, shareTYpeBean, new DialogUitl.ImagesShow() {
            @Override
            public void onItemClick(int position) {
                if (position != 0) {
                    ShareOtherType(position);
                }
            }
        });
    }

    /**
     * Needs unfenXinaBean from sharejournalismAction. The dialog position is passed unchanged to
     * UmengShare.shareWeb to choose the share channel.
     */
    private void ShareOtherType(int position) {
        if (unfenXinaBean == null) {
            return;
        }
        UmengShare.getInstance(this);
        UmengShare.shareWeb(this, unfenXinaBean.getImg(), unfenXinaBean.getSharejournalism(), unfenXinaBean.getTitle(), unfenXinaBean.getDetail(), position);
    }

    /**
     * Loads the available share channels into shareTYpeBean when the reply code is 200.
     */
    private void fearshShow() {
        HttpUtil.share_type(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (200 == code) {
                    shareTYpeBean = JSON.parseObject(data[0], ShareTYpeBean.class);
                }
            }
        });
    }

    /**
     * 隐藏键盘
     *
     * @param editText 输入框
     */
    public static void hideKeyBoard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Posts a top-level reply (the 0 argument) to this article. content is captured before the
     * request so it can be written back into the field on failure.
     */
    private void addJournalismReplyAction() {
        //评论回复
        final String content = getEditS();
        HttpUtil.addJournalismReply(this, id_2 + "", content, 0,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        // On success the list is cleared and fetched again from page 1, the
                        // keyboard is hidden and the collapsed row comes back.
                        if (200 == code) {
                            page = 1;
                            listData.clear();
                            hideKeyBoard(H5ShowActivity002.this, showEt);
                            hideRalyu.setVisibility(View.VISIBLE);
                            showInputLay.setVisibility(View.GONE);
                            JournalismcommentinfoAction();
                        } else {
                            showToast(msg);
                            showEt.setText(content);
                        }
                    }
                });
    }

    /**
     * 设置url
     */
    protected void setUrl(final String url) {
        // The load is posted to the main-thread handler rather than run inline, so it runs after
        // the current click handling returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }

    /**
     * showLay is the error overlay that RedChatWebViewClient.onReceivedError makes visible.
     */
    private void hideNetWorkNoConnected() {
        if (showLay != null) {
            showLay.setVisibility(View.GONE);
        }
    }

    /**
     * position indexes listData directly, because the adapter was built on that same list.
     */
    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        int itemid = view.getId();
        if (itemid == R.id.ImgDelete) {
            DialogUitl.DeleteDialog(this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int index) {
                    // Only index 1 from the delete dialog starts the deletion; any other index
                    // does nothing.
                    if (index == 1) {
                        delpublishAction(position);
                    }
                }
            });
        } else if (itemid == R.id.rightImgViewZan) {
            ImageView zanImg = (ImageView) view.findViewById(R.id.rightImgViewZan);
            // Plays the tap animation on the icon before the like state is toggled.
            BitAllMap.anmoImg(zanImg);
            // The row's current my_praise decides whether this tap likes or unlikes the comment.
            infoZanAction(position, listData.get(position).getMy_praise(), zanImg);
        } else if (itemid == R.id.huifuTv) {
            logXutis.e("listData====>" + listData.size());
            logXutis.e("position====>" + position);
            // Opens the reply thread for this comment, passing the row bean in a Bundle under
            // "ldbundle" and the article id under "id".
            Intent intent = new Intent(this, SecondDetailActivity02.class);
            Bundle ldbundle = new Bundle();
            ldbundle.putSerializable("listData", listData.get(position));
            intent.putExtra("ldbundle", ldbundle);
            logXutis.e("id====>" + id_2);
            intent.putExtra("id", id_2);
            startActivity(intent);
            overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);//进入动画和退出动画
        }
    }

    /**
     * Toggles one comment's like: the server call, the icon and the bean's count and my_praise
     * change together. notifyItemChanged then rebinds only that row.
     */
    private void infoZanAction(int position, int my_praise, ImageView zanImg) {
        logXutis.e("item点赞", "mypraise==>" + my_praise);
        if (my_praise == 1) {
            // Sends 2 to unlike here and 1 to like in the else branch. Example: praise_num 5 with
            // my_praise 1 becomes 4 with my_praise 0, while praise_num 0 stays 0.
            infoItemShow(position, 2);
            zanImg.setImageResource(R.mipmap.zan_no);
            logXutis.e("item点赞", "mypraise==>111111111111111");
            int praise_num = listData.get(position).getPraise_num();//点赞数量
            if (praise_num > 0) {
                listData.get(position).setPraise_num(praise_num - 1);
            } else {
                listData.get(position).setPraise_num(0);
            }
            listData.get(position).setMy_praise(0);
        } else {
            infoItemShow(position, 1);
            logXutis.e("item点赞", "mypraise==>2222222222222");
            zanImg.setImageResource(R.mipmap.new_zan_yes_1);
            int praise_num = listData.get(position).getPraise_num();
            // Example: praise_num 5 with my_praise 0 becomes 6 with my_praise 1.
            listData.get(position).setPraise_num(praise_num + 1);
            listData.get(position).setMy_praise(1);
        }
        commDeatilAdapter.notifyItemChanged(position);
    }

    /**
     * Sends the like state for the comment at position, with type 2. The reply is only logged, so
     * the local toggle stands whatever the result.
     */
    private void infoItemShow(final int position, final int mPraise) {
        HttpUtil.praise(this, listData.get(position).getId() + "", 2, mPraise,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        logXutis.e("code=====>" + code);
                        logXutis.e("msg=====>" + msg);
                    }
                });
    }

    /**
     * Deletes a comment on the server. On a 200 reply it removes the row at the position captured
     * when the delete icon was tapped.
     */
    private void delpublishAction(final int position) {
        //删除评论
        logXutis.e("listData.get(position).getId()=====>" + listData.get(position).getId());
        HttpUtil.delJournalism(this, listData.get(position).getId() + "",
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        if (200 == code) {
                            H5ShowActivity002.this.showToast(msg);
                            commDeatilAdapter.remove(position);
                            commDeatilAdapter.notifyDataSetChanged();
                        } else {
                            H5ShowActivity002.this.showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request; JournalismcommentinfoAction steps it back if the
        // request fails.
        page++;
        JournalismcommentinfoAction();
        // The loading indicator is closed at once, without waiting for the response.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh gestures are turned off in main, so this runs only if something turns them on.
        page = 1;
        JournalismcommentinfoAction();
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        // Pending setUrl runnables are dropped first, because mWebView is set to null below.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ViewUtils.get().gcViews(getWindow().getDecorView());
        if (mWebView != null) {
            // The WebView is detached from its parent before destroy so the view tree no longer
            // holds it.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.goBack();
            mWebView.stopLoading();
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView.loadUrl("about:blank");
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * Keeps http and https links in this WebView and hands other schemes to the system. Its
     * callbacks also drive the loading dialog, the bottom bar and the error overlay.
     */
    private class RedChatWebViewClient extends WebViewClient {
        @Override
        public String toString() {
            return super.toString();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {

                // Example: a tel: link becomes an ACTION_VIEW intent. If no app can handle it,
                // startActivity throws, the catch returns false and the WebView tries the URL
                // itself.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    // Loading the url explicitly and returning true keeps navigation inside this
                    // WebView.
                    view.loadUrl(url);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (dialog != null) {
                dialog.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (dialog != null) {
                dialog.dismiss();
            }
            // The comment bar rl_bottom stays hidden until a page finishes loading.
            rl_bottom.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Shows the tap-to-retry overlay; onViewClicked hides it again and reloads url.
            showLay.setVisibility(View.VISIBLE);
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }
    }

    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        //方法名必须和js代码中调用的一致
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            logXutis.e("点击tupian测试", "openImage img===>" + img);
            // Example: "a,b," splits into ["a", "b"] because String.split drops trailing empty
            // strings, while an empty input gives one empty element.
            String[] imgs = img.split(",");
            List<String> list = new ArrayList<String>();
            for (String i : imgs) {
                list.add(i);

                logXutis.e("点击tupian测试", "openImage img===>" + i);
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String s) {
            return super.shouldOverrideUrlLoading(view, s);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            addImageClickListner();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //设定加载开始的操作
            view.getSettings().setJavaScriptEnabled(true);
            Log.d("tag", "addImageClickListner: 开始加载");
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    private int screenHeight = 0;// 屏幕高度
    private int keyHeight = 0; // 软件盘弹起后所占高度阀值

    /**
     * Returns the field text untrimmed. The empty check in onViewClicked and the posted reply both
     * use this exact value.
     */
    public String getEditS() {

        return showEt.getText().toString();
    }


    /**
     * Fetches one page of comments for this article and uid and appends the results to listData.
     * Code that starts over sets page to 1 and clears listData first.
     */
    private void JournalismcommentinfoAction() {
        //资讯评论信息
        HttpUtil.Journalismcommentinfo(this, page, id_2 + "", uid,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        if (200 == code) {
                            // An empty JSON array "[]" has length 2, so a reply that short counts
                            // as an empty page. Only pages after the first show the no-more toast.
                            if (data[0].length() > 2) {
                                listData.addAll(JSON.parseArray(data[0], CommunityDetailItemBean.class));
                                commDeatilAdapter.notifyDataSetChanged();
                            } else {
                                if (page > 1) {
                                    showToast("无更多...");
                                }
                            }
                        } else {
                            if (page > 1) {
                                // On failure page is stepped back so the next load-more asks for
                                // the same page again. Example: page 3 fails, page returns to 2,
                                // and the next onLoadMore requests 3 again.
                                page--;
                            }
                            showToast(msg);
                        }
                    }
                });
    }

    /**
     * Makes the field focusable, focuses it and then toggles the soft keyboard with SHOW_FORCED.
     * Focus is set first so the keyboard opens for this field.
     */
    public static void showKeyBoard(Context context, View editText) {
        final InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    Dialog dialog;
    /**
     * Shared with commDeatilAdapter, which renders it; positions passed to the item callbacks
     * index this list.
     */
    List<CommunityDetailItemBean> listData = new ArrayList<>();

    /**
     * Hardware back first steps back through web history; only when the WebView has no history
     * left does the Activity handle the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && mWebView.canGoBack()) {
            // 返回上个页面
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
