/*
 * Shows the settings menu, opens the screen chosen for each row, and logs the user out. onResume
 * reloads two password flags from AppConfig into fields and updates the row labels. The click
 * handler reads the same fields to choose between setting and changing each password, so the
 * destination matches the label shown. Logout removes stored login data and the IM connection and
 * revokes QQ and WeChat authorisation. It then opens the login route and closes activities through
 * killAll.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

import io.rong.imlib.RongIMClient;

import java.util.Map;

/**
 * The route path lets other modules open this screen through ARouter without a class reference.
 */
@Route(path = "/mine/setting")
public class SettingActivity extends BaseActivity {
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.phoneLay)
    RelativeLayout phoneLay;
    @BindView(R2.id.settingLay)
    RelativeLayout settingLay;
    @BindView(R2.id.settingpaypwdLay)
    RelativeLayout settingpaypwdLay;
    @BindView(R2.id.messageLay)
    RelativeLayout messageLay;
    @BindView(R2.id.codeLay)
    RelativeLayout codeLay;
    @BindView(R2.id.UnLiginLay)
    RelativeLayout UnLiginLay;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.thisCodeTv)
    TextView thisCodeTv;

    @BindView(R2.id.stylePwdTv)
    TextView stylePwdTv;
    @BindView(R2.id.stylePayPwdTv)
    TextView stylePayPwdTv;
    @BindView(R2.id.yinshiiLYA)
    RelativeLayout yinshiiLYA;
    /**
     * Only "1" counts as a payment password being set. Null or any other value leads to the
     * set-payment-password flow.
     */
    String is_payment_pass;
    /**
     * 0 means no login password yet; any other value means one exists.
     */
    int is_user_pass;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("设置");
        thisCodeTv.setText("V "+ AppConfig.getInstance().getVersion());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in main means that returning from SetPwdActivity or
        // SetPayPwdActivity updates the labels at once, since those screens store the flag on
        // success.
        is_payment_pass = AppConfig.getInstance().getis_payment_pass( this );
          is_user_pass = AppConfig.getInstance().getis_user_pass( this );
        if (is_user_pass == 0){
            stylePwdTv.setText("设置密码");
        }else {
            stylePwdTv.setText("修改密码");
        }
        // "1".equals(...) treats a null flag as not set instead of throwing.
        if ("1".equals(is_payment_pass)){
            stylePayPwdTv.setText("修改支付密码");
        }else {
            stylePayPwdTv.setText("设置支付密码");
        }
    }
    /**
     * The annotation uses R2 ids, while the body compares against R ids with if/else.
     */
    @OnClick({R2.id.btn_back, R2.id.phoneLay, R2.id.settingLay, R2.id.messageLay, R2.id.codeLay, R2.id.UnLiginLay, R2.id.settingpaypwdLay,R2.id.allyisiLYA,R2.id.yinshiiLYA})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        }else  if (id ==R.id.allyisiLYA){//服务协议
            // Both agreement rows open the same web-view route with a url and a title; the privacy
            // row also passes id -1.
            ARouter.getInstance().build("/allpublic/h5show").withString("url", AppConfig.yinSiXian1).withString("Title","服务协议").navigation();
        }else  if (id ==R.id.yinshiiLYA){//隐私政策
            ARouter.getInstance().build("/allpublic/h5show").withString("url", AppConfig.yinSiXian2).withString("Title","隐私政策").withInt("id",-1).navigation();
        } else if (id == R.id.phoneLay) {//修改手机号
            startActivity(new Intent(SettingActivity.this,ChangePhoneActivity.class));
        } else if (id == R.id.settingLay) {//设置或修改密码
            // Uses the flag loaded in the last onResume: is_user_pass 0 opens SetPwdActivity, and
            // any other value opens ChangePwdActivity.
            if (is_user_pass==0){
                startActivity( new Intent(this, SetPwdActivity.class) );
            }else {
                startActivity(new Intent(this, ChangePwdActivity.class));
            }
        }else if (id == R.id.settingpaypwdLay) {//设置或修改支付密码
            if ("1".equals(is_payment_pass)){
                startActivity(new Intent(this, ChangePayPwdActivity.class));
            }else {
                startActivity(new Intent(this, SetPayPwdActivity.class));
            }
        } else if (id == R.id.messageLay) {//提交反馈
            startActivity(new Intent(SettingActivity.this,FeedBackActivity.class));
        } else if (id == R.id.codeLay) {
        } else if (id == R.id.UnLiginLay) {//退出登录
            //清除登录信息
            SpUtil.getInstance(this).removeValue("userLoginInfo");
            //退出融云
            RongIMClient.getInstance().logout();
            //清除本地数据
            SpUtil.getInstance(this).clear();
            //清除第三方授权
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, umAuthListener);
            // Authorisation is removed for both QQ and WeChat, whichever was used. The outcome
            // only reaches umAuthListener, which logs it, so nothing here depends on success.
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, umAuthListener);
            // The login route is requested with code700 set to 7 before killAll() runs.
            ARouter.getInstance().build("/login/pwdlogin").withInt("code700", 7).navigation();
            killAll();
        }
    }
    /**
     * Created as a field initializer, so it exists before any click passes it to deleteOauth. Each
     * callback only logs under the tag "TAG" and changes no state.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("TAG", "onStart: ");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.e("TAG", "onComplete: ");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.e("TAG", "onError: ");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("TAG", "onCancel: ");
        }
    };
}
