/*
 * Hosts the four main tabs in a MyViewPager driven by a TabButtonGroup and, for a logged-in user,
 * sets up third-party SDKs and the RongIM chat connection. main builds the fragments in tab order,
 * wires the pager and tab group, and checks for a stored login bean. With one it calls
 * StartOk(true) and connectRongIm, and in every case it asks the server for a newer app version.
 * StartOk and showMine are also marked as main-thread EventBus subscribers, so posting a
 * StartOkBean or MineMessageBean from elsewhere triggers SDK setup or a refresh of the mine tab.
 */
package com.tellalor.community.zy.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.bugly.Bugly;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.tellalor.community.zy.all_public_activityview.MyAllAppclition;
import com.tellalor.community.zy.all_public_activityview.activity.message.IMManager;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.MycommonAppclition;
import com.tellalor.community.zy.common.bean.MineMessageBean;
import com.tellalor.community.zy.common.bean.StartOkBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.MyViewPager;
import com.tellalor.community.zy.common.view.TabButtonGroup;
import com.tellalor.community.zy.common.xutils.AppUtils;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.activity.updateverson.UpdateVersonActivity;
import com.tellalor.community.zy.main.adapter.ViewPagerAdapter;
import com.tellalor.community.zy.main.bean.UpdateVersonBean;
import com.tellalor.community.zy.main.fragment.beselected.BeSelectedFragment;
import com.tellalor.community.zy.main.fragment.fishpond.FishpondFragment;
import com.tellalor.community.zy.main.fragment.home.NewHomeFragment;
import com.tellalor.community.zy.main.fragment.mine.MineFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/mainhome")
public class MainHomeActivity extends BaseActivity {


    /**
     * Time of the last back press that only showed the exit toast. It starts at 0, so the first
     * press always lands in the toast branch.
     */
    private long mLastClickBackTime;
    private Context mContext;

    @BindView(R2.id.tab_group)
    TabButtonGroup tabGroup;
    @BindView(R2.id.bottom)
    FrameLayout bottom;
    @BindView(R2.id.viewPager)
    MyViewPager viewPager;

    List<Fragment> fragmentsData;
    NewHomeFragment newhomeFragment;

    FishpondFragment fishpondFragment;
    BeSelectedFragment beSelectedFragment;
    MineFragment mineFragment;
    @BindView(R2.id.rootView)
    RelativeLayout rootView;




    /**
     * Counts RongIM retries caused by an incorrect-token error; connectRongIm stops requesting
     * once this reaches 3.
     */
    private int mConnectNum = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        mContext = this;

        fragmentsData = new ArrayList<>();

        newhomeFragment = new NewHomeFragment();

        fishpondFragment=new FishpondFragment();
        beSelectedFragment=new BeSelectedFragment();

        mineFragment = new MineFragment();

        // The order of these adds fixes the pager indices: 0 home, 1 fishpond, 2 be-selected, 3
        // mine.
        fragmentsData.add(newhomeFragment);

        fragmentsData.add(fishpondFragment);
        fragmentsData.add(beSelectedFragment);





        fragmentsData.add(mineFragment);


