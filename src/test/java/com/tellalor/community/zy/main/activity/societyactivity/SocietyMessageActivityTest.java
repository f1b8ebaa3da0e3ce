package com.tellalor.community.zy.main.activity.societyactivity;

import static com.tellalor.community.zy.all_public_activityview.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The guild owner's info screen, opened from the guild page's menu: job 74. */
@RunWith(RobolectricTestRunner.class)
public class SocietyMessageActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private JSONObject family() {
        return JSON.parseObject(TestServer.await(r -> HttpUtil.details(app, "0", "2", r)).info[0]).getJSONObject("family_info");
    }

    /** Job 74: the owner of 晨光公会 uploads a badge, sets the notice and hides the QQ, shows the phone. */
    @Test
    public void ownerEditsBadgeNoticeAndPrivacy() {
        TestServer.start();
        String owner = "13900000008";
        TestServer.await(r -> HttpUtil.getCode(owner, r));
        TestServer.Reply login = TestServer.await(r -> HttpUtil.usermobile(app, owner, TestServer.smsCode(owner), r));
        SpUtil.getInstance(app).setStringValue("userLoginInfo", login.info[0]);

        SocietyDetailActivity guild = Screens.open(ARouter.getInstance().build("/main/societydetail")
                .withString("familyid", "2").withString("touid", "0"), SocietyDetailActivity.class);
        TestServer.waitFor(() -> "晨光公会".equals(guild.gongNameTv.getText().toString()));
        tap(guild.showMessaImg);
        SocietyMessageActivity info = Screens.next(SocietyMessageActivity.class);
        assertEquals("chenguang_gh", info.wecatTv.getText().toString());

        tap(info.socHedImg);
        Screens.pick(info, Screens.picture(app, "badge.png"));
        TestServer.waitFor(() -> !family().getString("badge").isEmpty());

        tap(info.gonggaoLay);
        Intent toNotice = shadowOf(info).getNextStartedActivity();
        SocietySettingActivity setting = Robolectric.buildActivity(SocietySettingActivity.class, toNotice).setup().get();
        tap(setting.tvRight);
        assertEquals("输入内容不能为空！", Screens.toast());
        String notice = "本周六例会" + System.nanoTime();
        setting.editView.setText(notice);
        tap(setting.tvRight);
        ShadowActivity done = shadowOf(setting);
        shadowOf(info).receiveResult(toNotice, done.getResultCode(), done.getResultIntent());
        assertEquals(notice, info.socMessageTv.getText().toString());
        TestServer.waitFor(() -> notice.equals(family().getString("notice")));

        tap(info.yssettingLay);
        YInsiSettingActivity privacy = Screens.next(YInsiSettingActivity.class);
        assertFalse(privacy.phoneCb.isChecked());
        assertTrue(privacy.qqCb.isChecked());
        tap(privacy.qqCb);
        tap(privacy.phoneCb);
        TestServer.waitFor(() -> family().getIntValue("is_qq") == 0 && family().getIntValue("is_mobile") == 1);
        assertEquals(1, family().getIntValue("is_wx"));
    }
}
