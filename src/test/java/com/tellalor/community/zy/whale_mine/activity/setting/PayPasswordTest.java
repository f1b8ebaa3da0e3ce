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
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_mine.Screens;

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
        String mobile = TestServer.login(app);
        SpUtil.getInstance(app).setStringValue("mobile", mobile); // as the login screens keep it
        Screens.mine(app);
        SettingActivity settings = open(ARouter.getInstance().build("/mine/setting"), SettingActivity.class);
        tap(settings.settingpaypwdLay);
        SetPayPwdActivity set = next(SetPayPwdActivity.class);
        set.inputPhoneEt.setText("123456");
        set.againpwdet.setText("123456");
        tap(set.nextTv);
        waitToast("支付密码设置成功");

        settings = open(ARouter.getInstance().build("/mine/setting"), SettingActivity.class);
        assertEquals("修改支付密码", settings.stylePayPwdTv.getText().toString());
        tap(settings.settingpaypwdLay);
        ChangePayPwdActivity change = next(ChangePayPwdActivity.class);
        change.inputPhoneEt.setText("123456");
        change.newpwdET.setText("654321");
        change.againpwdet.setText("654321");
        tap(change.nextTv);
        waitToast("支付密码修改成功");

        tap(settings.settingpaypwdLay);
        ChangePayPwdActivity forgot = next(ChangePayPwdActivity.class);
        tap(forgot.missTv);
        ChangePayPwdCodeActivity reset = next(ChangePayPwdCodeActivity.class);
        TestServer.waitFor(forgot::isFinishing);
        assertEquals(mobile, reset.payPhoneTv.getText().toString());
        reset.inputPhoneEt.setText(TestServer.smsCode(mobile));
        reset.newpwdET.setText("111222");
        reset.againpwdet.setText("111222");
        tap(reset.nextTv);
        waitToast("支付密码已重置");
        assertEquals(200, TestServer.await(r -> HttpUtil.uppayment(app, "111222", "222333", "222333", r)).code);
    }

    /** A pay password must be six digits: five keep the button off, seven are refused. */
    @Test
    public void payPasswordNotSixDigits() {
        TestServer.login(app);
        SetPayPwdActivity set = Robolectric.buildActivity(SetPayPwdActivity.class).setup().get();
        set.inputPhoneEt.setText("12345");
        set.againpwdet.setText("12345");
        assertFalse(set.nextTv.isEnabled());
        set.inputPhoneEt.setText("1234567");
        set.againpwdet.setText("1234567");
        tap(set.nextTv);
        waitToast("支付密码为6位数字");
    }
}
