package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.whale_login.PwdLoginActivityTest.MAIN;
import static com.tellalor.community.zy.whale_login.Screens.started;
import static com.tellalor.community.zy.whale_login.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Setting the first login password after registering (job 10), and the two entries that differ. */
@RunWith(RobolectricTestRunner.class)
public class SettingNewPwdActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        TestServer.start();
    }

    /** The screen as the profile screen opens it, for "设置登录密码". */
    private SettingNewPwdActivity open() {
        return Robolectric.buildActivity(SettingNewPwdActivity.class,
                new Intent(app, SettingNewPwdActivity.class).putExtra("whereNum", 0)).setup().get();
    }

    /** Job 10: a freshly registered account sets its password and can log in with it. */
    @Test
    public void firstPasswordLogsIn() {
        String mobile = TestServer.freshMobile();
        TestServer.await(r -> HttpUtil.getCode(mobile, r));
        TestServer.await(r -> HttpUtil.Coderegister(mobile, TestServer.smsCode(mobile), app, r));
        SpUtil.getInstance(app).setStringValue("mobile", mobile);
        SettingNewPwdActivity screen = open();
        assertEquals("设置密码", screen.titleView.getText().toString());
        screen.zhanghaoTv.setText("secret2");
        screen.pwdEd.setText("secret2");
        tap(screen.nextTvLogin);

        TestServer.waitFor(screen::isFinishing);
        started(MAIN);
        assertEquals(200, TestServer.await(r -> HttpUtil.userLogin(app, mobile, "secret2", r)).code);
    }

    /** Two entries that differ are refused on the screen. */
    @Test
    public void passwordsThatDifferAreRefused() {
        SettingNewPwdActivity screen = open();
        screen.zhanghaoTv.setText("secret1");
        screen.pwdEd.setText("secret2");
        tap(screen.nextTvLogin);

        assertEquals("两次输入密码不一样！", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
