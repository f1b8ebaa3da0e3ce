package com.tellalor.community.zy.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.bean.OpenBean;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.main.bean.mineBean;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.testing.TestServer.Reply;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** HttpUtil reaching the stand-in server through HttpClient and OkGo. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestServer.start();
    }

    @Test
    public void openAnswersTheSplashConfig() {
        Reply open = TestServer.await(reply -> HttpUtil.open(reply));
        assertEquals(200, open.code);
        OpenBean bean = JSON.parseObject(open.info[0], OpenBean.class);
        assertEquals(1, bean.getIs_open());
        assertEquals(AppConfig.getInstance().getHOST() + "/open.png", bean.getOpen_images()); // served by the server itself
    }

    @Test
    public void codeLoginGivesASessionThatUsersAccepts() {
        String mobile = TestServer.login(context);
        UserLoginBean session = AppConfig.getInstance().getUserLoginBean(context);
        assertEquals(mobile, session.getMobile());

        Reply users = TestServer.await(reply -> HttpUtil.users(context, reply));
        assertEquals(200, users.code);
        mineBean mine = JSON.parseObject(users.info[0], mineBean.class);
        assertEquals(session.getId(), mine.getUser().getId());
        assertEquals(session.getToken(), mine.getUser().getToken());
    }

    @Test
    public void aWrongTokenIsRefused() {
        TestServer.login(context);
        UserLoginBean session = AppConfig.getInstance().getUserLoginBean(context);
        session.setToken(session.getToken() + "x");
        SpUtil.getInstance(context).setStringValue("userLoginInfo", JSON.toJSONString(session));

        Reply users = TestServer.await(reply -> HttpUtil.users(context, reply));
        assertEquals(700, users.code);
    }

    @Test
    public void aCodeThatDoesNotMatchIsRefused() {
        String mobile = TestServer.freshMobile();
        TestServer.await(reply -> HttpUtil.getCode(mobile, reply));
        String wrong = TestServer.smsCode(mobile).equals("000000") ? "111111" : "000000";

        Reply login = TestServer.await(reply -> HttpUtil.usermobile(context, mobile, wrong, reply));
        assertNotEquals(200, login.code);
    }

    @Test
    public void aNumberRegistersOnlyOnce() {
        String mobile = TestServer.freshMobile();
        TestServer.await(reply -> HttpUtil.getCode(mobile, reply));
        Reply first = TestServer.await(reply -> HttpUtil.Coderegister(mobile, TestServer.smsCode(mobile), context, reply));
        assertEquals(200, first.code);

        TestServer.await(reply -> HttpUtil.getCode(mobile, reply));
        Reply second = TestServer.await(reply -> HttpUtil.Coderegister(mobile, TestServer.smsCode(mobile), context, reply));
        assertEquals(400, second.code);
        assertTrue(second.msg.contains("已注册"));
    }
}
