/*
 * Tests a WeChat login whose account has no phone. The login screen sends it to the bind-phone
 * screen, where a fresh number is bound with an SMS code from the test server. Afterwards, both
 * that number and a second WeChat login must reach the same user. The user id read right after the
 * first login is what every later check compares against.
 */
package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static com.tellalor.community.zy.whale_login.PwdLoginActivityTest.openLogin;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.whale_mine.activity.setting.BindNewPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 13 and 12: after a WeChat login without a phone, bind one (/mine/bingnewphone,
 * userLoginByThird=12); the next WeChat login goes to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneAfterThirdPartyLoginTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void weChatAccountBindsAPhone() {
        PwdLoginActivity login = openLogin();
        // The agreement box is ticked first; untickedAgreementRefusesLogin shows that a login is
        // refused without it.
        login.isSiCb.setChecked(true);
        tap(login.wecatImg);
        // Waits for ISLogin to turn false, the opposite of the value the refused login in
        // PwdLoginActivityTest leaves behind.
        waitFor(() -> !IsLogin.ISLogin(app));
        int weChatUser = myId(app);
        BindNewPhoneActivity bind = next(BindNewPhoneActivity.class);
        String mobile = freshMobile();
        ((EditText) bind.findViewById(R.id.inputPhoneEt)).setText(mobile);
        tap(bind.findViewById(R.id.getCodeTv));
        waitToast("验证码已发送");
        ((EditText) bind.findViewById(R.id.inputCodeEt)).setText(smsCode(mobile));

        // No confirm button is tapped; entering the code is enough for the bind screen to finish
        // and open the main screen.
        waitFor(bind::isFinishing);
        started(MainHomeActivity.class);
        // the number now logs in to the WeChat account
        assertEquals(weChatUser, JSON.parseObject(loginAs(app, mobile), UserLoginBean.class).getId());

        PwdLoginActivity again = openLogin();
        again.isSiCb.setChecked(true);
        tap(again.wecatImg);
        waitFor(again::isFinishing);
        started(MainHomeActivity.class);
        // The second WeChat login skips binding and lands on the same user as the first.
        assertEquals(weChatUser, myId(app));
    }
}
