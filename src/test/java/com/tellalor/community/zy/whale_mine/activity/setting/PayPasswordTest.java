/*
 * Takes the pay password through its three screens from settings. SetPayPwdActivity is used while
 * none exists, ChangePayPwdActivity once one does, and the SMS-based ChangePayPwdCodeActivity is
 * reached through the change screen's missTv. Each step waits for its success toast before the
 * next, because the settings label and the screen the row opens depend on the stored state. The
 * second test checks the six-digit rule locally.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pay password from the settings: job 56. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 56: set a pay password, change it, then reset it with an SMS code. */
    @Test
    public void setChangeAndResetThePayPassword() {
        String mobile = login(app);
        SpUtil.getInstance(app).setStringValue("mobile", mobile); // as the login screens keep it
        mine(app);
        tap(open(route("/mine/setting"), SettingActivity.class).settingpaypwdLay);
        SetPayPwdActivity set = next(SetPayPwdActivity.class);
        set.inputPhoneEt.setText("123456");
        set.againpwdet.setText("123456");
        tap(set.nextTv);
        waitToast("支付密码设置成功");

        SettingActivity settings = open(route("/mine/setting"), SettingActivity.class);
        assertEquals("修改支付密码", text(settings.stylePayPwdTv));
        tap(settings.settingpaypwdLay);
        ChangePayPwdActivity change = next(ChangePayPwdActivity.class);
        change.inputPhoneEt.setText("123456");
        change.newpwdET.setText("654321");
        change.againpwdet.setText("654321");
        tap(change.nextTv);
        waitToast("支付密码修改成功");

        // The settings screen is reused without reopening; the row now opens the change screen
        // because a pay password exists.
        tap(settings.settingpaypwdLay);
        ChangePayPwdActivity forgot = next(ChangePayPwdActivity.class);
        tap(forgot.missTv);
        ChangePayPwdCodeActivity reset = next(ChangePayPwdCodeActivity.class);
        waitFor(forgot::isFinishing);
        assertEquals(mobile, text(reset.payPhoneTv));
        // A code must already exist here, sent when the reset screen opened; a null firstCode
        // would throw in the wait below.
        String firstCode = smsCode(mobile);
        // Sixty seconds of main looper time end the resend countdown, so getCodeTv accepts the
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        tap(reset.getCodeTv); // a new code once the countdown is over
        waitFor(() -> !firstCode.equals(smsCode(mobile)));
        reset.inputPhoneEt.setText(smsCode(mobile));
        reset.newpwdET.setText("111222");
        reset.againpwdet.setText("111222");
        tap(reset.nextTv);
        waitToast("支付密码已重置");
        // This succeeds only if 111222 is now the stored pay password, which proves the reset
        // reached the server.
        assertEquals(200, await(r -> HttpUtil.uppayment(app, "111222", "222333", "222333", r)).code);
    }

    /** A pay password must be six digits: five keep the button off, seven are refused and the screen stays. */
    @Test
    public void payPasswordNotSixDigits() {
        login(app);
        SetPayPwdActivity set = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();
        set.inputPhoneEt.setText("12345");
        set.againpwdet.setText("12345");
        // Five digits never enable the button; seven do, so the length rule has to be enforced
        // again on the tap.
        assertFalse(set.nextTv.isEnabled());
        set.inputPhoneEt.setText("1234567");
        set.againpwdet.setText("1234567");
        tap(set.nextTv);
        waitToast("支付密码为6位数字");
        assertFalse(set.isFinishing());
    }
}
