package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.whale_login.PwdLoginActivityTest.MAIN;
import static com.tellalor.community.zy.whale_login.Screens.started;
import static com.tellalor.community.zy.whale_login.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.DatePicker;

import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Job 9: complete the profile after registering (avatar upload, nickname, sex, birthday). */
@RunWith(RobolectricTestRunner.class)
public class InputInformationActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        TestServer.start();
    }

    @Test
    public void profileIsSavedAndLogsIn() throws Exception {
        // registered as the code screen registers, which then opens this screen
        String mobile = TestServer.freshMobile();
        TestServer.await(r -> HttpUtil.getCode(mobile, r));
        TestServer.await(r -> HttpUtil.Coderegister(mobile, TestServer.smsCode(mobile), app, r));
        SpUtil.getInstance(app).setStringValue("mobile", mobile);
        InputInformationActivity screen = Robolectric.buildActivity(InputInformationActivity.class,
                new Intent(app, InputInformationActivity.class)).setup().get();

        tap(screen.phoneShow);
        File picked = new File(app.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        TestServer.waitFor(() -> !screen.getAcatar().isEmpty());
        screen.youNameEt.setText("小鱼");
        tap(screen.manRb);
        tap(screen.birdayLay);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(1995, 2, 8);
        tap(picker.findViewById(R.id.btn_confirm));
        assertEquals("1995", screen.yearsTv.getText().toString());
        tap(screen.tvRight);

        TestServer.waitFor(screen::isFinishing);
        started(MAIN);
        UserLoginBean user = AppConfig.getInstance().getUserLoginBean(app);
        assertEquals("小鱼", user.getUser_nicename());
        assertEquals(1, user.getSex());
        assertEquals("1995-03-08", user.getBirthday());
        assertTrue(user.getAvatar().startsWith(AppConfig.getInstance().getHOST() + "/upload/"));
    }
}
