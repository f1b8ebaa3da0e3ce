/*
 * Shows a paged list of posts under a header list of hot posts, with pull-to-refresh and
 * load-more. lazyLoad builds the adapters over the shared lists result and hotList, adds the
 * header, and fetches the page held in page. onRefresh restarts at page 1, onLoadMore moves to the
 * next page, and a SocietyChangeBean event with isChange true triggers the same refresh. Scrolling
 * mid-list posts AddNewsShowHideBean events, and the two tap toggles on each row change flags and
 * counts locally before calling the server.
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
import com.tellalor.community.zy.common.bean.SocietyChangeBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.viewAdapter.HomeLawTopAdapter;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.HomeSocietyAdapter;
import com.tellalor.community.zy.main.bean.ListsBean;
import com.tellalor.community.zy.main.bean.homebean.HomeSocietyBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SocietyHomeFragment extends BaseNewsFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rightRecyView)
    RecyclerView rightRecyView;
    @BindView(R.id.smartRf)
    SmartRefreshLayout smartRf;

    Dialog dialog;

    HomeSocietyBean homeSocietyBean;
    /**
     * Backing list of homeSocietyAdapter, changed in place; every clear or addAll must be followed
     * by a notify on the adapter.
     */
    List<HomeSocietyBean.ResultBean> result = new ArrayList<>();
    /**
     * Backing list of the header adapter, filled only from page 1 responses.
     */
    List<HotBean> hotList = new ArrayList<>();
    HomeSocietyAdapter homeSocietyAdapter;
    HomeLawTopAdapter homeLawTopAdapter;
    /**
     * One-based page for HttpUtil.index. onLoadMore adds one, onRefresh resets it to 1, and a
     * failed request above page 1 steps it back by one.
     */
    int page = 1;
    ListsBean listsBean;
    @BindView(R.id.nomesssLay)
    LinearLayout nomesssLay;
    AddNewsShowHideBean showHideBean;

    public SocietyHomeFragment() {
    }

    public SocietyHomeFragment(ListsBean listsBean) {
        this.listsBean = listsBean;
        setArguments(listsBean.toArguments());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_society;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // a page that the system recreates comes back through the empty constructor
        if (listsBean == null) {
            listsBean = ListsBean.from(getArguments());
        }
        showHideBean = new AddNewsShowHideBean();
        showHideBean.setHshow(true);
    }

    @Override
    protected void onInitData() {
        // The edge checks come first, so no event is posted at the very top or bottom. Only
        // between the ends does scrolling post AddNewsShowHideBean(false) for dy > 0 and
        // AddNewsShowHideBean(true) for dy < 0. For example, dy = 12 in mid-list posts false.
        rightRecyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false when the list is already at its top;
                // canScrollVertically(1) likewise for the bottom.
                if (!recyclerView.canScrollVertically(-1)) {
                    logXutis.e("主播show", "滑到顶部");
                } else if (!recyclerView.canScrollVertically(1)) {
                    logXutis.e("主播show", "滑到底部");
                } else if (dy > 0) {
                    logXutis.e("主播show", "上滑");
                    EventBus.getDefault().post(new AddNewsShowHideBean(false));
                } else if (dy < 0) {
                    logXutis.e("主播show", "下滑");
                    EventBus.getDefault().post(new AddNewsShowHideBean(true));
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        smartRf.setOnRefreshLoadMoreListener(this);
        // EventBus rejects registering the same subscriber twice, so lazyLoad must run at most
        // once per instance.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rightRecyView.setLayoutManager(linearLayoutManager);
        // Both lists are emptied before the new adapters are built over them.
        hotList.clear();
        result.clear();
        homeSocietyAdapter = new HomeSocietyAdapter(R.layout.serrch_right_item, result);
        rightRecyView.setAdapter(homeSocietyAdapter);
        homeSocietyAdapter.setOnItemClickListener(this);

        homeSocietyAdapter.setOnItemChildClickListener(this);
        if (getContext() != null) {
            dialog = DialogUitl.loadingDialog(getContext(), "加载中...");
            dialog.show();
            // topDatase must follow the adapter setup above, because it adds its header to
            // homeSocietyAdapter; that header takes adapter position 0.
            topDatase();
            setSocietyAction();
        }
    }

    /**
     * Delivered on the main thread. autoRefresh drives the listener set in lazyLoad, so a true
     * flag ends in onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeMessage(SocietyChangeBean bean) {
        if (bean.isChange()) {
            smartRf.autoRefresh();
        }
    }

    private void topDatase() {
        // The header is inflated without a parent and handed to homeSocietyAdapter as a header
        // view at the end of this method.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.top_recycleview_1_title, null);
        RecyclerView rextRecyView = view.findViewById(R.id.lowRecyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rextRecyView.setLayoutManager(linearLayoutManager);
        homeLawTopAdapter = new HomeLawTopAdapter(R.layout.top_recycleview_1_title_item, hotList);
        rextRecyView.setAdapter(homeLawTopAdapter);
        homeLawTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //帖子详情
                if (IsLogin.ISLogin(getContext())) {
                    // Runs when IsLogin.ISLogin returns true, sending the user to login instead of
                    // opening the post.
                    IsLogin.goLogin();
                } else {
                    //帖子详情
                    ARouter.getInstance()
                            .build("/community/communitydetail")
                            .withString("postid", "" + hotList.get(position).getId())
                            .withString("titleName", "" + hotList.get(position).getTitle())
                            .navigation();
                }
            }
        });
        homeSocietyAdapter.addHeaderView(view);
    }

    private void setSocietyAction() {
        // Requests the current page of the index for listsBean's id; on code 200 the first info
        // string is parsed into HomeSocietyBean.
        HttpUtil.index(getContext(), listsBean.getId(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    homeSocietyBean = JSON.parseObject(info[0], HomeSocietyBean.class);
                    if (getContext() != null) {
                        // Hot posts are taken only from page 1, so later pages do not repeat
                        // header rows.
                        if (page == 1) {
                            hotList.addAll(homeSocietyBean.getHot());
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    // The empty notice is hidden first and shown again only when page 1 returns no
                    // rows; an empty later page gives a toast instead.
                    nomesssLay.setVisibility(View.GONE);
                    if (homeSocietyBean.getResult().size() > 0) {
                        result.addAll(homeSocietyBean.getResult());
                        // Both adapters are notified, so hot posts added above appear together
                        // with the new rows.
                        homeLawTopAdapter.notifyDataSetChanged();
                        homeSocietyAdapter.notifyDataSetChanged();
                    } else {
                        if (page > 1) {
                            showToast("无更多数据...");
                        } else {
                            nomesssLay.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (getContext() != null && dialog != null) {
                        dialog.dismiss();
                    }
                    // Stepping back keeps the next load-more on the page that failed. Going from 2
                    // to 3 and failing leaves page at 2, so the next onLoadMore asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    showToast(msg);

                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        setSocietyAction();
        // The request is asynchronous, so the footer is finished right away, before any data
        // arrives.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Lists are cleared and both adapters notified before the reload, so the old rows vanish
        // at once.
        hotList.clear();
        result.clear();
        homeLawTopAdapter.notifyDataSetChanged();
        homeSocietyAdapter.notifyDataSetChanged();
        page = 1;
        setSocietyAction();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //帖子详情
        if (IsLogin.ISLogin(getContext())) {
            IsLogin.goLogin();
        } else {
            // Rows open the society detail with touid 0.
            ARouter.getInstance()
                    .build("/main/societydetail")
                    .withString("familyid", "" + result.get(position).getId())
                    .withString("touid", "0")
                    .navigation();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (IsLogin.ISLogin(getContext())) {
            IsLogin.goLogin();
        } else {

            int viewId = view.getId();
            // A zanLay tap flips is_good, adjusts goods and sends type 1. From is_good 1 and goods
            // 5 it sets 0 and 4 and calls delfamilystarAction; otherwise it sets 1 and goods + 1
            // and calls familystarAction. The count never goes below zero.
            if (viewId == R.id.zanLay) {
                LinearLayout zanlay = view.findViewById(R.id.zanLay);
                ImageView zanImg = view.findViewById(R.id.zanImgNiu);
                if (1 == result.get(position).getIs_good()) {
                    result.get(position).setIs_good(0);
                    int index = result.get(position).getGoods();
                    if (index == 0) {
                        result.get(position).setGoods(0);
                    } else {
                        result.get(position).setGoods(index - 1);
                    }
                    zanImg.setImageResource(R.mipmap.new_zan_yes);
                    delfamilystarAction("" + result.get(position).getId(), 1);
                } else {
                    result.get(position).setIs_good(1);
                    int index = result.get(position).getGoods();
                    result.get(position).setGoods(index + 1);
                    zanImg.setImageResource(R.mipmap.new_zan_yes_1);
                    familystarAction("" + result.get(position).getId(), 1);
                }
                // Click positions do not count the header, but notifyItemChanged takes adapter
                // positions, where the header sits at 0; hence the + 1.
                homeSocietyAdapter.notifyItemChanged(position + 1);
            } else if (viewId == R.id.caiLay) {
                // This branch works like the zanLay one, on is_bad and bads with type 2.
                LinearLayout cailay = view.findViewById(R.id.caiLay);
                ImageView caiImg = view.findViewById(R.id.caiImg);
                if (1 == result.get(position).getIs_bad()) {
                    result.get(position).setIs_bad(0);
                    int index = result.get(position).getBads();
                    if (index == 0) {
                        result.get(position).setBads(0);
                    } else {
                        result.get(position).setBads(index - 1);
                    }

                    caiImg.setImageResource(R.mipmap.news_zan_no_0);
                    delfamilystarAction("" + result.get(position).getId(), 2);
                } else {
                    result.get(position).setIs_bad(1);
                    int index = result.get(position).getBads();
                    result.get(position).setBads(index + 1);
                    caiImg.setImageResource(R.mipmap.news_zan_no);
                    familystarAction("" + result.get(position).getId(), 2);
                }
                homeSocietyAdapter.notifyItemChanged(position + 1);
            } else if (viewId == R.id.pinlunLay) {
                //帖子详情
                ARouter.getInstance()
                        .build("/main/societydetail")
                        .withString("familyid", "" + result.get(position).getId())
                        .withString("touid", "0")
                        .navigation();
            }
        }
    }

    /**
     * Sends the post id and the type (1 or 2 from onItemChildClick) as strings. Both outcomes only
     * toast the server message, and the local flag and count stay as already set.
     */
    private void familystarAction(String postid, int i) {
        HttpUtil.familystar(getContext(), postid, "" + i, new HttpCallback() {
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

    /**
     * Counterpart of familystarAction for undoing a toggle, with the same arguments and toast
     * handling.
     */
    private void delfamilystarAction(String postid, int i) {
        HttpUtil.delfamilystar(getContext(), postid, "" + i, new HttpCallback() {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in lazyLoad.
        EventBus.getDefault().unregister(this);
    }
}
