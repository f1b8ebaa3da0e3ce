/*
 * Shows the plates the logged-in user follows as a two-column grid, and a tap on a cell opens that
 * plate's community home. The list is fetched through HttpUtil.plateindex when the data phase
 * starts. It is fetched again when a RightItemGZBean or RightItemGZBeanHH event with a positive
 * type arrives, and CommRightFragment posts the RightItemGZBean after each confirmed follow or
 * unfollow. Each fetch empties the shared uplate list, refills it from the parsed CommunityBean
 * and hands it to a newly built adapter. The pull-to-refresh layout is wired, but its callbacks
 * only end the gesture.
 */
package com.tellalor.community.zy.main.fragment.community.comFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.tellalor.community.zy.common.bean.CommunityBean;
import com.tellalor.community.zy.common.bean.RightItemGZBean;
import com.tellalor.community.zy.common.bean.RightItemGZBeanHH;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.ItemDecoration;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.adapter.commAdapter.comLeftAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommLeftFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.leftComRecyView)
    RecyclerView leftComRecyView;
    @BindView(R.id.SmartReLay)
    SmartRefreshLayout SmartReLay;
    List<String>datas=new ArrayList<>();
    comLeftAdapter comLeftAdapter;
    CommunityBean communityBean;
    /**
     * Backing list shared by the adapter and its click listener; plateindexAction empties it and
     * setMessage refills it with the plates from the latest successful reply.
     */
    List<CommunityBean.UplateBean> uplate=new ArrayList<>();
    @BindView(R.id.NoMessageLay)
    LinearLayout NoMessageLay;
    ItemDecoration itemDecoration;
    private boolean isPrepared;
    private boolean mHasLoadedOnce;
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || !mHasLoadedOnce) {
            return;
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_comm_left;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
            lazyLoad();
        SmartReLay.setOnRefreshLoadMoreListener(this);
        // EventBus delivers the follow events here only after this call; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Two columns, so four plates fill two rows of two cells.
        GridLayoutManager manager=new GridLayoutManager(getContext(),2);
        leftComRecyView.setLayoutManager(manager);
    }

    @Override
    protected void onInitData() {
        // Only a logged-in user has plates; the home builds this page before anyone logs in too.
        if(AppConfig.getInstance().getUserLoginBean(getContext())!=null) {
   plateindexAction();
        }
    }
    private void plateindexAction() {
        // Emptied before the request so that setMessage's addAll replaces the previous plates
        // instead of appending to them.
        uplate.clear();
        HttpUtil.plateindex(getContext(),new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 200 counts as success, and info[0] carries the JSON that fastjson maps
                // onto CommunityBean. Any other code only toasts the server's message and leaves
                // uplate empty.
                if(200==code) {
                    communityBean=  JSON.parseObject(info[0], CommunityBean.class);
                    setMessage();
                }else{
                    showToast(msg);
                }

            }
        });
    }

    private void setMessage() {
        // Appends into the existing list instead of assigning a new one, so the click listener and
        // adapter built below read this same instance.
        uplate.addAll(communityBean.getUplate());
        setLiftMessage(uplate);

    }
    //关注
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GUzhuRight(RightItemGZBean message) {
        // CommRightFragment posts 1 after a follow and 2 after an unfollow, once the server has
        // replied, so both trigger a reload. Type 0 or below, or no logged-in user, does nothing.
        int type =message.getType();
        logXutis.e("社区模板","left 111type===>"+type);
        if(type>0){
            logXutis.e("社区模板","AppConfig.getInstance().getUserLoginBean(getContext()===>"+AppConfig.getInstance().getUserLoginBean(getContext()));
            if(AppConfig.getInstance().getUserLoginBean(getContext())!=null) {
                plateindexAction();
            }
        }

    }
    //关注
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GUzhuRight(RightItemGZBeanHH message) {
        // Same reload as the RightItemGZBean handler, for the other event class. EventBus picks
        // the overload by the class of the posted object.
        int type =message.getType();
        logXutis.e("社区模板","left 222type===>"+type);
        if(type>0){
            if(AppConfig.getInstance().getUserLoginBean(getContext())!=null) {
                plateindexAction();
            }
        }

    }
    /**
     * Both refresh callbacks end the gesture at once, so pulling neither reloads nor pages the
     * grid.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    private void setLiftMessage(  List<CommunityBean.UplateBean> uplate) {

        // A fresh adapter is built on every call. The parameter is the uplate field itself, so the
        // listener below indexes the same list the adapter shows.
        comLeftAdapter=new comLeftAdapter(R.layout.commleft_item,uplate);
        leftComRecyView.setAdapter(comLeftAdapter);
        comLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped plate's id goes to the route as a string, so an id of 7 is passed as
                // "7".
                ARouter.getInstance().build("/community/communityhome").withString("plate_id",""+uplate.get(position).getId()).navigation();//跳转到社区模板首页
            }
        });
        // With plates present, the empty-state layout is hidden in case an earlier empty reply
        // showed it. With none, it is shown over the grid.
        if(uplate.size()>0){
            NoMessageLay.setVisibility(View.GONE);
        }else{
            uplate.clear();
            NoMessageLay.setVisibility(View.VISIBLE);
            comLeftAdapter.notifyDataSetChanged();
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInitView, so EventBus stops holding and calling this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
