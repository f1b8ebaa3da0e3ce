/*
 * Builds one home-feed page: a top list, a hot list, a mixed message list and optional extra
 * sections, all filled from one index request for the category held in listsBean. lazyLoad binds
 * the three fixed adapters to the shared top, hot and Journalism lists, then calls HomeNewIndex,
 * whose callback refills those same lists in place, assigns each message row a view type, and
 * passes the raw response to setItemStyle. setItemStyle reads the Secondary_content object and,
 * for each of the keys 6 to 10 that is present, inserts a block into the message list or fills and
 * shows a dedicated list or banner. Taps route through ARouter to web, post, news, profile or
 * login pages.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.graphics.Outline;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stx.xhb.xbanner.XBanner;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseNewsFragment;
import com.tellalor.community.zy.common.bean.AddNewsShowHideBean;
import com.tellalor.community.zy.common.bean.newsNoticeBean;
import com.tellalor.community.zy.common.bean.showAnchorBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.view.ItemDecoration;
import com.tellalor.community.zy.common.view.NewsToast;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.R2;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.HomeNewsAdapter;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter.HomeNewHotAdapter;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter.HomeNewTopAdapter;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter.HomeNewsMessAdapter;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter.NewHotDay7Adapter;
import com.tellalor.community.zy.main.adapter.mainAdapter.homepageAdapter.homenewadapter.NewHotDayAdapter;
import com.tellalor.community.zy.main.bean.ListsBean;
import com.tellalor.community.zy.main.bean.NewsTyleBean10;
import com.tellalor.community.zy.main.bean.NewstyleBean;
import com.tellalor.community.zy.main.bean.NewstyleBean7;
import com.tellalor.community.zy.main.bean.homebean.HomeNewBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsFragment extends BaseNewsFragment {

    @BindView(R2.id.topRectView)
    RecyclerView topRectView;
    @BindView(R2.id.hotRectView)
    RecyclerView hotRectView;
    /**
     * Backs homeNewTopAdapter, which is built on this same list instance; HomeNewIndex clears and
     * refills it in place, so reassigning the field would leave the adapter showing a list that no
     * longer changes.
     */
    List<HomeNewBean.PostBean.TopBean> top=new ArrayList<>();
    /**
     * Backs homeNewHotAdapter in the same way as top: it is refilled in place, never replaced.
     */
    List<HomeNewBean.PostBean.HotBean> hot=new ArrayList<>();
    /**
     * Backs homeNewsMessAdapter and also receives the section-6 block from setItemStyle; the click
     * listeners index into it by adapter position, so list order must match the displayed rows.
     */
    List<HomeNewBean.PostBean.JournalismBean> Journalism=new ArrayList<>();
    @BindView(R2.id.messRcyView)
    RecyclerView messRcyView;
    AddNewsShowHideBean showHideBean;
    HomeNewTopAdapter  homeNewTopAdapter;
    HomeNewHotAdapter  homeNewHotAdapter;
    HomeNewsMessAdapter  homeNewsMessAdapter;
    HomeNewsAdapter homeNewsAdapter;
    HomeNewBean homeNewBean;
    HomeNewBean.PostBean postbean;
    ListsBean listsBean;
    /**
     * Filled from each response's Secondary array next to the post lists; no view in this class
     * reads it.
     */
    List<HomeNewBean.SecondaryBean> Secondary=new ArrayList<>();
    @BindView(R2.id.dayHotMoreLay)
    View dayHotMoreLay;
    @BindView(R2.id.dayhotRecyView)
    RecyclerView dayhotRecyView;
    @BindView(R2.id.lawLay)
    View lawLay;
    @BindView(R2.id.lawRecyView)
    RecyclerView lawRecyView;
    @BindView(R2.id.dayPinMoreLay)
    View dayPinMoreLay;
    @BindView(R2.id.pingRecyView)
    RecyclerView pingRecyView;
    @BindView(R2.id.dayjobfairLay)
    LinearLayout dayjobfairLay;
    @BindView(R2.id.newlawLay)
    LinearLayout newlawLay;
    @BindView(R2.id.newHotanchLay)
    LinearLayout newHotanchLay;
    /**
     * Sent as the page number with every index request.
     */
    int page=1;
    /**
     * Parsed from Secondary_content keys 6 to 10; the matching click listeners look rows up by
     * position in these lists, so each must remain the list that was handed to its adapter or
     * banner.
     */
    List<NewstyleBean> list6;
    List<NewstyleBean7> list7;
    List<NewstyleBean> list8;
    List<NewstyleBean> list9;
    List<NewsTyleBean10> lis10;
    @BindView(R2.id.homeNewsBanner)
    XBanner homeNewsBanner;

    public NewsFragment() {
    }

    /**
     * Stores the category and also writes it into the fragment arguments, so onInitView can
     * rebuild listsBean after the system recreates the fragment.
     */
    public NewsFragment(ListsBean listsBean) {
        this.listsBean = listsBean;
        setArguments(listsBean.toArguments());
    }

    /**
     * Replaces only the field; the arguments still hold the value from the constructor, so a
     * recreated fragment reads that earlier value back.
     */
    public void setId(ListsBean listsBean) {
        this.listsBean=listsBean;
    }

    @Override
    protected void lazyLoad() {
        // Section lists left by an earlier load are swapped for fresh empty lists; lists that were
        // never parsed stay null until setItemStyle assigns them.
        if(list6!=null){
            list6=new ArrayList<>();
        }
        if(list7!=null){
            list7=new ArrayList<>();
        }
        if(list8!=null){
            list8=new ArrayList<>();
        }
        if(list9!=null){
            list9=new ArrayList<>();
        }
        if(lis10!=null){
            lis10=new ArrayList<>();
        }
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        messRcyView.setLayoutManager(linearLayoutManager);
        // The adapters must exist before HomeNewIndex runs, because its callback calls
        // notifyDataSetChanged on all three; each adapter wraps the shared list that the callback
        // refills.
        setTopAdapter();
        setHotAdapter();
        setMessageAdapter();
        // getContext is null while the fragment is detached; in that case the login check, the
        // notice request and the feed request are all skipped.
        if(getContext()!=null){
            // The notice request is sent only when IsLogin.ISLogin returns false.
            if(!IsLogin.ISLogin(getContext())){
                noticeAction();
            }
            HomeNewIndex();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void noticeAction() {
        // Asks the server for a notice and shows it in a dialog; any code other than 200, or an
        // empty info array, shows nothing.
        HttpUtil.notice(getContext(), new HttpCallback(){

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(200==code){
                    if(info.length>0){
                       // Only the first element of info is parsed; any further elements are
                       // ignored.
                       newsNoticeBean newsNoticeBean=JSON.parseObject(info[0],com.tellalor.community.zy.common.bean.newsNoticeBean.class);
                        showNotice(newsNoticeBean);
                    }
                }
            }
        });
    }

    private void showNotice(newsNoticeBean newsNoticeBean) {

        // The dialog shows the notice text; its click callback is empty, so the tapped index has
        // no effect.
        DialogUitl.NewOneLoginDialog(getContext(), newsNoticeBean.getNotice(), new DialogUitl.ImagesShow() {
            @Override
            public void onItemClick(int index) {

            }
        });

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_new;
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // a page that the system recreates comes back through the empty constructor
        if (listsBean == null) {
            listsBean = ListsBean.from(getArguments());
        }
        // Starts with hshow set to true, matching the visible state that the scroll listener posts
        // when scrolling up.
        showHideBean=new AddNewsShowHideBean();
        showHideBean.setHshow(true);
    }

    private void setMessageAdapter() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        messRcyView.setLayoutManager(linearLayoutManager);
        // The adapter keeps the Journalism list itself, so later clear and addAll calls on that
        // list show up after notifyDataSetChanged.
        homeNewsMessAdapter=new HomeNewsMessAdapter(Journalism);
        messRcyView.setAdapter(homeNewsMessAdapter);
        homeNewsMessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 1 opens the link as a web page, type 2 treats the link as a post id, type 3
                // opens the news page with the link as its id; any other type, including the
                // inserted section-6 block when its type matches none of these, opens nothing.
                int type=Journalism.get(position).getType();
                if(1==type){
                    ARouter.getInstance()
                            .build("/allpublic/h5show")
                            .withString("url",Journalism.get(position).getLikn())
                            .withString("Title","无有")
                            .withInt("id",Journalism.get(position).getId())
                            .navigation();
                }else if(2==type){
                    ARouter.getInstance()
                            .build("/community/communitydetail")
                            .withString("postid",""+Journalism.get(position).getLikn())
                            .withString("titleName","")
                            .navigation();
                }else if(3==type){
                    ARouter.getInstance().build("/allpublic/mynews")
                            .withString("newsId",""+Journalism.get(position).getLikn())
                            .withInt("id",Journalism.get(position).getId())
                            .navigation();
                }
            }
        });
        homeNewsMessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the OnleynewsLay child are handled, and only for types 1 and 3; a
                // type 2 row opens its post through the whole-row listener alone.
                if (view.getId() == R.id.OnleynewsLay) {
                    int type = Journalism.get(position).getType();
                    if (1 == type) {
                        ARouter.getInstance()
                                .build("/allpublic/h5show")
                                .withString("url",Journalism.get(position).getLikn())
                                .withString("Title","无有")
                                .withInt("id",Journalism.get(position).getId())
                                .navigation();
                    } else if (3 == type) {
                        ARouter.getInstance().build("/allpublic/mynews")
                                .withString("newsId",""+Journalism.get(position).getLikn())
                                .withInt("id",Journalism.get(position).getId())
                                .navigation();
                    }
                }
            }
        });
        // Scrolling down hides the add button, scrolling up shows it again
        messRcyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At the very top or bottom only a log line is written and no show or hide event
                // is posted, so the button keeps its last state at either edge.
                if(!recyclerView.canScrollVertically(-1)){
                    logXutis.e("主播show","滑到顶部");
                }else if(!recyclerView.canScrollVertically(1)){
                    logXutis.e("主播show","滑到底部");
                }else if(dy>0){
                    EventBus.getDefault().post(new AddNewsShowHideBean(false));
                }else if(dy<0){
                    EventBus.getDefault().post(new AddNewsShowHideBean(true));
                }
            }

        });
    }
    private void HomeNewIndex() {
        // All four lists are emptied before the request, so a failed or non-200 response leaves
        // them empty rather than stale.
        Secondary.clear();
        top.clear();
        hot.clear();
        Journalism.clear();
        // The callback assumes code 200 comes with at least one element in info, since info[0] is
        // read without a length check.
        HttpUtil.index(getContext(), listsBean.getId(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if(200==code){
                    // The same info[0] string is parsed twice: here into HomeNewBean for the fixed
                    // lists, and again in setItemStyle as a loose JSONObject to reach
                    // Secondary_content.
                    homeNewBean=JSON.parseObject(info[0],HomeNewBean.class);
                    postbean=homeNewBean.getPost();
                    Secondary.addAll(homeNewBean.getSecondary());
                    top.addAll(postbean.getTop());
                    homeNewTopAdapter.notifyDataSetChanged();
                    hot.addAll(postbean.getHot());
                    homeNewHotAdapter.notifyDataSetChanged();
                    Journalism.addAll(postbean.getJournalism());
                    // Maps server type to adapter view type: type 1 and type 3 become 0, type 2
                    // becomes 1 with exactly one nested item or 2 with more. For example, rows of
                    // types [1, 2 with three nested items, 3] get view types [0, 2, 0]; a type 2
                    // row with no nested items keeps whatever itemtype it was parsed with.
                    for(int i=0;i<Journalism.size();i++){
                        int type=Journalism.get(i).getType();
                        if(1==type){
                            Journalism.get(i).setItemtype(0);
                        }else if(2==type){
                          List<HomeNewBean.PostBean.JournalismBean.JournalismsBean> journalisms=Journalism.get(i).getJournalisms();
                          if(journalisms.size()==1){
                              Journalism.get(i).setItemtype(1);
                          }else if(journalisms.size()>1){
                              Journalism.get(i).setItemtype(2);
                          }
                        }else if(3==type){
                            Journalism.get(i).setItemtype(0);
                        }
                    }
                    homeNewsMessAdapter.notifyDataSetChanged();
                    // Runs after the message list is filled, because the section-6 block is placed
                    // relative to the rows already present; skipped once the page has left, as
                    // section 7 needs its resources.
                    if(getContext()!=null){
                        setItemStyle(info);
                    }
                }else {
                    // The yellow toast needs a live context, but showToast(msg) runs whether or
                    // not the page is still attached.
                    if(getContext()!=null){
                        NewsToast.ToastYello(getContext(),"网络加载失败");
                    }
                    showToast(msg);
                }
            }
        });
    }
    private void setItemStyle(String[] info) {
        // Each key of Secondary_content is handled independently, so any combination of sections 6
        // to 10 can appear; this method only ever makes layouts visible and never hides one.
        JSONObject jsonObject=JSON.parseObject(info[0]);
        JSONObject sec=jsonObject.getJSONObject("Secondary_content");
        if(sec==null){
            return;
        }
        // A section is shown only when its key is present in Secondary_content.
        if(sec.containsKey("6")){
            HomeNewBean.PostBean.JournalismBean journalismBean=new HomeNewBean.PostBean.JournalismBean();
            // The section-6 rows travel inside a single message row with view type 3 instead of as
            // separate rows.
            list6= JSON.parseArray(sec.getString("6"),NewstyleBean.class);
            journalismBean.setItemtype(3);
            journalismBean.setNewStyle(list6);
            // With more than one row the block becomes the second row; otherwise it goes first.
            // For example, five rows put it at index 1, while a single row or an empty list puts
            // it at index 0.
            if(Journalism.size()>1){
                Journalism.add(1,journalismBean);
            }else {
                Journalism.add(0,journalismBean);
            }
            homeNewsMessAdapter.notifyDataSetChanged();
        }
        if(sec.containsKey("7")){
            // Section 7 is shown as a two-column grid of the rows parsed from key 7.
            newHotanchLay.setVisibility(View.VISIBLE);
            list7= JSON.parseArray(sec.getString("7"),NewstyleBean7.class);
            GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),2);
            // Spacing of 6 on each axis, drawn in white, is added around every grid cell.
            ItemDecoration mItemDecoration = new ItemDecoration(getContext(),getResources().getColor(R.color.white),6, 6);
            dayhotRecyView.addItemDecoration(mItemDecoration);
            dayhotRecyView.setLayoutManager(gridLayoutManager);
            NewHotDay7Adapter newHotDay7Adapter=new NewHotDay7Adapter(R.layout.home_news_bean7_item,list7);
            dayhotRecyView.setAdapter(newHotDay7Adapter);
            newHotDay7Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A stored login bean opens the tapped user's homepage with their id and
                    // nickname; without one the tap goes to the password login page.
                    if(AppConfig.getInstance().getUserLoginBean(getContext())!=null){
                        ARouter.getInstance().build("/mine/homepage")
                                .withString("touid",""+list7.get(position).getAuth_id())
                                .withString("youname",""+list7.get(position).getUser_nicename())
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/login/pwdlogin")
                                .navigation();
                    }
                }
            });
        }
        if(sec.containsKey("8")){
            dayjobfairLay.setVisibility(View.VISIBLE);
            list8=JSON.parseArray(sec.getString("8"),NewstyleBean.class);
            // Section 8 fills pingRecyView inside dayjobfairLay; each tap opens the post by its
            // post_id.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
            pingRecyView.setLayoutManager(linearLayoutManager);
            NewHotDayAdapter  newHotDayAdapter=new NewHotDayAdapter(R.layout.day_hot_item,list8);
            pingRecyView.setAdapter(newHotDayAdapter);
            newHotDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ARouter.getInstance()
                            .build("/community/communitydetail")
                            .withString("postid",""+list8.get(position).getPost_id())
                            .withString("titleName","")
                            .navigation();
                }
            });
        }
        if(sec.containsKey("9")){
            newlawLay.setVisibility(View.VISIBLE);
            // Section 9 fills lawRecyView inside newlawLay with the same row layout and post-id
            // routing as section 8.
            list9=JSON.parseArray(sec.getString("9"),NewstyleBean.class);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
            lawRecyView.setLayoutManager(linearLayoutManager);
            NewHotDayAdapter  newHotDayAdapter=new NewHotDayAdapter(R.layout.day_hot_item,list9);
            lawRecyView.setAdapter(newHotDayAdapter);
            newHotDayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ARouter.getInstance()
                            .build("/community/communitydetail")
                            .withString("postid",""+list9.get(position).getPost_id())
                            .withString("titleName","")
                            .navigation();
                }
            });
        }
        if(sec.containsKey("10")){
            // Section 10 is the image banner; lis10 must be assigned before setBannerImgs, which
            // passes it to the banner and reads it in the click listener.
            homeNewsBanner.setVisibility(View.VISIBLE);
            lis10=JSON.parseArray(sec.getString("10"),NewsTyleBean10.class);
            setBannerImgs();
        }
    }

    private void setBannerImgs() {
        // The outline gives the banner corners of radius 3 in pixels, and setClipToOutline makes
        // the images follow that rounded shape instead of only the shadow.
        homeNewsBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 3);
            }
        });
        homeNewsBanner.setClipToOutline(true);
        homeNewsBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                NewsTyleBean10 stylebean= (NewsTyleBean10) model;
                // Each banner model is cast back to NewsTyleBean10, so setBannerData must receive
                // a list of that type; its banner URL is loaded into the page view.
                new ImgLoader(getContext()).display((String) stylebean.getXBannerUrl(), (ImageView) view);
            }
        });
        homeNewsBanner.setBannerData(lis10);
        homeNewsBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A null link makes the tap do nothing. A link that contains "www" opens as a web
                // page; any other value is sent as a post id, so a link of "12345" opens the post
                // 12345.
                if(lis10.get(position).getLink()!=null){
                    if(lis10.get(position).getLink().contains("www")){
                        ARouter.getInstance()
                                .build("/allpublic/h5show")
                                .withString("url",lis10.get(position).getLink())
                                .withString("Title","无有")
                                .withInt("id",lis10.get(position).getId())
                                .navigation();
                    }else {
                        ARouter.getInstance()
                                .build("/community/communitydetail")
                                .withString("postid",""+lis10.get(position).getLink())
                                .withString("titleName","")
                                .navigation();
                    }
                }
            }
        });
    }

    private void setHotAdapter() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        hotRectView.setLayoutManager(linearLayoutManager);
        // The hot list reuses the top list's row layout; a tap opens the post by the item's id,
        // not by its link.
        homeNewHotAdapter=new HomeNewHotAdapter(R.layout.home_news_top,hot);
        hotRectView.setAdapter(homeNewHotAdapter);
        homeNewHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance()
                        .build("/community/communitydetail")
                        .withString("postid",""+hot.get(position).getId())
                        .withString("titleName","")
                        .navigation();
            }
        });

    }

    private void setTopAdapter() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        topRectView.setLayoutManager(linearLayoutManager);
        // The top adapter wraps the shared top list that HomeNewIndex refills.
        homeNewTopAdapter=new HomeNewTopAdapter(R.layout.home_news_top,top);
        topRectView.setAdapter(homeNewTopAdapter);
        homeNewTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the message list, every type other than 1 and 2 falls through to the news
                // page, so an unknown type still navigates.
                int type=top.get(position).getType();
                if(1==type){
                    ARouter.getInstance()
                            .build("/allpublic/h5show")
                            .withString("url",top.get(position).getLikn())
                            .withString("Title","无有")
                            .withInt("id",top.get(position).getId())
                            .navigation();
                }else if(2==type){
                    ARouter.getInstance()
                            .build("/community/communitydetail")
                            .withString("postid",""+top.get(position).getLikn())
                            .withString("titleName","")
                            .navigation();
                }else {
                    ARouter.getInstance().build("/allpublic/mynews")
                            .withString("newsId",""+top.get(position).getLikn())
                            .withInt("id",top.get(position).getId())
                            .navigation();
                }
            }
        });
    }
    /**
     * The annotation takes R2 ids as ButterKnife requires in library modules, while the comparison
     * below uses the runtime R ids.
     */
    @OnClick({R2.id.dayHotMoreLay, R2.id.dayPinMoreLay,R2.id.lawLay})
    public void onViewClicked(View view) {
        // Each of the three "more" areas checks for a stored login bean; with one, a
        // showAnchorBean carrying that area's value is posted on the EventBus, and without one the
        // password login page opens.
        int id = view.getId();
        if (id == R.id.dayHotMoreLay) {
            if(AppConfig.getInstance().getUserLoginBean(getContext())!=null){
                EventBus.getDefault().post(new showAnchorBean(4));
            }else {
                ARouter.getInstance().build("/login/pwdlogin")
                        .navigation();
            }
        } else if (id == R.id.dayPinMoreLay) {
            if(AppConfig.getInstance().getUserLoginBean(getContext())!=null){
                EventBus.getDefault().post(new showAnchorBean(12));
            }else {
                ARouter.getInstance().build("/login/pwdlogin")
                        .navigation();
            }
        } else if (id == R.id.lawLay) {
            if(AppConfig.getInstance().getUserLoginBean(getContext())!=null){
                EventBus.getDefault().post(new showAnchorBean(2));
            }else {
                ARouter.getInstance().build("/login/pwdlogin")
                        .navigation();
            }
        }
    }

    @Override
    protected void onInitData() {

    }

}
