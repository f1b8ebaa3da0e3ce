/*
 * Shows a paged list of items for one ListsBean category, with a list of hot entries as a header
 * above it. lazyLoad builds the main adapter and registers for EventBus events. It then calls
 * topDatase to attach the header and AnchorAction to fetch the page named by the page field. Both
 * adapters wrap the shared result and hotList lists, so each response is written into those lists
 * and the adapters are then notified. Pull-to-refresh resets page to 1 and empties the lists,
 * load-more raises page, and an AnchorChangeBean event triggers a refresh.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.BaseNewsFragment;
import com.tellalor.community.zy.common.bean.AddNewsShowHideBean;
import com.tellalor.community.zy.common.bean.AnchorChangeBean;
import com.tellalor.community.zy.common.bean.HomeAnchorBean;
import com.tellalor.community.zy.common.bean.HotBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.viewAdapter.HomeLawTopAdapter;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.R2;
import com.tellalor.community.zy.main.adapter.mainAdapter.MainAdapter;
import com.tellalor.community.zy.main.bean.ListsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorHomeFragment extends BaseNewsFragment implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R2.id.homeanchRecycle)
    RecyclerView homeanchRecycle;
    @BindView(R2.id.anchSmartReLay)
    SmartRefreshLayout anchSmartReLay;
    @BindView(R2.id.nowifiLay)
    LinearLayout nowifiLay;
    List<String> data = new ArrayList<>();
    List<String> topData = new ArrayList<>();
    MainAdapter mainAdapter;
    /**
     * Page index sent to HttpUtil.index, starting at 1; onLoadMore raises it, onRefresh resets it,
     * and AnchorAction steps it back when a later page fails.
     */
    int page = 1;
    /**
     * Backs the header's HomeLawTopAdapter; filled only from page-1 responses.
     */
    List<HotBean> hotList = new ArrayList<>();
    Dialog dialog;
    HomeAnchorBean homeAnchorBean;
    /**
     * Backs mainAdapter; the list object is only cleared and appended, never replaced, so the
     * adapter always sees its current contents.
     */
    List<HomeAnchorBean.ResultBean> result = new ArrayList<>();
    HomeLawTopAdapter homeLawTopAdapter;
    ListsBean listsBean;
    AddNewsShowHideBean showHideBean;

    private boolean mHasLoadedOnce;
    private boolean isPrepared;

    /**
     * Stores the bean and also copies it into the arguments bundle, which onInitView reads back
     * when listsBean is null.
     */
    public AnchorHomeFragment(ListsBean listsBean) {
        this.listsBean = listsBean;
        setArguments(listsBean.toArguments());
    }

    public AnchorHomeFragment() {
    }

    private void AnchorAction() {
        // Requests the current page for the category id; the callback fills the lists and also
        // handles the empty and error states.
        HttpUtil.index(getContext(), listsBean.getId(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] str) {
                if (200 == code) {
                    nowifiLay.setVisibility(View.GONE);
                    // The payload arrives as the first string of str and is parsed as JSON into
                    // HomeAnchorBean.
                    homeAnchorBean = JSON.parseObject(str[0], HomeAnchorBean.class);
                    if (getContext() != null) {
                        // Hot entries are taken only from the first page; later pages leave the
                        // header list as it is.
                        if (page == 1) {
                            hotList.clear();
                            hotList.addAll(homeAnchorBean.getHot());
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    // Results are appended, so a refresh must clear result before asking for page
                    // 1, as onRefresh does.
                    if (homeAnchorBean.getResult().size() > 0) {
                        result.addAll(homeAnchorBean.getResult());
                        homeLawTopAdapter.notifyDataSetChanged();
                        mainAdapter.notifyDataSetChanged();
                    } else {
                        // An empty later page means the list has ended and only a toast is shown;
                        // an empty first page shows nowifiLay instead.
                        if (page > 1) {
                            showToast("无更多数据...");
                        } else {
                            nowifiLay.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    if (getContext() != null) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    // A non-200 code gives back a load-more page and shows the empty layout along
                    // with the server message.
                    if (page > 1) {
                        page--;
                    }
                    nowifiLay.setVisibility(View.VISIBLE);
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 第一次初始化该fragment
     */
    @Override
    protected void lazyLoad() {
        // Registration here is paired with the unregister in onDestroy; getEarchMessage receives
        // events only while registered.
        EventBus.getDefault().register(this);
        anchSmartReLay.setOnRefreshLoadMoreListener(this);
        result.clear();
        hotList.clear();
        LinearLayoutManager manager_home1 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        homeanchRecycle.setLayoutManager(manager_home1);
        logXutis.e("主播测试", "lazyLoad----result.size=====>" + result.size());
        // mainAdapter must exist before topDatase adds the header to it, and homeLawTopAdapter
        // must exist before AnchorAction's callback notifies it, hence this order.
        mainAdapter = new MainAdapter(R.layout.home_item, result);
        homeanchRecycle.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(this);
        mainAdapter.setOnItemChildClickListener(this);
        // Without a context, neither the loading dialog, the header nor the first request is set
        // up.
        if (getContext() != null) {
            dialog = DialogUitl.loadingDialog(getContext(), "加载中...");
            dialog.show();
            topDatase();
            AnchorAction();
        }
    }

    /**
     * Inflates the header layout with its own vertical RecyclerView bound to hotList, so later
     * hotList changes appear once homeLawTopAdapter is notified.
     */
    private void topDatase() {
        //设置头部View
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.top_recycleview_1_title, null);
        RecyclerView topRecyView = topView.findViewById(R.id.lowRecyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        topRecyView.setLayoutManager(manager);
        homeLawTopAdapter = new HomeLawTopAdapter(R.layout.top_recycleview_1_title_item, hotList);
        topRecyView.setAdapter(homeLawTopAdapter);
        homeLawTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When IsLogin.ISLogin returns true the tap goes to goLogin; otherwise it opens
                // the post detail for that hot entry's id and title.
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {
                    ARouter.getInstance().build("/community/communitydetail").withString("postid", hotList.get(position).getId() + "").withString("titleName", hotList.get(position).getTitle() + "").navigation();
                }
            }
        });
        mainAdapter.addHeaderView(topView);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_anchor2;
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // a page that the system recreates comes back through the empty constructor
        if (listsBean == null) {
            listsBean = ListsBean.from(getArguments());
        }
        ButterKnife.bind(getActivity());
        logXutis.e("主播测试", "onInitView----result.size=====>" + result.size());
        showHideBean = new AddNewsShowHideBean();
        showHideBean.setHshow(true);
    }

    @Override
    protected void onInitData() {
        logXutis.e("主播测试", "onInitData----result.size=====>" + result.size());

        homeanchRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The top check comes first, so a list too short to scroll (both checks false)
                // only logs and posts nothing.
                if (!recyclerView.canScrollVertically(-1)) {
                    logXutis.e("主播show", "滑到顶部");
                }
                //recyclerView.canScrollVertically(1)的值表示是否能向下滚动，false表示已经滚动到底部
                else if (!recyclerView.canScrollVertically(1)) {
                    logXutis.e("主播show", "滑到底部");
                } else if (dy > 0) {
                    logXutis.e("主播show", "上滑");
                    EventBus.getDefault().post(new AddNewsShowHideBean(false));
                } else if (dy < 0) {
                    logXutis.e("主播show", "下滑");
                    EventBus.getDefault().post(new AddNewsShowHideBean(true));
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // finishLoadMore runs right after the request is sent, so the footer does not wait for the
        // response; a failed page is stepped back inside AnchorAction.
        page++;
        AnchorAction();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both lists are cleared and the adapters notified before the request, so the old rows
        // disappear at once; AnchorAction then refills them from page 1.
        page = 1;
        result.clear();
        hotList.clear();
        homeLawTopAdapter.notifyDataSetChanged();
        mainAdapter.notifyDataSetChanged();
        AnchorAction();
        refreshLayout.finishRefresh();
    }

    /**
     * Delivered on the main thread. autoRefresh starts the refresh, which reaches onRefresh
     * through the listener set in lazyLoad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEarchMessage(AnchorChangeBean message) {
        if (message.isChange()) {
            anchSmartReLay.autoRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (IsLogin.ISLogin(getContext())) {
            IsLogin.goLogin();
        } else {
            // Opens the tapped row's user page, passing that row's uid and nickname.
            ARouter.getInstance().build("/mine/homepage").withString("touid", result.get(position).getUid() + "").withString("youname", result.get(position).getUser_nicename()).navigation();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (IsLogin.ISLogin(getContext())) {
            IsLogin.goLogin();
        } else {
            int viewId = view.getId();
            if (viewId == R.id.zanLay) {
                LinearLayout zanLayout = view.findViewById(R.id.zanLay);
                ImageView zanImage = view.findViewById(R.id.zanImgNiu);

                // For example, is_good 1 with goods 3 becomes is_good 0 with goods 2 and sends
                // delfamilystarAction(uid, 1); goods 0 stays 0 rather than going negative.
                if (1 == result.get(position).getIs_good()) {
                    //已点赞，需要取消点赞
                    result.get(position).setIs_good(0);
                    int goods = result.get(position).getGoods();
                    if (goods == 0) {
                        result.get(position).setGoods(0);
                    } else {
                        result.get(position).setGoods(goods - 1);
                    }
                    zanImage.setImageResource(R.mipmap.new_zan_yes);
                    delfamilystarAction(result.get(position).getUid() + "", 1);
                } else {
                    result.get(position).setIs_good(1);
                    int goods = result.get(position).getGoods();
                    result.get(position).setGoods(goods + 1);
                    zanImage.setImageResource(R.mipmap.new_zan_yes_1);
                    familystarAction(result.get(position).getUid() + "", 1);
                }
                // Adds one because the header view takes adapter position 0, while position counts
                // only the data rows.
                mainAdapter.notifyItemChanged(position + 1);
            } else if (viewId == R.id.caiLay) {
                LinearLayout caiLayout = view.findViewById(R.id.caiLay);
                ImageView caiImage = view.findViewById(R.id.caiImg);

                // Same toggle for the dislike, using is_bad and bads and request type 2.
                if (1 == result.get(position).getIs_bad()) {
                    result.get(position).setIs_bad(0);
                    int bads = result.get(position).getBads();
                    if (bads == 0) {
                        result.get(position).setBads(0);
                    } else {
                        result.get(position).setBads(bads - 1);
                    }
                    caiImage.setImageResource(R.mipmap.news_zan_no_0);
                    delfamilystarAction(result.get(position).getUid() + "", 2);
                } else {
                    result.get(position).setIs_bad(1);
                    int bads = result.get(position).getBads();
                    result.get(position).setBads(bads + 1);
                    caiImage.setImageResource(R.mipmap.news_zan_no);
                    familystarAction(result.get(position).getUid() + "", 2);
                }
                mainAdapter.notifyItemChanged(position + 1);
            } else if (viewId == R.id.pinlunLay) {
                // The comment button opens the same user page as a row tap, with the extra
                // tobottom value of 9.
                ARouter.getInstance().build("/mine/homepage").withString("touid", result.get(position).getUid() + "").withInt("tobottom", 9).withString("youname", result.get(position).getUser_nicename() + "").navigation();
            }
        }

    }

    /**
     * Sends the add request for the type chosen in onItemChildClick (1 for the like, 2 for the
     * dislike); either outcome only shows the server message as a toast.
     */
    private void familystarAction(String popleid, int Type) {

        HttpUtil.authstar(getContext(), popleid, Type + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] str) {
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });

    }

    /**
     * Counterpart of familystarAction that removes the like or dislike, with the same type values.
     */
    private void delfamilystarAction(String popleid, int Type) {
        HttpUtil.delauthstar(getContext(), popleid, Type + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] str) {
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
