/*
 * Logs in as the owner of guild 2 and edits its info screen: badge upload, notice text and which
 * contacts are public. family() reads back the guild's family_info after each change. A second,
 * fresh guild page shows that the is_qq and is_mobile flags decide which contact rows are visible.
 * The stored state starts with the phone hidden and QQ shown, and the two toggles flip exactly
 * those.
 */
package com.tellalor.community.zy.main.activity.societyactivity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.common.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guild owner's info screen, opened from the guild page's menu: job 74. */
@RunWith(RobolectricTestRunner.class)
public class SocietyMessageActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Narrows guild 2's details to the family_info object, where badge, notice and the is_*
     * privacy flags are read.
     */
    private JSONObject family() {
        return JSON.parseObject(await(r -> HttpUtil.details(app, "0", "2", r)).info[0]).getJSONObject("family_info");
    }

    /** Job 74: the owner of 晨光公会 uploads a badge, sets the notice and hides the QQ, shows the phone; the guild page shows only the public contacts. */
    @Test
    public void ownerEditsBadgeNoticeAndPrivacy() {
        // This account is the guild's owner, which the badge, notice and privacy screens need.
        loginAs(app, "13900000008");
        SocietyDetailActivity guild = open(route("/main/societydetail")
                .withString("familyid", "2").withString("touid", "0"), SocietyDetailActivity.class);
        waitFor(() -> "晨光公会".equals(text(guild.gongNameTv)));
        assertEquals(View.GONE, guild.phoneLay.getVisibility()); // is_mobile 0
        assertEquals(View.VISIBLE, guild.qqLay.getVisibility());
        tap(guild.showMessaImg);
        SocietyMessageActivity info = next(SocietyMessageActivity.class);
        assertEquals("chenguang_gh", text(info.wecatTv));

        tap(info.socHedImg);
        // pick hands the picture back to the info activity as if chosen. The upload counts as done
        // once the server's badge is no longer empty.
        pick(info, picture(app, "badge.png"));
        waitFor(() -> !family().getString("badge").isEmpty());

        tap(info.gonggaoLay);
        SocietySettingActivity setting = next(SocietySettingActivity.class);
        // Saving with an empty editor only raises the toast and leaves the notice unchanged.
        tap(setting.tvRight);
        assertEquals("输入内容不能为空！", toast());
        String notice = "本周六例会" + System.nanoTime();
        setting.editView.setText(notice);
        tap(setting.tvRight);
        // returnResult delivers the setting screen's result to info, which shows the notice at
        // once; the server's copy is awaited next.
        returnResult(info, setting);
        assertEquals(notice, text(info.socMessageTv));
        waitFor(() -> notice.equals(family().getString("notice")));

        tap(info.yssettingLay);
        YInsiSettingActivity privacy = next(YInsiSettingActivity.class);
        // Lets the privacy screen load the current flags before its checkboxes are read.
        networkIdle();
        assertFalse(privacy.phoneCb.isChecked());
        assertTrue(privacy.qqCb.isChecked());
        // Each tap flips one flag, QQ off and phone on; is_wx is not touched and stays 1.
        tap(privacy.qqCb);
        tap(privacy.phoneCb);
        waitFor(() -> family().getIntValue("is_qq") == 0 && family().getIntValue("is_mobile") == 1);
        assertEquals(1, family().getIntValue("is_wx"));

        // A new page instance is opened because the first one shows the flags it loaded before the
        // change.
        SocietyDetailActivity again = open(route("/main/societydetail")
                .withString("familyid", "2").withString("touid", "0"), SocietyDetailActivity.class);
        waitFor(() -> "晨光公会".equals(text(again.gongNameTv)));
        assertEquals(View.GONE, again.qqLay.getVisibility());
        assertEquals(View.VISIBLE, again.phoneLay.getVisibility());
    }
}
