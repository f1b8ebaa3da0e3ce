/*
 * Lists every plate with a follow toggle on each row, and a tap elsewhere on a row opens that
 * plate's community home. Rows reach setRightMessage from platewholeAction, which runs at data
 * start for a logged-in user and on each RightItemGZBeanHH event with a positive type. Rows also
 * arrive as a list posted straight to showTest. A tap on a row's button flips that row's type and
 * restyles the button, then calls focusplate or delplate. A 200 reply posts a RightItemGZBean,
 * which makes CommLeftFragment reload.
 */
package com.tellalor.community.zy.main.fragment.community.comFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseFragment;
import com.tellalor.community.zy.common.bean.AllCommunBean;
import com.tellalor.community.zy.common.bean.RightItemGZBean;
import com.tellalor.community.zy.common.bean.RightItemGZBeanHH;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.adapter.commAdapter.comRightAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Vertical list of all plates with follow buttons. Rows are fetched at start-up for a logged-in
 * user, and arrive through EventBus after that.
 */
public class CommRightFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.rightRecyView)
    RecyclerView rightRecyView;
    @BindView(R.id.NoMessageLay)
    LinearLayout NoMessageLay;
    @BindView(R.id.SmartReLay)
    SmartRefreshLayout SmartReLay;
    List<String>datas=new ArrayList<>();
    comRightAdapter comRightAdapter;
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || !mHasLoadedOnce) {
            return;
        }

    }
    /**
     * EventBus matches subscribers by class, not by element type, so this runs for a posted List.
     * An empty list shows the empty-state layout and keeps the current adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTest(List<AllCommunBean.WholeplateBean> wholeplate) {
        if (wholeplate.size() > 0) {
            NoMessageLay.setVisibility(View.GONE);
            setRightMessage(wholeplate);
        } else {
            NoMessageLay.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Each call installs a new vertical layout manager and a new adapter over the given list. The
     * listeners below read and change that same list.
     */
    private void setRightMessage(  List<AllCommunBean.WholeplateBean> uplate) {
        LinearLayoutManager manager=new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
        rightRecyView.setLayoutManager(manager);
        comRightAdapter=new comRightAdapter(R.layout.commright_item,uplate);
        rightRecyView.setAdapter(comRightAdapter);
        comRightAdapter.notifyDataSetChanged();
        comRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/community/communityhome").withString("plate_id",""+uplate.get(position).getId()).navigation();//跳转到社区模板首页
            }
        });
        //关注
        comRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the follow button is handled, and clicks on any other child id are ignored.
                int viewId = view.getId();
                if(viewId==R.id.rightGzTv){
                    // view is already the clicked button, so this lookup returns that same view.
                    TextView  rightGzTv= (TextView) view.findViewById(R.id.rightGzTv);
                    // Type 2 means followed and 1 means not followed. Any other value leaves the
                    // button unchanged and sends nothing.
                    int type=uplate.get(position).getType();
                    // Example: a row of type 2 becomes 1, delplate is sent with its id, and the
                    // button shows 关注 on yellow17 with color222222 text. All of this happens
                    // before the server replies.
                    if(type==2){
                        uplate.get(position).setType(1);
                        delplateAction(""+uplate.get(position).getId());
                        rightGzTv.setText("关注");
                        rightGzTv.setBackground(mContext.getResources().getDrawable(R.drawable.yellow17));
                        rightGzTv.setTextColor(mContext.getResources().getColor(R.color.color222222));
                    }else if(type==1){
                        uplate.get(position).setType(2);
                        guanZhu(""+uplate.get(position).getId());
                        rightGzTv.setText("已关注");
                        rightGzTv.setBackground(mContext.getResources().getDrawable(R.drawable.hui999_17));
                        rightGzTv.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                }
            }
        });
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_comm_right;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The callbacks below only end the gesture, so pulling does not refetch the list.
        SmartReLay.setOnRefreshLoadMoreListener(this);
        // Events posted before this call are not delivered here; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onInitData() {
          // A logged-in user's rows are fetched here; later ones come through showTest, or through
          // platewholeAction after a RightItemGZBeanHH event.
          lazyLoad();
          if(AppConfig.getInstance().getUserLoginBean(getContext())!=null) {
              platewholeAction();
          }

    }
    private void platewholeAction() {
        logXutis.e("社区模板","right  type===>mmmmmmmmmmmm");
        HttpUtil.platewhole(getContext(),new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On 200, info[0] is parsed as AllCommunBean and its wholeplate list is shown.
                // Unlike showTest, this path never changes NoMessageLay's visibility. Other codes
                // only toast the server's message.
                if(200==code) {
                    AllCommunBean allCommunBean=  JSON.parseObject(info[0], AllCommunBean.class);
                    setRightMessage(allCommunBean.getWholeplate());
                }else{
                    showToast(msg);
                }

            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }
    //关注
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GUzhuRightx(RightItemGZBeanHH message) {
        int type =message.getType();
        logXutis.e("社区模板","right  type===>"+type);
        // Any positive type refetches the whole list. Unlike onInitData, this does not check for a
        // logged-in user first.
        if(type>0){
            platewholeAction();
        }

    }
    //取消关注
    private void delplateAction(String plate_id) {
        // Sends the unfollow for plate_id. The server's message is toasted whatever the code, and
        // only a 200 reply goes on to notify the left list.
        HttpUtil.delplate(getContext(),plate_id,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(200==code) {
                    showToast(msg);
                    // 2 means just unfollowed. Posted once the server holds it, so the reload in
                    // CommLeftFragment gets the new list.
                    EventBus.getDefault().post(new RightItemGZBean(2));
                }else{
                    showToast(msg);
                }

            }
        });
    }
    //关注
    private void guanZhu(String plate_id) {
        // Follow counterpart of delplateAction, with the same toast on any code and the event only
        // after a 200 reply.
        HttpUtil.focusplate(getContext(),plate_id,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(200==code) {
                    showToast(msg);
                    // 1 means just followed.
                    EventBus.getDefault().post(new RightItemGZBean(1));
                }else{
                    showToast(msg);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInitView, so EventBus stops holding and calling this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

}
