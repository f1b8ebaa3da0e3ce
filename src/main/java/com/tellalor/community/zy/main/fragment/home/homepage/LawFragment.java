/*
 * Shows two vertical lists, law consult entries and law tips, each filled by an HttpUtil request
 * whose first info element is parsed as a JSON array and appended to the list its adapter holds.
 * lazyLoad builds both adapters and sends the first requests; onRefresh clears both lists, resets
 * page to 1 and fetches both again, while onLoadMore advances page and fetches only tips. Item
 * taps either send the user to log in or open a detail screen, and the consult button opens a
 * private RongIM conversation with the row's owner. Scrolling the outer scroll view or the consult
 * list posts AddNewsShowHideBean over EventBus for subscribers elsewhere.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseNewsFragment;
import com.tellalor.community.zy.common.bean.AddNewsShowHideBean;
import com.tellalor.community.zy.common.bean.HotBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.viewAdapter.HomeLawTopAdapter;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.R2;
import com.tellalor.community.zy.main.activity.law.LawyerInfoActivity;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.HomeNewslawAdapter;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.LawTianDiAdapter;
import com.tellalor.community.zy.main.bean.LawBean;
import com.tellalor.community.zy.main.bean.LawTianDiBean;
import com.tellalor.community.zy.main.bean.ListsBean;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own child-click and refresh/load-more listener, so taps on the consult button and
 * the refresh layout's pull gestures all call back into this class.
 */
public class LawFragment extends BaseNewsFragment implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {
    @BindView(R2.id.lawRecyView)
    RecyclerView lawRecyView;
    @BindView(R2.id.tiandiRecyView)
    RecyclerView tiandiRecyView;
    @BindView(R2.id.nomesssLay)
    LinearLayout nomesssLay;
    @BindView(R2.id.lawSmartRef)
    SmartRefreshLayout lawSmartRef;
    RecyclerView lowTopRecyView;
    HomeNewslawAdapter homelawAdapter;
    LawTianDiAdapter lawTianDiAdapter;
    List<HotBean> hotList = new ArrayList<>();
    /**
     * One-based page number read by both request methods; onRefresh sets it to 1, onLoadMore adds
     * one, and a failed tips page above 1 steps it back.
     */
    int page = 1;
    /**
     * The consult adapter is handed this same list, so callbacks change it with addAll or clear
     * and then notify the adapter instead of replacing it.
     */
    List<LawBean> datsas = new ArrayList<>();
    List<LawTianDiBean> tdData = new ArrayList<>();
    ListsBean listsBean;
    private boolean mHasLoadedOnce;
    @BindView(R2.id.nestedScroll)
    NestedScrollView nestedScroll;

    public LawFragment() {
    }

    /**
     * A fragment recreated by the system comes back through the empty constructor; onInitView then
     * takes listsBean back from the arguments set here.
     */
    public LawFragment(ListsBean listsBean) {
        this.listsBean = listsBean;
        setArguments(listsBean.toArguments());
    }

    /**
     * Only the field changes here; the arguments keep what the constructor stored, and onInitView
     * reads them only while the field is null.
     */
    public void setId(ListsBean listsBean) {
        this.listsBean = listsBean;
    }

