/*
 * Tests the login screen opened by route: password login, SMS-code login, QQ login for an account
 * without a phone, the agreement and privacy links, and refusal with the agreement box unticked.
 * openLogin is shared with the other login tests; it starts the test server and waits for
 * loginOtherBean. Each password or code login taps once, accepts the agreement dialog that tap
 * shows, then taps again. Success is judged by the screen finishing and by the user AppConfig
 * stores.
 */
package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.tellalor.community.zy.all_public_activityview.activity.h5Activity.H5ShowActivity;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.whale_mine.activity.setting.BindNewPhoneActivity;

import io.rong.imlib.RongIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login screen (/login/pwdlogin): jobs 6, 7, 12 and 14, and its agreement box. */
@RunWith(RobolectricTestRunner.class)
public class PwdLoginActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** The login screen, opened by its route as the home feeds open it, once login_type answered. */
    static PwdLoginActivity openLogin() {
        start();
        PwdLoginActivity login = open(route("/login/pwdlogin"), PwdLoginActivity.class);
        // Waiting for loginOtherBean keeps callers from tapping before the screen has the
        // login_type answer.
        waitFor(() -> login.loginOtherBean != null);
        return login;
    }

    /** Job 6: password login, after the agreement the first tap shows. */
    @Test
    public void passwordLoginOpensTheMainScreen() {
        // login(app) is used here to obtain a registered mobile, whose password is then set to a
        // known value.
        String mobile = login(app);
        await(r -> HttpUtil.pwd(mobile, "secret1", "secret1", r));
        PwdLoginActivity login = openLogin();
        // pwdloginTv switches to the password tab, whose fields are zhanghaoTv and pwdEd; the code
        // tab uses the fields ending in 1.
        tap(login.pwdloginTv);
        login.zhanghaoTv.setText(mobile);
        login.pwdEd.setText("secret1");
        tap(login.loginTvLogin);
        // The first login tap shows the agreement dialog instead of logging in; agreeing and
        // tapping again sends the request.
        tap(agreement(login).findViewById(R.id.agree));
        tap(login.loginTvLogin);

        waitFor(login::isFinishing);
        UserLoginBean user = AppConfig.getInstance().getUserLoginBean(app);
        assertEquals(mobile, user.getMobile());
        // the main screen it opens is logged in: connected to the IM, the mine tab shows the account
        MainHomeActivity main = next(MainHomeActivity.class);
        // The IM user id is the account id with a u_ prefix; account 42, for example, must show as
        // u_42.
        waitFor(() -> ("u_" + user.getId()).equals(RongIMClient.getInstance().getCurrentUserId()));
        ViewGroup tabs = main.findViewById(R.id.tab_group);
        // Tapping the fourth tab selects pager page 3, where the account id appears after the
        // full-width colon label.
        tap(tabs.getChildAt(3));
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        waitFor(() -> ("ID：" + user.getId()).equals(text(main, R.id.myId)));
    }

    /** Job 7: SMS-code login on the code tab. */
    @Test
    public void smsCodeLoginOpensTheMainScreen() {
        String mobile = freshMobile();
        PwdLoginActivity login = openLogin();
        login.zhanghaoTv1.setText(mobile);
        tap(login.getCodeTv);
        waitToast("验证码已发送");
        login.pwdEd1.setText(smsCode(mobile));
        tap(login.loginTvLogin1);
        tap(agreement(login).findViewById(R.id.agree));
        tap(login.loginTvLogin1);

        waitFor(login::isFinishing);
        started(MainHomeActivity.class);
        assertEquals(mobile, AppConfig.getInstance().getUserLoginBean(app).getMobile());
        // The number must be kept both in the user held by AppConfig and in SpUtil under "mobile".
        assertEquals(mobile, SpUtil.getInstance(app).getStringValue("mobile"));
    }

    /** Job 12: QQ login through the sign-in service; an account without a phone goes to binding. */
    @Test
    public void qqLoginWithoutPhoneGoesToBinding() {
        PwdLoginActivity login = openLogin();
        // With isSiCb ticked beforehand, a single tap on the QQ icon is enough.
        login.isSiCb.setChecked(true);
        tap(login.qqImg);

        waitFor(() -> !IsLogin.ISLogin(app));
        UserLoginBean user = AppConfig.getInstance().getUserLoginBean(app);
        assertEquals("QQ用户", user.getUser_nicename());
        assertEquals("授权成功", toast());
        // The bind screen receives userLoginByThird 12, the value
        // BindPhoneAfterThirdPartyLoginTest also relies on.
        assertEquals(12, started(BindNewPhoneActivity.class).getIntExtra("userLoginByThird", 0));
    }

    /** Job 14: the service agreement and the privacy policy open in the web page screen. */
    @Test
    public void agreementLinksOpenTheirPages() {
        PwdLoginActivity login = openLogin();
        tap(login.fuwxieYI);
        H5ShowActivity page = next(H5ShowActivity.class);
        assertEquals("服务协议", text(page, R.id.titleView));
        // Each link starts the web screen with its own title and loads the matching AppConfig URL,
        // read through Robolectric's WebView shadow.
        assertEquals(AppConfig.yinSiXian1, shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());

        tap(login.yinSItV);
        page = next(H5ShowActivity.class);
        assertEquals("隐私政策", text(page, R.id.titleView));
        assertEquals(AppConfig.yinSiXian2, shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    /** With the agreement box unticked, login is refused and nothing is sent. */
    @Test
    public void untickedAgreementRefusesLogin() {
        PwdLoginActivity login = openLogin();
        tap(login.pwdloginTv);
        login.zhanghaoTv.setText(freshMobile());
        login.pwdEd.setText("secret1");
        tap(login.loginTvLogin);
        tap(agreement(login).findViewById(R.id.agree));
        // The box is unticked after agreeing, so the refusal depends on the box's state at tap
        // time, not on the dialog.
        login.isSiCb.setChecked(false);
        tap(login.loginTvLogin);

        assertEquals("请先确定服务协议和隐私协议", toast());
        // ISLogin stays true, the opposite of the state the third-party logins wait for.
        assertTrue(IsLogin.ISLogin(app));
    }
}
