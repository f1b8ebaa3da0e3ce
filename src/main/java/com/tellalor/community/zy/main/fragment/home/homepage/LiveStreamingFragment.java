/*
 * Shows a paged feed of live-stream entries below a header list of hot items, both filled from one
 * HttpUtil.index request per page keyed by listsBean's id. lazyLoad builds the feed adapter,
 * attaches the header from topDatase, shows a loading dialog and fetches page 1. Pull-to-refresh
 * resets the page and both lists, and load-more advances the page. Item and child clicks go on
 * only when IsLogin.ISLogin returns false; they then open the detail screen or toggle like and
 * dislike counts locally and send the change to the server. Scroll direction is posted over
 * EventBus, and a LiveChangeBean event starts a refresh.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.tellalor.community.zy.common.bean.LiveChangeBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.viewAdapter.HomeLawTopAdapter;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.activity.livestreaming.DitealLiveStreamingActivity;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.LiveStreamAdapter;
import com.tellalor.community.zy.main.bean.ListsBean;
import com.tellalor.community.zy.main.bean.homebean.HomeLiveStreamBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class LiveStreamingFragment extends BaseNewsFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.liveRecyView)
    RecyclerView liveRecyView;

    @BindView(R.id.nomesssLay)
    LinearLayout nomesssLay;

    @BindView(R.id.liveSmartRef)
    SmartRefreshLayout liveSmartRef;

    ListsBean listsBean;

    /**
     * This constructor sets listsBean, whose id is sent with every index request; after the
     * no-argument constructor, onInitView takes it back from the arguments.
     */
    public LiveStreamingFragment(ListsBean bean) {
        this.listsBean = bean;
        setArguments(bean.toArguments());
    }

    public LiveStreamingFragment() {

    }

    AddNewsShowHideBean showHideBean;
    HomeLawTopAdapter homeLawTopAdapter;
    LiveStreamAdapter liveStreamAdapter;
    Dialog dialog;

    /**
     * Feed rows: LiveStreamAdapter is built on this list in lazyLoad, so indexLiveStream appends
     * here and then notifies instead of swapping in a new list.
     */
    List<HomeLiveStreamBean.ResultBean> result = new ArrayList<>();
    /**
     * Header rows: only page 1's hot array is added, so onRefresh must clear this list before
     * requesting again or the entries would appear twice.
     */
    List<HotBean> hotList = new ArrayList<>();
    HomeLiveStreamBean homeLiveStreamBean;

    /**
     * Page sent with the next request: it starts at 1, onLoadMore raises it before requesting, and
     * a failed request lowers it again.
     */
    int page = 1;


    /**
     * Fetches the current page for listsBean's id and merges it into hotList and result; the same
     * method serves the first load, refresh and load-more, and it tells them apart only through
     * page.
     */
    private void indexLiveStream() {

        HttpUtil.index(getContext(), listsBean.getId(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                // On any other code the empty layout is shown, so a failed load-more also shows it
                // above the rows already loaded.
                if (200 == code) {
                    nomesssLay.setVisibility(View.GONE);
                    homeLiveStreamBean = JSON.parseObject(info[0], HomeLiveStreamBean.class);
                    if (getContext() != null) {
                        // Hot items come only with the first page, so later pages leave the header
                        // unchanged.
                        if (page == 1) {
                            hotList.addAll(homeLiveStreamBean.getHot());
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }

                    // An empty page means no more data when page is above 1, but an empty feed
                    // when page is 1.
                    if (homeLiveStreamBean.getResult().size() > 0) {
                        result.addAll(homeLiveStreamBean.getResult());
                        homeLawTopAdapter.notifyDataSetChanged();
                        liveStreamAdapter.notifyDataSetChanged();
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
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    // Undoes onLoadMore's increment: if page 3 fails, page drops back to 2, so the
                    // next load-more asks for page 3 again.
                    if (page > 1) {
                        page--;
                    }
                    showToast(msg);
                }
            }
        });


    }

    @Override
    protected void lazyLoad() {
        // Clears leftover rows before the adapters are built on these lists.
        result.clear();
        hotList.clear();
        // The subscription here is paired with the unregister call in onDestroy, so lazyLoad
        // should run only once per instance; EventBus rejects registering the same subscriber
        // twice.
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        liveRecyView.setLayoutManager(manager);
        liveSmartRef.setOnRefreshLoadMoreListener(this);
        // The feed adapter has to exist before topDatase runs, because topDatase adds its header
        // to it.
        liveStreamAdapter = new LiveStreamAdapter(R.layout.livestream_item, result);
        liveRecyView.setAdapter(liveStreamAdapter);
        liveStreamAdapter.setOnItemClickListener(this);
        liveStreamAdapter.setOnItemChildClickListener(this);
        if (getContext() != null) {
            dialog = DialogUitl.loadingDialog(getContext(), "加载中...");
            dialog.show();
            // topDatase comes before indexLiveStream so that homeLawTopAdapter exists when the
            // response callback notifies it.
            topDatase();
            indexLiveStream();
        }
    }

    /**
     * Inflates the header layout with its own vertical list of hot items, which are bound to
     * hotList, and adds it as the single header view of the feed adapter.
     */
    private void topDatase() {

        View viewl = LayoutInflater.from(getContext())
                .inflate(R.layout.top_recycleview_1_title, null);
        RecyclerView lowRecyView = viewl.findViewById(R.id.lowRecyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        lowRecyView.setLayoutManager(manager);
        homeLawTopAdapter = new HomeLawTopAdapter(R.layout.top_recycleview_1_title_item, hotList);
        lowRecyView.setAdapter(homeLawTopAdapter);
        homeLawTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                    return;
                }
                // Opens the community detail route and passes the hot item's id and title as
                // strings.
                ARouter.getInstance().build("/community/communitydetail")
                        .withString("postid", "" + hotList.get(position).getId()).withString("titleName", "" + hotList.get(position).getTitle())
                        .navigation();
            }
        });
        // With this one header, feed adapter positions are one above result indices, which is why
        // onItemChildClick notifies position + 1.
        liveStreamAdapter.addHeaderView(viewl);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_live_streaming;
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
        liveRecyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The edge checks come first, so at the very top or bottom only a log line is
                // written and no show or hide event is posted.
                if (!recyclerView.canScrollVertically(-1)) {
                    logXutis.e("主播show", "滑到顶部");

                } else if (!recyclerView.canScrollVertically(1)) {
                    logXutis.e("主播show", "滑到底部");

                } else if (dy > 0)
                //大于0表示正在向上滑动
                {
                    EventBus.getDefault().post(new AddNewsShowHideBean(false));
                } else if (dy < 0)
                //小于0表示正在向下滑动
                {
                    EventBus.getDefault().post(new AddNewsShowHideBean(true));
                }

            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; the failure branch of indexLiveStream lowers it
        // again.
        page++;
        indexLiveStream();
        // Loading finishes at once rather than when the response arrives; the result is merged
        // later by the callback.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the response refill the hot header, and clearing and notifying
        // first removes the old rows from the screen.
        page = 1;
        result.clear();
        hotList.clear();
        homeLawTopAdapter.notifyDataSetChanged();
        liveStreamAdapter.notifyDataSetChanged();
        indexLiveStream();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (IsLogin.ISLogin(getContext())) {
            IsLogin.goLogin();
            return;
        }

        Intent intent = new Intent(getContext(), DitealLiveStreamingActivity.class);
        // The feed item's id goes to the detail screen under the key "platformid"; pinlunLay below
        // uses the same key.
        intent.putExtra("platformid", result.get(position).getId());
        startActivity(intent);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEarchMessage(LiveChangeBean bean) {

        // autoRefresh starts the refresh layout's refresh, which reaches onRefresh and reloads
        // page 1.
        if (bean.isIschange()) {
            liveSmartRef.autoRefresh();
        }

    }

    /**
     * Sends a like (type 1) or dislike (type 2) for a feed item; onItemChildClick has already
     * changed the row's counters, and the callback only shows the server message for either code.
     */
    private void zanCanAction(final int type, int id) {

        HttpUtil.platformstar(getContext(), id, type, new HttpCallback() {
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
     * Removes a like (type 1) or dislike (type 2); as with zanCanAction, the local row was updated
     * before this request and the callback only shows the message.
     */
    private void DisszanCanAction(final int type, final int postid) {

        HttpUtil.delplatformstar(getContext(), postid, type, new HttpCallback() {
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        if (IsLogin.ISLogin(getContext())) {
            IsLogin.goLogin();
            return;
        }

        // Each tapped child view is matched by its id: zanLay toggles the like, caiLay toggles the
        // dislike, and pinlunLay opens the detail screen.
        int i = view.getId();
        if (i == R.id.zanLay) {
            LinearLayout zanLay = (LinearLayout) view.findViewById(R.id.zanLay);
            ImageView zanImgNiu = view.findViewById(R.id.zanImgNiu);
            // Toggling off lowers the count but never below zero: 3 becomes 2, and 0 stays 0.
            if (1 == result.get(position).getIs_good()) {
                result.get(position).setIs_good(0);
                int goods = result.get(position).getGoods();
                if (goods == 0) {
                    result.get(position).setGoods(0);
                } else {
                    result.get(position).setGoods(goods - 1);
                }
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
                DisszanCanAction(1, result.get(position).getId());
            } else {
                result.get(position).setIs_good(1);
                int goods = result.get(position).getGoods();
                result.get(position).setGoods(goods + 1);
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
                zanCanAction(1, result.get(position).getId());
            }
            // The +1 skips the header row, so the redraw lands on the tapped item.
            liveStreamAdapter.notifyItemChanged(position + 1);
        } else if (i == R.id.caiLay) {
            LinearLayout caiLay = (LinearLayout) view.findViewById(R.id.caiLay);
            ImageView caiImg = view.findViewById(R.id.caiImg);
            // Dislike uses the same toggle as like, with is_bad and bads, and type 2 in the server
            // call.
            if (1 == result.get(position).getIs_bad()) {
                result.get(position).setIs_bad(0);
                int cai = result.get(position).getBads();
                if (cai == 0) {
                    result.get(position).setBads(0);
                } else {
                    result.get(position).setBads(cai - 1);
                }
                caiImg.setImageResource(R.mipmap.news_zan_no_0);
                DisszanCanAction(2, result.get(position).getId());
            } else {
                result.get(position).setIs_bad(1);
                int cai = result.get(position).getBads();
                result.get(position).setBads(cai + 1);
                caiImg.setImageResource(R.mipmap.news_zan_no);
                zanCanAction(2, result.get(position).getId());
            }
            liveStreamAdapter.notifyItemChanged(position + 1);
        } else if (i == R.id.pinlunLay) {
            Intent intent = new Intent(getContext(), DitealLiveStreamingActivity.class);
            intent.putExtra("platformid", result.get(position).getId());
            startActivity(intent);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription started in lazyLoad, so events stop reaching this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
