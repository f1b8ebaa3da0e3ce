package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.whale_login.Screens.next;
import static com.tellalor.community.zy.whale_login.Screens.openLogin;
import static com.tellalor.community.zy.whale_login.Screens.started;
import static com.tellalor.community.zy.whale_login.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 11: recover a forgotten password from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        TestServer.start();
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        String mobile = TestServer.login(app);
        TestServer.await(r -> HttpUtil.pwd(mobile, "secret1", "secret1", r));
        PwdLoginActivity login = openLogin();
        tap(login.pwdloginTv);
        tap(login.getPwd);
        RetrievePasswordActivity retrieve = next(RetrievePasswordActivity.class);
        retrieve.zhanghaoTv.setText(mobile);
        tap(retrieve.getCodeTv);
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        retrieve.pwdEd.setText(TestServer.smsCode(mobile));
        tap(retrieve.nextTvLogin);
        SettingNewPwdActivity reset = next(SettingNewPwdActivity.class);
        assertEquals("找回密码", reset.titleView.getText().toString());
        reset.zhanghaoTv.setText("secret3");
        reset.pwdEd.setText("secret3");
        tap(reset.nextTvLogin);

        TestServer.waitFor(reset::isFinishing);
        started(PwdLoginActivity.class.getName());
        assertEquals(200, TestServer.await(r -> HttpUtil.userLogin(app, mobile, "secret3", r)).code);
        assertEquals(400, TestServer.await(r -> HttpUtil.userLogin(app, mobile, "secret1", r)).code);
    }
}
