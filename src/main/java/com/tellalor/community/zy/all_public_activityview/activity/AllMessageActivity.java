/*
 * Shows the signed-in user's messages as a paged list that supports pull-to-refresh and load-more.
 * main binds the views, attaches an adapter to the shared messBean list, shows a loading dialog
 * and requests the first page. onRefresh and onLoadMore change the page counter and request again.
 * The network callback clears the list when the page is 1 and appends whatever it parses. Tapping
 * an item routes by its type to either the post detail screen or the message detail screen.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.R2;
import com.tellalor.community.zy.all_public_activityview.adapter.MessageAdapter;
import com.tellalor.community.zy.all_public_activityview.bean.MessageBean;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.DialogUitl;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/allpublic/messageactivity")
public class AllMessageActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.RecyView)
    RecyclerView RecyView;
    @BindView(R2.id.SmartRes)
    SmartRefreshLayout SmartRes;
    @BindView(R2.id.titleView)
    TextView titleView;
    /**
     * The adapter holds this same list and it is changed in place, so calling notifyDataSetChanged
     * is enough to redraw it without building a new adapter.
     */
    List<MessageBean> messBean=new ArrayList<>();
    /**
     * This is a one-based page index passed to HttpUtil.news, and 1 means the list is loaded from
     * scratch.
     */
    int page=1;
    MessageAdapter messageAdapter;
    Dialog dialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_message;
    }
    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("消息");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyView.setLayoutManager(linearLayoutManager);
        SmartRes.setOnRefreshLoadMoreListener(this);
         messageAdapter = new MessageAdapter(R.layout.message_item,messBean);
        RecyView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(this);
        // The callback dismisses the dialog on both the success branch and the error branch.
        dialog = DialogUitl.loadingDialog(this, "加载中...");
        dialog.show();
        newsAction();
    }
    @OnClick(R2.id.btn_back)
    public void onViewClicked() {
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * 消息
     */
    private void newsAction() {
        HttpUtil.news(this,page,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    dialog.dismiss();
                    // a refresh reloads the first page, so drop the old entries
                    if (page==1){
                        messBean.clear();
                        messageAdapter.notifyDataSetChanged();
                    }
                    // An empty JSON array "[]" is two characters long, so an empty page skips
                    // parsing and leaves the list unchanged.
                    if (info[0].length()>2){
                        messBean.addAll(JSON.parseArray(info[0],MessageBean.class));
                        messageAdapter.notifyDataSetChanged();
                    }
                }else {
                    dialog.dismiss();
                    // This undoes the increment made in onLoadMore so that the next load-more asks
                    // for the same page again. For example, if page 3 fails, page becomes 2 and
                    // the next pull requests 3 again. A failure on page 1 leaves it at 1.
                    if (page>1){
                        page--;
                    }
                    showToast(msg);
                }
            }
        });
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        newsAction();
        // The load-more indicator is closed as soon as the request is sent, not when the response
        // arrives.
        refreshLayout.finishLoadMore();
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback clear the old entries before it adds the reloaded
        // ones.
        page=1;
        newsAction();
        refreshLayout.finishRefresh();
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
     // Types 2 and 5 open the message detail screen and types 3 and 4 open the post detail screen.
     // Any other type does nothing.
     int type=messBean.get(position).getType();
        if (2==type){  //二级回复
            ToAllSecondDeail(position);
        }else if (3==type){  //帖子点赞
            ToCommunityDetail(position);
        }else if (4==type){  //帖子评论
            ToCommunityDetail(position);
        }else if (5==type){  //帖子信息
            ToAllSecondDeail(position);
        }
    }
    /**
     * 帖子详情
     * @param position
     */
    private void ToCommunityDetail(int position) {
        // The release id and plate name are passed as strings by joining them to "". A null plate
        // name therefore arrives as the text "null".
        ARouter.getInstance()
                .build("/community/communitydetail")
                .withString("postid",""+ messBean.get(position).getRelease_id())
                .withString("titleName",""+ messBean.get(position).getPlate_name())
                .navigation();
    }
    /**
     * 打开消息详情页
     * @param position
     */
    private void ToAllSecondDeail(int position) {
        Intent intent = new Intent(AllMessageActivity.this, AllSecondDetailActivity.class);
        Bundle bundle = new Bundle();
        // The receiving activity has to read the "allmessbean" bundle extra first and then the
        // "messBean" entry inside it. MessageBean must be Serializable for putSerializable to
        // accept it.
        bundle.putSerializable("messBean", messBean.get(position));
        intent.putExtra("allmessbean", bundle);
        startActivity(intent);
        // This replaces the default transition with the bottom-view enter and exit animations.
        overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
    }
}