        // A limit of 4 covers more than the three other pages, so all four fragments stay created
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentsData));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        // Attached after the adapter is set, so the tab group sees a pager that already has its
        // pages.
        tabGroup.setViewPager(viewPager);

        if (AppConfig.getInstance().getUserLoginBean(this) != null) {
            // The tab group's click flag follows whether a login bean is stored: true here, false
            // in the else branch.
            tabGroup.setIsOnClick(true);

            StartOk(new StartOkBean(true));
            connectRongIm();
        } else {
            tabGroup.setIsOnClick(false);
        }
        appversionAction();


    }

    /**
     * Requests a Rong token and, on code 200 with a non-empty info array, stores rong_uid and
     * rong_token on the login bean before connecting. Only RC_CONN_TOKEN_INCORRECT triggers a
     * retry. For example, three such errors take the counter from 0 through 1 and 2 to 3, so at
     * most three token requests are made; other errors end the attempt.
     */
    private void connectRongIm() {
        if (mConnectNum < 3) {
            HttpUtil.getRongToken(MainHomeActivity.this, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 200 && info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);

                        AppConfig.getInstance().getUserLoginBean(MainHomeActivity.this.mContext).setRong_uid(obj.getString("rong_uid"));
                        AppConfig.getInstance().getUserLoginBean(MainHomeActivity.this.mContext).setRong_token(obj.getString("rong_token"));

                        RongIM.connect(obj.getString("rong_token"), new RongIMClient.ConnectCallback() {
                            @Override
                            public void onSuccess(String userId) {
                            }

                            @Override
                            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                                    mConnectNum++;
                                    connectRongIm();
                                }
                            }

                            @Override
                            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Replaced as a whole by the parsed response rather than filled in place, so the clear in
     * appversionAction only matters until a response arrives.
     */
    List<UpdateVersonBean> verdata = new ArrayList<>();

    private void appversionAction() {
        verdata.clear();

        // Sends the current version code as a string. A code-200 reply with an empty info array
        // means there is nothing to offer, and only a log line is written.
        HttpUtil.appversion("" + AppUtils.getVersionCode(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    if (info.length == 0) {
                        logXutis.e("更新测试=>1111111111");
                    } else {
                        // Parses info[0] as a JSON array; isUpdate looks only at its first
                        // element.
                        verdata = JSON.parseArray(info[0], UpdateVersonBean.class);
                        MainHomeActivity.this.isUpdate();
                    }
                }

            }

        });

    }

    /**
     * When the list is non-empty, wraps the first bean as a Serializable under "update" in a
     * Bundle, passes it as the extra "updatebun" and opens UpdateVersonActivity with the
     * bottom-sheet animations. Any exception while doing this is printed and swallowed, so the
     * home screen stays usable.
     */
    private void isUpdate() {
        if (verdata.size() > 0) {

            UpdateVersonBean networkVersion = verdata.get(0);

            String versionName = networkVersion.getVersion();// 获取到网络的版本号
            String description = verdata.get(0).getDescription();

            try {
                Intent intent = new Intent(MainHomeActivity.this, UpdateVersonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("update", verdata.get(0));
                intent.putExtra("updatebun", bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMine(MineMessageBean mineMessageBean) {
        logXutis.e("我的测试页面", "6666666666");
        // Runs on the main thread because of the subscriber mode, so the mine fragment may update
        // its views directly.
        mineFragment.showMine();
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StartOk(StartOkBean startOkBean) {
        // A false flag does nothing. With true, the setup runs in this order: WeChat registration,
        // IM manager init, Umeng and share config, image loader, platform keys, Bugly, then the
        // Rong push config followed by RongIM.init.
        if (startOkBean.isStatrt()) {
            //微信接入
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");

            // Registers the app with WeChat again whenever WeChat broadcasts its refresh action,
            // not only at this first registration.
            this.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    api.registerApp("YOUR_WECHAT_APP_ID");
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));


            IMManager.getInstance().init(MyAllAppclition.sInstance);



            UMConfigure.setLogEnabled(true);
            //三方登录
            UMShareAPI.get(this);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);

            UMShareAPI.get(this).setShareConfig(config);

            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");  //微信
            PlatformConfig.setWXFileProvider("com.tencent.sample2.fileprovider");
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");  //qq

            PlatformConfig.setQQFileProvider("com.tencent.sample2.fileprovider");
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

//配置融云
            RongPushClient.setPushConfig(new PushConfig.Builder()
                    .enableMiPush("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
                    .enableHWPush(true)
                    .enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET").build());

            RongIM.init(MycommonAppclition.sInstance, AppConfig.RongKey);


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


        // The check skips the animation cancel when the tab group field was never bound.
        if (tabGroup != null) {
            tabGroup.cancelAnim();
        }


    }

    @Override
    public void onBackPressed() {
        long mNowTime = System.currentTimeMillis();
        // Worked example: a press at 10000 ms shows the toast and stores 10000. A press at 11500
        // is 1500 ms later, so the activity finishes and the process exits with status 1. A press
        // at 12500 would be 2500 ms later, so it shows the toast again and stores 12500.
        if (mNowTime - mLastClickBackTime > 2000) {
            mLastClickBackTime = mNowTime;
            showToast("再按一次退出");
        } else {
            finish();
            System.exit(1);
        }
    }


}
