/*
 * Shows the accounts returned by the follow request in a vertical list and lets the user open
 * one's profile page or unfollow it. main binds the views, wires the refresh layout and the
 * adapter, then calls followAction, which fetches the list and appends it to followDatas, the list
 * handed to the adapter. Row child clicks read followDatas by adapter position, so that list and
 * the adapter's rows must stay in step. Unfollowing sends the request and removes the row at once,
 * without waiting for the reply. The header's back button closes the screen and the message area
 * opens the message screen by route.
 */
package com.tellalor.community.zy.whale_mine.activity.concerned;

import android.view.View;
import android.widget.ImageView;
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
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.adapter.concered.conceredAdapter;
import com.tellalor.community.zy.whale_mine.bean.followBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path so other modules can open the screen through ARouter by path rather
 * than by class.
 */
@Route(path = "/mine/concerned")
public class ConcernedActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.rectcleView)
    RecyclerView rectcleView;
    @BindView(R.id.smaRefsh)
    SmartRefreshLayout smaRefsh;
    List<String> datas = new ArrayList<>();
    @BindView(R.id.messageNum)
    TextView messageNum;
    @BindView(R.id.m22)
    RelativeLayout m22;
    conceredAdapter conceredAdapter;
    /**
     * Passed to the adapter constructor in main; the item click handlers index into it with the
     * position the adapter reports.
     */
    List<followBean> followDatas = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_concerned;
    }

    @Override
    protected void main() {
        super.main();
        // Must run before any bound field is used, since the listener and adapter setup below all
        // go through bound views.
        ButterKnife.bind(this);
        setTitle("关注");
        smaRefsh.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rectcleView.setLayoutManager(linearLayoutManager);
        conceredAdapter = new conceredAdapter(R.layout.concerned_item, followDatas);
        rectcleView.setAdapter(conceredAdapter);
        conceredAdapter.setOnItemClickListener(this);
        conceredAdapter.setOnItemChildClickListener(this);
        // Called once per creation; because followAction appends rather than replaces, a second
        // call would add the same entries again.
        followAction();

    }

    private void followAction() {
        HttpUtil.follow(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200) {
                    // Here info[0] carries the whole list as a single JSON array, parsed into
                    // followBean objects and added after any existing entries.
                    followDatas.addAll(JSON.parseArray(info[0], followBean.class));
                    conceredAdapter.notifyDataSetChanged();
                } else {
                    showToast(msg);
                }

            }
        });
    }


    @OnClick({R.id.btn_back, R.id.m22})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.m22) {
            ARouter.getInstance().build("/allpublic/messageactivity").navigation();
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Ends the load-more animation at once without requesting anything, so the footer does not
        // stay in its loading state.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Likewise ends pull-to-refresh immediately; data is only loaded by the followAction call
        // made from main.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // A tap on the avatar opens the profile route, passing the followed user's id and nickname
        // as string extras.
        if (id == R.id.itemImg) {
            //个人主页
            ARouter.getInstance().build("/mine/homepage").withString("touid", followDatas.get(position).getTouid() + "")
                    .withString("youname", followDatas.get(position).getUser_nicename() + "")
                    .navigation();
        } else if (id == R.id.guanLay) {
            // Must run before the remove below, because it reads the user id from followDatas at
            // this position, and after removal that slot would hold the next row.
            cancelattentionAction(position);
            conceredAdapter.remove(position);
            conceredAdapter.notifyDataSetChanged();
        }
    }

    private void cancelattentionAction(int position) {
        HttpUtil.cancelattention(this, followDatas.get(position).getTouid() + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Every response code ends the same way, by showing the server's message; the row
                // already removed in onItemChildClick is left as it is.
                if (200 == code) {
                    showToast(msg);
                } else if (400 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }
}
