package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.whale_login.Screens.next;
import static com.tellalor.community.zy.whale_login.Screens.openLogin;
import static com.tellalor.community.zy.whale_login.Screens.started;
import static com.tellalor.community.zy.whale_login.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The code screen in its register mode (job 8), and the phone-number check of its code button. */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginActivityTest {

    @Before
    public void server() {
        TestServer.start();
    }

    /** Job 8: register by SMS code from the login screen's "注册", then on to the profile. */
    @Test
    public void registerBySmsCodeGoesOnToTheProfile() {
        tap(openLogin().zhuceTv);
        CodeLoginActivity register = next(CodeLoginActivity.class);
        assertEquals("立即注册", register.loginTvLogin.getText().toString());
        String mobile = TestServer.freshMobile();
        register.zhanghaoTv.setText(mobile);
        tap(register.getCodeTv);
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        register.pwdEd.setText(TestServer.smsCode(mobile));
        register.isSiCb.setChecked(true);
        tap(register.loginTvLogin);

        TestServer.waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        started(InputInformationActivity.class.getName());
        assertEquals(mobile, SpUtil.getInstance(register).getStringValue("mobile"));
    }

    /** A number that is not a phone number gets no code. */
    @Test
    public void noCodeForANumberThatIsNoPhoneNumber() {
        tap(openLogin().zhuceTv);
        CodeLoginActivity register = next(CodeLoginActivity.class);
        register.zhanghaoTv.setText("12012345678");
        tap(register.getCodeTv);

        assertTrue(register.getCodeTv.isEnabled());
        assertEquals("获取验证码", register.getCodeTv.getText().toString());
        assertNull(TestServer.smsCode("12012345678"));
    }
}
