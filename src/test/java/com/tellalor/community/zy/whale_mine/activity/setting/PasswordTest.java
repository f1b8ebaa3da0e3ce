package com.tellalor.community.zy.whale_mine.activity.setting;

import static com.tellalor.community.zy.whale_mine.Screens.next;
import static com.tellalor.community.zy.whale_mine.Screens.open;
import static com.tellalor.community.zy.whale_mine.Screens.tap;
import static com.tellalor.community.zy.whale_mine.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_mine.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The login password from the settings: job 55. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 55: set a first password, then change it; the new one logs in. */
    @Test
    public void setThenChangeThePassword() {
        String mobile = TestServer.login(app);
        Screens.mine(app);
        SettingActivity settings = open(ARouter.getInstance().build("/mine/setting"), SettingActivity.class);
        tap(settings.settingLay);
        SetPwdActivity set = next(SetPwdActivity.class);
        set.inputPhoneEt.setText("first123");
        set.againpwdet.setText("first123");
        tap(set.nextTv);
        waitToast("密码设置成功");

        Screens.mine(app);
        settings = open(ARouter.getInstance().build("/mine/setting"), SettingActivity.class);
        assertEquals("修改密码", settings.stylePwdTv.getText().toString());
        tap(settings.settingLay);
        ChangePwdActivity change = next(ChangePwdActivity.class);
        change.inputPhoneEt.setText("first123");
        change.newpwdET.setText("second456");
        change.againpwdet.setText("second456");
        tap(change.nextTv);
        waitToast("密码修改成功");
        assertEquals(200, TestServer.await(r -> HttpUtil.userLogin(app, mobile, "second456", r)).code);
    }

    /** Two passwords that differ are refused before anything is sent. */
    @Test
    public void passwordsThatDiffer() {
        TestServer.login(app);
        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        set.inputPhoneEt.setText("abc123");
        set.againpwdet.setText("abc124");
        tap(set.nextTv);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
    }
}
