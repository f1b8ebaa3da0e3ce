/*
 * Tests password recovery. An account with a known password is made, and the password tab of the
 * login screen leads to the retrieve screen. The SMS code from the test server passes it on to the
 * new-password screen, where the new password is saved. The outcome is checked on the server: the
 * new password logs in with code 200, and the old one is refused with 400.
 */
package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static com.tellalor.community.zy.whale_login.PwdLoginActivityTest.openLogin;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tellalor.community.zy.common.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: recover a forgotten password from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void forgottenPasswordIsReplaced() {
        String mobile = login(app);
        // The password is set to a known value so the old one can be shown to fail at the end.
        await(r -> HttpUtil.pwd(mobile, "secret1", "secret1", r));
        PwdLoginActivity login = openLogin();
        tap(login.pwdloginTv);
        // The recovery link is tapped after switching to the password tab.
        tap(login.getPwd);
        RetrievePasswordActivity retrieve = next(RetrievePasswordActivity.class);
        retrieve.zhanghaoTv.setText(mobile);
        tap(retrieve.getCodeTv);
        waitToast("验证码已发送");
        retrieve.pwdEd.setText(smsCode(mobile));
        tap(retrieve.nextTvLogin);
        SettingNewPwdActivity reset = next(SettingNewPwdActivity.class);
        assertEquals("找回密码", text(reset.titleView));
        // On this screen, zhanghaoTv takes the new password and pwdEd takes it again, both with
        // the same value.
        reset.zhanghaoTv.setText("secret3");
        reset.pwdEd.setText("secret3");
        tap(reset.nextTvLogin);

        waitFor(reset::isFinishing);
        // A successful save closes the new-password screen and returns to the login screen.
        started(PwdLoginActivity.class);
        assertEquals(200, await(r -> HttpUtil.userLogin(app, mobile, "secret3", r)).code);
        assertEquals(400, await(r -> HttpUtil.userLogin(app, mobile, "secret1", r)).code);
    }
}
