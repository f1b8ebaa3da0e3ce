/*
 * Builds the home screen's tabbed pager from a section list fetched through HttpUtil.lists,
 * choosing one page fragment per section by its id. onInitView finds the views, wires the search
 * and add buttons and registers with EventBus. onInitData then requests the sections, and the
 * callback fills listsBeans and fragments in the same order before the adapter and tabs are built.
 * Two EventBus handlers react to other screens: one toggles the add button and the other jumps to
 * a section by id, relying on listsBeans and the pages sharing indexes.
 */
package com.tellalor.community.zy.main.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.tellalor.community.zy.all_public_activityview.activity.showaddnews.AddNewsEditTextActivity;
import com.tellalor.community.zy.common.BaseFragment;
import com.tellalor.community.zy.common.bean.AddNewsShowHideBean;
import com.tellalor.community.zy.common.bean.showAnchorBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.activity.SearchHomeActivity;
import com.tellalor.community.zy.main.activity.ReprintInNewsActivity;
import com.tellalor.community.zy.main.adapter.ViewPagerAdapter;
import com.tellalor.community.zy.main.bean.ListsBean;
import com.tellalor.community.zy.main.fragment.community.comFragment.CommLeftFragment;
import com.tellalor.community.zy.main.fragment.community.comFragment.CommRightFragment;
import com.tellalor.community.zy.main.fragment.home.homepage.AnchorHomeFragment;
import com.tellalor.community.zy.main.fragment.home.homepage.HotFragment;
import com.tellalor.community.zy.main.fragment.home.homepage.HotYuFragment;
import com.tellalor.community.zy.main.fragment.home.homepage.JobFairFragment;
import com.tellalor.community.zy.main.fragment.home.homepage.LawFragment;
import com.tellalor.community.zy.main.fragment.home.homepage.LiveStreamingFragment;
import com.tellalor.community.zy.main.fragment.home.homepage.NewsFragment;
import com.tellalor.community.zy.main.fragment.home.homepage.SignatoryFragment;
import com.tellalor.community.zy.main.fragment.home.homepage.SocietyHomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：顶部是栏目标签（lists），每个栏目一个页面，按栏目 id 选用对应的 Fragment；
 * 右下角的添加按钮随栏目列表上下滑动隐藏/显示（AddNewsShowHideBean），点开选择原创或转载新闻；
 * 栏目里“更多”发来的 showAnchorBean 切到对应 id 的栏目
 */
public class NewHomeFragment extends BaseFragment {

    TabLayout homeTabLay;
    ViewPager homeViewPager;
    TextView addNewsTv;

    /**
     * Kept index-aligned with fragments and the pager pages; showAnchor maps a section id to a
     * page through this index.
     */
    List<ListsBean> listsBeans = new ArrayList<>();
    /**
     * Rebuilt on every successful fetch; its size also sets the offscreen page limit.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        homeTabLay = getView().findViewById(R.id.homeTabLay);
        homeViewPager = getView().findViewById(R.id.homeViewPager);
        addNewsTv = getView().findViewById(R.id.addNewsTv);
        // The login check comes first: when IsLogin.ISLogin returns true the user is sent to log
        // in, and the search screen is not opened.
        getView().findViewById(R.id.searchLay).setOnClickListener(v -> {
            if (IsLogin.ISLogin(getContext())) {
                IsLogin.goLogin();
            } else {
                startActivity(new Intent(getContext(), SearchHomeActivity.class));
            }
        });
        addNewsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate as search: the chooser dialog opens only when ISLogin returns
                // false.
                if (IsLogin.ISLogin(getContext())) {
                    IsLogin.goLogin();
                } else {
                    // 0 原创，1 转载
                    DialogUitl.AddNewsShowDialog(getContext(), new DialogUitl.ImagesShow() {
                        @Override
                        public void onItemClick(int index) {
                            if (index == 0) {
                                startActivity(new Intent(getContext(), AddNewsEditTextActivity.class));
                            } else if (index == 1) {
                                startActivity(new Intent(getContext(), ReprintInNewsActivity.class));
                            }
                        }
                    });
                }
            }
        });
        // Paired with unregister in onDestroy; until then both @Subscribe handlers below receive
        // posted events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onInitData() {
        listsAction();
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * 取栏目列表，建好各栏目的页面和标签
     */
    private void listsAction() {
        HttpUtil.lists(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Reads info[0] only after checking that info is non-empty, and skips the rebuild
                // when getView() is null, as it is when the reply arrives after the view is gone.
                // Any failed check falls through to the toast of msg.
                if (200 == code && info.length > 0 && getView() != null) {
                    // Both lists are cleared before refilling, so a repeat fetch replaces the
                    // sections instead of appending duplicates.
                    listsBeans.clear();
                    listsBeans.addAll(JSON.parseArray(info[0], ListsBean.class));
                    fragments.clear();
                    for (ListsBean listsBean : listsBeans) {
                        fragments.add(getFragment(listsBean));
                    }
                    // 所有栏目都留在内存里，切回来时不用重新加载
                    homeViewPager.setOffscreenPageLimit(fragments.size());
                    // The child fragment manager is used because the pages live inside this
                    // fragment.
                    homeViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
                    homeTabLay.setupWithViewPager(homeViewPager);
                    // Titles are set after setupWithViewPager, which rebuilds the tabs from the
                    // adapter, so text set before it would be replaced; getTabAt(i) assumes one
                    // tab per section.
                    for (int i = 0; i < listsBeans.size(); i++) {
                        homeTabLay.getTabAt(i).setText(listsBeans.get(i).getName());
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 栏目 id 对应的页面：1 推荐，3 资讯，20 热门，4 主播，5 公会，6 直播，12 招聘，2 法律，7 签约，8 我的板块，9 全部板块
     */
    private Fragment getFragment(ListsBean listsBean) {
        // Example: id 3 and any unlisted id, such as 10, fall to the default NewsFragment; ids 8
        // and 9 get fragments built without the section bean.
        switch (listsBean.getId()) {
            case 1:
                return new HotYuFragment(listsBean);
            case 20:
                return new HotFragment(listsBean);
            case 4:
                return new AnchorHomeFragment(listsBean);
            case 5:
                return new SocietyHomeFragment(listsBean);
            case 6:
                return new LiveStreamingFragment(listsBean);
            case 12:
                return new JobFairFragment(listsBean);
            case 2:
                return new LawFragment(listsBean);
            case 7:
                return new SignatoryFragment(listsBean);
            case 8:
                return new CommLeftFragment();
            case 9:
                return new CommRightFragment();
            default:
                return new NewsFragment(listsBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showHideAddNews(AddNewsShowHideBean bean) {
        // Runs on the main thread because it changes a view's visibility; GONE also frees the
        // button's layout space.
        addNewsTv.setVisibility(bean.isHshow() ? View.VISIBLE : View.GONE);
    }

    /**
     * “更多”：切到 id 等于 showAbchor 的栏目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAnchor(showAnchorBean bean) {
        // Matches by section id, not position. The first match wins, and an id missing from
        // listsBeans, including before the list loads, leaves the page unchanged.
        for (int i = 0; i < listsBeans.size(); i++) {
            if (listsBeans.get(i).getId() == bean.getShowAbchor()) {
                homeViewPager.setCurrentItem(i);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops both handlers from receiving events once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
