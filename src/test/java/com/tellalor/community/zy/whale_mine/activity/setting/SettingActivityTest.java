/*
 * Checks the settings screen for a freshly logged-in account, where neither password is set yet,
 * and then logs out through UnLiginLay. Logout must finish the settings screen and start
 * PwdLoginActivity with code700 set to 7. On that screen, the first back press only shows a toast
 * and keeps the screen open.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.whale_login.PwdLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings (/mine/setting): job 53. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Job 53: the settings show what is set; logging out clears the login and goes to login,
     * where back asks for a second press to leave the app.
     */
    @Test
    public void settingsAndLogout() {
        login(app);
        mine(app);
        SettingActivity settings = open(route("/mine/setting"), SettingActivity.class);
        assertEquals("设置密码", text(settings.stylePwdTv));
        assertEquals("设置支付密码", text(settings.stylePayPwdTv));
        // Only the V prefix of the version label is checked, so the test holds across builds.
        assertTrue(text(settings.thisCodeTv).startsWith("V "));

        tap(settings.UnLiginLay);
        PwdLoginActivity login = next(PwdLoginActivity.class);
        assertEquals(7, login.getIntent().getIntExtra("code700", 0));
        assertTrue(IsLogin.ISLogin(app));
        assertTrue(settings.isFinishing());
        // A single press: the toast is read immediately, and the screen must not be finishing.
        login.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(login.isFinishing());
    }
}
