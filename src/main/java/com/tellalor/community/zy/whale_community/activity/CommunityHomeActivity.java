package com.tellalor.community.zy.whale_community.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.MessageNumBean;
import com.tellalor.community.zy.common.bean.RightItemGZBeanHH;
import com.tellalor.community.zy.common.bean.postBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.adapter.CommunitAdapter;
import com.tellalor.community.zy.whale_community.adapter.topadapter.NoticeAdapter;
import com.tellalor.community.zy.whale_community.adapter.topadapter.TopAdapter;
import com.tellalor.community.zy.whale_community.bean.CommunityHomeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/community/communityhome")
public class CommunityHomeActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener, AppBarLayout.OnOffsetChangedListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.commHeadImg)
    RoundImageView commHeadImg;
    @BindView(R.id.ReduTve)
    TextView ReduTve;
    @BindView(R.id.huatiTv)
    TextView huatiTv;
    @BindView(R.id.guanzhuImg)
    ImageView guanzhuImg;
    @BindView(R.id.yiGuazhuImg)
    ImageView yiGuazhuImg;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.comRecyView)
    RecyclerView comRecyView;
    @BindView(R.id.noticRecyView)
    RecyclerView noticRecyView;
    @BindView(R.id.topRecyView)
    RecyclerView topRecyView;
    @BindView(R.id.SmarLay)
    SmartRefreshLayout SmarLay;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.l1)
    ImageView l1;
    @BindView(R.id.addMessageImg)
    ImageView addMessageImg;
    @BindView(R.id.messageNum)
    TextView messageNum;
    @BindView(R.id.NameTv)
    TextView NameTv;
    @BindView(R.id.NoMessageLay)
    LinearLayout NoMessageLay;
    @BindView(R.id.m22)
    RelativeLayout m22;
    @BindView(R.id.numLay)
    LinearLayout numLay;

    private float mRate;
    private int[] mWhiteColorArgb;
    private int[] mBlackColorArgb;
    List<postBean> datas = new ArrayList<>();
    List<CommunityHomeBean.PostplateBean> postplate = new ArrayList<>();
    List<CommunityHomeBean.TopnoticeBean.TopBean> top = new ArrayList<>();
    List<CommunityHomeBean.TopnoticeBean.NoticeBean> notice = new ArrayList<>();
    CommunitAdapter communitAdapter;
    CommunityHomeBean.PlateinfoBean plateinfo;
    @Autowired(name = "plate_id")
    String plate_id;
    String NameTitle = "";
    int page = 1, is_plate = 0;
    CommunityHomeBean communityHomeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_home;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mAppBarLayout.addOnOffsetChangedListener(this);
        mWhiteColorArgb = getColorArgb(Color.WHITE);
        mBlackColorArgb = getColorArgb(0xff323232);
        logXutis.e("plate_id===========>" + plate_id);
        SmarLay.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        comRecyView.setLayoutManager(manager);
        communitAdapter = new CommunitAdapter(R.layout.dynamic_item1, postplate);
        comRecyView.setAdapter(communitAdapter);
        communitAdapter.setOnItemChildClickListener(this);
        communitAdapter.setOnItemClickListener(this);
        SmarLay.setEnableRefresh(false);
        SmarLay.setEnableLoadMore(true);
        postplate.clear();
        platedetailsAction();
    }

    @OnClick({R.id.guanzhuImg, R.id.yiGuazhuImg, R.id.btn_back, R.id.setting, R.id.m22, R.id.addMessageImg})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.guanzhuImg) {
            guanZhu();
        } else if (id == R.id.yiGuazhuImg) {
            delplateAction();
        } else if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.setting) {
            ARouter.getInstance().build("/community/searchpost").navigation();
            overridePendingTransition(0, 0);//取消动画
        } else if (id == R.id.m22) {
            ARouter.getInstance().build("/allpublic/messageactivity").navigation();
        } else if (id == R.id.addMessageImg) {//发表
            ARouter.getInstance().build("/community/issueacticher").withString("plate_id", plate_id).navigation();
        }
    }

    private void delplateAction() {
        HttpUtil.delplate(this, plate_id, new HttpCallback() {
            @Override
            public void onSuccess(int i, String s, String[] info) {
                if (200 == i) {
                    showToast(s);
                    guanzhuImg.setVisibility(View.VISIBLE);
                    yiGuazhuImg.setVisibility(View.GONE);
                    EventBus.getDefault().post(new RightItemGZBeanHH(3));
                } else {
                    showToast(s);
                }
            }
        });
    }

    private void guanZhu() {
        HttpUtil.focusplate(this, plate_id, new HttpCallback() {
            @Override
            public void onSuccess(int i, String s, String[] info) {
                if (200 == i) {
                    showToast(s);
                    guanzhuImg.setVisibility(View.GONE);
                    yiGuazhuImg.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new RightItemGZBeanHH(3));
                } else {
                    showToast(s);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        unreadNumAction();

    }

    private void platedetailsAction() {
        HttpUtil.platedetails(this, plate_id, page, new HttpCallback() {
            @Override
            public void onSuccess(int i, String s, String[] info) {
                if (200 == i) {
                    communityHomeBean = JSON.parseObject(info[0], CommunityHomeBean.class);
                    if (page > 1) {
                        if (communityHomeBean.getPostplate().size() > 0) {
                            postplate.addAll(communityHomeBean.getPostplate());
                        } else {
                            showToast("无更多数据...");
                        }
                    } else {
                        postplate.addAll(communityHomeBean.getPostplate());
                    }
                    communitAdapter.notifyDataSetChanged();
                    setCommunMessage();
                } else {
                    if (page > 1) {
                        page--;
                    }
                    showToast(s);
                }

            }
        });
    }

    private void setCommunMessage() {
        plateinfo = communityHomeBean.getPlateinfo();
        if (plateinfo != null) {
            is_plate = communityHomeBean.getIs_plate();
            if (is_plate == 1) {
                yiGuazhuImg.setVisibility(View.VISIBLE);
                guanzhuImg.setVisibility(View.GONE);
            } else if (is_plate == 0) {
                yiGuazhuImg.setVisibility(View.GONE);
                guanzhuImg.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(plateinfo.getImg())) {
                ImgLoader.display(CommunityHomeActivity.this, plateinfo.getImg(), commHeadImg);
            } else {
                commHeadImg.setImageResource(R.mipmap.head_default_icon);
            }

            NameTitle = plateinfo.getName() + "";
            NameTv.setText(NameTitle);
            ReduTve.setText(plateinfo.getHeat() + "");
            huatiTv.setText(plateinfo.getTopic() + "");
        }
        notice.clear();
        notice = communityHomeBean.getTopnotice().getNotice();
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        noticRecyView.setLayoutManager(manager1);
        NoticeAdapter noticeAdapter = new NoticeAdapter(R.layout.community_item_top_x, notice);
        noticRecyView.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/community/communitydetail")
                        .withString("postid", notice.get(position).getId() + "")
                        .withString("titleName", "")
                        .navigation();
            }
        });
        top.clear();
        top = communityHomeBean.getTopnotice().getTop();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        topRecyView.setLayoutManager(manager);
        TopAdapter topAdapter = new TopAdapter(R.layout.community_item_top_x, top);
        topRecyView.setAdapter(topAdapter);
        if (postplate.size() > 0) {
            NoMessageLay.setVisibility(View.GONE);
        } else {
            NoMessageLay.setVisibility(View.VISIBLE);
        }
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/community/communitydetail")
                        .withString("postid", top.get(position).getId() + "")
                        .withString("titleName", "")
                        .navigation();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/community/communitydetail")
                .withString("postid", postplate.get(position).getId() + "")
                .withString("titleName", NameTitle)
                .navigation();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        platedetailsAction();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        postplate.clear();
        communitAdapter.notifyDataSetChanged();
        platedetailsAction();
        refreshLayout.setEnableRefresh(false);

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float rate = (float) (-verticalOffset) / appBarLayout.getTotalScrollRange() * 2;
        if (rate >= 1) {
            rate = 1;
        }
        if (mRate != rate) {
            mRate = rate;
            titleView.setAlpha(rate);
            //按照比例做颜色渐变和过度动画
            int a = (int) (mWhiteColorArgb[0] * (1 - rate) + mBlackColorArgb[0] * rate);
            int r = (int) (mWhiteColorArgb[1] * (1 - rate) + mBlackColorArgb[1] * rate);
            int g = (int) (mWhiteColorArgb[2] * (1 - rate) + mBlackColorArgb[2] * rate);
            int b = (int) (mWhiteColorArgb[3] * (1 - rate) + mBlackColorArgb[3] * rate);

            int color = Color.argb(a, r, g, b);

            btnBack.setColorFilter(color);
            l1.setColorFilter(color);
        }
    }

    private int[] getColorArgb(int color) {
        return new int[]{Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.imgMoreLay) {
            ARouter.getInstance().build("/community/communitydetail")
                    .withString("postid", postplate.get(position).getId() + "")
                    .withString("titleName", NameTitle)
                    .navigation();
        } else if (id == R.id.zhanImg) {
            ImageView zhanImg = (ImageView) view.findViewById(R.id.zhanImg);
            BitAllMap.anmoImg(zhanImg);
            if (postplate.get(position).getMy_praise() == 1) {//取消点赞
                praisezan(postplate.get(position).getId(), 2);
                postplate.get(position).setMy_praise(0);
                zhanImg.setImageResource(R.mipmap.zan_no);
                int zan_num = postplate.get(position).getPraise_num();
                if (zan_num > 0) {
                    --zan_num;
                    postplate.get(position).setPraise_num(zan_num);
                } else {
                    postplate.get(position).setPraise_num(0);
                }
            } else {//点赞
                praisezan(postplate.get(position).getId(), 1);
                zhanImg.setImageResource(R.mipmap.new_zan_yes_1);
                postplate.get(position).setMy_praise(1);
                int zan_num = postplate.get(position).getPraise_num();
                ++zan_num;
                postplate.get(position).setPraise_num(zan_num);
            }
            communitAdapter.notifyItemChanged(position);
        }
    }

    private void praisezan(int id, int is_praise) {
        HttpUtil.praise(this, id + "", 1, is_praise, new HttpCallback() {
            @Override
            public void onSuccess(int i, String s, String[] info) {
                logXutis.e("code=====>" + i);
                logXutis.e("msg=====>" + s);
                logXutis.e("info=====>" + info[0]);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RightTopNum(MessageNumBean messageNumBean) {
        int unreadNum = messageNumBean.getUnreadNum();
        if (unreadNum > 0) {
            numLay.setVisibility(View.VISIBLE);
            if (unreadNum > 99) {
                messageNum.setText("99");
            } else {
                messageNum.setText(messageNumBean.getUnreadNum() + "");
            }
        } else {
            numLay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