    /**
     * Dereferences the bound views, so it needs the layout bound first; both adapters are attached
     * to their backing lists before any request goes out, so each response has an adapter to
     * notify.
     */
    @Override
    protected void lazyLoad() {
        logXutis.e("ceshizhege", "lazyLoad------onInitView==>1111111");

        lawSmartRef.setOnRefreshLoadMoreListener(this);
        hotList.clear();

        logXutis.e("法律测试测试", "00000000");
        /**法律资讯*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        lawRecyView.setLayoutManager(layoutManager);
        homelawAdapter = new HomeNewslawAdapter(R.layout.home_law_item, datsas);

        lawRecyView.setAdapter(homelawAdapter);
        homelawAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A true result from ISLogin sends the user to log in; only a false result opens
                // LawyerInfoActivity with the tapped row's id as lawId.
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {
                    startActivity(new Intent(getContext(), LawyerInfoActivity.class).putExtra("lawId", datsas.get(position).getId()));
                }
            }
        });
        homelawAdapter.setOnItemChildClickListener(this);


        /**法律点滴*/
        tdData.clear();

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        tiandiRecyView.setLayoutManager(layoutManager2);

        lawTianDiAdapter = new LawTianDiAdapter(R.layout.law_tiandi_item, tdData);
        tiandiRecyView.setAdapter(lawTianDiAdapter);
        lawTianDiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {
                    // Sends the tip's getLikn value as a string newsId together with its numeric
                    // id.
                    ARouter.getInstance().build("/allpublic/mynews").
                            withString("newsId", tdData.get(position).getLikn() + "").
                            withInt("id", tdData.get(position).getId()).
                            navigation();
                }
            }
        });

        // Requests start only while a context is attached; page and datsas are reset first so the
        // first consult response is appended to an empty list at page 1.
        if (getContext() != null) {
            page = 1;
            datsas.clear();

            IsLogin.ISLogin(getContext());

            lawyerAction();

            popularizingAction();
        }

        //添加滚动监听
        nestedScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A growing scrollY posts false and a shrinking one posts true; an unchanged
                // scrollY posts nothing.
                if (scrollY > oldScrollY) {
                    logXutis.e("花丛测试", "\u4e0b\u6ed1\u4e0b\u6ed1\u4e0b\u6ed1111111111111");
                    EventBus.getDefault().post(new AddNewsShowHideBean(false));
                }
                if (scrollY < oldScrollY) {
                    EventBus.getDefault().post(new AddNewsShowHideBean(true));
                    logXutis.e("花丛测试", "\u4e0a\u6ed1\u4e0a\u6ed1\u4e0a\u6ed122222222222");
                }

                if (scrollY == 0) {
                    logXutis.e("花丛测试", "\u9876\u90e8\u9876\u90e8\u9876\u90e83333333333333333");
                }

            }
        });
    }

    /**
     * Appends the tips page held in page without clearing tdData, so callers clear it before
     * asking for page 1, as lazyLoad and onRefresh do.
     */
    private void popularizingAction() {
        HttpUtil.popularizing(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    if (page > 1) {
                        if (info.length > 0) {
                            tdData.addAll(JSON.parseArray(info[0], LawTianDiBean.class));
                        }
                    } else {
                        if (info.length > 0) {
                            tdData.addAll(JSON.parseArray(info[0], LawTianDiBean.class));
                        }
                    }
                    // Runs even when info is empty, which leaves the list unchanged.
                    lawTianDiAdapter.notifyDataSetChanged();

                } else {
                    // Example: if page 3 fails, page drops back to 2, so the next onLoadMore asks
                    // for page 3 again.
                    if (page > 1) {
                        page--;
                    }
                }
            }
        });

    }

    /**
     * 获取法律资讯列表
     */
    private void lawyerAction() {

        // Appends the consult page for the current page; the empty view hides on any 200 and
        // reappears only when page 1 returns nothing while the list is still empty, or when the
        // code is neither 200 nor 422.
        HttpUtil.lawyer(getContext(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    nomesssLay.setVisibility(View.GONE);
                    if (info.length > 0) {
                        datsas.addAll(JSON.parseArray(info[0], LawBean.class));
                        homelawAdapter.notifyDataSetChanged();
                    } else {
                        if (page > 1) {
                            // later page with no data: keep the current list
                        } else {
                            if (datsas.size() <= 0) {
                                nomesssLay.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                } else if (422 == code) {
                    // 422 leaves the empty view as it is
                } else {
                    nomesssLay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 置顶推荐设置
     */
    private void topDatase() {
        // Inflates a header holding its own recycler over hotList and puts it above the consult
        // list; homelawAdapter must already exist, which lazyLoad ensures.
        View topRecy1View = LayoutInflater.from(getContext()).inflate(R.layout.top_recycleview_1_title, null);
        RecyclerView lowTopRecyView = topRecy1View.findViewById(R.id.lowRecyView);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        lowTopRecyView.setLayoutManager(layoutManager1);
        HomeLawTopAdapter lawTopAdapter = new HomeLawTopAdapter(R.layout.top_recycleview_1_title_item, hotList);
        lowTopRecyView.setAdapter(lawTopAdapter);
        lawTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {

                    // Opens the community detail route with the post id and title, each turned
                    // into a string.
                    ARouter.getInstance().build("/community/communitydetail").
                            withString("postid", hotList.get(position).getId() + "").
                            withString("titleName", hotList.get(position).getTitle() + "").
                            navigation();
                }
            }
        });

        homelawAdapter.addHeaderView(topRecy1View);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_law;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // a page that the system recreates comes back through the empty constructor
        if (listsBean == null) {
            listsBean = ListsBean.from(getArguments());
        }

        logXutis.e("ceshizhege", "law------onInitView==>222222");

    }

    @Override
    protected void onInitData() {
        logXutis.e("ceshizhege", "law------onInitData==>33333");
        // Direction is reported only while the list can move both ways: at the top or bottom the
        // branch just logs, and no show or hide event is posted.
        lawRecyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {//表示已经滑到顶部
                    logXutis.e("主播show", "滑到顶部");
                } else if (!recyclerView.canScrollVertically(1)) {//表示已经滑到底部
                    logXutis.e("主播show", "滑到底部");
                } else if (dy > 0) {   //向下滑动
                    EventBus.getDefault().post(new AddNewsShowHideBean(false));
                } else if (dy < 0) {//向上滑动
                    EventBus.getDefault().post(new AddNewsShowHideBean(true));
                }

            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Only a false ISLogin result advances page, and only tips are fetched; finishLoadMore
        // runs at once, before any response comes back.
        if (!IsLogin.ISLogin(getContext())) {
            page++;
            popularizingAction();
        }
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (!IsLogin.ISLogin(getContext())) {
            // Each list is cleared and its adapter notified before its request, so the old rows
            // vanish at once and the new ones arrive through the append in each callback.
            page = 1;
            tdData.clear();
            lawTianDiAdapter.notifyDataSetChanged();
            popularizingAction();
            datsas.clear();
            homelawAdapter.notifyDataSetChanged();
            lawyerAction();
        }
        refreshlayout.finishRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (IsLogin.ISLogin(getContext())) {
            IsLogin.goLogin();
        } else {
            //咨询点击
            if (view.getId() == R.id.zixunTv) {
                // Compares the logged-in user's id with the row's uid; when they match, a toast is
                // shown and no chat opens.
                if (AppConfig.getInstance().getUserLoginBean(getContext()).getId() == datsas.get(position).getUid()) {
                    Toast.makeText(getContext(), "不能和自己联系哦!", Toast.LENGTH_SHORT).show();
                } else {
                    // Looks up the row owner's nickname and avatar by uid, caches them in RongIM
                    // under the row's rong_uid, then opens a private conversation with that same
                    // id.
                    HttpUtil.getRongUserInfo(getContext(), String.valueOf(datsas.get(position).getUid()), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 200) {
                                if (info.length > 0) {
                                    JSONObject jsons = JSON.parseObject(info[0]);
                                    // A missing avatar gives a null Uri rather than parsing a null
                                    // string.
                                    UserInfo userInfo = new UserInfo(datsas.get(position).getRong_uid(), jsons.getString("nickname"), jsons.getString("avatar") == null ? null : Uri.parse(jsons.getString("avatar")));
                                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                                    Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                                    String targetId = datsas.get(position).getRong_uid();
                                    String nickname = jsons.getString("nickname");
                                    Bundle bundle = new Bundle();
                                    // The conversation title is set only for a non-empty nickname;
                                    // otherwise the bundle goes out empty.
                                    if (!TextUtils.isEmpty(nickname)) {
                                        bundle.putString("title", nickname);
                                    }
                                    RouteUtils.routeToConversationActivity(mContext, conversationType, targetId, bundle);
                                }
                            }

                        }
                    });


                }
            }

        }
    }
}
