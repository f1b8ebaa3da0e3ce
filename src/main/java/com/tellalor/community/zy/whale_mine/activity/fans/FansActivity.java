/*
 * Shows the current user's fans in a vertical list, loaded once from the server when the screen
 * opens. Each row's guanLay control flips that row's type between 1 and 2 in the list, redraws the
 * row, and sends the matching request. Tapping a row's image opens that user's home page. The
 * adapter is built over datasx, so fetches and toggles change that list in place and then notify
 * the adapter. Pull-to-refresh and load-more only end their animations and do not reload anything.
 */
package com.tellalor.community.zy.whale_mine.activity.fans;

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
import com.tellalor.community.zy.whale_mine.R2;
import com.tellalor.community.zy.whale_mine.adapter.fans.FansAdapter;
import com.tellalor.community.zy.whale_mine.bean.FansBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/fans")
public class FansActivity extends BaseActivity implements OnRefreshLoadMoreListener , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.messageNum)
    TextView messageNum;
    @BindView(R2.id.m22)
    RelativeLayout m22;
    @BindView(R2.id.fansRecyView)
    RecyclerView fansRecyView;
    @BindView(R2.id.smallFl)
    SmartRefreshLayout smallFl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void main() {
        super.main();
        // Binding has to come first, because smallFl and fansRecyView are used right after it.
        ButterKnife.bind(this);
        setTitle("粉丝");

        smallFl.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        fansRecyView.setLayoutManager(manager);
        // The adapter gets datasx itself, not a copy. Later changes to this list are what the
        // adapter shows, so the field must not be reassigned to a new list.
        fansAdapter = new FansAdapter(R.layout.concerned_item, datasx);
        fansRecyView.setAdapter(fansAdapter);
        fansAdapter.setOnItemClickListener(this);
        fansAdapter.setOnItemChildClickListener(this);
        // The fetch starts only after the adapter exists, so the callback's notifyDataSetChanged
        // always has an adapter to call.
        fansAction();
    }

    List<String> datas = new ArrayList<>();
    FansAdapter fansAdapter;
    /**
     * The adapter and both click handlers share this list. Positions from the adapter index
     * directly into it.
     */
    List<FansBean>datasx=new ArrayList<>();
    private void fansAction(){
        HttpUtil.fans(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(code==200){
                    // info[0] holds the fans as a JSON array. Parsed items are appended to
                    // whatever is already in the list, so a second fetch would add to the list
                    // rather than replace it.
                    datasx.addAll(JSON.parseArray(info[0],FansBean.class));
                    fansAdapter.notifyDataSetChanged();
                }else {
                    showToast(msg);
                }
            }
        });
    }

    @OnClick({R2.id.btn_back, R2.id.m22})
    public void onViewClicked(View view) {
        // library module ids are not constants, so no switch here
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.m22) {
//                消息
            ARouter.getInstance().build("/allpublic/messageactivity").navigation();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the load-more animation right away without requesting another page.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation right away without refetching the list.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    private void livefocusplateAction(int position){
        // The uid becomes a String by concatenation with "". Every branch just shows the server
        // message; the row's type was already changed by the caller, whatever the reply.
        HttpUtil.livefocusplate(this, datasx.get(position).getUid()+"", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(200==code){
                    showToast(msg);
                }else if(400==code){
                    showToast(msg);
                }else {
                    showToast(msg);
                }
            }
        });
    }
    private void cancelattentionAction(int position){
        HttpUtil.cancelattention(this, datasx.get(position).getUid()+"", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(200==code){
                    showToast(msg);
                }else if(400==code){
                    showToast(msg);
                }else {
                    showToast(msg);
                }
            }
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.guanLay) {
            // Example: a row with type 1 is set to 2 and livefocusplateAction is sent. A row with
            // type 2, or any other value, is set to 1 and cancelattentionAction is sent.
            if (1 == datasx.get(position).getType()) {
                datasx.get(position).setType(2);
                livefocusplateAction(position);
            } else {
                datasx.get(position).setType(1);
                cancelattentionAction(position);
            }
            // The row redraws from its new type immediately, before the server has replied.
            fansAdapter.notifyItemChanged(position);
        } else if (id == R.id.itemImg) {
            // Both values are passed as strings through concatenation, so a null nickname arrives
            // as the text "null".
            ARouter.getInstance().build("/mine/homepage")
                    .withString("touid",datasx.get(position).getUid()+"")
                    .withString("youname",datasx.get(position).getUser_nicename()+"")
                    .navigation();
        }
    }
}
