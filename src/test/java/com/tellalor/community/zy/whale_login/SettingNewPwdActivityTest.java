/*
 * Runs SettingNewPwdActivity under Robolectric in two ways. In the first, a new mobile is
 * registered on the test server by SMS code and stored in SpUtil under "mobile", and a password is
 * then set on the screen and used to log in. In the second, two different entries keep the screen
 * from finishing. Both tests build the screen through openSetting, so they share the same
 * "whereNum" extra of 0 and the same title. start() is called first in each test, before any
 * screen or HttpUtil call.
 */
package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.main.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Setting the first login password after registering (job 10), and the two entries that differ. */
@RunWith(RobolectricTestRunner.class)
public class SettingNewPwdActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** The screen as the profile screen opens it, for "设置登录密码". */
    private SettingNewPwdActivity openSetting() {
        // setup() takes the activity through create, start and resume and returns it ready for
        // taps. A whereNum of 0 is the entry whose title the first test expects to be 设置密码.
        return Robolectric.buildActivity(SettingNewPwdActivity.class,
                new Intent(app, SettingNewPwdActivity.class).putExtra("whereNum", 0)).setup().get();
    }

    /** Job 10: a freshly registered account sets its password and can log in with it. */
    @Test
    public void firstPasswordLogsIn() {
        start();
        String mobile = freshMobile();
        // The code request must come before registration, because smsCode(mobile) reads the code
        // issued for that same number.
        await(r -> HttpUtil.getCode(mobile, r));
        await(r -> HttpUtil.Coderegister(mobile, smsCode(mobile), app, r));
        // The mobile is written to SpUtil before the screen is built, so it is already stored when
        // the screen is created.
        SpUtil.getInstance(app).setStringValue("mobile", mobile);
        SettingNewPwdActivity screen = openSetting();
        assertEquals("设置密码", text(screen.titleView));
        screen.zhanghaoTv.setText("secret2");
        screen.pwdEd.setText("secret2");
        tap(screen.nextTvLogin);

        // The screen finishes on success and MainHomeActivity is started. Logging in with
        // "secret2" and getting code 200 shows the password reached the server, not just the
        // screen.
        waitFor(screen::isFinishing);
        started(MainHomeActivity.class);
        assertEquals(200, await(r -> HttpUtil.userLogin(app, mobile, "secret2", r)).code);
    }

    /** Two entries that differ are refused on the screen. */
    @Test
    public void passwordsThatDifferAreRefused() {
        start();
        SettingNewPwdActivity screen = openSetting();
        screen.zhanghaoTv.setText("secret1");
        screen.pwdEd.setText("secret2");
        tap(screen.nextTvLogin);

        // toast() reads the latest toast. A screen that is not finishing shows the mismatch
        // stopped the flow before anything moved on.
        assertEquals("两次输入密码不一样！", toast());
        assertFalse(screen.isFinishing());
    }
}
