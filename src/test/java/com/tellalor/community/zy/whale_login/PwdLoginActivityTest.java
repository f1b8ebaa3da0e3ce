package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.whale_login.Screens.agree;
import static com.tellalor.community.zy.whale_login.Screens.openLogin;
import static com.tellalor.community.zy.whale_login.Screens.started;
import static com.tellalor.community.zy.whale_login.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tellalor.community.zy.all_public_activityview.activity.h5Activity.H5ShowActivity;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.testing.TestServer;

import io.rong.imlib.RongIMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login screen (/login/pwdlogin): jobs 6, 7, 12 and 14, and its agreement box. */
@RunWith(RobolectricTestRunner.class)
public class PwdLoginActivityTest {

    static final String MAIN = MainHomeActivity.class.getName();

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        TestServer.start();
    }

    /** Job 6: password login, after the agreement the first tap shows. */
    @Test
    public void passwordLoginOpensTheMainScreen() {
        String mobile = TestServer.login(app);
        TestServer.await(r -> HttpUtil.pwd(mobile, "secret1", "secret1", r));
        PwdLoginActivity login = openLogin();
        tap(login.pwdloginTv);
        login.zhanghaoTv.setText(mobile);
        login.pwdEd.setText("secret1");
        tap(login.loginTvLogin);
        agree(login);
        tap(login.loginTvLogin);

        TestServer.waitFor(login::isFinishing);
        UserLoginBean user = AppConfig.getInstance().getUserLoginBean(app);
        assertEquals(mobile, user.getMobile());
        // the main screen it opens is logged in: connected to the IM, the mine tab shows the account
        MainHomeActivity main = Robolectric.buildActivity(MainHomeActivity.class, started(MAIN)).setup().get();
        TestServer.waitFor(() -> String.valueOf(user.getId()).equals(RongIMClient.getInstance().getCurrentUserId()));
        ViewGroup tabs = main.findViewById(R.id.tab_group);
        tap(tabs.getChildAt(3));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        TextView myId = main.findViewById(R.id.myId);
        TestServer.waitFor(() -> ("ID：" + user.getId()).equals(myId.getText().toString()));
    }

    /** Job 7: SMS-code login on the code tab. */
    @Test
    public void smsCodeLoginOpensTheMainScreen() {
        String mobile = TestServer.freshMobile();
        PwdLoginActivity login = openLogin();
        login.zhanghaoTv1.setText(mobile);
        tap(login.getCodeTv);
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        login.pwdEd1.setText(TestServer.smsCode(mobile));
        tap(login.loginTvLogin1);
        agree(login);
        tap(login.loginTvLogin1);

        TestServer.waitFor(login::isFinishing);
        started(MAIN);
        assertEquals(mobile, AppConfig.getInstance().getUserLoginBean(app).getMobile());
    }

    /** Job 12: QQ login through the sign-in service; an account without a phone goes to binding. */
    @Test
    public void qqLoginWithoutPhoneGoesToBinding() {
        PwdLoginActivity login = openLogin();
        login.isSiCb.setChecked(true);
        tap(login.qqImg);

        TestServer.waitFor(() -> !IsLogin.ISLogin(app));
        UserLoginBean user = AppConfig.getInstance().getUserLoginBean(app);
        assertEquals("QQ用户", user.getUser_nicename());
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        assertEquals(12, started("com.tellalor.community.zy.whale_mine.activity.setting.BindNewPhoneActivity")
                .getIntExtra("userLoginByThird", 0));
    }

    /** Job 14: the service agreement and the privacy policy open in the web page screen. */
    @Test
    public void agreementLinksOpenTheirPages() {
        PwdLoginActivity login = openLogin();
        tap(login.fuwxieYI);
        H5ShowActivity page = Screens.next(H5ShowActivity.class);
        assertEquals("服务协议", ((TextView) page.findViewById(R.id.titleView)).getText().toString());
        assertEquals(AppConfig.yinSiXian1, shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());

        tap(login.yinSItV);
        page = Screens.next(H5ShowActivity.class);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.titleView)).getText().toString());
        assertEquals(AppConfig.yinSiXian2, shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    /** With the agreement box unticked, login is refused and nothing is sent. */
    @Test
    public void untickedAgreementRefusesLogin() {
        PwdLoginActivity login = openLogin();
        tap(login.pwdloginTv);
        login.zhanghaoTv.setText(TestServer.freshMobile());
        login.pwdEd.setText("secret1");
        tap(login.loginTvLogin);
        agree(login);
        login.isSiCb.setChecked(false);
        tap(login.loginTvLogin);

        assertEquals("请先确定服务协议和隐私协议", ShadowToast.getTextOfLatestToast());
        assertTrue(IsLogin.ISLogin(app));
    }
}
