/*
 * Shows one society's detail page: its info, the viewer's like, dislike and follow state, and a
 * paged comment list, all loaded from the server through HttpUtil. main binds the views, registers
 * with EventBus and attaches an adapter that shares the comment list, then starts the details and
 * first-page comment requests independently. Clicks update votes, follows and comments, and votes
 * and successful posts broadcast a SocietyChangeBean on EventBus. Handlers that need the society's
 * info check family_info, which stays null until the details request succeeds. The unread-message
 * badge is filled from MessageNumBean events.
 */
package com.tellalor.community.zy.main.activity.societyactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.MessageNumBean;
import com.tellalor.community.zy.common.bean.SocietyChangeBean;
import com.tellalor.community.zy.common.bean.SocietyPLBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.view.NewsRatingBar;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.adapter.societydetail.SocietyDetailAdapter;
import com.tellalor.community.zy.main.bean.DetailsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公会 详情
 */
@Route(path = "/main/societydetail")
public class SocietyDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        CompoundButton.OnCheckedChangeListener, OnRefreshLoadMoreListener {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.m22)
    RelativeLayout m22;
    @BindView(R.id.societyRecyView)
    RecyclerView societyRecyView;
    @BindView(R.id.socImg)
    RoundedImageView socImg;
    @BindView(R.id.gongNameTv)
    TextView gongNameTv;
    @BindView(R.id.id_ratingbar2)
    NewsRatingBar id_ratingbar2;
    @BindView(R.id.huizhangLay)
    LinearLayout huizhangLay;
    @BindView(R.id.gongGaoTv)
    TextView gongGaoTv;
    @BindView(R.id.phoneLay)
    LinearLayout phoneLay;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.weCatLay)
    LinearLayout weCatLay;
    @BindView(R.id.weCatTv)
    TextView weCatTv;
    @BindView(R.id.qqLay)
    LinearLayout qqLay;
    @BindView(R.id.qqTv)
    TextView qqTv;
    @BindView(R.id.nestScroll)
    NestedScrollView nestScroll;
    @BindView(R.id.fabiaoTv)
    TextView fabiaoTv;
    @BindView(R.id.soctopLay)
    RelativeLayout soctopLay;
    @BindView(R.id.showMessaImg)
    ImageView showMessaImg;
    @BindView(R.id.EditS)
    EditText EditS;
    @BindView(R.id.noneShowCheckB)
    CheckBox noneShowCheckB;
    @BindView(R.id.zanLay)
    LinearLayout zanLay;
    @BindView(R.id.zanImgNiu)
    ImageView zanImgNiu;
    @BindView(R.id.caiLay)
    LinearLayout caiLay;
    @BindView(R.id.guanZhuImgNo)
    ImageView guanZhuImgNo;
    @BindView(R.id.guanZhuImgYes)
    ImageView guanZhuImgYes;
    @BindView(R.id.caiYesTv)
    TextView caiYesTv;
    @BindView(R.id.caiNoTv)
    TextView caiNoTv;
    @BindView(R.id.caiImg)
    ImageView caiImg;
    @BindView(R.id.SmartReLay)
    SmartRefreshLayout SmartReLay;
    @BindView(R.id.huizhangName)
    TextView huizhangName;
    @BindView(R.id.numLay)
    LinearLayout numLay;
    @BindView(R.id.messageNum)
    TextView messageNum;
    List<String> datas = new ArrayList<>();
    SocietyDetailAdapter societyDetailAdapter;
    @Autowired
    String familyid;
    /**
     * Only used by the details request, together with familyid.
     */
    @Autowired
    String touid;
    /**
     * Mirrors the checkbox: 1 when checked, 0 otherwise, and is sent with each published comment.
     */
    int anonymous = 0;
    /**
     * This same list instance is handed to the adapter, so every clear or addAll here changes what
     * the adapter shows and must be followed by a notify call.
     */
    List<SocietyPLBean> comment = new ArrayList<>();
    /**
     * 0 means the viewer does not follow the society; any other value shows the followed button.
     */
    int fans = 0;
    /**
     * is_good and is_bad are 1 when the viewer has liked or disliked; goods and bads are the
     * displayed counts, adjusted locally on each click.
     */
    int is_good = 0;
    int goods = 0;
    int bads = 0;
    int is_bad = 0;
    /**
     * 1-based comment page; reset to 1 by refresh and after publishing, incremented by load-more.
     */
    int page = 1;
    private static int GOMESSAGE = 3;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_society_detail;
    }

    @Override
    protected void main() {
        super.main();
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; needed for RightTopNum to receive
        // MessageNumBean.
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        societyRecyView.setLayoutManager(manager);
        noneShowCheckB.setOnCheckedChangeListener(this);
        // The adapter receives the comment list itself, not a copy made here.
        societyDetailAdapter = new SocietyDetailAdapter(R.layout.society_bottom_item, comment);
        societyRecyView.setAdapter(societyDetailAdapter);
        societyDetailAdapter.setOnItemChildClickListener(this);
        SmartReLay.setOnRefreshLoadMoreListener(this);
        comment.clear();
        // Details and comments are requested in parallel, so comments may appear before the header
        // is filled.
        detailsAction();
        family_commentAction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests the unread count each time the page returns to the foreground.
        unreadNumAction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this EventBus would keep delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void family_commentAction() {
        // Appends the server's page number page to comment rather than replacing it, so callers
        // wanting a fresh list clear it and reset page first; a non-200 code or empty info leaves
        // the list unchanged and shows nothing.
        HttpUtil.family_comment(this, familyid, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code && info.length > 0) {
                    // info[0] carries the comments as a JSON array.
                    List<SocietyPLBean> sutryBeans = JSON.parseArray(info[0], SocietyPLBean.class);
                    comment.addAll(sutryBeans);
                    societyDetailAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    DetailsBean detailsBean;
    DetailsBean.FamilyInfoBean family_info;

    private void detailsAction() {
        HttpUtil.details(this, touid, familyid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On 200, info[0] is parsed into detailsBean; on any other code only the server
                // message is shown and detailsBean stays as it was.
                if (200 == code) {
                    detailsBean = JSON.parseObject(info[0], DetailsBean.class);
                    setDatailMessage();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void setDatailMessage() {
        // Copies the server state into fields so the click handlers can toggle from it later.
        family_info = detailsBean.getFamily_info();
        fans = detailsBean.getFans();
        is_good = detailsBean.getIs_good();
        goods = detailsBean.getGoods();
        caiYesTv.setText("" + goods);
        bads = detailsBean.getBads();
        caiNoTv.setText("" + bads);

        // The background and icon pairs chosen here must match the ones used when toggling in
        // onViewClicked, or a reload and a click would show different states for the same value.
        if (is_good == 1) {
            zanLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
            zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
        } else {
            zanLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
            zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
        }

        is_bad = detailsBean.getIs_bad();
        if (is_bad == 1) {
            caiLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
            caiImg.setImageResource(R.mipmap.news_zan_no);
        } else {
            caiLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
            caiImg.setImageResource(R.mipmap.news_zan_no_0);
        }

        // Chooses between the follow and the followed button from fans.
        if (fans == 0) {
            guanZhuImgNo.setVisibility(View.VISIBLE);
            guanZhuImgYes.setVisibility(View.GONE);
        } else {
            guanZhuImgNo.setVisibility(View.GONE);
            guanZhuImgYes.setVisibility(View.VISIBLE);
        }

        // When the logged-in user's id equals the society's uid, both follow buttons are hidden;
        // this has to run after the fans check so it overrides it.
        if (AppConfig.getInstance().getUserLoginBean(this).getId() == family_info.getUid()) {
            guanZhuImgNo.setVisibility(View.GONE);
            guanZhuImgYes.setVisibility(View.GONE);
        }

        gongNameTv.setText(family_info.getName() + "");//公会名称
        id_ratingbar2.setStar(family_info.getStar());//公会星级
        huizhangName.setText(family_info.getUser_nicename() + "");//会长名称
        phoneTv.setText("手机号：" + family_info.getMobile());//公会手机号
        weCatTv.setText("微信号：" + family_info.getWx());//公会微信号
        qqTv.setText("QQ:" + family_info.getQq());//公会qq
        gongGaoTv.setText(family_info.getNotice() + "");//公会公告
        id_ratingbar2.setStar(family_info.getStar());//公会星级
        // Contact rows are hidden from the is_mobile, is_wx and is_qq flags.
        setViewShow(family_info);
        String badge = family_info.getBadge();
        // The badge image is loaded only for a non-empty URL; otherwise socImg keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(badge)) {
            ImgLoader.display(this, badge, socImg);
        }
    }

    /**
     * This stores whether the phone, WeChat and QQ contacts are shown under the preference keys
     * phonecb, wecatcb and qqcb. A 0 stores false and hides that contact line; any other value
     * stores true.
     */
    private void setViewShow(DetailsBean.FamilyInfoBean family_info) {
        // Rows are only ever set to GONE here; a non-zero flag leaves the row at its current
        // visibility.
        if (detailsBean.getFamily_info().getIs_mobile() == 0) {//0不显示手机号
            SpUtil.getInstance(this).setBooleanValue("phonecb", false);
            phoneLay.setVisibility(View.GONE);
        } else {
            SpUtil.getInstance(this).setBooleanValue("phonecb", true);
        }

        if (detailsBean.getFamily_info().getIs_wx() == 0) {//0不显示微信
            SpUtil.getInstance(this).setBooleanValue("wecatcb", false);
            weCatLay.setVisibility(View.GONE);
        } else {
            SpUtil.getInstance(this).setBooleanValue("wecatcb", true);
        }

        if (detailsBean.getFamily_info().getIs_qq() == 0) {//0不显示qq
            SpUtil.getInstance(this).setBooleanValue("qqcb", false);
            qqLay.setVisibility(View.GONE);
        } else {
            SpUtil.getInstance(this).setBooleanValue("qqcb", true);
        }
    }

    @OnClick({R.id.fabiaoTv, R.id.btn_back, R.id.m22, R.id.socImg, R.id.soctopLay, R.id.showMessaImg, R.id.caiLay, R.id.zanLay, R.id.guanZhuImgNo, R.id.guanZhuImgYes})
    public void onViewClicked(View view) {
        // One handler for all bound views, dispatched on the view id; a view listed above with no
        // matching branch does nothing.
        int id = view.getId();
        if (id == R.id.fabiaoTv) {//发表评论
            // TextUtils.isEmpty does not trim, so input of only spaces is treated as content.
            if (TextUtils.isEmpty(getContent())) {
                showToast("请输入内容！");
            } else {
                // The request reads the field when it is called, so clearing it on the next line
                // is safe; clearing first would send an empty comment.
                family_publishAction();
                EditS.setText("");
            }
        } else if (id == R.id.socImg && family_info != null) {//会长头像
            ARouter.getInstance().build("/mine/homepage")
                    .withString("touid", family_info.getUid() + "")
                    .withString("youname", family_info.getUser_nicename() + "")
                    .navigation();
        } else if (id == R.id.zanLay) {//点赞公会

            // The vote is applied to the UI and counter before the server replies, and a failed
            // reply is only toasted, not undone; for example with goods 5 and is_good 0 a tap
            // shows 6, sets is_good to 1 and sends type 1, and a second tap shows 5 and sends the
            // delete for type 1.
            if (is_good == 0) {
                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
                is_good = 1;
                int i = goods + 1;
                caiYesTv.setText("" + i);
                goods = i;
                familystarAction(1);//点赞
            } else {
                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
                is_good = 0;
                // Un-liking never drops the shown count below 0.
                if (goods < 1) {
                    caiYesTv.setText("0");
                    goods = 0;
                } else {
                    int i = goods - 1;
                    caiYesTv.setText("" + i);
                    goods = i;
                }

                delfamilystarAction(1);//取消点赞
            }
            // Sent after every like toggle, whatever the server later answers.
            EventBus.getDefault().post(new SocietyChangeBean(true));
        } else if (id == R.id.caiLay) {//踩公会
            // Mirrors the like toggle with type 2 and the bads counter.
            if (is_bad == 0) {
                caiLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
                caiImg.setImageResource(R.mipmap.news_zan_no);
                is_bad = 1;
                int i = bads + 1;
                caiNoTv.setText("" + i);
                bads = i;
                familystarAction(2);//点踩
            } else {
                caiLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
                caiImg.setImageResource(R.mipmap.news_zan_no_0);
                is_bad = 0;
                if (bads < 1) {
                    caiNoTv.setText("0");
                    bads = 0;
                } else {
                    int i = bads - 1;
                    caiNoTv.setText("" + i);
                    bads = i;
                }
                delfamilystarAction(2);//取消点踩
            }
            EventBus.getDefault().post(new SocietyChangeBean(true));
        } else if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.m22) {
            ARouter.getInstance().build("/allpublic/messageactivity").navigation();
        } else if (id == R.id.showMessaImg) {

            // Runs only when IsLogin.ISLogin returns false and details have loaded; the society's
            // owner (ids equal) opens SocietyMessageActivity with family_info under "fabund",
            // anyone else opens the report page with familyid as pid.
            if (!IsLogin.ISLogin(this) && family_info != null) {
                if (AppConfig.getInstance().getUserLoginBean(this).getId() == family_info.getUid()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("fabund", family_info);
                    startActivity(new Intent(this, SocietyMessageActivity.class).putExtra("bundle", bundle));
                } else {
                    ARouter.getInstance().build("/allpublic/reportactivity")
                            .withString("title", "举报公会")
                            .withInt("otherstyle", 0)
                            .withString("pid", familyid)
                            .navigation();
                    // Called right after navigation so the report page uses the bottom enter and
                    // exit animations.
                    overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);

                }
            }

        } else if (id == R.id.guanZhuImgNo) {//关注公会
            // The buttons swap only after the server answers 200.
            familyocusplateAction();
        } else if (id == R.id.guanZhuImgYes) {//取消关注公会
            DialogUitl dialogUitl = new DialogUitl();
            // Any onItemClick from this dialog cancels the follow, whatever number it passes,
            // unlike the delete dialog which checks for 1.
            dialogUitl.GongHuiDialog(this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int number) {
                    cancelfamilyattentionAction();
                }
            });

        }
    }

    private void familystarAction(int jibie) {
        // jibie is 1 for like and 2 for dislike as passed by the callers, sent as a string; the
        // message is toasted for every code.
        HttpUtil.familystar(this, familyid, jibie + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void delfamilystarAction(int jibie) {
        // Same type numbers as familystarAction, undoing that vote.
        HttpUtil.delfamilystar(this, familyid, jibie + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void cancelfamilyattentionAction() {
        HttpUtil.cancelfamilyattention(this, familyid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only a 200 swaps back to the follow button; every other code, 400 included, just
                // shows the message.
                if (200 == code) {
                    showToast(msg);
                    guanZhuImgYes.setVisibility(View.GONE);
                    guanZhuImgNo.setVisibility(View.VISIBLE);
                } else if (400 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }
    private void familyocusplateAction() {
        HttpUtil.familyocusplate(this, familyid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only a 200 switches to the followed button; any other code leaves the buttons as
                // they are.
                if (200 == code) {
                    showToast(msg);
                    guanZhuImgNo.setVisibility(View.GONE);
                    guanZhuImgYes.setVisibility(View.VISIBLE);
                } else if (400 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void family_publishAction() {
        // Sends the current text and the anonymous flag; on 200 the list is emptied and redrawn,
        // page goes back to 1, a change event is posted and page 1 is fetched again so the new
        // comment appears in server order.
        HttpUtil.family_publish(this, familyid, getContent(), anonymous, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    comment.clear();
                    // The list is redrawn empty before refetching, so stale rows disappear even if
                    // the refetch fails.
                    societyDetailAdapter.notifyDataSetChanged();
                    page = 1;

                    EventBus.getDefault().post(new SocietyChangeBean(true));
                    family_commentAction();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    public String getContent() {
        // Returns the raw text, untrimmed.
        return EditS.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete icon inside a row is handled, and deletion happens only when the confirm
        // dialog reports 1.
        if (view.getId() == R.id.deleteimg) {
            DialogUitl.DeleteDialog(this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int number) {
                    if (number==1) {
                        family_delpublishAction(position);
                    }
                }
            });
        }
    }

    private void family_delpublishAction(int position) {
        // Sends the comment author's user id and the comment id at the position captured when the
        // icon was tapped.
        HttpUtil.family_delpublish(this, familyid, comment.get(position).getUserinfo().getId() + "", comment.get(position).getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    // The adapter's data is the comment list, so removing through the adapter also
                    // removes the entry from comment.
                    societyDetailAdapter.remove(position);
                    societyDetailAdapter.notifyDataSetChanged();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is read when a comment is published, so the checkbox state at that moment
        // decides anonymity.
        if (isChecked) {
            anonymous = 1;
        } else {
            anonymous = 0;
        }
    }
    /**
     * Delivered on the main thread so the badge views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RightTopNum(MessageNumBean bean){
        int unreadNum = bean.getUnreadNum();
        // A count of 0 or less hides the badge; above 99 it shows "99", so 150 shows "99" and 7
        // shows "7".
        if (unreadNum>0){
            numLay.setVisibility(View.VISIBLE);
            if (unreadNum>99){
                messageNum.setText("99");
            }else {
                messageNum.setText(""+bean.getUnreadNum());
            }
        }else {
            numLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is appended to the current list.
        page++;
        family_commentAction();
        // Loading is marked finished right away, before the response arrives.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and empties the list before fetching, so the first page replaces the
        // old rows instead of being appended to them; refreshing is also marked finished before
        // the response.
        page = 1;
        comment.clear();
        societyDetailAdapter.notifyDataSetChanged();
        family_commentAction();
        refreshLayout.finishRefresh();
    }
}
