package com.tellalor.community.zy.whale_mine.activity.setting;

import static com.tellalor.community.zy.whale_mine.Screens.next;
import static com.tellalor.community.zy.whale_mine.Screens.open;
import static com.tellalor.community.zy.whale_mine.Screens.started;
import static com.tellalor.community.zy.whale_mine.Screens.tap;
import static com.tellalor.community.zy.whale_mine.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_mine.Screens;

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
        String old = TestServer.login(app);
        int me = Screens.myId(app);
        SettingActivity settings = open(ARouter.getInstance().build("/mine/setting"), SettingActivity.class);
        tap(settings.phoneLay);
        ChangePhoneActivity change = next(ChangePhoneActivity.class);
        TestServer.waitFor(() -> (old.substring(0, 3) + "****" + old.substring(7)).equals(change.phoneTv.getText().toString()));

        tap(change.nextTv);
        BingPhoneActivity verify = next(BingPhoneActivity.class);
        waitToast("验证码已发送");
        verify.inputCodeEt.setText(TestServer.smsCode(old));
        tap(verify.nextImg);
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BindNewPhoneActivity bind = next(BindNewPhoneActivity.class);
        String fresh = TestServer.freshMobile();
        bind.inputPhoneEt.setText(fresh);
        tap(bind.getCodeTv);
        TestServer.waitFor(() -> TestServer.smsCode(fresh) != null);
        bind.inputCodeEt.setText(TestServer.smsCode(fresh));
        waitToast("手机号修改成功");
        started(MainHomeActivity.class);

        TestServer.await(r -> HttpUtil.getCode(fresh, r));
        TestServer.Reply login = TestServer.await(r -> HttpUtil.usermobile(app, fresh, TestServer.smsCode(fresh), r));
        assertEquals(me, JSON.parseObject(login.info[0], UserLoginBean.class).getId());
    }
}
