/*
 * Shows the profile page of the user whose id arrives as touid. Each resume fetches the profile,
 * fills the header views (avatar, follow and fan counts, VIP crown, sex and age, role badge) and
 * then posts the parsed bean on EventBus with touid attached. Follow, unfollow, share, contact and
 * report actions each call HttpUtil, then update views on success or toast the server message.
 * Whether touid is the logged-in user's id decides which controls appear. Below the header, two
 * tabs switch between fragments in showLay by hide/show, and the app bar's collapse offset fades
 * in the title and shifts the back and title icons from white to dark gray.
 */
package com.tellalor.community.zy.whale_mine.activity.homepage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.PictureSelector;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.MessageNumBean;
import com.tellalor.community.zy.common.bean.PayLookNumBean;
import com.tellalor.community.zy.common.bean.ShareTYpeBean;
import com.tellalor.community.zy.common.bean.ShareZbBean;
import com.tellalor.community.zy.common.bean.ingNumBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.NewsRatingBar;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;
import com.tellalor.community.zy.common.xutils.UmengShare;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;
import com.tellalor.community.zy.whale_mine.adapter.homepageadapter.ImgeAdapter;
import com.tellalor.community.zy.whale_mine.bean.HomePageBean;
import com.tellalor.community.zy.whale_mine.bean.PublishBean;
import com.tellalor.community.zy.whale_mine.homepagefragment.DynamicStateFragment;
import com.tellalor.community.zy.whale_mine.homepagefragment.PeopleMessageFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/homepage")
public class HomePageActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(2131427744)
    RoundedImageView headImgView;
    @BindView(R2.id.nameTv)
    TextView nameTv;
    @BindView(R2.id.guanzhuTvNum)
    TextView guanzhuTvNum;
    @BindView(R2.id.fensiuTvNum)
    TextView fensiuTvNum;
    @BindView(R2.id.guanzhuImg)
    ImageView guanzhuImg;
    @BindView(R2.id.rengzhgnImg)
    ImageView rengzhgnImg;
    @BindView(R2.id.lianxiImg)
    ImageView lianxiImg;
    @BindView(R2.id.backgroudImg)
    ImageView backgroudImg;
    @BindView(R2.id.sexImg)
    ImageView sexImg;
    @BindView(R2.id.sexLay)
    LinearLayout sexLay;
    @BindView(R2.id.sexTv)
    TextView sexTv;
    @BindView(R2.id.tv_left)
    TextView tvleft;
    @BindView(R2.id.tv_right)
    TextView tvright;
    @BindView(R2.id.LeftLay)
    RelativeLayout LeftLay;
    @BindView(R2.id.RightLay)
    RelativeLayout RightLay;
    @BindView(R2.id.leftView)
    View leftView;
    @BindView(R2.id.rightView)
    View rightView;
    @BindView(R2.id.showLay)
    LinearLayout showLay;
    @BindView(R2.id.styleImg)
    ImageView styleImg;
    @BindView(R2.id.phoneRecyView)
    RecyclerView phoneRecyView;
    @BindView(R2.id.upLoadPhone)
    TextView upLoadPhone;
    @BindView(R2.id.upLoadVider)
    TextView upLoadVider;
    @BindView(R2.id.numLay)
    LinearLayout numLay;
    @BindView(R2.id.messageNum)
    TextView messageNum;
    @BindView(R2.id.m22)
    RelativeLayout messageLay;
    @BindView(R2.id.yiguanzhuImg)
    ImageView yiguanzhuImg;
    @BindView(R2.id.huangguanImg)
    ImageView huangguanImg;
    @BindView(R2.id.communityContainerTabContainer)
    LinearLayout communityContainerTabContainer;
    @BindView(R2.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;

    /**
     * Alpha, red, green, blue of the fully collapsed icon tint, filled in main(); onOffsetChanged
     * blends toward these.
     */
    private int[] mBlackColorArgb;
    /**
     * Same component order for the expanded-state tint, which is white.
     */
    private int[] mWhiteColorArgb;
    /**
     * Last applied collapse rate in 0..1, so icons are only re-tinted when the rate actually
     * changes; it starts at 0.
     */
    private float mRate;

    @BindView(R2.id.fenxiangImg)
    ImageView fenxiangImg;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(2131427852)
    ImageView titleBarIcon;
    @BindView(R2.id.sanjiaoYunImg)
    ImageView sanjiaoYunImg;
    @BindView(R2.id.gonghuiImgLay)
    LinearLayout gonghuiImgLay;
    @BindView(R2.id.zhubo_fenLay)
    LinearLayout zhubo_fenLay;
    @BindView(R2.id.id_ratingbar2)
    NewsRatingBar id_ratingbar2;

    ImgeAdapter imgeAdapter;
    /**
     * Image URLs of the album; onResume clears it, then setPageHomeMessage replaces the reference
     * with the list from the response.
     */
    ArrayList<String> album = new ArrayList<>();
    //显示fragment
    PeopleMessageFragment peopleMessageFragment;//个人信息
    FragmentManager fragmentManager;
    FragmentTransaction transaction;//管理类和页面显示切换类
    DynamicStateFragment dynamicStateFragment;//动态

    @BindView(R2.id.yuanImgVider)
    RoundedImageView yuanImgVider;
    int type = 0;//0表示普通粉丝，1是主播，2是工会
    /**
     * Filled from the "tobottom" extra; any non-zero value starts the page with the app bar
     * collapsed.
     */
    int tobottom;
    int fans = 2;//0为未关注,1为关注，2是自己
    int post = 0;//动态数量
    int is_vip = 0;//是否是vip
    /**
     * Set only for role 2 (guild) and passed to the society detail route when the guild entry is
     * tapped.
     */
    String familyid = "";//工会id

    @BindView(R2.id.setting)
    ImageView setting;
    //通信
    String touid;
    String youname;
    /**
     * Video entries from the profile; the first is loaded into yuanImgVider and the whole list is
     * handed to the video route.
     */
    List<String> video = new ArrayList<>();
    HomePageBean.UserinfoBean userinfo;
    /**
     * Last parsed profile response; it and userinfo stay null until the first successful fetch,
     * which is why the follow callbacks check userinfo.
     */
    HomePageBean homePageBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page;
    }

    @Override
    protected void main() {
        super.main();
        // Binding has to happen before any bound view is touched below.
        ButterKnife.bind(this);


        // Needed for the PublishBean and MessageNumBean subscribers; onDestroy unregisters.
        EventBus.getDefault().register(this);
        fragmentManager = getSupportFragmentManager();
        mWhiteColorArgb = getColorArgb(Color.WHITE);
        // 0xff323232 splits into alpha 255 and red, green, blue 50 each, an opaque dark gray.
        mBlackColorArgb = getColorArgb(0xff323232);
        // With no "youname" extra, the concatenation shows the text "null".
        titleView.setText(youname + "");
        logXutis.e("touid===>" + touid);
        // The share config arrives asynchronously; until it does, tapping share does nothing.
        fearshShow();
        if (tobottom != 0){
            mAppBarLayout.setExpanded(false);
        }
        //如果是本人
        if (touid.equals(AppConfig.getInstance().getUserLoginBean(this).getId() + "")) {
            setting.setVisibility(View.GONE);
            lianxiImg.setVisibility(View.GONE);
            guanzhuImg.setVisibility(View.GONE);
            yiguanzhuImg.setVisibility(View.GONE);
            messageLay.setVisibility(View.VISIBLE);
            upLoadVider.setVisibility(View.VISIBLE);
            upLoadPhone.setVisibility(View.VISIBLE);
        } else {
            setting.setVisibility(View.VISIBLE);
            lianxiImg.setVisibility(View.VISIBLE);
            messageLay.setVisibility(View.INVISIBLE);
            guanzhuImg.setVisibility(View.VISIBLE);
            yiguanzhuImg.setVisibility(View.VISIBLE);
            upLoadVider.setVisibility(View.GONE);
            upLoadPhone.setVisibility(View.GONE);
        }
        mAppBarLayout.addOnOffsetChangedListener(this);
        // Starts on the personal info tab.
        showOrAdd(0);//默认显示人的信息
    }

    /**
     * Stores the share config only on code 200; any other code leaves shareTYpeBean null, so
     * shareauthAction returns early.
     */
    private void fearshShow() {
        HttpUtil.share_type(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    shareTYpeBean = JSON.parseObject(info[0], ShareTYpeBean.class);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        unreadNumAction();
        album.clear();
        video.clear();
        userpersonalAction();//获取主页信息
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEarchMessage(PublishBean permissionStateBean) {
        if (permissionStateBean.getIsOk() > 0) {
            userpersonalAction();
        }
    }

    /**
     * 获取主页信息
     */
    private void userpersonalAction() {
        HttpUtil.userpersonal(this, touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    homePageBean = JSON.parseObject(info[0], HomePageBean.class);
                    setPageHomeMessage();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 分享事件
     */
    private void shareauthAction() {
        if (shareTYpeBean == null) {
            return;
        }
        new DialogUitl();
        DialogUitl.ShareOther(this, shareTYpeBean, new DialogUitl.ImagesShow() {
            @Override
            public void onItemClick(int type) {
                if (type != 0) {
                    ShareOtherType(type);
                }
            }
        });
    }

    ShareTYpeBean shareTYpeBean;
    //点击分享，需要判断哪一种分享
    private void ShareOtherType(int type) {
        HttpUtil.shareauth(this, touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200) {
                    ShareZbBean shareZbBean = JSON.parseObject(info[0], ShareZbBean.class);
                    UmengShare.getInstance(HomePageActivity.this);
                    UmengShare.shareWeb(HomePageActivity.this, shareZbBean.getImg(), shareZbBean.getShareauth()
                            , shareZbBean.getTitle(), shareZbBean.getDetail(), type);
                }
            }
        });
    }

    /**
     * 本页面信息设置
     */
    private void setPageHomeMessage() {
        type = homePageBean.getType();//0表示普通粉丝，1是主播，2是工会
        fans = homePageBean.getFans();//0为未关注,1为关注，2是自己
        userinfo = homePageBean.getUserinfo();
        album = homePageBean.getAlbum();
        setImgMessage(album);
        video = homePageBean.getVideo();
        setVideoMessage(video);
        post = homePageBean.getPost();
        // Keeps the dynamics tab label in step with the post count, e.g. 5 posts gives "动态(5)".
        tvright.setText("动态(" + post + ")");
        is_vip = userinfo.getIs_vip();//是否是vip
        //设置名字，头像，性别，年龄,等级
        ImgLoader.display(this, userinfo.getAvatar(), headImgView);
        guanzhuTvNum.setText(userinfo.getFollow() + "");
        fensiuTvNum.setText(userinfo.getFans() + "");
        nameTv.setText(userinfo.getUser_nicename() + "");
        //设置是否是vip
        if (is_vip == 0) {
            huangguanImg.setVisibility(View.GONE);
        } else if (is_vip == 1) {
            huangguanImg.setVisibility(View.VISIBLE);
        }
        //设置性别，年龄
        if (1 == userinfo.getSex()) {
            sexLay.setBackground(getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);
        } else {
            sexLay.setBackground(getResources().getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        }
        sexTv.setText(userinfo.getAge() + "");
        //设置是什么,0表示普通粉丝，1是主播，2是工会
        if (type == 1) {
            gonghuiImgLay.setVisibility(View.GONE);
            zhubo_fenLay.setVisibility(View.VISIBLE);
            styleImg.setImageResource(R.mipmap.zhuboimg);
            rengzhgnImg.setVisibility(View.VISIBLE);
            logXutis.e("主页信息测试","userinfo.getStar()===>"+userinfo.getStar());
            id_ratingbar2.setStar(userinfo.getStar());
            fenxiangImg.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            styleImg.setImageResource(R.mipmap.gonghuiimg);
            gonghuiImgLay.setVisibility(View.VISIBLE);
            zhubo_fenLay.setVisibility(View.GONE);
            rengzhgnImg.setVisibility(View.VISIBLE);
            familyid = homePageBean.getUserinfo().getFamilyid();
            fenxiangImg.setVisibility(View.INVISIBLE);
        } else if (type == 0) {
            gonghuiImgLay.setVisibility(View.GONE);
            zhubo_fenLay.setVisibility(View.GONE);
            styleImg.setImageResource(R.mipmap.fensiimg);
            rengzhgnImg.setVisibility(View.GONE);
            fenxiangImg.setVisibility(View.INVISIBLE);
        }
        //是否关注
        if (fans == 1) {
            guanzhuImg.setVisibility(View.GONE);
            yiguanzhuImg.setVisibility(View.VISIBLE);
        } else {
            guanzhuImg.setVisibility(View.VISIBLE);
            yiguanzhuImg.setVisibility(View.GONE);
        }
        // Rechecked after the fans branch, because that branch has just made one of the two
        // buttons visible.
        if (touid.equals(AppConfig.getInstance().getUserLoginBean(this).getId() + "")) {
            guanzhuImg.setVisibility(View.GONE);
            yiguanzhuImg.setVisibility(View.GONE);
        }
        // touid is attached before posting, so subscribers know whose profile the bean describes;
        // this post happens after every successful fetch.
        homePageBean.settTouid(touid);
        EventBus.getDefault().post(homePageBean);
    }

    /**
     * 设置视频
     *
     * @param video
     */
    private void setVideoMessage(List<String> video) {
        if (video.size() > 0) {
            ImgLoader.display(this, video.get(0), yuanImgVider);
            sanjiaoYunImg.setVisibility(View.VISIBLE);
            yuanImgVider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/allpublic/video").withStringArrayList("videos", (ArrayList<String>) video).navigation();
                }
            });
        } else {
            sanjiaoYunImg.setVisibility(View.GONE);
        }

    }

    /**
     * 设置图片
     *
     * @param album
     */
    private void setImgMessage(ArrayList<String> album) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        phoneRecyView.setLayoutManager(gridLayoutManager);
        imgeAdapter = new ImgeAdapter(R.layout.homepage_img_item, album);
        phoneRecyView.setAdapter(imgeAdapter);
        imgeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is 0-based, while "pos" is sent 1-based, so tapping the
                // third image sends "3".
                ARouter.getInstance().build("/allpublic/pic").withStringArrayList("list", album).withString("pos", String.valueOf(position + 1)).navigation();
            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 down to minus the total scroll range, and the factor 2 makes
        // the fade finish halfway. With a range of 600, an offset of -150 gives 150/600*2 = 0.5,
        // and an offset of -300 or lower gives 1.
        float rate = (float) (-verticalOffset) / appBarLayout.getTotalScrollRange() * 2f;
        if (rate >= 1.0f) {
            rate = 1.0f;
        }
        // Because mRate starts at 0, no tint is applied until the bar first moves.
        if (mRate != rate) {
            mRate = rate;
            titleView.setAlpha(mRate);
            float WhitePercent = 1 - mRate;
            // Each channel is a weighted mix, so at rate 0.5 red is 255*0.5 + 50*0.5 = 152.5,
            // truncated to 152. The array order matches Color.argb's alpha-first parameters.
            int mArgb1 = Color.argb((int) (mWhiteColorArgb[0] * WhitePercent + mBlackColorArgb[0] * mRate),
                    (int) (mWhiteColorArgb[1] * WhitePercent + mBlackColorArgb[1] * mRate),
                    (int) (mWhiteColorArgb[2] * WhitePercent + mBlackColorArgb[2] * mRate),
                    (int) (mWhiteColorArgb[3] * WhitePercent + mBlackColorArgb[3] * mRate));
            btnBack.setColorFilter(mArgb1);
            titleBarIcon.setColorFilter(mArgb1);
        }

    }

    /**
     * Order is alpha, red, green, blue, the same order onOffsetChanged passes to Color.argb.
     */
    private int[] getColorArgb(int color) {
        return new int[]{Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
    }

    @OnClick({R2.id.lianxiImg, R2.id.guanzhuImg, R2.id.fenxiangImg, R2.id.setting, R2.id.yiguanzhuImg
            , R2.id.upLoadPhone, R2.id.upLoadVider, R2.id.gonghuiImgLay, R2.id.LeftLay, R2.id.RightLay, R2.id.btn_back, R2.id.m22})
    public void onViewClicked(View view) {
        // The annotation binds R2 ids, but the dispatch below compares against R.id values.
        int i = view.getId();
        if (i == R.id.btn_back) {
            finish();
        } else if (i == R.id.fenxiangImg) {
            shareauthAction();
        } else if (i == R.id.gonghuiImgLay) {
            ARouter.getInstance().build("/main/societydetail").withString("familyid", familyid).withString("touid", touid).navigation();
        } else if (i == R.id.setting) {
            // Opens the report screen with otherstyle 1 and touid as pid, then applies the bottom
            // slide animation.
            ARouter.getInstance().build("/allpublic/reportactivity").withString("title", "举报个人主页").withInt("otherstyle", 1).withString("pid", touid).navigation();
            overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
        } else if (i == R.id.lianxiImg) {
            // Starts the contact chain: money_auth, then reduce_number, then the contact dialog.
            money_authAction();
        } else if (i == R.id.guanzhuImg) {
            livefocusplateAction();
        } else if (i == R.id.yiguanzhuImg) {
            // Unfollowing only happens after the dialog reports type 1.
            new DialogUitl();
            DialogUitl.ZhuBoDialog(this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int type) {
                    if (type == 1) {
                        cancelattentionAction();
                    }
                }
            });
        } else if (i == R.id.upLoadPhone) {
            // Hands the current album list to the upload screen.
            ARouter.getInstance().build("/allpublic/uploadimg").withStringArrayList("albums", album).navigation();
        } else if (i == R.id.upLoadVider) {
            ARouter.getInstance().build("/allpublic/uploadvideo").navigation();
        } else if (i == R.id.LeftLay) {
            // Switches the fragment first, then restyles the tab headers.
            showOrAdd(0);
            LiftonClick();
        } else if (i == R.id.RightLay) {
            showOrAdd(1);
            RightonClick();
        } else if (i == R.id.m22) {//跳转到消息页面
            ARouter.getInstance().build("/allpublic/messageactivity").navigation();
        }
    }

    /**
     * 金钱购买
     */
    private void money_authAction() {
        HttpUtil.money_auth(this, touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    if (info.length > 2) {
                        reduce_numberAcion();
                    } else {
                        ARouter.getInstance().build("/mine/minevip").navigation();
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Parses the remaining count from info[0]. A positive count uses up a view, while zero or less
     * opens the anchor resume page.
     */
    private void is_maining_numAction() {
        HttpUtil.is_maining_num(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    ingNumBean numBean = JSON.parseObject(info[0], ingNumBean.class);
                    int num = numBean.getMaining_num();
                    if (num > 0) {
                        reduce_numberAcion();
                    } else {
                        ARouter.getInstance().build("/mine/anchorresume").navigation();
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 减少次数
     */
    private void reduce_numberAcion() {
        HttpUtil.reduce_number(this, touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    PayLookNumBean payLookNumBean = JSON.parseObject(info[0], PayLookNumBean.class);
                    showPhoneNum(payLookNumBean);
                } else if (400 == code) {
                    showToast(msg);
                    ARouter.getInstance().build("/mine/anchorresume").navigation();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 显示联系方式
     */
    private void showPhoneNum(PayLookNumBean numBean) {
        new DialogUitl();
        DialogUitl.LianxiFSDialog(this, numBean, new DialogUitl.ImagesShow() {
            @Override
            public void onItemClick(int type) {
                if (type == 1) {
                    String num = "电话：" + numBean.getMobile();
                    String qq = "    QQ:" + numBean.getQq();
                    String wx = "    微信：" + numBean.getWx();
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label", num + qq + wx));
                    showToast("复制成功");
                }
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelattentionAction() {
        HttpUtil.cancelattention(this, touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    guanzhuImg.setVisibility(View.VISIBLE);
                    yiguanzhuImg.setVisibility(View.GONE);
                    if (userinfo == null) {
                        // The profile has not loaded yet, so there is no count to adjust.
                    } else if (userinfo.getFans() > 0) {
                        int fansNum = userinfo.getFans() - 1;
                        userinfo.setFans(fansNum);
                        fensiuTvNum.setText(fansNum + "");
                    } else {
                        fensiuTvNum.setText("0");
                    }
                } else if (400 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });

    }

    /**
     * 关注
     */
    private void livefocusplateAction() {
        HttpUtil.livefocusplate(this, touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    guanzhuImg.setVisibility(View.GONE);
                    yiguanzhuImg.setVisibility(View.VISIBLE);
                    if (userinfo != null) {
                        int fansNum = userinfo.getFans() + 1;
                        userinfo.setFans(fansNum);
                        fensiuTvNum.setText(fansNum + "");
                    }
                } else if (400 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * Underlines the left tab and darkens its text; the right label is rewritten with the current
     * post count.
     */
    public void LiftonClick() {
        leftView.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.INVISIBLE);
        tvleft.setTextColor(getResources().getColor(R.color.color222222));
        tvright.setTextColor(getResources().getColor(R.color.color999999));
        tvright.setText("动态(" + post + ")");

    }

    /**
     * Mirror of LiftonClick for the dynamics tab.
     */
    public void RightonClick() {
        leftView.setVisibility(View.INVISIBLE);
        rightView.setVisibility(View.VISIBLE);
        tvright.setTextColor(getResources().getColor(R.color.color222222));
        tvleft.setTextColor(getResources().getColor(R.color.color999999));
        tvright.setText("动态(" + post + ")");
    }

    // 0为个人信息页面，1为动态页面
    public void showOrAdd(int cureent) {
        // A fresh transaction is needed for every switch, and hides() uses this field, so it must
        // be assigned first.
        transaction = fragmentManager.beginTransaction();
        hides();//隐藏fragment
        switch (cureent) {
            case 0:
                if (peopleMessageFragment == null) {
                    peopleMessageFragment = new PeopleMessageFragment();
                    transaction.add(R.id.showLay, peopleMessageFragment);
                } else {
                    transaction.show(peopleMessageFragment);
                }
                break;
            case 1:
                if (dynamicStateFragment == null) {
                    dynamicStateFragment = new DynamicStateFragment(touid);
                    transaction.add(R.id.showLay, dynamicStateFragment);
                } else {
                    transaction.show(dynamicStateFragment);
                }
                break;
        }
        transaction.commit();
    }

    //隐藏fragment
    private void hides() {
        if (peopleMessageFragment != null) {
            transaction.hide(peopleMessageFragment);
        }
        if (dynamicStateFragment != null) {
            transaction.hide(dynamicStateFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PicturSelectImg.REQUEST_CODE_CHOOSE_PIC) {
            PictureSelector.obtainMultipleResult(data);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in main() so the bus no longer delivers events to this activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 右上角显示未读消息的数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RightTopNum(MessageNumBean messageNumBean) {
        int num = messageNumBean.getUnreadNum();
        if (num > 0) {
            numLay.setVisibility(View.VISIBLE);
            if (num > 99) {
                messageNum.setText("99");
            } else {
                messageNum.setText(messageNumBean.getUnreadNum() + "");
            }
        } else {
            numLay.setVisibility(View.GONE);
        }
    }

}
