/*
 * Shows one news article with its comment list. On start it requests the article by xid and newId,
 * plus the share content and the share channels. The article response fills the title, author,
 * time and like state, loads the HTML body into the WebView, and only then starts fetching
 * comments, because the comment request needs that response. Comments build up in listData, which
 * is the list handed to CommDeatilAdapter. Paging follows the page field, and posting a comment
 * resets it to 1. Likes change the screen first and then notify the server.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.xutis.ViewUtils;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.CommunityDetailItemBean;
import com.tellalor.community.zy.common.bean.MyNewsBean;
import com.tellalor.community.zy.common.bean.ShareTYpeBean;
import com.tellalor.community.zy.common.bean.UnfenXinaBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.MyWebView;
import com.tellalor.community.zy.common.viewAdapter.commdeatiladapter.CommDeatilAdapter;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.UmengShare;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen at this path. The generated injector fills newId and xid from the
 * launch extras.
 */
@Route(path = "/allpublic/mynews")
public class MyNewsActivity extends BaseActivity implements View.OnLayoutChangeListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.wv_details)
    MyWebView wvDetails;
    @BindView(R.id.titleBiaoTv)
    TextView titleBiaoTv;
    @BindView(R.id.nametV)
    TextView nametV;
    @BindView(R.id.timetV)
    TextView timetV;
    @BindView(R.id.zanImgNiu)
    ImageView zanImgNiu;
    @BindView(R.id.zanLay)
    LinearLayout zanLay;
    @BindView(R.id.caiYesTv)
    TextView caiYesTv;
    @BindView(R.id.showfziTv)
    TextView showfziTv;
    @BindView(R.id.showTv)
    TextView showTv;
    @BindView(R.id.showCaiZanLay)
    LinearLayout showCaiZanLay;
    @BindView(R.id.all_evaluate_root_view)
    RelativeLayout all_evaluate_root_view;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.newSHoRecyView)
    RecyclerView newSHoRecyView;
    CommDeatilAdapter commDeatilAdapter;
    @BindView(R.id.SmartLay)
    SmartRefreshLayout SmartLay;
    @BindView(R.id.showEt)
    EditText showEt;
    @BindView(R.id.fabuTv)
    TextView fabuTv;
    @BindView(R.id.showInputLay)
    RelativeLayout showInputLay;
    @BindView(R.id.hideRalyu)
    RelativeLayout hideRalyu;
    Dialog dialog;
    /**
     * 1-based comment page number. It is reset to 1 whenever listData is cleared and raised by
     * onLoadMore. A failed fetch lowers it again, so the next load-more asks for the same page.
     */
    int page = 1;
    /**
     * num is the article like count shown in caiYesTv. is_journalism is 1 when the article is
     * liked and 0 otherwise; it starts from the server value and flips locally on each tap.
     */
    int num,is_journalism;

    /**
     * newId stays null and xid stays 0 when the matching extra is absent. Both are sent as strings
     * in the article and share requests.
     */
    String newId;
    int xid;
    /**
     * Share payload (image, link, title, detail). It stays null until sharejournalismAction
     * succeeds, and until then ShareOtherType returns without sharing.
     */
    UnfenXinaBean unfenXinaBean;
    /**
     * Share channel list used to build the share dialog. shareauthAction does nothing while it is
     * null.
     */
    ShareTYpeBean shareTYpeBean;
    /**
     * Article response. JournalismcommentinfoAction refuses to run until it is set and its list is
     * non-empty.
     */
    MyNewsBean myNewsBeans;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_news;
    }
    /**
     * The adapter is bound to the freshly cleared listData before the requests start, so later
     * callbacks can append to it and notify the adapter. The three requests run in parallel and
     * finish in any order. keyHeight is a third of the screen height; for example, a 1920 px
     * screen gives 640.
     */
    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);

        logXutis.e("内部新闻id", "=====posts_id====>" + xid);
        logXutis.e("内部新闻id", "=====link  id====>" + newId);
        dialog = DialogUitl.loadingDialog(this, "加载中...");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.fenxiang);
        SmartLay.setOnRefreshLoadMoreListener(this);
        SmartLay.setEnableRefresh(false);//关闭下拉刷新
        SmartLay.setEnableLoadMore(true);//是否启用上拉加载功能
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        newSHoRecyView.setLayoutManager(layoutmanager);
        listData.clear();
        commDeatilAdapter = new CommDeatilAdapter(R.layout.commdetail_item_1, listData);//传入完整的CommunityDetailItemBean
        newSHoRecyView.setAdapter(commDeatilAdapter);
        commDeatilAdapter.setOnItemChildClickListener(this);
        journalismAction();
        sharejournalismAction();
        fearshShow();
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        keyHeight = screenHeight / 3;
    }

    /**
     * Converts dp to pixels using the display density. For example, 10 dp at density 3.0 gives 30
     * px.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    private void sharejournalismAction() {
        // Request type 2 with newId and xid. Only a 200 response with at least one info element
        // sets unfenXinaBean. Any other result is silently ignored, which leaves sharing inactive.
        HttpUtil.sharejournalism(this, newId, xid + "", 2, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    if (info.length > 0) {
                        unfenXinaBean = JSON.parseObject(info[0], UnfenXinaBean.class);

                    }
                }
            }
        });
    }
    private void journalismAction() {
        // On 200, a first info element of two characters or fewer (such as "[]" or "{}") is
        // treated as empty, and nothing is updated. Any non-200 code only shows the message.
        HttpUtil.journalism(this, xid + "", newId + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    if (info[0].length() > 2) {
                        myNewsBeans = JSON.parseObject(info[0], MyNewsBean.class);
                        // The comment list is wiped and paging restarts, so the comments always
                        // reload from page 1 once the article arrives.
                        listData.clear();
                        logXutis.e("调试测试","111111111111111111111");
                        page=1;
                        // This must follow the assignment to myNewsBeans, because the comment
                        // request reads the first list entry's uid from it.
                        JournalismcommentinfoAction();
                        if (myNewsBeans != null) {
                            is_journalism = myNewsBeans.getIs_journalism();
                            // A value of 1 shows the liked background and icon. Any other value
                            // shows the unliked style.
                            if (is_journalism == 1) {
                                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
                                zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
                            } else {
                                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
                                zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
                            }
                            num= myNewsBeans.getNum();
                            caiYesTv.setText(""+num);
                            List<MyNewsBean.ListBean> list = myNewsBeans.getList();
                            // Only the first list entry is displayed, and the WebView is loaded
                            // only when its content is non-empty.
                            if (list.size() > 0) {
                                titleBiaoTv.setText("" + list.get(0).getTitle());
                                nametV.setText("" + list.get(0).getName());
                                timetV.setText("" + list.get(0).getAddtime());
                                if (!TextUtils.isEmpty(list.get(0).getContent())) {
                                    setWebView(list.get(0).getContent());

                                }
                            }
                        }
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }
    /**
     * Reconfigures the WebView on every call. It registers the Java bridge under the name
     * "imagelistner", which the script from addImageClickListner calls. The body is loaded as a
     * string with a null base URL, so relative links have nothing to resolve against.
     */
    private void setWebView(String info) {

        wvDetails.setLayerType(View.LAYER_TYPE_NONE, null);
        wvDetails.addJavascriptInterface(new JavascriptInterface(getApplicationContext()), "imagelistner");
        wvDetails.getSettings().setJavaScriptEnabled(true);
        wvDetails.getSettings().setBuiltInZoomControls(true);
        wvDetails.getSettings().setDisplayZoomControls(false);
        wvDetails.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wvDetails.setWebChromeClient(new WebChromeClient());
        wvDetails.setWebViewClient(new MyWebViewClient());
        wvDetails.getSettings().setDefaultTextEncodingName("UTF-8");

        //兼容https+http
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvDetails.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //加载需要显示的网页
        wvDetails.getSettings().setBlockNetworkImage(false);
        // The fragment is wrapped in a full HTML page so that the viewport and image-width rules
        // apply.
        String htmlData = getHtmlData(info);
        wvDetails.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
    }
    private int screenHeight=0;
    private int keyHeight = 0;
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        //现在认为只要控件将Activity向上推的高度超过了1/3屏幕高，就认为软键盘弹起
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            logXutis.e("软键盘测试","打开打开1111111111");
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            logXutis.e("软键盘测试","关闭关闭22222222");
            showEt.setText("");
            showInputLay.setVisibility(View.GONE);
            hideRalyu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏输入法
     *
     * @param context 上下文
     * @param view    持有窗口的控件
     */
    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the given view, so that view must be attached to a window for the
        // hide request to reach the input method.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示输入法
     *
     * @param context 上下文
     * @param view    要获取焦点的控件
     */
    public static void showKeyBoard(Context context, View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.findFocus();
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than forcing it open. The focus calls
        // above make showEt the field that receives input.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }
    private void addImageClickListner() {
        Log.d("TAG", "addImageClickListner: 注入代码");
        // Sets an onclick on every img element that passes the image src to the "imagelistner"
        // bridge. The elements must already exist, so this runs from onPageFinished, after each
        // load.
        wvDetails.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{"
                + "    objs[i].onclick=function()  "
                + "    {  "
                + "        window.imagelistner.openImage(this.src);  "
                + "    }  "
                + "}"
                + "})()");
    }
    /**
     * Adds a viewport at device width with user zoom off, and CSS that caps images at 100% width
     * and removes all padding and margins, so images in the body fit the screen.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"/> " +
                "<style>body{width:100%; min-height:100px; max-height:auto;}img{max-width: 100%; width:auto; height:auto;}*{padding:0;margin:0;}</style>" +
                "</head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }
    // 注入js函数监听
    public class JavascriptInterface {
        private Context context;
        public JavascriptInterface(Context context) {
            this.context = context;
        }
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            logXutis.e("点击tupian测试","openImage img===>"+img);
            List<String> list =new ArrayList<>();
            list.add(img);
          ARouter.getInstance().build("/allpublic/pic").withStringArrayList("list", (ArrayList<String>) list)
                  .withString("pos", String.valueOf(1)).navigation();
        }
    }

    private void goodjournalismAction() {
        // The count and icon are already changed by onViewClicked. The server reply is only shown
        // as a toast on every code, and the local state stays as set.
        HttpUtil.goodjournalism(this, xid + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });

    }

    private void delgoodjournalismAction() {
        // Mirrors goodjournalismAction for removing the like: the reply only produces a toast, and
        // nothing is reverted.
        HttpUtil.delgoodjournalism(this, xid + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void shareauthAction() {
        // The share dialog is built from shareTYpeBean, so tapping share before fearshShow
        // succeeds does nothing.
        if (shareTYpeBean == null) {
            return;
        }

        DialogUitl dialogUitl = new DialogUitl();
        //分享
        dialogUitl.ShareOther(this, shareTYpeBean, new DialogUitl.ImagesShow() {
            @Override
            public void onItemClick(int position) {
                // Choice 0 closes without sharing. Every other position is passed through as the
                // share channel.
                switch (position) {
                    case 0:
                        break;
                    default:
                        ShareOtherType(position);
                }

            }
        });
    }

    private void ShareOtherType(int position) {
        if (unfenXinaBean == null) {
            return;
        }
        UmengShare.getInstance(this);
        // Shares a web link built from unfenXinaBean. getInstance is called first so that
        // UmengShare is prepared before shareWeb runs.
        UmengShare.shareWeb(this, unfenXinaBean.getImg(), unfenXinaBean.getSharejournalism(),
                unfenXinaBean.getTitle(), unfenXinaBean.getDetail(), position);

    }

    private void fearshShow() {
        // On 200 the first info element becomes shareTYpeBean. Failures leave it null.
        HttpUtil.share_type(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    shareTYpeBean = JSON.parseObject(info[0], ShareTYpeBean.class);

                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.zanLay, R.id.iv_right, R.id.fabuTv,R.id.showTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The back button loads a blank page before finish, so content stops rendering while the
        // screen closes.
        if (id == R.id.btn_back) {
            wvDetails.goBack(); //goBack()表示返回WebView的上一页面
            wvDetails.loadUrl("about:blank");
            finish();

        } else if (id == R.id.iv_right) {
            shareauthAction();
        } else if (id == R.id.zanLay) {
            // Updates the screen first and then calls the server. Liking adds 1. Unliking
            // subtracts 1 but never goes below zero: for example, with num 0 and is_journalism 1,
            // the label shows "0" and num stays 0.
            if (is_journalism==0) {
                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
                is_journalism=1;
                num=num+1;
                caiYesTv.setText(""+num);
                goodjournalismAction();

            } else {
                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
                is_journalism=0;
                if (num<1){
                    caiYesTv.setText("0");
                }else {
                    num=num-1;
                    caiYesTv.setText(""+num);
                }
                delgoodjournalismAction();
            }
        } else if (id == R.id.showTv) {
            //评论   显示键盘
            hideRalyu.setVisibility(View.GONE);
            showInputLay.setVisibility(View.VISIBLE);
            showKeyBoard(this,showEt);
        } else if (id == R.id.fabuTv) {
            // Only an empty field is rejected, so whitespace-only text is still posted.
            if (TextUtils.isEmpty(getEditS())){
                showToast("请评论输入内容");
                return;
            }
            addJournalismReplyAction();
            // The field is cleared at once. addJournalismReplyAction has already captured the text
            // and puts it back if the post fails.
            showEt.setText("");
        }
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        int i = view.getId();
        if (i == R.id.ImgDelete) {
            DialogUitl.DeleteDialog(this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int pos) {
                    // Only choice 1 of the delete dialog triggers the server delete.
                    if (pos == 1) {
                        delpublishAction(position);
                    }
                }
            });
        } else if (i == R.id.rightImgViewZan) {
            ImageView view1 = (ImageView) view.findViewById(R.id.rightImgViewZan);
            BitAllMap.anmoImg(view1);
            // The item's current my_praise decides whether this tap likes or unlikes.
            infoZanAction(position,listData.get(position).getMy_praise(),view1);
        } else if (i == R.id.huifuTv) {
            logXutis.e("listData====>" + listData.size());
            logXutis.e("position====>" + position);
            // Opens the reply screen with the tapped comment bean in a Bundle. The bean goes under
            // "listData" inside extra "ldbundle", and the article xid under "id".
            Intent intent = new Intent(this, SecondDetailActivity02.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("listData", listData.get(position));
            intent.putExtra("ldbundle", bundle);
            logXutis.e("id====>" + view.getId());
            intent.putExtra("id", xid);
            startActivity(intent);
            overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
        }
    }
    private void delpublishAction(int position) {
        // position is captured at tap time. The row is removed from the adapter only after a 200
        // reply.
        HttpUtil.delJournalism(this,listData.get(position).getId()+"", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    commDeatilAdapter.remove(position);
                    commDeatilAdapter.notifyDataSetChanged();
                } else {
                    showToast(msg);
                }
            }
        });
    }
    /**
     * is_good 1 sends action 2 (unlike), lowers praise_num no further than 0, and clears
     * my_praise. Any other value sends action 1, adds 1 and sets my_praise. For example,
     * praise_num 5 with my_praise 1 gives a request with 2, a count of 4 and my_praise 0. The
     * request and the local change both happen without waiting for the reply, then the row is
     * rebound.
     */
    private void infoZanAction(int position,int is_good,ImageView image) {
        logXutis.e("item点赞", "mypraise==>" + is_good);
        if (is_good ==1) {
            infoItemShow(position, 2);
            image.setImageResource(R.mipmap.zan_no);
            logXutis.e("item点赞", "mypraise==>111111111111111");
            int good_num= listData.get(position).getPraise_num();
            if (good_num>0){
                listData.get(position).setPraise_num(good_num-1);
            }else {
                listData.get(position).setPraise_num(0);
            }
            listData.get(position).setMy_praise(0);
        } else {
            infoItemShow(position, 1);
            logXutis.e("item点赞", "mypraise==>2222222222222");
            image.setImageResource(R.mipmap.new_zan_yes_1);
            int good_num= listData.get(position).getPraise_num();
            listData.get(position).setPraise_num(good_num+1);
            listData.get(position).setMy_praise(1);
        }
       commDeatilAdapter.notifyItemChanged(position);
    }
    private void infoItemShow(int position, int fiver) {
        // Sends the comment id with type 2 and the action value. The reply is only logged and
        // never changes the list.
        HttpUtil.praise(this,listData.get(position).getId()+"" , 2, fiver, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e("code=====>" + code);
                logXutis.e("msg=====>" + msg);
            }
        });
    }
    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent, blanked, stopped, cleared and destroyed before
        // super.onDestroy. The field is then set to null so later code sees no live view.
        ViewUtils.get().gcViews(getWindow().getDecorView());
        if (wvDetails!=null){
            ViewParent viewParent=wvDetails.getParent();
            if (viewParent!=null){
                ViewGroup vp = (ViewGroup) viewParent;
                vp.removeView(wvDetails);
            }
            wvDetails.goBack();
            wvDetails.loadUrl("about:blank");
            wvDetails.stopLoading();
            wvDetails.clearHistory();
            wvDetails.clearView();
            wvDetails.removeAllViews();
            wvDetails.destroy();
            wvDetails=null;

        }
        super.onDestroy();
    }
    /*
     * WebViewClient是帮助WebView处理各种通知、请求事件的类。
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            wvDetails.loadUrl("javascript:(function() { var videos = document.getElementsByTagName('video'); for(var i=0;i<videos.length;i++){videos[i].play();}})()");
            addImageClickListner();
        }
        //页面开始加载
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            Log.d("tag", "addImageClickListner: 开始加载");
            super.onPageStarted(view, url, favicon);
        }
        //捕获加载失败
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
    /*
   重写 WebViewClient
    */
    private class RedChatWebViewClient extends WebViewClient {
        @Override
        public String toString() {
            return super.toString();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                //非http(s)链接交给系统处理
                if (!url.startsWith("http:") && !url.startsWith("https:")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
            } catch (Exception e) {
                return false;
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (dialog == null) {
                dialog.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (dialog != null) {
                dialog.dismiss();
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时不继续加载
            handler.cancel();
        }
    }
    private void addJournalismReplyAction() {
        // The text is read before the request, because the click handler clears the field right
        // after this call. Reply type 0 is used. On success, paging restarts and the list is
        // reloaded from page 1 after the input is hidden. On failure, the text is put back into
        // the field.
        final String content = getEditS();
        HttpUtil.addJournalismReply(this, xid + "", content, 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    page=1;
                    listData.clear();
                    logXutis.e("调试测试","33333333333333");
                    hideRalyu.setVisibility(View.VISIBLE);
                    showInputLay.setVisibility(View.GONE);
                    hideKeyBoard(MyNewsActivity.this,showEt);
                    JournalismcommentinfoAction();
                } else {
                    showToast(msg);
                    showEt.setText(content);
                }
            }
        });
    }
    /**
     * 获取编辑框的内容
     *
     * @return 编辑框的文字
     */
    public String getEditS() {
        return showEt.getText().toString();
    }
   /**
    * Comment rows shared with commDeatilAdapter. They are cleared in main, on article load and
    * after a successful reply, and appended to by each page fetch.
    */
   List<CommunityDetailItemBean>listData=new ArrayList<>();
    private void JournalismcommentinfoAction() {
        // Returns until the article has loaded with at least one entry, because the request needs
        // that entry's uid.
        if (myNewsBeans == null || myNewsBeans.getList().isEmpty()) {
            return;
        }
        HttpUtil.Journalismcommentinfo(this, page, xid+"",myNewsBeans.getList().get(0).getUid(),new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    // Results are appended, so page N adds to pages 1 to N-1. A reply of two
                    // characters or fewer means there are no more rows; the notice is shown only
                    // past page 1. On a non-200 code the page is rolled back: for example, a
                    // failed page 3 leaves page at 2, so the next load-more asks for 3 again.
                    if (info[0].length() > 2) {
                        listData.addAll(JSON.parseArray(info[0], CommunityDetailItemBean.class));
                        commDeatilAdapter.notifyDataSetChanged();

                    } else {
                        if (page > 1) {
                            showToast("无更多...");
                        }
                    }
                } else {
                    if (page > 1) {
                        page--;
                    }
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 拦截返回按键，网页回退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView history first and closes the screen only when there is no
        // page to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvDetails.canGoBack()) {
            wvDetails.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

        // page is raised before the request, and the load-more spinner is finished right away
        // rather than when the reply arrives.
        page = page + 1;
        logXutis.e("新闻评论测试", "page===============>" + page);
        logXutis.e("调试测试","222222222222222222");
        JournalismcommentinfoAction();//选择数据
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarts paging at page 1, refetches the comments and ends the refresh animation at
        // once.
        page = 1;
        logXutis.e("新闻评论测试", "page===============>" + page);
        JournalismcommentinfoAction();//选择数据
        refreshlayout.finishRefresh();
    }
}
