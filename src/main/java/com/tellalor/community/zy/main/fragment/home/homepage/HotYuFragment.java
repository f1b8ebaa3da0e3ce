/*
 * Shows a paginated home feed for one channel: HotYuFragment requests an index page for
 * listsBean's id and spreads the response over several lists and sections. lazyLoad clears the
 * lists, builds the top, hot and message adapters over them, shows either an agreement dialog or a
 * server notice, and sends the first request. HomeNewIndex fills the lists in place: top and hot
 * come only from page 1, while news items accumulate across pages. setItemStyle then adds the
 * optional sections 6 to 10 from Secondary_content. onRefresh goes back to page 1 and onLoadMore
 * moves to the next page; scrolling posts show or hide events on the EventBus.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.stx.xhb.xbanner.XBanner;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseNewsFragment;
import com.tellalor.community.zy.common.bean.AddNewsShowHideBean;
import com.tellalor.community.zy.common.bean.StartOkBean;
import com.tellalor.community.zy.common.bean.newsNoticeBean;
import com.tellalor.community.zy.common.bean.showAnchorBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.view.NewsToast;
import com.tellalor.community.zy.common.xutils.ChannelUtils;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.MobileInfoUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.R2;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.HomeNewsAdapter;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter.HomeNewHotAdapter;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter.HomeNewTopAdapter;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter.HomeNewsMessAdapter;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter.NewHotDay7Adapter;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter.NewHotDayAdapter;
import com.tellalor.community.zy.main.bean.ListsBean;
import com.tellalor.community.zy.main.bean.NewsTyleBean10;
import com.tellalor.community.zy.main.bean.NewstyleBean;
import com.tellalor.community.zy.main.bean.NewstyleBean7;
import com.tellalor.community.zy.main.bean.homebean.HomeNewBean;

import io.rong.imlib.NativeClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the SmartRefreshLayout listener in lazyLoad, so pull-to-refresh and load-more both
 * arrive here.
 */
public class HotYuFragment extends BaseNewsFragment implements OnRefreshLoadMoreListener {
    @BindView(R2.id.SmartReLay)
    SmartRefreshLayout SmartReLay;
    /**
     * Created by setTopAdapter over the top list; HomeNewIndex and onRefresh notify it after
     * changing that list.
     */
    HomeNewTopAdapter homeNewTopAdapter;
    @BindView(R2.id.topRectView)
    RecyclerView topRectView;
    @BindView(R2.id.hotRectView)
    RecyclerView hotRectView;
    @BindView(R2.id.messRcyView)
    RecyclerView messRcyView;
    HomeNewHotAdapter homeNewHotAdapter;
    HomeNewsAdapter homeNewsAdapter;
    HomeNewBean homeNewBean;
    HomeNewBean.PostBean postbean;
    HomeNewsMessAdapter homeNewsMessAdapter;
    /**
     * top, hot and Journalism are only cleared and refilled, never reassigned, because the
     * adapters built in setTopAdapter, setHotAdapter and setMessageAdapter keep a reference to
     * these exact list objects; a new list would leave an adapter showing old rows.
     */
    List<HomeNewBean.PostBean.TopBean> top = new ArrayList<>();
    List<HomeNewBean.PostBean.HotBean> hot = new ArrayList<>();
    List<HomeNewBean.PostBean.JournalismBean> Journalism = new ArrayList<>();
    List<HomeNewBean.SecondaryBean> Secondary = new ArrayList<>();
    Dialog dialog;

    @BindView(R2.id.neScrollviewx)
    NestedScrollView neScrollviewx;
    /**
     * One-based page number sent to HttpUtil.index: onRefresh resets it to 1, onLoadMore adds 1,
     * and a failed load-more takes the 1 back off.
     */
    int page = 1;
    /**
     * Gives HomeNewIndex the channel id; it comes from the constructor, setId, or the fragment
     * arguments restored in onInitView.
     */
    ListsBean listsBean;
    /**
     * Holds the last posted show/hide state, so a run of downward scroll events posts only one
     * hide event.
     */
    AddNewsShowHideBean showHideBean;

    public HotYuFragment() {
    }

