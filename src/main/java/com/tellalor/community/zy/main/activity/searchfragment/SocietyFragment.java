/*
 * Shows the society results of a home search as a paged list. A homeSearchBean event with style 1
 * sets nameSoc, clears the list and requests page 1. Pull-to-refresh repeats that search from page
 * 1, and load-more asks for the next page. Replies are appended to societyDatas, the list the
 * adapter shares, and the empty-state layout is toggled from what came back. A generation counter
 * drops replies to a superseded search, and tapping a row opens the society detail screen through
 * ARouter.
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
import com.tellalor.community.zy.main.adapter.searchfragAdapter.RightGongHuiAdapter;
import com.tellalor.community.zy.main.bean.homesearchbean.SearchSocietyBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SocietyFragment extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rightRecyView)
    RecyclerView rightRecyView;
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
     * Query text set by style-1 events and reused by refresh and load-more.
     */
    String nameSoc = "";
    /**
     * Page to request next: reset to 1 by a search or refresh, raised by load-more, and lowered
     * when that request fails.
     */
    int page = 1;
    /**
     * Bumped by every page-1 request; replies from an older generation are ignored.
     */
    private int searchGen;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_society;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        smartRf.setOnRefreshLoadMoreListener(this);
        // Paired with the unregister in onDestroy, so events stop once the fragment is destroyed.
        EventBus.getDefault().register(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rightRecyView.setLayoutManager(linearLayoutManager);
    }


    RightGongHuiAdapter rightGongHuiAdapter;
    /**
     * The adapter is built on this list, so it is cleared and filled in place, never replaced.
     */
    List<SearchSocietyBean> societyDatas = new ArrayList<>();

    @Override
    protected void onInitData() {
        rightGongHuiAdapter = new RightGongHuiAdapter(R.layout.serrch_right_item_copy1, societyDatas);
        rightRecyView.setAdapter(rightGongHuiAdapter);
        rightGongHuiAdapter.setOnItemClickListener(this);
    }


    //显示存在的数据
    private void HomesearchAction() {
        // Page 1 takes a new generation and later pages reuse it. If query "x" gets gen 3 and then
        // "xy" gets gen 4, a late reply for "x" fails the check below and is ignored.
        final int gen = page == 1 ? ++searchGen : searchGen;
        // The third argument 2 selects society results; AnchorFragment passes 1.
        HttpUtil.Homesearch(getContext(), nameSoc, 2, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (gen != searchGen) {
                    return;
                }
                if (200 == code) {
                    // More than two characters is parsed as a JSON array and appended. Exactly two
                    // means no rows, and the empty layout appears only when nothing is listed yet.
                    if (info[0].length() > 2) {
                        nomesssLay.setVisibility(View.GONE);
                        societyDatas.addAll(JSON.parseArray(info[0], SearchSocietyBean.class));
                        rightGongHuiAdapter.notifyDataSetChanged();
                    } else if (societyDatas.size() > 0 && info[0].length() == 2) {
                        nomesssLay.setVisibility(View.GONE);
                    } else if (societyDatas.size() == 0 && info[0].length() == 2) {
                        nomesssLay.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Undo the load-more increment so the same page is retried; page 1 stays put.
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
        HomesearchAction();
        // Ends the indicator immediately; the reply arrives later through the callback.
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;

        societyDatas.clear();
        rightGongHuiAdapter.notifyDataSetChanged();
        HomesearchAction();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the row id as familyid and a fixed touid of "0".
        ARouter.getInstance().build("/main/societydetail").withString("familyid", societyDatas.get(position).getId() + "").withString("touid", "0").navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEarchMessage(homeSearchBean homesearchBean) {
        if (homesearchBean.getStyle() == 1) {
            nameSoc = homesearchBean.getMessage();
            // An empty query just shows the empty layout, without clearing rows or sending a
            // request.
            if (TextUtils.isEmpty(nameSoc)) {
                nomesssLay.setVisibility(View.VISIBLE);
            } else {
                page = 1;
                societyDatas.clear();
                rightGongHuiAdapter.notifyDataSetChanged();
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
