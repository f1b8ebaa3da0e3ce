/*
 * Shows a paged, pull-to-refresh list of selection items and opens an item's detail page when it
 * is tapped. onInitView registers with EventBus and wires the refresh layout. onInitData attaches
 * the adapter to the shared datas list and may start an automatic refresh. Refresh resets page to
 * 1 and clears the list, load-more raises page, and both then call indexselectionAction, which
 * appends parsed items and toggles the empty-state layout. lazyLoad posts a YouPinTc event that
 * showMine receives; showMine then fetches the notice text and shows it in a dialog.
 */
package com.tellalor.community.zy.main.fragment.beselected;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.BaseFragment;
import com.tellalor.community.zy.common.bean.BeSelectedBean;
import com.tellalor.community.zy.common.bean.YouPinTc;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.viewAdapter.BeSelectedAdapter;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.showYouPin;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BeSelectedFragment extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.searchLay)
    LinearLayout searchLay;
    @BindView(R.id.mm2xlay)
    LinearLayout mm2xlay;
    @BindView(R.id.nomesssLay)
    LinearLayout nomesssLay;

    @BindView(R.id.beselectRecyView)
    RecyclerView beselectRecyView;
    @BindView(R.id.smartRf)
    SmartRefreshLayout smartRf;
    BeSelectedAdapter beSelectedAdapter;
    /**
     * page starts at 1. onRefresh resets it, onLoadMore raises it, and a failed request steps it
     * back only while it is above 1.
     */
    int page = 1;
    /**
     * The adapter is built on this same list, and rows change only by mutating it and then calling
     * notifyDataSetChanged.
     */
    List<BeSelectedBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_be_selected;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        smartRf.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        beselectRecyView.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void onInitData() {
        beSelectedAdapter = new BeSelectedAdapter(R.layout.beselect_item, datas);
        beselectRecyView.setAdapter(beSelectedAdapter);
        beSelectedAdapter.setOnItemClickListener(this);
        // The automatic first load runs only when IsLogin.ISLogin returns false. Otherwise the
        // list stays empty until the user pulls to refresh.
        if (!IsLogin.ISLogin(getContext())) {
            smartRf.autoRefresh();
        }
    }

    @Override
    protected void lazyLoad() {
        // 切到这一页时请求优品须知
        EventBus.getDefault().post(new YouPinTc(true));
    }

    /**
     * The handler picks the route by view id; any other id does nothing.
     */
    @OnClick({R.id.searchLay, R.id.mm2xlay})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.searchLay) {
            ARouter.getInstance().build("/beselected/searchcommodity").navigation();
        } else if (id == R.id.mm2xlay) {
            ARouter.getInstance().build("/beselected/addcommodity").navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMine(YouPinTc tc) {
        logXutis.e("我的测试页面", "6666666666");
        // Only an event with isShowTc true starts the notice request. A false one just logs.
        if (tc.isShowTc()) {
            HttpUtil.selectionnotice(getContext(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (200 == code) {
                        // 通知公告
                        showYouPin showYouPin = JSON.parseObject(info[0], showYouPin.class);
                        new DialogUitl();
                        // The dialog's item-click callback is empty, so taps inside it do nothing
                        // here.
                        DialogUitl.youPinDialog(BeSelectedFragment.this.getContext(), showYouPin.getSelectionnotice(), new DialogUitl.ImagesShow() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        });

                    }
                }
            });
        }


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page moves forward before the request and stays there even if the request returns
        // nothing; a non-200 code moves it back.
        page++;
        indexselectionAction();
        // finishLoadMore is called as soon as indexselectionAction returns, without waiting for
        // its callback.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page and clearing datas before the request makes page 1 replace the old rows
        // instead of adding to them. Notifying now removes the stale rows at once.
        page = 1;
        datas.clear();
        beSelectedAdapter.notifyDataSetChanged();
        indexselectionAction();
        refreshLayout.finishRefresh();
    }

    /**
     * Requests the current page and appends its entries to datas. It never clears the list, so its
     * caller decides whether rows are replaced (refresh) or added (load more).
     */
    private void indexselectionAction() {
        HttpUtil.indexselection(getContext(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {

                    // A 200 hides the empty layout first, and the branches below show it again for
                    // empty results.
                    nomesssLay.setVisibility(View.GONE);

                    if (info.length > 0) {
                        for (int i = 0; i < info.length; i++) {
                            BeSelectedBean beSelectedBean = JSON.parseObject(info[i], BeSelectedBean.class);
                            datas.add(beSelectedBean);
                        }
                        beSelectedAdapter.notifyDataSetChanged();
                        //  暂无数据 显示
                        if (page <= 1 && datas.size() == 0) {
                            nomesssLay.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Example: page 3 with 20 rows already loaded and an empty reply shows the
                        // no-more toast and keeps the rows. Page 1 with an empty reply shows the
                        // empty layout.
                        if (page > 1) {
                            if (datas.size() > 0) {
                                showToast("无更多数据...");
                            } else {
                                // 暂无数据
                                nomesssLay.setVisibility(View.VISIBLE);
                            }
                        } else {
                            nomesssLay.setVisibility(View.VISIBLE);
                        }


                        /**
                         *
                         * 	   验证只有一页 提示无更多数据
                         *    有新数据 关了提示
                         *      验证空数据  提示空数据
                         *
                         */
                    }
                } else {
                    // Example: a non-200 on page 2 steps page back to 1, so the next load-more
                    // asks for page 2 again. The empty layout is shown even when rows remain.
                    if (page > 1) {
                        page--;
                    }
                    //  提示失败
                    nomesssLay.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes datas directly, which works because the adapter displays this same
        // list.
        ARouter.getInstance().build("/beselected/deataildity").withInt("id", datas.get(position).getId()).navigation();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
