/*
 * Tests the code screen reached from the register link on the login screen. A fresh number gets an
 * SMS code from the test server, and the code plus the ticked agreement complete registration. The
 * profile screen then opens with the number stored in SpUtil. The second test checks that a number
 * failing the screen's phone check leaves the code button untouched and gets no code.
 */
package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static com.tellalor.community.zy.whale_login.PwdLoginActivityTest.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tellalor.community.zy.common.xutils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The code screen in its register mode (job 8), and the phone-number check of its code button. */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginActivityTest {

    /** The code screen, opened from the login screen's "注册". */
    private static CodeLoginActivity openRegister() {
        // Registration starts from the login screen, so openLogin also starts the test server for
        // these tests.
        tap(openLogin().zhuceTv);
        return next(CodeLoginActivity.class);
    }

    /** Job 8: register by SMS code, then on to the profile. */
    @Test
    public void registerBySmsCodeGoesOnToTheProfile() {
        CodeLoginActivity register = openRegister();
        assertEquals("立即注册", text(register.loginTvLogin));
        String mobile = freshMobile();
        register.zhanghaoTv.setText(mobile);
        tap(register.getCodeTv);
        waitToast("验证码已发送");
        register.pwdEd.setText(smsCode(mobile));
        register.isSiCb.setChecked(true);
        // The agreement box is ticked directly, so a single tap on the button registers.
        tap(register.loginTvLogin);

        waitToast("注册成功");
        started(InputInformationActivity.class);
        // The mobile kept under "mobile" is what InputInformationActivityTest sets by hand before
        // opening the profile screen.
        assertEquals(mobile, SpUtil.getInstance(register).getStringValue("mobile"));
    }

    /** A number that is not a phone number gets no code. */
    @Test
    public void noCodeForANumberThatIsNoPhoneNumber() {
        CodeLoginActivity register = openRegister();
        register.zhanghaoTv.setText("12012345678");
        tap(register.getCodeTv);

        // The button stays enabled with its original label, so no countdown began. The server also
        // holds no code for the number, since smsCode gives null.
        assertTrue(register.getCodeTv.isEnabled());
        assertEquals("获取验证码", text(register.getCodeTv));
        assertNull(smsCode("12012345678"));
    }
}
