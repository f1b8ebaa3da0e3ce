/*
 * Lists red packet detail records in a vertical RecyclerView. Each onResume empties dataMesage and
 * requests the records with HttpUtil.redbagdetailed. On a 200 reply it parses them into a fresh
 * list and builds a new RadDetailAdapter over it. The SmartRefreshLayout pull and load-more
 * callbacks only end their indicators, so the list changes only through onResume.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;
import com.tellalor.community.zy.whale_mine.adapter.radpacketAdapter.RadDetailAdapter;
import com.tellalor.community.zy.whale_mine.bean.MingXiBean;

import java.util.ArrayList;
import java.util.List;

public class RadDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.SmartRef)
    SmartRefreshLayout SmartRef;
    @BindView(R2.id.detaRectView)
    RecyclerView detaRectView;
    List<String> datsa = new ArrayList<>();
    RadDetailAdapter radDetailAdapter;
    /**
     * Reassigned, not filled, by the server reply, so the adapter built in setMNessage wraps the
     * list parsed just before it.
     */
    List<MingXiBean> dataMesage = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rad_detail;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("明细");
        SmartRef.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        detaRectView.setLayoutManager(layoutManager);

    }

    @OnClick(R2.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dataMesage.clear();
        // The null check covers the first resume, before any successful reply has created an
        // adapter.
        if (radDetailAdapter != null) {
            radDetailAdapter.notifyDataSetChanged();
        }
        redbagdetailedAction();
    }

    private void redbagdetailedAction() {
        HttpUtil.redbagdetailed(RadDetailActivity.this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200) {
                    dataMesage = JSON.parseArray(info[0], MingXiBean.class);
                    setMNessage();
                } else {
                    showToast(msg);
                }
            }

        });
    }

    private void setMNessage() {
        radDetailAdapter = new RadDetailAdapter(R.layout.rad_detail_item, dataMesage);
        // Each successful reply sets a new adapter, replacing the previous one instead of updating
        // it in place.
        detaRectView.setAdapter(radDetailAdapter);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the load-more state at once without requesting another page.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh likewise only ends the indicator and does not call redbagdetailedAction.
        refreshLayout.finishRefresh();
    }
}
