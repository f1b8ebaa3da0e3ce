package com.tellalor.community.zy.whale_mine.activity.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.MessageNumBean;
import com.tellalor.community.zy.common.bean.postBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.viewAdapter.DynamicStateAdapter;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.whale_mine.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/invitation")
public class InvitationActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.messageNum)
    TextView messageNum;
    @BindView(R.id.m22)
    RelativeLayout m22;
    @BindView(R.id.numLay)
    LinearLayout numLay;
    @BindView(R.id.invRecyView)
    RecyclerView invRecyView;
    @BindView(R.id.invSmartRefr)
    SmartRefreshLayout invSmartRefr;

    List<String> datas = new ArrayList<>();
    DynamicStateAdapter dynamicStateAdapter;

    List<postBean> postDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitle("帖子");
        invSmartRefr.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        invRecyView.setLayoutManager(linearLayoutManager);
        dynamicStateAdapter = new DynamicStateAdapter(R.layout.dynamic_item, postDatas);
        invRecyView.setAdapter(dynamicStateAdapter);
        dynamicStateAdapter.setOnItemClickListener(this);//item点击
        dynamicStateAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        unreadNumAction();
        postDatas.clear();
        dynamicStateAdapter.notifyDataSetChanged();
        postAction();
    }

    /**
     * 帖子列表请求
     */
    private void postAction() {
        HttpUtil.post(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    if (info[0].length() > 2) {
                        List<postBean> beanList = JSON.parseArray(info[0], postBean.class);
                        postDatas.addAll(beanList);
                        dynamicStateAdapter.notifyDataSetChanged();
                    } else if (postDatas.size() > 0 && info[0].length() == 2) {
                    } else if (postDatas.size() == 0) {
                        if (info[0].length() == 2) {
                        }
                    }
                } else {
                    showToast(msg);
                }
            }
        });

    }


    @OnClick({R.id.btn_back, R.id.m22})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.m22:
                ARouter.getInstance().build("/allpublic/messageactivity").navigation();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    /**
     * item点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String titleName = "";
        if (postDatas.get(position).getPlate_name() == null) {
            titleName = "";
        } else {
            titleName = postDatas.get(position).getPlate_name();
        }
        ARouter.getInstance().build("/community/communitydetail").withString("postid", postDatas.get(position).getId() + "").withString("titleName", titleName).navigation();
    }

    /**
     * 右上角消息数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RightTopNum(MessageNumBean messageNumBean) {
        int messageNum = messageNumBean.getUnreadNum();
        if (messageNum > 0) {
            numLay.setVisibility(View.VISIBLE);
            if (messageNum > 99) {
                this.messageNum.setText("99");
            } else {
                this.messageNum.setText(messageNumBean.getUnreadNum() + "");
            }
        } else {
            numLay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 点赞
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.zhanImg:
                final ImageView imageView = (ImageView) view.findViewById(R.id.zhanImg);
                BitAllMap.anmoImg(imageView);
                if (postDatas.get(position).getMy_praise() == 1) {
                    praisezan(postDatas.get(position).getId(), 2);
                    postDatas.get(position).setMy_praise(0);
                    imageView.setImageResource(R.mipmap.zan_no);
                    int praiseNum = postDatas.get(position).getPraise_num();
                    if (praiseNum > 0) {
                        postDatas.get(position).setPraise_num(praiseNum - 1);
                    } else {
                        postDatas.get(position).setPraise_num(0);
                    }
                } else {
                    praisezan(postDatas.get(position).getId(), 1);
                    imageView.setImageResource(R.mipmap.new_zan_yes_1);
                    postDatas.get(position).setMy_praise(1);
                    int praiseNum = postDatas.get(position).getPraise_num() + 1;
                    postDatas.get(position).setPraise_num(praiseNum);
                }
                dynamicStateAdapter.notifyItemChanged(position);
                break;
            default:
                break;
        }
    }

    /**
     * 点赞请求
     */
    private void praisezan(int id, int action) {
        HttpUtil.praise(this, id + "", 1, action, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

            }
        });
    }
}
