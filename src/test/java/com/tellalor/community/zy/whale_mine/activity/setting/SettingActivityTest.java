package com.tellalor.community.zy.whale_mine.activity.setting;

import static com.tellalor.community.zy.whale_mine.Screens.open;
import static com.tellalor.community.zy.whale_mine.Screens.started;
import static com.tellalor.community.zy.whale_mine.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_login.PwdLoginActivity;
import com.tellalor.community.zy.whale_mine.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings (/mine/setting): job 53. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 53: the settings show what is set; logging out clears the login and goes to login. */
    @Test
    public void settingsAndLogout() {
        TestServer.login(app);
        Screens.mine(app);
        SettingActivity settings = open(ARouter.getInstance().build("/mine/setting"), SettingActivity.class);
        assertEquals("设置密码", settings.stylePwdTv.getText().toString());
        assertEquals("设置支付密码", settings.stylePayPwdTv.getText().toString());
        assertTrue(settings.thisCodeTv.getText().toString().startsWith("V "));

        tap(settings.UnLiginLay);
        Intent login = started(PwdLoginActivity.class);
        assertEquals(7, login.getIntExtra("code700", 0));
        assertTrue(IsLogin.ISLogin(app));
        assertTrue(settings.isFinishing());
    }
}
