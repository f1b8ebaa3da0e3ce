/*
 * Tests the profile screen that follows registration. The account is registered directly through
 * HttpUtil, the stored mobile is set, and the screen is built by Robolectric. An avatar is picked
 * and uploaded, and nickname, sex and birthday are entered. Saving must finish the screen, open
 * the main screen, and leave the saved profile in the user kept by AppConfig.
 */
package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.main.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: complete the profile after registering (avatar upload, nickname, sex, birthday). */
@RunWith(RobolectricTestRunner.class)
public class InputInformationActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void profileIsSavedAndLogsIn() {
        // registered as the code screen registers, which then opens this screen
        start();
        String mobile = freshMobile();
        // A code is requested first, so smsCode can return it for the registration call.
        await(r -> HttpUtil.getCode(mobile, r));
        await(r -> HttpUtil.Coderegister(mobile, smsCode(mobile), app, r));
        // The screen is opened with a plain intent, so the mobile it needs is set in SpUtil here,
        // as the code screen sets it.
        SpUtil.getInstance(app).setStringValue("mobile", mobile);
        InputInformationActivity screen = Robolectric.buildActivity(InputInformationActivity.class,
                new Intent(app, InputInformationActivity.class)).setup().get();

        tap(screen.phoneShow);
        pick(screen, picture(app, "head.png"));
        // Waiting for getAcatar to be non-empty keeps the save behind the avatar upload.
        waitFor(() -> !screen.getAcatar().isEmpty());
        screen.youNameEt.setText("小鱼");
        tap(screen.manRb);
        tap(screen.birdayLay);
        pickDate(1995, 2, 8);
        assertEquals("1995", text(screen.yearsTv));
        tap(screen.tvRight);

        waitFor(screen::isFinishing);
        started(MainHomeActivity.class);
        UserLoginBean user = AppConfig.getInstance().getUserLoginBean(app);
        assertEquals("小鱼", user.getUser_nicename());
        assertEquals(1, user.getSex());
        // pickDate takes a zero-based month, as Android's date picker does, so month 2 is stored
        // as March: 1995, 2, 8 becomes 1995-03-08.
        assertEquals("1995-03-08", user.getBirthday());
        // The saved avatar is a URL under the configured host's /upload/ path.
        assertTrue(user.getAvatar().startsWith(AppConfig.getInstance().getHOST() + "/upload/"));
    }
}
