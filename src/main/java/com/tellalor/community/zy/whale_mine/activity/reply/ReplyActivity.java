/*
 * Shows a paged list of MessageBean rows fetched with HttpUtil.comment, with pull-to-refresh and
 * load-more, and routes taps to user pages or detail screens. replyList is shared by reference
 * with ReplyAdapter, so each change to it is followed by notifyDataSetChanged. onResume and
 * onRefresh reset page to 1 and clear the list before fetching, while onLoadMore advances page and
 * appends. Row taps open a community post through ARouter for type 2 rows and
 * AllSecondDetailActivity for other types; taps on the itemImg child open a user's homepage route.
 */
package com.tellalor.community.zy.whale_mine.activity.reply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.tellalor.community.zy.all_public_activityview.activity.AllSecondDetailActivity;
import com.tellalor.community.zy.all_public_activityview.bean.MessageBean;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.adapter.replyadapter.ReplyAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/reply")
public class ReplyActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.relyRecyView)
    RecyclerView relyRecyView;
    @BindView(R.id.replySmartRe)
    SmartRefreshLayout replySmartRe;

    /**
     * Created in main over replyList; onResume, onRefresh and commentAction all call it, so it
     * must exist before any of them runs.
     */
    ReplyAdapter replyAdapter;

    /**
     * Rows in display order, in the order the pages arrived; positions passed to the click
     * handlers index straight into this list.
     */
    List<MessageBean> replyList = new ArrayList<>();

    /**
     * One-based page sent to HttpUtil.comment. onLoadMore advances it; onRefresh and onResume
     * reset it to 1.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reply;
    }

    @Override
    protected void main() {
        super.main();

        ButterKnife.bind(this);
        setTitle("回复");

        replySmartRe.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        relyRecyView.setLayoutManager(manager);
        replyAdapter = new ReplyAdapter(R.layout.reply_item, replyList);
        relyRecyView.setAdapter(replyAdapter);
        replyAdapter.setOnItemChildClickListener(this);
        replyAdapter.setOnItemClickListener(this);
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a detail screen; like onRefresh it resets
        // page and replyList first, so the first page's rows are not appended a second time.
        page = 1;
        replyList.clear();
        replyAdapter.notifyDataSetChanged();
        commentAction();
    }

    /**
     * Requests one page; on code 200 it parses info[0] as a JSON array of MessageBean and appends
     * it, and an empty page leaves the list as it was. On any other code it shows msg and steps
     * page back, never below 1, so the next load-more asks for the same page again. Example: a
     * load-more moves page from 2 to 3, the server answers with an error, page returns to 2, and
     * the next scroll requests page 3 once more.
     */
    private void commentAction() {

        HttpUtil.comment(this, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    List<MessageBean> newList = JSON.parseArray(info[0], MessageBean.class);
                    logXutis.e("回复测试", "newList.seize===>" + newList.size());
                    if (newList.size() > 0) {
                        replyList.addAll(newList);
                        replyAdapter.notifyDataSetChanged();
                    }

                } else {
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
        commentAction();
        // Called right after the request starts, not when it returns, so the footer closes before
        // the new rows arrive.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clearing before the request keeps page 1 from being appended on top of rows already
        // shown.
        replyList.clear();
        replyAdapter.notifyDataSetChanged();
        commentAction();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        // Only the itemImg child reacts; the row's uid and nickname are turned into strings with +
        // "" before they go to the homepage route.
        if (view.getId() == R.id.itemImg) {
            ARouter.getInstance().build("/mine/homepage")
                    .withString("touid", replyList.get(position).getUid() + "")
                    .withString("youname", replyList.get(position).getUserinfo().getUser_nicename() + "")
                    .navigation();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Type 2 rows pass post id and plate name to the community detail route; any other type
        // sends the whole MessageBean as a Serializable inside a Bundle under "messBean", and that
        // Bundle goes in the intent as "allmessbean", so the detail screen must unpack both keys.
        if (replyList.get(position).getType() == 2) {
            ARouter.getInstance().build("/community/communitydetail")
                    .withString("postid", replyList.get(position).getRelease_id() + "")
                    .withString("titleName", replyList.get(position).getPlate_name() + "")
                    .navigation();
        } else {
            Intent intent = new Intent(ReplyActivity.this, AllSecondDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("messBean", replyList.get(position));
            intent.putExtra("allmessbean", bundle);
            startActivity(intent);
            // Swaps the default transition for the bottom-view enter and exit animations; it has
            // to follow startActivity to apply to this launch.
            overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
        }
    }
}