    /**
     * Writes the bean into the fragment arguments as well as the field, which is what lets
     * onInitView rebuild it later.
     */
    public HotYuFragment(ListsBean listsBean) {
        this.listsBean = listsBean;
        setArguments(listsBean.toArguments());
    }

    /**
     * Only the field is replaced; the arguments keep whatever the constructor stored, and a
     * recreated fragment reads those back.
     */
    public void setId(ListsBean listsBean) {
        this.listsBean = listsBean;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hot_yu;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // a page that the system recreates comes back through the empty constructor
        if (listsBean == null) {
            listsBean = ListsBean.from(getArguments());
        }
        // Starts as shown, so the first downward scroll posts a hide event.
        showHideBean = new AddNewsShowHideBean();
        showHideBean.setHshow(true);
    }

    @Override
    protected void onInitData() {
    }

    /**
     * Runs the whole first load: reset state, bind adapters and listeners, then request page 1.
     * The views bound by ButterKnife must already exist when it runs.
     */
    @Override
    protected void lazyLoad() {
        // Each section list that is already non-null is replaced by a new empty list; a null one
        // stays null until setItemStyle parses its section.
        if (list6 != null) {
            list6 = new ArrayList<>();
        }
        if (list7 != null) {
            list7 = new ArrayList<>();
        }
        if (list8 != null) {
            list8 = new ArrayList<>();
        }
        if (list9 != null) {
            list9 = new ArrayList<>();
        }
        if (lis10 != null) {
            lis10 = new ArrayList<>();
        }

        // These lists are emptied before the adapters are built, so every new adapter starts empty
        // and the first response fills it in place.
        Secondary.clear();
        top.clear();
        hot.clear();
        Journalism.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        messRcyView.setLayoutManager(manager);
        setTopAdapter();
        setHotAdapter();
        setMessageAdapter();
        // When the fragment has no context, no listener is set, no dialog is shown and no request
        // is made.
        if (getContext() != null) {
            SmartReLay.setOnRefreshLoadMoreListener(this);
            // When IsLogin.ISLogin returns true the agreement dialog is shown; otherwise the
            // server notice is fetched. HomeNewIndex runs right after either one, without waiting
            // for the dialog to close.
            if (IsLogin.ISLogin(getContext())) {
                initAgreementDialog();
            } else {
                noticeAction();
            }
            HomeNewIndex();
        }
    }

