/*
 * Shows one user's posts as a paged list that only grows, loading 20 at a time. onInitView
 * restores the user id and prepares the list; onInitData attaches the adapter to the shared
 * dynaDatas list and fetches page 1; each load-more advances page and fetches again, and a
 * successful response appends to dynaDatas. Tapping a row opens the post detail route, and tapping
 * the like icon flips the like state and count locally before sending the request.
 */
package com.tellalor.community.zy.whale_mine.homepagefragment;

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
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.adapter.homepageadapter.DynamicStateAdapter;
import com.tellalor.community.zy.whale_mine.bean.DynamicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是个人主页-动态信息
 */

public class DynamicStateFragment extends BaseFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Both bound fields are assigned by DynamicStateFragment_ViewBinding and are null until that
     * binding runs.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.SmartRef)
    SmartRefreshLayout SmartRef;
    List<String> datas = new ArrayList<>();
    DynamicStateAdapter dynamicStateAdapter;
    /**
     * The adapter holds this same list, so appending here and then notifying the adapter is what
     * updates the screen; nothing in this class clears it.
     */
    List<DynamicBean> dynaDatas = new ArrayList<>();
    private boolean mHasLoadedOnce;
    /**
     * One-based page number sent to HttpUtil.dynamic; onLoadMore raises it before fetching, and a
     * failed response lowers it again, so after page 3 fails the next load-more asks for page 3
     * again.
     */
    int page = 1;
    /**
     * An empty string means not yet known; onInitView then reads the id from the arguments.
     */
    String toUid = "";
    private boolean isPrepared;

    /**
     * toUid is passed as-is to HttpUtil.dynamic; after the no-arg constructor, onInitView takes it
     * back from the arguments set here.
     */
    public DynamicStateFragment(String toUid) {
        this.toUid = toUid;
        Bundle arguments = new Bundle();
        arguments.putString("toUid", toUid);
        setArguments(arguments);

    }

    public DynamicStateFragment() {
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

    }

    /**
     * 动态数据自己的
     */
    private void dynamicAction() {
        // Each request asks for 20 items for toUid at the current page.
        HttpUtil.dynamic(getContext(), toUid, page, 20, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    // info[0] is expected to be JSON array text, so length above 2 means more than
                    // an empty "[]" and the array is parsed and appended; an empty result adds
                    // nothing.
                    if (info[0].length() > 2) {
                        dynaDatas.addAll(JSON.parseArray(info[0], DynamicBean.class));
                        dynamicStateAdapter.notifyDataSetChanged();
                    } else if (!(dynaDatas.size() == 0 && info[0].length() == 2)) {
                        if (dynaDatas.size() > 0) {
                        }
                    }
                } else {
                    // The rollback stops at 1, so the first page is never stepped below 1.
                    if (page > 1) {
                        page--;
                    }
                    showToast(msg);
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dynamic_state;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // a page that the system recreates comes back through the empty constructor
        if ("".equals(toUid)) {
            toUid = getArguments().getString("toUid");
        }
        // The fragment itself takes both refresh and load-more callbacks.
        SmartRef.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onInitData() {
        //adapter
        dynamicStateAdapter = new DynamicStateAdapter(R.layout.dynamic_item,dynaDatas);
        recyclerView.setAdapter(dynamicStateAdapter);
        dynamicStateAdapter.setOnItemChildClickListener(this);
        dynamicStateAdapter.setOnItemClickListener(this);
        // The first fetch runs only after the adapter exists, because its success callback calls
        // notifyDataSetChanged on dynamicStateAdapter.
        dynamicAction();

        SmartRef.setEnableRefresh(false);//禁用刷新
        SmartRef.setEnableLoadMore(true);//启用加载
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        dynamicAction();
        // The footer is closed at once, before the asynchronous response arrives; new rows appear
        // later when the callback appends them.
        refreshlayout.finishLoadMore();
    }

    /**
     * Refreshing is disabled in onInitData; if a refresh still happens, this only turns refreshing
     * off and reloads nothing.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refreshlayout.setEnableRefresh(false);//禁用刷新
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes dynaDatas directly and passes the post id and title as strings; a null
        // title arrives as "null".
        ARouter.getInstance().build("/community/communitydetail").withString("postid",dynaDatas.get(position).getId()+"")
                .withString("titleName",dynaDatas.get(position).getTitle()+"")
                .navigation();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.zhanImg:
                // The clicked view is the like icon itself, and findViewById on a view returns
                // that view when its own id matches.
                ImageView zanImg= view.findViewById(R.id.zhanImg);
                BitAllMap.anmoImg(zanImg);
                // my_praise 1 means already liked, so this branch unlikes: a count of 5 becomes 4,
                // while a count of 0 stays 0 so it never goes negative; the other branch likes and
                // turns 5 into 6.
                if (dynaDatas.get(position).getMy_praise() == 1) {//取消点赞
                    praisezan(dynaDatas.get(position).getId(), 2);//1点赞 2取消赞
                    dynaDatas.get(position).setMy_praise(0);//取消点赞
                    zanImg.setImageResource(R.mipmap.zan_no);
                    //点赞数
                    int priase_num = dynaDatas.get(position).getPraise_num();

                    if (priase_num > 0) {
                        dynaDatas.get(position).setPraise_num(priase_num - 1);
                    } else {
                        dynaDatas.get(position).setPraise_num(0);
                    }

                } else {//点赞
                    praisezan(dynaDatas.get(position).getId(), 1);//1点赞 2取消赞
                    //点赞
                    zanImg.setImageResource(R.mipmap.new_zan_yes_1);
                    dynaDatas.get(position).setMy_praise(1);
                    //点赞数
                    int priase_num = dynaDatas.get(position).getPraise_num();
                    dynaDatas.get(position).setPraise_num(priase_num + 1);

                }
                //通知列表刷新
                dynamicStateAdapter.notifyItemChanged(position);
                break;

        }
    }

    /**
     * 点赞或者取消点赞
     *
     * @param dynaDataId 操作的 id
     * @param type       1是点赞2取消点赞
     */
    private void praisezan(int dynaDataId, int type) {
        // Sends the post id as a string with the like type; the callback ignores the response, so
        // the list keeps the state set in onItemChildClick.
        HttpUtil.praise(getContext(), dynaDataId + "", 1, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

            }
        });

    }
}
