package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.whale_login.PwdLoginActivityTest.MAIN;
import static com.tellalor.community.zy.whale_login.Screens.next;
import static com.tellalor.community.zy.whale_login.Screens.openLogin;
import static com.tellalor.community.zy.whale_login.Screens.started;
import static com.tellalor.community.zy.whale_login.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_mine.activity.setting.BindNewPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 13: after a WeChat login without a phone, bind one (/mine/bingnewphone, userLoginByThird=12). */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneAfterThirdPartyLoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        TestServer.start();
    }

    @Test
    public void weChatAccountBindsAPhone() {
        PwdLoginActivity login = openLogin();
        login.isSiCb.setChecked(true);
        tap(login.wecatImg);
        TestServer.waitFor(() -> !IsLogin.ISLogin(app));
        int weChatUser = AppConfig.getInstance().getUserLoginBean(app).getId();
        BindNewPhoneActivity bind = next(BindNewPhoneActivity.class);
        String mobile = TestServer.freshMobile();
        ((EditText) bind.findViewById(R.id.inputPhoneEt)).setText(mobile);
        tap(bind.findViewById(R.id.getCodeTv));
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.inputCodeEt)).setText(TestServer.smsCode(mobile));

        TestServer.waitFor(bind::isFinishing);
        started(MAIN);
        // the number now logs in to the WeChat account
        TestServer.await(r -> HttpUtil.getCode(mobile, r));
        TestServer.Reply smsLogin = TestServer.await(r -> HttpUtil.usermobile(app, mobile, TestServer.smsCode(mobile), r));
        assertEquals(weChatUser, JSON.parseObject(smsLogin.info[0], UserLoginBean.class).getId());
    }
}