    /**
     * Builds the agreement text from six spannable parts appended in order. Two of the parts are
     * link-styled titles that open the h5show route. Because of setOutCancel(false), a touch
     * outside the dialog does not close it, so the user has to press one of its two buttons.
     */
    private void initAgreementDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_agreement_user)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView contentText = (TextView) holder.getView(R.id.tv_content);
                        SpannableString str1 = new SpannableString("在此特别提醒您（用户）在登录鱼论之前，请认真阅读本");
                        SpannableString str2 = new SpannableString("《用户协议》");
                        // The view with id agree is held in mCancelBtn and disagree in mSaveBtn.
                        // Only the agree button saves the channel and IMEI and posts
                        // StartOkBean(true); disagree just dismisses.
                        TextView mCancelBtn = (TextView) holder.getView(R.id.agree);
                        TextView mSaveBtn = (TextView) holder.getView(R.id.disagree);
                        mCancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Channel and IMEI are saved before StartOkBean is posted, so both
                                // are already stored when the event goes out.
                                getChannel();
                                getImei(getContext());
                                EventBus.getDefault().post(new StartOkBean(true));
                                dialog.dismiss();
                            }
                        });
                        mSaveBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // The span covers all of str2. Clicking it opens h5show with
                        // AppConfig.yinSiXian1, and updateDrawState draws it blue on white with no
                        // underline.
                        str2.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ARouter.getInstance().build("/allpublic/h5show").withString("url", AppConfig.yinSiXian1).withString("Title", "服务协议").withInt("id", -1).navigation();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#2891F7"));    //设置文字颜色
                                ds.bgColor = getResources().getColor(R.color.white);
                                ds.setUnderlineText(false);      //设置下划线
                            }
                        }, 0, str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SpannableString str3 = new SpannableString("与");
                        SpannableString str4 = new SpannableString("《用户隐私》");
                        // Same link setup as str2, but it opens AppConfig.yinSiXian2 with its own
                        // title.
                        str4.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ARouter.getInstance().build("/allpublic/h5show").withString("url", AppConfig.yinSiXian2).withString("Title", "隐私政策").withInt("id", -1).navigation();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#2891F7"));    //设置文字颜色
                                ds.bgColor = getResources().getColor(R.color.white);
                                ds.setUnderlineText(false);      //设置下划线
                            }
                        }, 0, str4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SpannableString str5 = new SpannableString("\n各条款、包括但不限于：\n为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。\n2.未经您的授权同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途。");
                        // The ClickableSpan here has an empty onClick and is used only for its
                        // updateDrawState, which draws the whole paragraph in bold black.
                        str5.setSpan(new ClickableSpan() {
                            @Override

                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(Color.parseColor("#000000"));    //设置文字颜色
                                ds.bgColor = getResources().getColor(R.color.white);
                                ds.setUnderlineText(false);      //设置下划线
                                ds.setFakeBoldText(true);
                            }

                            @Override
                            public void onClick(@NonNull View widget) {

                            }
                        }, 0, str5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SpannableString str6 = new SpannableString("\n请您审慎阅读并选择接受或不接受本协议。\n（以下简称“协议”），确保您充分理解本协议中各条款。您的注册、登录、使用等行为将视为对本协议的接受，并同意接受本协议各项条款的约束。");

                        contentText.append(str1);
                        contentText.append(str2);
                        contentText.append(str3);
                        contentText.append(str4);
                        contentText.append(str5);
                        contentText.append(str6);
                        // The ClickableSpan onClick handlers fire only while the TextView has
                        // LinkMovementMethod; without it the two titles would look like links but
                        // do nothing.
                        contentText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                })
                .setOutCancel(false)
                .show(getActivity().getSupportFragmentManager());
    }


    /**
     * Reads the channel name through NativeClient's application context and passes it to
     * AppConfig.setDeviceAndChannel before returning it.
     */
    private String getChannel() {
        String channelName = ChannelUtils.getChannelName(NativeClient.getApplicationContext());
        AppConfig.getInstance().setDeviceAndChannel(channelName);
        return channelName;
    }

    /**
     * Casts the context to Activity, so the caller must pass an Activity context. The result goes
     * under key "IMEI" even when it is null; only a non-null value is logged.
     */
    private String getImei(Context context) {
        MobileInfoUtil mobileInfoUtil = new MobileInfoUtil();
        String imei = mobileInfoUtil.getIMEI((Activity) context);
        if (imei != null) {
            logXutis.e(imei);
        }
        SpUtil.getInstance(context).setStringValue("IMEI", imei);
        return imei;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The notice is shown only for code 200 with at least one info entry, and only info[0] is
     * parsed; any other response shows nothing.
     */
    private void noticeAction() {
        HttpUtil.notice(getContext(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    if (info.length > 0) {
                        newsNoticeBean bean = JSON.parseObject(info[0], newsNoticeBean.class);
                        showNotice(bean);
                    }
                }
            }
        });
    }

    /**
     * The dialog's item callback is empty, so the notice offers no action beyond being dismissed.
     */
    private void showNotice(newsNoticeBean bean) {
        DialogUitl.NewOneLoginDialog(getContext(), bean.getNotice(), new DialogUitl.ImagesShow() {
            @Override
            public void onItemClick(int likn) {

            }
        });
    }

    /**
     * Binds Journalism to the message list and uses the same routing for a row click and for a
     * click on its OnleynewsLay child. It also installs the scroll listener that drives the
     * show/hide events.
     */
    private void setMessageAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        messRcyView.setLayoutManager(manager);
        homeNewsMessAdapter = new HomeNewsMessAdapter(Journalism);
        messRcyView.setAdapter(homeNewsMessAdapter);
        homeNewsMessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                logXutis.e("新闻测试", "dianaindiandnai===>" + Journalism.get(position).getType());
                // When IsLogin.ISLogin returns true, goLogin is called and nothing opens.
                // Otherwise type picks the route: 1 opens h5show002 with getLikn as url; 2 opens
                // community detail with getLikn as postid; 3 opens mynews with getLikn as newsId.
                // Any other type does nothing.
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {
                    int type = Journalism.get(position).getType();
                    if (1 == type) {
                        ARouter.getInstance()
                                .build("/allpublic/h5show002")
                                .withString("url", Journalism.get(position).getLikn())
                                .withString("Title", Journalism.get(position).getTitle())
                                .withString("uid", "" + Journalism.get(position).getUid())
                                .withInt("id", Journalism.get(position).getId())
                                .navigation();
                    } else if (2 == type) {
                        ARouter.getInstance().build("/community/communitydetail").withString("postid", "" + Journalism.get(position).getLikn()).withString("titleName", "").navigation();
                    } else if (3 == type) {
                        ARouter.getInstance().build("/allpublic/mynews").withString("newsId", "" + Journalism.get(position).getLikn()).withInt("id", Journalism.get(position).getId()).navigation();
                    }
                }
            }
        });
        homeNewsMessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {
                    // Child clicks on any view other than OnleynewsLay are ignored.
                    if (view.getId() == R.id.OnleynewsLay) {
                        int type = Journalism.get(position).getType();
                        if (1 == type) {
                            ARouter.getInstance()
                                    .build("/allpublic/h5show002")
                                    .withString("url", Journalism.get(position).getLikn())
                                    .withString("Title", Journalism.get(position).getTitle())
                                    .withString("uid", "" + Journalism.get(position).getUid())
                                    .withInt("id", Journalism.get(position).getId())
                                    .navigation();
                        } else if (2 == type) {
                            ARouter.getInstance().build("/community/communitydetail").withString("postid", "" + Journalism.get(position).getLikn()).withString("titleName", "").navigation();
                        } else if (3 == type) {
                            ARouter.getInstance().build("/allpublic/mynews").withString("newsId", "" + Journalism.get(position).getLikn()).withInt("id", Journalism.get(position).getId()).navigation();
                        }
                    }
                }
            }
        });

        // A downward scroll posts false once, guarded by showHideBean. An upward scroll posts true
        // on every event, with no guard. Example: scrolling 0→40→80 posts one false, then 80→60→30
        // posts two true.
        neScrollviewx.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    logXutis.e("花丛测试", "下滑下滑下滑111111111111");
                    if (showHideBean.isHshow()) {
                        showHideBean.setHshow(false);
                        EventBus.getDefault().post(new AddNewsShowHideBean(false));
                    }

                }
                if (scrollY < oldScrollY) {
                    showHideBean.setHshow(true);
                    EventBus.getDefault().post(new AddNewsShowHideBean(true));
                    logXutis.e("花丛测试", "上滑上滑上滑22222222222");
                }
                // Reaching the top only writes a log line; no event is posted.
                if (scrollY == 0) {
                    logXutis.e("花丛测试", "顶部顶部顶部3333333333333333");

                }
            }
        });

    }

    /**
     * Sends listsBean's id and the current page. On code 200 it parses info[0] into HomeNewBean,
     * hides nowifiLay, replaces Secondary, appends news, recomputes item types, notifies all three
     * adapters and hands the raw info on to setItemStyle.
     */
    private void HomeNewIndex() {
        HttpUtil.index(getContext(), listsBean.getId(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    nowifiLay.setVisibility(View.GONE);
                    homeNewBean = JSON.parseObject(info[0], HomeNewBean.class);
                    postbean = homeNewBean.getPost();
                    Secondary.clear();
                    Secondary.addAll(homeNewBean.getSecondary());
                    // top and hot are appended only for page 1, so load-more pages do not repeat
                    // them; lazyLoad and onRefresh clear both lists before page 1 is requested.
                    if (page == 1) {
                        top.addAll(postbean.getTop());
                        homeNewTopAdapter.notifyDataSetChanged();
                        hot.addAll(postbean.getHot());
                        homeNewHotAdapter.notifyDataSetChanged();
                    }
                    if (getContext() != null) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    // The loop visits the whole accumulated list, not just the new page. With 10
                    // items from page 1 and 5 new ones, all 15 are set again. Type 1 maps to
                    // itemtype 0, and type 3 maps to 1. Type 2 maps to 1 with exactly one
                    // journalisms entry, 2 with more, and stays as it was with none. Any other
                    // type keeps its current itemtype.
                    if (postbean.getJournalism().size() > 0) {
                        Journalism.addAll(postbean.getJournalism());
                        for (int i = 0; i < Journalism.size(); i++) {
                            int type = Journalism.get(i).getType();
                            if (1 == type) {
                                Journalism.get(i).setItemtype(0);
                            } else if (2 == type) {
                                List<HomeNewBean.PostBean.JournalismBean.JournalismsBean> journalisms = Journalism.get(i).getJournalisms();
                                if (journalisms.size() == 1) {
                                    Journalism.get(i).setItemtype(1);
                                } else if (journalisms.size() > 1) {
                                    Journalism.get(i).setItemtype(2);
                                }
                            } else if (3 == type) {
                                Journalism.get(i).setItemtype(1);
                            }
                        }
                    } else {
                        // An empty first page shows no toast; an empty later page shows "no more
                        // data" and leaves page where onLoadMore put it.
                        if (page > 1) {
                            showToast("无更多数据...");
                        }
                    }
                    homeNewTopAdapter.notifyDataSetChanged();
                    homeNewHotAdapter.notifyDataSetChanged();
                    homeNewsMessAdapter.notifyDataSetChanged();
                    // info[0] is parsed again as a plain JSONObject because the sections are
                    // looked up by key rather than through HomeNewBean.
                    setItemStyle(info);
                } else {
                    // On failure a load-more page is given back, the loading dialog is closed,
                    // and both a yellow toast and the server message are shown. nowifiLay stays
                    // visible until a later success hides it.
                    if (page > 1) {
                        page--;
                    }
                    if (getContext() != null) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        NewsToast.ToastYello(getContext(), "网络加载失败");
                    }
                    nowifiLay.setVisibility(View.VISIBLE);
                    showToast(msg);
                }
            }
        });
    }

    /**
     * list6 feeds one entry inserted into Journalism, list7 to list9 feed their own RecyclerViews,
     * and lis10 feeds the banner. The click handlers read these fields at click time, so each must
     * still be the list its adapter was given.
     */
    List<NewstyleBean> list6;
    List<NewstyleBean7> list7;
    List<NewstyleBean> list8;
    List<NewstyleBean> list9;
    List<NewsTyleBean10> lis10;

    @BindView(R2.id.newHotanchLay)
    LinearLayout newHotanchLay;
    @BindView(R2.id.dayhotRecyView)
    RecyclerView dayhotRecyView;

    @BindView(R2.id.dayjobfairLay)
    LinearLayout dayjobfairLay;
    @BindView(R2.id.pingRecyView)
    RecyclerView pingRecyView;

    @BindView(R2.id.newlawLay)
    LinearLayout newlawLay;
    @BindView(R2.id.lawRecyView)
    RecyclerView lawRecyView;

    @BindView(R2.id.homeNewsBanner)
    XBanner homeNewsBanner;

    // Shows the Secondary sections (6-10) listed in the response
    private void setItemStyle(String[] info) {
        JSONObject jsonObject = JSON.parseObject(info[0]);
        JSONObject secondary_content = jsonObject.getJSONObject("Secondary_content");
        if (secondary_content == null) {
            return;
        }
        // Each check looks for the section key in Secondary_content, so a section is shown only
        // when its content is present in the response.
        if (secondary_content.containsKey("6") && page == 1) {
            HomeNewBean.PostBean.JournalismBean journalismBean = new HomeNewBean.PostBean.JournalismBean();
            list6 = JSON.parseArray(secondary_content.getString("6"), NewstyleBean.class);
            journalismBean.setItemtype(3);
            journalismBean.setNewStyle(list6);
            if (Journalism.size() > 1) {
                Journalism.add(1, journalismBean);
            } else {
                Journalism.add(0, journalismBean);
            }
            homeNewsMessAdapter.notifyDataSetChanged();
        }
        // Sections 7 to 9 are rebuilt on every successful response whose Secondary_content has the
        // key, load-more pages included. Each time a new adapter and click listener replace the
        // old ones. A container made visible here is not hidden again in this class.
        if (secondary_content.containsKey("7")) {
            newHotanchLay.setVisibility(View.VISIBLE);
            list7 = JSON.parseArray(secondary_content.getString("7"), NewstyleBean7.class);
            // Section 7 is laid out as a two-column grid.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            dayhotRecyView.setLayoutManager(manager);
            NewHotDay7Adapter newHotDay7Adapter = new NewHotDay7Adapter(R.layout.home_news_bean7_item, list7);
            dayhotRecyView.setAdapter(newHotDay7Adapter);
            newHotDay7Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This click checks for a stored login bean instead of IsLogin. With a bean it
                    // opens the author's homepage by auth id and nickname; without one it opens
                    // the password login route.
                    if (AppConfig.getInstance().getUserLoginBean(getContext()) != null) {
                        ARouter.getInstance().build("/mine/homepage").withString("touid", "" + list7.get(position).getAuth_id()).withString("youname", "" + list7.get(position).getUser_nicename()).navigation();
                    } else {
                        ARouter.getInstance().build("/login/pwdlogin").navigation();
                    }

                }
            });
        }
        if (secondary_content.containsKey("8")) {
            dayjobfairLay.setVisibility(View.VISIBLE);
            list8 = JSON.parseArray(secondary_content.getString("8"), NewstyleBean.class);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            pingRecyView.setLayoutManager(manager);
            NewHotDayAdapter newHotDayAdapter = new NewHotDayAdapter(R.layout.day_hot_item, list8);
            pingRecyView.setAdapter(newHotDayAdapter);
            newHotDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (IsLogin.ISLogin(getContext())) {
                        IsLogin.goLogin();
                    } else {
                        // Section 8 rows open the community post named by getPost_id, unless
                        // IsLogin.ISLogin returns true, in which case goLogin runs instead.
                        ARouter.getInstance().build("/community/communitydetail").withString("postid", "" + list8.get(position).getPost_id()).withString("titleName", "").navigation();
                    }
                }
            });
        }
        if (secondary_content.containsKey("9")) {
            newlawLay.setVisibility(View.VISIBLE);
            list9 = JSON.parseArray(secondary_content.getString("9"), NewstyleBean.class);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            lawRecyView.setLayoutManager(manager);
            NewHotDayAdapter newHotDayAdapter1 = new NewHotDayAdapter(R.layout.day_hot_item, list9);
            lawRecyView.setAdapter(newHotDayAdapter1);
            newHotDayAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (IsLogin.ISLogin(getContext())) {
                        IsLogin.goLogin();
                    } else {
                        ARouter.getInstance().build("/community/communitydetail").withString("postid", "" + list9.get(position).getPost_id()).withString("titleName", "").navigation();
                    }
                }
            });
        }
        // Section 10 shows the banner and passes lis10 to setBannerImgs, which reads lis10 again
        // when a slide is clicked.
        if (secondary_content.containsKey("10")) {
            homeNewsBanner.setVisibility(View.VISIBLE);
            lis10 = JSON.parseArray(secondary_content.getString("10"), NewsTyleBean10.class);
            setBannerImgs();
        }
    }

    /**
     * Rounds the banner corners through its outline, loads each slide's getXBannerUrl with
     * ImgLoader, and routes clicks by link. A null link does nothing. A link containing "www"
     * opens h5show. Any other link is used as a post id, so "1532" opens community detail with
     * postid "1532".
     */
    private void setBannerImgs() {
        homeNewsBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius of 3 is in pixels; clipping to the outline only takes effect because
                // setClipToOutline(true) follows.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 3);  //数值越大，角越圆
            }
        });
        homeNewsBanner.setClipToOutline(true);
        homeNewsBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                NewsTyleBean10 bean = (NewsTyleBean10) model;
                new ImgLoader(getContext()).display((String) bean.getXBannerUrl(), (ImageView) view);
            }
        });
        homeNewsBanner.setBannerData(lis10);
        homeNewsBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {
                    if (lis10.get(position).getLink() != null) {
                        if (lis10.get(position).getLink().contains("www")) {
                            ARouter.getInstance().build("/allpublic/h5show").withString("url", lis10.get(position).getLink()).withString("Title", "无有").withInt("id", lis10.get(position).getId()).navigation();
                        } else {
                            ARouter.getInstance().build("/community/communitydetail").withString("postid", "" + lis10.get(position).getLink()).withString("titleName", "").withInt("id", lis10.get(position).getId()).navigation();
                        }

                    }
                }
            }
        });
    }

    /**
     * Every hot row opens community detail with the row's id as postid; there is no type check as
     * in the top and message lists.
     */
    private void setHotAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        hotRectView.setLayoutManager(manager);
        homeNewHotAdapter = new HomeNewHotAdapter(R.layout.home_news_top, hot);
        hotRectView.setAdapter(homeNewHotAdapter);
        homeNewHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {
                    ARouter.getInstance().build("/community/communitydetail").withString("postid", "" + hot.get(position).getId()).withString("titleName", "").navigation();
                }
            }
        });
    }

    /**
     * The routes match the message list, but here every type other than 1 and 2, not just 3, falls
     * through to mynews.
     */
    private void setTopAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        topRectView.setLayoutManager(manager);
        homeNewTopAdapter = new HomeNewTopAdapter(R.layout.home_news_top, top);
        topRectView.setAdapter(homeNewTopAdapter);
        homeNewTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {
                    int type = top.get(position).getType();
                    if (1 == type) {
                        ARouter.getInstance()
                                .build("/allpublic/h5show002")
                                .withString("url", top.get(position).getLikn())
                                .withString("Title", top.get(position).getTitle())
                                .withString("uid", "" + top.get(position).getUid())
                                .withInt("id", top.get(position).getId())
                                .navigation();
                    } else if (2 == type) {
                        ARouter.getInstance().build("/community/communitydetail").withString("postid", "" + top.get(position).getLikn()).withString("titleName", "").navigation();
                    } else {
                        ARouter.getInstance().build("/allpublic/mynews").withString("newsId", "" + top.get(position).getLikn()).withInt("id", top.get(position).getId()).navigation();
                    }
                }
            }
        });

    }

    @BindView(R2.id.dayHotMoreLay)
    View dayHotMoreLay;
    @BindView(R2.id.dayPinMoreLay)
    View dayPinMoreLay;
    @BindView(R2.id.lawLay)
    View lawLay;
    @BindView(R2.id.nowifiLay)
    LinearLayout nowifiLay;

    /**
     * Each of the three "more" views posts a showAnchorBean with its own number when a login bean
     * is stored, and opens password login otherwise.
     */
    @OnClick({R2.id.dayHotMoreLay, R2.id.dayPinMoreLay, R2.id.lawLay})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.dayHotMoreLay) {
            if (AppConfig.getInstance().getUserLoginBean(getContext()) != null) {
                EventBus.getDefault().post(new showAnchorBean(4));
            } else {
                ARouter.getInstance().build("/login/pwdlogin").navigation();
            }
        } else if (id == R.id.dayPinMoreLay) {
            if (AppConfig.getInstance().getUserLoginBean(getContext()) != null) {
                EventBus.getDefault().post(new showAnchorBean(12));
            } else {
                ARouter.getInstance().build("/login/pwdlogin").navigation();
            }
        } else if (id == R.id.lawLay) {
            if (AppConfig.getInstance().getUserLoginBean(getContext()) != null) {
                EventBus.getDefault().post(new showAnchorBean(2));
            } else {
                ARouter.getInstance().build("/login/pwdlogin").navigation();
            }
        }
    }

    /**
     * finishLoadMore is called right after the request is sent, so the footer stops before the
     * asynchronous response arrives.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request and is not rolled back if the response is empty,
        // so the next load-more asks for the page after that. A non-200 code rolls it back.
        page++;
        HomeNewIndex();
        refreshLayout.finishLoadMore();
    }

    /**
     * The lists are cleared and the adapters notified before the request, so the old rows
     * disappear at once. Resetting page to 1 makes the response fill top, hot and section 6 again.
     * The section lists list6 to lis10 are not reset here, and finishRefresh is likewise called
     * before the response.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Secondary.clear();
        top.clear();
        hot.clear();
        Journalism.clear();
        homeNewTopAdapter.notifyDataSetChanged();
        homeNewHotAdapter.notifyDataSetChanged();
        homeNewsMessAdapter.notifyDataSetChanged();
        page = 1;
        HomeNewIndex();
        refreshLayout.finishRefresh();
    }
}
