/*
 * Shows one category's job posts as a paged list with a header row of hot posts, both loaded from
 * HttpUtil.index using the category id in listsBean and the current page. lazyLoad builds the
 * adapters, registers with EventBus and loads page 1; pull-to-refresh, load-more and a
 * JobCChangeBean event all reload through JobFairIndex. result and hotList are shared with the two
 * adapters, so the fetch code edits those lists and then notifies the adapters. Taps on a post, or
 * on its praise icon, either open the login flow or act on the post.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.BaseNewsFragment;
import com.tellalor.community.zy.common.bean.AddNewsShowHideBean;
import com.tellalor.community.zy.common.bean.HotBean;
import com.tellalor.community.zy.common.bean.JobCChangeBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.viewAdapter.HomeLawTopAdapter;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.JobFairAdapter;
import com.tellalor.community.zy.main.bean.ListsBean;
import com.tellalor.community.zy.main.bean.homebean.HomeJobFairBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘
 */
public class JobFairFragment extends BaseNewsFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    ListsBean listsBean;

    @BindView(R.id.jobRecyView)
    RecyclerView jobRecyView;

    @BindView(R.id.nomesssLay)
    LinearLayout nomesssLay;

    @BindView(R.id.jobSmartRe)
    SmartRefreshLayout jobSmartRe;

    Dialog dialog;
    /**
     * Backing list of jobFairAdapter; it is cleared on refresh and appended to on each successful
     * page, never replaced.
     */
    List<HomeJobFairBean.ResultBean> result = new ArrayList<>();
    List<HotBean> hotList = new ArrayList<>();

    /**
     * 1-based page sent to the server; load-more raises it first and a failed request lowers it
     * back.
     */
    int page = 1;

    private boolean isPrepared;
    private boolean mHasLoadedOnce;


    JobFairAdapter jobFairAdapter;

    public JobFairFragment() {
    }

    /**
     * Stores the bean as arguments as well, so the id survives when the system rebuilds the
     * fragment.
     */
    public JobFairFragment(ListsBean listsBean) {
        this.listsBean = listsBean;
        setArguments(listsBean.toArguments());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_job_fair;
    }

    HomeJobFairBean homeJobFairBean;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // a page that the system recreates comes back through the empty constructor
        if (listsBean == null) {
            listsBean = ListsBean.from(getArguments());
        }
        showHideBean = new AddNewsShowHideBean();
        showHideBean.setHshow(true);
    }

    AddNewsShowHideBean showHideBean;

    HomeLawTopAdapter homeLawTopAdapter;

    /**
     * Builds the hot-post header over hotList and attaches it to jobFairAdapter, so jobFairAdapter
     * must already exist, as lazyLoad ensures.
     */
    private void topDatase() {
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.top_recycleview_1_title, null);
        RecyclerView topRecyView = (RecyclerView) topView.findViewById(R.id.lowRecyView);
        LinearLayoutManager topLinearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        topRecyView.setLayoutManager(topLinearLayout);
        homeLawTopAdapter = new HomeLawTopAdapter(R.layout.top_recycleview_1_title_item, hotList);
        topRecyView.setAdapter(homeLawTopAdapter);
        homeLawTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When IsLogin.ISLogin returns true the login flow opens instead of the post.
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {
                    ARouter.getInstance().
                            build("/community/communitydetail").
                            withString("postid", "" + hotList.get(position).getId()).
                            withString("titleName", "" + hotList.get(position).getTitle()).
                            navigation();
                }
            }
        });
        // The header takes adapter row 0, which shifts every post row down by one.
        jobFairAdapter.addHeaderView(topView);
    }

    /**
     * Another screen can post a JobCChangeBean; a true change flag triggers autoRefresh, which
     * ends in onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEarchMessage(JobCChangeBean bean) {
        if (bean.isChange()) {
            jobSmartRe.autoRefresh();
        }
    }

    @Override
    protected void onInitData() {
        // At the very top or bottom only a log line is written; elsewhere each scroll step posts a
        // show or hide event based on the sign of dy.
        jobRecyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    logXutis.e("主播show", "滑到顶部");
                } else if (!recyclerView.canScrollVertically(1)) {
                    logXutis.e("主播show", "滑到底部");
                } else if (dy > 0) {
                    //如果是向下移动
                    EventBus.getDefault().post(new AddNewsShowHideBean(false));
                } else if (dy < 0) {
                    //向上移动
                    EventBus.getDefault().post(new AddNewsShowHideBean(true));
                }
            }
        });
    }

    /**
     * Raises page before the request; JobFairIndex appends the new posts and undoes the raise on a
     * non-200 reply.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        JobFairIndex();
        refreshLayout.finishLoadMore();
    }

    /**
     * Needs lazyLoad to have run first, since both adapters are created there.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing both lists before the fetch lets the page-1 reply refill hotList and result
        // from empty, not duplicate them.
        page = 1;
        result.clear();
        hotList.clear();
        homeLawTopAdapter.notifyDataSetChanged();
        jobFairAdapter.notifyDataSetChanged();
        JobFairIndex();
        refreshLayout.finishRefresh();
    }

    /**
     * One-time setup: registers for EventBus events, wires the list, refresh listener and click
     * listeners, then shows a loading dialog and fetches page 1.
     */
    @Override
    protected void lazyLoad() {
        result.clear();
        hotList.clear();
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        jobRecyView.setLayoutManager(linearLayout);
        jobSmartRe.setOnRefreshLoadMoreListener(this);
        jobFairAdapter = new JobFairAdapter(R.layout.jobfair_item, result);
        jobRecyView.setAdapter(jobFairAdapter);
        jobFairAdapter.setOnItemClickListener(this);
        jobFairAdapter.setOnItemChildClickListener(this);
        // Without a context the dialog, the header and the first fetch are all skipped.
        if (getContext() != null) {
            dialog = DialogUitl.loadingDialog(getContext(), "加载中...");
            dialog.show();
            topDatase();
            JobFairIndex();
        }
    }


    /**
     * Handles the reply for the current page value, which may change again before a slow reply
     * arrives.
     */
    private void JobFairIndex() {
        HttpUtil.index(getContext(), listsBean.getId(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (200 == code) {
                    nomesssLay.setVisibility(View.GONE);
                    // data[0] holds the whole JSON reply with both the hot posts and the page's
                    // posts.
                    homeJobFairBean = JSON.parseObject(data[0], HomeJobFairBean.class);
                    if (getContext() != null) {
                        // Hot posts come only with page 1, so later pages never add header rows.
                        if (page == 1) hotList.addAll(homeJobFairBean.getHot());
                        if (null != dialog) dialog.dismiss();
                    }
                    // An empty page 2 or later means the end of the list and only shows a toast;
                    // an empty page 1 shows the no-content layout.
                    if (homeJobFairBean.getResult().size() > 0) {
                        result.addAll(homeJobFairBean.getResult());
                        homeLawTopAdapter.notifyDataSetChanged();
                        jobFairAdapter.notifyDataSetChanged();
                    } else {
                        if (page > 1) {
                            showToast("无更多数据...");
                        } else {
                            nomesssLay.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    nomesssLay.setVisibility(View.VISIBLE);
                    if (getContext() != null) {
                        if (null != dialog) dialog.dismiss();
                    }
                    // Lowers page after a failed load-more, so the next attempt asks for the same
                    // page; e.g. a failed fetch of page 3 leaves page at 2.
                    if (page > 1) {
                        page--;
                    }
                    showToast(msg);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (IsLogin.ISLogin(getContext())) {
            IsLogin.goLogin();
        } else {
            // List posts open the same detail route as header posts but pass an empty title.
            ARouter.getInstance().
                    build("/community/communitydetail").
                    withString("postid", "" + result.get(position).getId()).
                    withString("titleName", "").
                    navigation();
        }
    }

    /**
     * Praise toggle: updates the post locally and sends the request without waiting for its
     * result.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (IsLogin.ISLogin(getContext())) {
            IsLogin.goLogin();
        } else if (view.getId() == R.id.zhanImg) {
            ImageView zhImg = view.findViewById(R.id.zhanImg);
            BitAllMap.anmoImg(zhImg);
            // my_praise 1 means already praised; the request sends 2 to withdraw and 1 to praise,
            // and the local count moves by one, never below 0, so a count of 0 stays 0.
            if (result.get(position).getMy_praise() == 1) {
                praisezan(result.get(position).getId(), 2);
                result.get(position).setMy_praise(0);
                int plos = result.get(position).getPraise_num();
                if (plos > 0) {
                    result.get(position).setPraise_num(plos - 1);
                } else {
                    result.get(position).setPraise_num(0);
                }
            } else {
                praisezan(result.get(position).getId(), 1);
                result.get(position).setMy_praise(1);
                int plos = result.get(position).getPraise_num();
                int mins = plos + 1;
                result.get(position).setPraise_num(mins);
            }
            // position counts posts only while the adapter also counts the header, so post 0 is
            // redrawn at adapter row 1.
            jobFairAdapter.notifyItemChanged(position + 1);
        }
    }


    /**
     * The callback only logs the code and message, so the list keeps whatever state
     * onItemChildClick already set.
     */
    private void praisezan(int id, int praise) {
        HttpUtil.praise(getContext(), id + "", 1, praise, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                logXutis.e("code=====>" + code);
                logXutis.e("msg=====>" + msg);
            }
        });
    }


    /**
     * Unregisters the EventBus subscription made in lazyLoad, so no JobCChangeBean reaches a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
