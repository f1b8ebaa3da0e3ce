/*
 * Tests three login-server rules through real HttpUtil calls, each awaited for its reply code. A
 * session whose token has been changed is answered with 700. An SMS code that differs from the one
 * issued is not accepted. A mobile number registers only once, with 200 and then 400. Each test
 * uses a fresh number so runs do not share accounts.
 */
package com.tellalor.community.zy.common.http;

import static com.tellalor.community.zy.testing.TestServer.await;
import static com.tellalor.community.zy.testing.TestServer.freshMobile;
import static com.tellalor.community.zy.testing.TestServer.smsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the logins rest on, through HttpUtil, HttpClient and OkGo to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aWrongTokenIsRefused() {
        TestServer.login(context);
        UserLoginBean session = AppConfig.getInstance().getUserLoginBean(context);
        session.setToken(session.getToken() + "x");
        // The changed bean is serialised back into the "userLoginInfo" preference, so the stored
        // session carries the wrong token when users is called.
        SpUtil.getInstance(context).setStringValue("userLoginInfo", JSON.toJSONString(session));
        assertEquals(700, await(reply -> HttpUtil.users(context, reply)).code);
    }

    @Test
    public void aCodeThatDoesNotMatchIsRefused() {
        TestServer.start();
        String mobile = freshMobile();
        await(reply -> HttpUtil.getCode(mobile, reply));
        // The wrong code is derived from the issued one: if the server sent "000000" the test uses
        // "111111", otherwise "000000", so the two never match.
        String wrong = smsCode(mobile).equals("000000") ? "111111" : "000000";
        assertNotEquals(200, await(reply -> HttpUtil.usermobile(context, mobile, wrong, reply)).code);
    }

    @Test
    public void aNumberRegistersOnlyOnce() {
        TestServer.start();
        String mobile = freshMobile();
        await(reply -> HttpUtil.getCode(mobile, reply));
        assertEquals(200, await(reply -> HttpUtil.Coderegister(mobile, smsCode(mobile), context, reply)).code);
        // A new code is requested before the second attempt, so the 400 comes from the number
        // already being registered, not from a spent code.
        await(reply -> HttpUtil.getCode(mobile, reply));
        assertEquals(400, await(reply -> HttpUtil.Coderegister(mobile, smsCode(mobile), context, reply)).code);
    }
}
