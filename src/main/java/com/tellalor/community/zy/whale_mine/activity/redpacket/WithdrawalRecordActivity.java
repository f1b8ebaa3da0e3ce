/*
 * Shows a vertical list of withdrawal records inside a pull-to-refresh layout, and opens
 * WithDrawDetailActivity when a row is tapped. main binds the views with ButterKnife, fills datas
 * with eight placeholder strings and hands that same list to a WithRecordAdapter, so the adapter
 * draws whatever datas holds. The refresh and load-more callbacks only end the layout's animation;
 * they fetch nothing and leave the list unchanged.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.adapter.radpacketAdapter.WithRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.recovRecyView)
    RecyclerView recovRecyView;
    @BindView(R.id.SmartRef)
    SmartRefreshLayout SmartRef;


    /**
     * Backing list shared by reference with the adapter built in main; it is filled before the
     * adapter exists, so those first rows need no change notification.
     */
    List<String> datas = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("提现记录");

        SmartRef.setOnRefreshLoadMoreListener(this);

        // Adds eight rows whose text ends in the index, 0 through 7.
        for (int i = 0; i < 8; i++) {
            datas.add("测试数据" + i);
        }


        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recovRecyView.setLayoutManager(manager);
        WithRecordAdapter adapter = new WithRecordAdapter(R.layout.record_item, datas);
        recovRecyView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the load-more animation at once, so the footer does not keep spinning while waiting
        // for data that never arrives.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position is not passed on, so every row opens the same detail screen.
        startActivity(new Intent(this,WithDrawDetailActivity.class));
    }
}
