/*
 * Shows the anchor results of a home search as a paged list. A homeSearchBean event with style 0
 * sets the search text, clears the list and requests page 1. Pull-to-refresh repeats the stored
 * search from page 1, and load-more asks for the next page. Replies are appended to anDatas, the
 * list the adapter shares, and the empty-state layout is shown or hidden from what came back. A
 * generation counter drops replies to a superseded search, and tapping a row opens that user's
 * home page through ARouter.
 */
package com.tellalor.community.zy.main.activity.searchfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.tellalor.community.zy.common.BaseFragment;
import com.tellalor.community.zy.common.bean.homeSearchBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.adapter.searchfragAdapter.LeftZhuBoAdapter;
import com.tellalor.community.zy.main.bean.homesearchbean.SearchAnchorBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorFragment extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.leftRctView)
    RecyclerView leftRctView;
    @BindView(R.id.smartRf)
    SmartRefreshLayout smartRf;
    @BindView(R.id.nomesssLay)
    LinearLayout nomesssLay;


    private boolean isPrepared;

    private boolean mHasLoadedOnce;

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
    }

    /**
     * Page to request next: reset to 1 by a new search or a refresh, raised by load-more, and
     * lowered again when that request fails.
     */
    int page = 1;
    /**
     * Bumped by every page-1 request; replies from an older generation are ignored.
     */
    private int searchGen;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_anchor;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        lazyLoad();
        EventBus.getDefault().register(this);
        smartRf.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        leftRctView.setLayoutManager(linearLayoutManager);
    }

    LeftZhuBoAdapter leftZhuBoAdapter;
    /**
     * The adapter is built on this same list in onInitData, and every update changes it in place
     * and then notifies the adapter, so replacing the list would leave the adapter showing a stale
     * one.
     */
    List<SearchAnchorBean> anDatas = new ArrayList<>();

    @Override
    protected void onInitData() {
        leftZhuBoAdapter = new LeftZhuBoAdapter(R.layout.serrch_left_item, anDatas);
        leftRctView.setAdapter(leftZhuBoAdapter);
        leftZhuBoAdapter.setOnItemClickListener(this);
    }

    /**
     * Query text set by style-0 events and reused by refresh and load-more.
     */
    String searName = "";

    //显示存在的数据
    private void HomesearchAction() {
        // Page 1 starts a new generation and later pages reuse it. Search "a" takes gen 1 and
        // search "ab" takes gen 2, so a late reply for "a" sees 1 != 2 and is dropped rather than
        // appended to the "ab" rows.
        final int gen = page == 1 ? ++searchGen : searchGen;
        // The third argument selects the result kind: this fragment passes 1 and SocietyFragment
        // passes 2.
        HttpUtil.Homesearch(getContext(), searName, 1, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (gen != searchGen) {
                    return;
                }
                if (200 == code) {
                    // A payload longer than two characters is parsed as a JSON array and appended.
                    // Exactly two characters means no rows, so the empty layout appears only if
                    // the list is also empty, and earlier pages stay visible.
                    if (info[0].length() > 2) {
                        nomesssLay.setVisibility(View.GONE);
                        anDatas.addAll(JSON.parseArray(info[0], SearchAnchorBean.class));
                        leftZhuBoAdapter.notifyDataSetChanged();
                    } else if (anDatas.size() > 0 && info[0].length() == 2) {
                        nomesssLay.setVisibility(View.GONE);
                    } else if (anDatas.size() == 0 && info[0].length() == 2) {
                        nomesssLay.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed load-more undoes its page++, so the next pull asks for the same
                    // page again.
                    if (page > 1) {
                        page--;
                    }
                    showToast(msg);
                }
            }
        });
    }


    /**
     * 刷新监听
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        HomesearchAction();
        // Stops the indicator at once; the reply is applied later by the callback.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;

        anDatas.clear();
        leftZhuBoAdapter.notifyDataSetChanged();
        HomesearchAction();
        refreshLayout.finishRefresh();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes anDatas directly because the adapter shows that same list.
        ARouter.getInstance().build("/mine/homepage").withString("touid", anDatas.get(position).getId() + "").withString("youname", anDatas.get(position).getUser_nicename()).navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEarchMessage(homeSearchBean homesearchBean) {
        if (homesearchBean.getStyle() == 0) {
            searName = homesearchBean.getMessage();
            // An empty query only shows the empty layout; the rows and page are left as they are
            // and no request is sent.
            if (TextUtils.isEmpty(homesearchBean.getMessage())) {
                nomesssLay.setVisibility(View.VISIBLE);
            } else {
                page = 1;
                anDatas.clear();
                leftZhuBoAdapter.notifyDataSetChanged();
                HomesearchAction();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
