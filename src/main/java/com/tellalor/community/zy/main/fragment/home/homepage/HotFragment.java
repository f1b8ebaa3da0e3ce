/*
 * Shows a list of posts for one ListsBean category, with a header list of hot posts. lazyLoad sets
 * up HomeHotAdapter over the shared result list and calls either indexHot or indexLoginHot, chosen
 * by IsLogin.ISLogin. The chosen callback appends the response to result and hotList, builds the
 * header with topDatase and notifies the adapter. Taps on the praise icon flip the local praise
 * state and count, then call praisezan; the page field stays at 1 in this code.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseNewsFragment;
import com.tellalor.community.zy.common.bean.AddNewsShowHideBean;
import com.tellalor.community.zy.common.bean.HotBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.viewAdapter.HomeLawTopAdapter;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.R2;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.HomeHotAdapter;
import com.tellalor.community.zy.main.bean.ListsBean;
import com.tellalor.community.zy.main.bean.homebean.HomeHotBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotFragment extends BaseNewsFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R2.id.hotRecyView)
    RecyclerView hotRecyView;
    HomeHotAdapter homeHotAdapter;
    List<HomeHotBean.ResultBean> result = new ArrayList<>();
    HomeHotBean homeHotBean;
    List<HotBean> hotList = new ArrayList<>();
    int page = 1;
    ListsBean listsBean;
    LinearLayoutManager manager;
    Dialog dialog;
    AddNewsShowHideBean showHideBean;

    /**
     * Stores the bean and also copies it into the arguments bundle, which onInitView reads back
     * when listsBean is null.
     */
    public HotFragment(ListsBean listsBean) {
        this.listsBean = listsBean;
        setArguments(listsBean.toArguments());
    }

    public HotFragment() {
    }

    /**
     * Sends the page number; indexLoginHot below sends only the category id, and otherwise the two
     * callbacks are the same.
     */
    private void indexHot() {
        HttpUtil.index(getContext(), listsBean.getId(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] str) {
                if (200 == code) {
                    homeHotBean = JSON.parseObject(str[0], HomeHotBean.class);
                    result.addAll(homeHotBean.getResult());
                    hotList.addAll(homeHotBean.getHot());
                    if (getContext() != null) {
                        // The header is built here, after the hot entries arrive, so the header's
                        // adapter starts out with a filled hotList.
                        topDatase();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    homeHotAdapter.notifyDataSetChanged();
                } else {
                    if (getContext() != null) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    showToast(msg);
                }
            }
        });
    }

    private void indexLoginHot() {
        // Same handling as indexHot, but the request carries no page number.
        HttpUtil.indexLoginHot(getContext(), listsBean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] str) {
                if (200 == code) {
                    homeHotBean = JSON.parseObject(str[0], HomeHotBean.class);
                    result.addAll(homeHotBean.getResult());
                    hotList.addAll(homeHotBean.getHot());
                    if (getContext() != null) {
                        topDatase();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    homeHotAdapter.notifyDataSetChanged();
                } else {
                    if (getContext() != null) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    showToast(msg);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Clearing first keeps a repeated lazyLoad from showing rows from an earlier request.
        result.clear();
        hotList.clear();
        manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        hotRecyView.setLayoutManager(manager);
        homeHotAdapter = new HomeHotAdapter(R.layout.dynamic_item, result);
        hotRecyView.setAdapter(homeHotAdapter);
        homeHotAdapter.setOnItemClickListener(this);
        homeHotAdapter.setOnItemChildClickListener(this);
        if (getContext() != null) {
            dialog = DialogUitl.loadingDialog(getContext(), "加载中...");
            dialog.show();
            // When ISLogin returns true, indexHot runs with the page number; otherwise
            // indexLoginHot runs.
            if (IsLogin.ISLogin(getContext())) {
                indexHot();
            } else {
                indexLoginHot();
            }

        }
    }


    private void topDatase() {
        //设置头部View
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.top_recycleview_1_title, null);
        RecyclerView topRecyView = topView.findViewById(R.id.lowRecyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        topRecyView.setLayoutManager(manager);

        // This header adapter is local, so later changes to hotList reach it only when the header
        // is rebuilt.
        HomeLawTopAdapter adapter = new HomeLawTopAdapter(R.layout.top_recycleview_1_title_item, hotList);
        topRecyView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {
                    ARouter.getInstance().build("/community/communitydetail").withString("postid", hotList.get(position).getId()+"").withString("titleName", hotList.get(position).getTitle() + "").navigation();
                }
            }
        });

        // After this, data rows start at adapter position 1, which onItemChildClick relies on.
        homeHotAdapter.addHeaderView(topView);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hot;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // a page that the system recreates comes back through the empty constructor
        if (listsBean == null) {
            listsBean = ListsBean.from(getArguments());
        }
        showHideBean = new AddNewsShowHideBean();
        showHideBean.setHshow(true);
    }

    @Override
    protected void onInitData() {
        hotRecyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The top check comes first, so a list too short to scroll posts nothing; between
                // the ends, a positive dy posts false and a negative dy posts true.
                if (!recyclerView.canScrollVertically(-1)) {
                    logXutis.e("主播show", "滑到顶部");
                }
                //recyclerView.canScrollVertically(1)的值表示是否能向下滚动，false表示已经滚动到底部
                else if (!recyclerView.canScrollVertically(1)) {
                    logXutis.e("主播show", "滑到底部");
                } else if (dy > 0) {
                    EventBus.getDefault().post(new AddNewsShowHideBean(false));
                } else if (dy < 0) {
                    EventBus.getDefault().post(new AddNewsShowHideBean(true));
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Login is checked here through AppConfig's stored login bean rather than IsLogin; the
        // detail opens with an empty title.
        if (AppConfig.getInstance().getUserLoginBean(getContext()) != null) {
            ARouter.getInstance().build("/community/communitydetail").withString("postid", result.get(position).getId() + "").withString("titleName", "").navigation();
        } else {
            ARouter.getInstance().build("/login/pwdlogin").navigation();//去登录了
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (IsLogin.ISLogin(getContext())) {
            IsLogin.goLogin();
        } else if (view.getId() == R.id.zhanImg) {
            ImageView zhanImage_ = view.findViewById(R.id.zhanImg);
            BitAllMap.anmoImg(zhanImage_);
            // For example, my_praise 1 with praise_num 5 sends praisezan(id, 2) and becomes 0 and
            // 4; a count of 0 stays 0.
            if (result.get(position).getMy_praise() == 1) {
                //已点赞,现在取消点赞
                praisezan(result.get(position).getId(), 2);
                result.get(position).setMy_praise(0);
                int scanLook = result.get(position).getPraise_num();
                if (scanLook > 0) {
                    result.get(position).setPraise_num((scanLook - 1));
                } else {
                    result.get(position).setPraise_num(0);
                }
            } else {
                //未点赞,现在要点赞
                praisezan(result.get(position).getId(), 1);
                result.get(position).setMy_praise(1);
                int scanLook = result.get(position).getPraise_num() + 1;
                result.get(position).setPraise_num(scanLook);
            }
            // Adds one because the header view takes adapter position 0.
            homeHotAdapter.notifyItemChanged(position + 1);
        }
    }

    /**
     * Type 1 adds a praise and 2 removes it, matching onItemChildClick; either outcome only shows
     * the server message as a toast.
     */
    private void praisezan(int id, int Type) {
        HttpUtil.praise(getContext(), id + "", 1, Type, new HttpCallback() {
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

}
