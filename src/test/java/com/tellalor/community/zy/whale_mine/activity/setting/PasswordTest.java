/*
 * Covers the login password screens reached from settings. With no password set, the settings row
 * opens SetPwdActivity; once one is set, its label reads 修改密码 and the same row opens
 * ChangePwdActivity. A real login with the new password proves the change reached the server. The
 * other tests build each screen directly and check the local and server-side refusals.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.tellalor.community.zy.common.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login password from the settings: job 55. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 55: set a first password, then change it; the new one logs in. */
    @Test
    public void setThenChangeThePassword() {
        String mobile = login(app);
        // mine(app) runs before settings open, as in the other settings tests; its result is not
        // used here.
        mine(app);
        tap(open(route("/mine/setting"), SettingActivity.class).settingLay);
        SetPwdActivity set = next(SetPwdActivity.class);
        set.inputPhoneEt.setText("first123");
        set.againpwdet.setText("first123");
        tap(set.nextTv);
        waitToast("密码设置成功");

        SettingActivity settings = open(route("/mine/setting"), SettingActivity.class);
        assertEquals("修改密码", text(settings.stylePwdTv));
        tap(settings.settingLay);
        ChangePwdActivity change = next(ChangePwdActivity.class);
        change.inputPhoneEt.setText("first123");
        change.newpwdET.setText("second456");
        change.againpwdet.setText("second456");
        tap(change.nextTv);
        waitToast("密码修改成功");
        assertEquals(200, await(r -> HttpUtil.userLogin(app, mobile, "second456", r)).code);
    }

    /** Two passwords that differ are refused before anything is sent. */
    @Test
    public void passwordsThatDiffer() {
        login(app);
        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        set.inputPhoneEt.setText("abc123");
        set.againpwdet.setText("abc124");
        tap(set.nextTv);
        // Read at once rather than awaited: the mismatch is caught on the tap itself, before any
        // request is made.
        assertEquals("两次输入的密码不一致", toast());
        assertFalse(set.isFinishing());
    }

    /** Job 55: a wrong old password is refused, and the change screen stays open to try again. */
    @Test
    public void wrongOldPassword() {
        login(app);
        // Sets the first password through HttpUtil directly, so that only the change screen is
        // exercised.
        await(r -> HttpUtil.setpwd(app, "first123", "first123", r));
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        change.inputPhoneEt.setText("wrong123");
        change.newpwdET.setText("second456");
        change.againpwdet.setText("second456");
        tap(change.nextTv);
        // Awaited, unlike the mismatch toast, because the old password is judged by the server.
        waitToast("原密码错误");
        assertFalse(change.isFinishing());
    }
}
