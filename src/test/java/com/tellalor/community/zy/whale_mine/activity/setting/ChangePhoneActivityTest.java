/*
 * Walks the phone change flow through three screens in order. The settings row opens
 * ChangePhoneActivity, which shows the masked current number. BingPhoneActivity then checks an SMS
 * code sent to the old number, and BindNewPhoneActivity binds an unused number with its own code.
 * Logging in with the new number and getting the same user id shows the account was moved, not
 * recreated.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.main.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the phone number from the settings: job 54. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 54: verify the old number by SMS, bind a new one by SMS; the new one then logs in. */
    @Test
    public void changeThePhoneNumber() {
        String old = login(app);
        int me = myId(app);
        tap(open(route("/mine/setting"), SettingActivity.class).phoneLay);
        ChangePhoneActivity change = next(ChangePhoneActivity.class);
        // Masks the middle four digits of an 11-digit number: for example, 13812345678 becomes
        // 138****5678.
        waitFor(() -> (old.substring(0, 3) + "****" + old.substring(7)).equals(text(change.phoneTv)));

        tap(change.nextTv);
        BingPhoneActivity verify = next(BingPhoneActivity.class);
        waitToast("验证码已发送");
        verify.inputCodeEt.setText(smsCode(old));
        tap(verify.nextImg);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BindNewPhoneActivity bind = next(BindNewPhoneActivity.class);
        String fresh = freshMobile();
        bind.inputPhoneEt.setText(fresh);
        tap(bind.getCodeTv);
        // The code arrives asynchronously, so the test waits for it; entering it, with no further
        // tap, is expected to complete the binding.
        waitFor(() -> smsCode(fresh) != null);
        bind.inputCodeEt.setText(smsCode(fresh));
        waitToast("手机号修改成功");
        started(MainHomeActivity.class);

        assertEquals(me, JSON.parseObject(loginAs(app, fresh), UserLoginBean.class).getId());
    }
}
