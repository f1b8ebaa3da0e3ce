/*
 * Shows a paged feed of posts with like and comment buttons. onInitView registers the fragment
 * with EventBus and as the refresh listener, and onInitData creates the adapter over infoList and
 * loads page 1 from HttpUtil.Platedynamic. Refresh and load-more reuse the same request with the
 * page reset or advanced. A like is applied to the local item at once and sent to the server by
 * praisezan, while a JobCRightChangeBean event brings like state changed elsewhere back into the
 * list by position. Tapping a row or its comment icon routes to the community detail screen.
 */
package com.tellalor.community.zy.main.fragment.fishpond.fishpage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.tellalor.community.zy.common.bean.FishRightBean;
import com.tellalor.community.zy.common.bean.JobCRightChangeBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.adapter.mainAdapter.fishadapter.FishRightAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FishRightFragment extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.SmartReLay)
    SmartRefreshLayout SmartReLay;
    @BindView(R.id.rightRcyview)
    RecyclerView rightRcyview;
    /**
     * Backing list shared with fishRightAdapter; every change to it is followed by a notify call.
     */
    List<FishRightBean.InfoBean> infoList = new ArrayList<>();
    FishRightAdapter  fishRightAdapter;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fish_right;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; getEarchMessage is the subscriber method.
        EventBus.getDefault().register(this);
        SmartReLay.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rightRcyview.setLayoutManager(manager);
    }

    int page = 1;
    int is_one = 1;//	是否第一页，1是 0否
    int num = 0;
    int is_last = 0;//		是否最后一页，0否 1是
    FishRightBean fishRightBean;

    @Override
    protected void onInitData() {
        // The adapter is created here, before the first request, because the request callback
        // calls notifyDataSetChanged on it.
        fishRightAdapter=new FishRightAdapter(R.layout.fish_right_item,infoList);
        rightRcyview.setAdapter(fishRightAdapter);
        fishRightAdapter.setOnItemClickListener(this);
        fishRightAdapter.setOnItemChildClickListener(this);
        PlatedynamicAction();

    }

    private void PlatedynamicAction() {

        HttpUtil.Platedynamic(getContext(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    // Any non-empty body is parsed and its items appended; an empty body leaves
                    // the list and paging flags unchanged.
                    if (info[0].length() > 0) {
                        fishRightBean = JSON.parseObject(info[0], FishRightBean.class);
                        is_one = fishRightBean.getIs_one();
                        num = fishRightBean.getNum();
                        is_last = fishRightBean.getIs_last();
                        infoList.addAll(fishRightBean.getInfo());
                        fishRightAdapter.notifyDataSetChanged();
                    }

                } else {
                    // On a failed request the page steps back, so the next load-more retries it;
                    // page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                }
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page on every load-more; the stored is_last is not consulted here.
        page++;
        PlatedynamicAction();
        // The spinner is stopped right away rather than when the response arrives.
        refreshLayout.finishLoadMore();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEarchMessage(JobCRightChangeBean changeBean){
        int  muposition=changeBean.getMuposition();
        infoList.get(muposition).setMy_praise(changeBean.getMypraise());
        infoList.get(muposition).setPraise_num(changeBean.getPraise_num());
        fishRightAdapter.notifyItemChanged(muposition);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        infoList.clear();
        fishRightAdapter.notifyDataSetChanged();
        PlatedynamicAction();
        // The refresh spinner is stopped right away, before the new page arrives.
        refreshLayout.finishRefresh();
    }




    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int positon) {
        ImageView zanView;
        switch (view.getId()) {
            case R.id.zhanImg:
                //点赞
                zanView=(ImageView) view.findViewById(R.id.zhanImg);
                BitAllMap.anmoImg(zanView);
                // A flag of 1 means already liked: this sends action 2, clears the flag and lowers
                // the count without going below zero, so 5 becomes 4 and 0 stays 0.
                if (infoList.get(positon).getMy_praise()==1){//取消点赞
                    praisezan(infoList.get(positon).getId(),2);
                    infoList.get(positon).setMy_praise(0);

                    zanView.setImageResource(R.mipmap.zan_no);

                    int size=infoList.get(positon).getPraise_num();
                    if (size>0){
                        infoList.get(positon).setPraise_num(size-1);
                    }else {
                        infoList.get(positon).setPraise_num(0);

                    }


                }else {
                    // Not yet liked: this sends action 1, sets the flag and raises the count, so 4
                    // becomes 5.
                    praisezan(infoList.get(positon).getId(),1);
                    zanView.setImageResource(R.mipmap.new_zan_yes_1);
                    infoList.get(positon).setMy_praise(1);
                    int size=infoList.get(positon).getPraise_num()+1;
                    infoList.get(positon).setPraise_num(size);

                }
                // The local change is shown at once; praisezan only logs the server reply, so the
                // row keeps its new state whatever the server returns.
                fishRightAdapter.notifyItemChanged(positon);
                break;
            // The comment icon opens the same detail route as a row tap, but without muposition.
            case R.id.messImg:
                ARouter.getInstance().build("/community/communitydetail")
                        .withString("postid", "" + infoList.get(positon).getId())
                        .withString("titleName", (infoList.get(positon).getPlatename()))
                        .navigation();
                break;
            default:
                break;
        }
    }
    /**
     * Sends the post id as a string, a constant 1 and the action, which the like handler sets to 1
     * for like and 2 for unlike.
     */
    private void praisezan(int postId,int action) {


        HttpUtil.praise(getContext(), ("" + postId), 1, action, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e("code=====>" + code);
                logXutis.e("msg=====>" + msg);
                logXutis.e("info=====>" + info[0]);
            }

        });


    }
    /**
     * Passes the row position as muposition, the same field that getEarchMessage reads from
     * JobCRightChangeBean to pick the row to update.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/community/communitydetail")
                .withString("postid", "" + infoList.get(position).getId())
                .withInt("muposition",position)
                .withString("titleName", (infoList.get(position).getPlatename()))
                .navigation();
    }
    /**
     * Unregistering balances the register in onInitView, so the bus no longer delivers events to a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
