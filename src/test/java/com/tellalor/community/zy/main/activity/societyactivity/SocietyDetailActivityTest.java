/*
 * Exercises guild 1's page, opened through its route, in a fixed order: header, empty comment
 * refusal, posting and deleting a comment, like, follow and report. details() fetches the same
 * guild through HttpUtil.details, so each effect is confirmed on the server as well as on screen.
 * One logged-in user and one page instance run through all the steps. The like and fans checks
 * therefore expect that this user has not liked or followed the guild before.
 */
package com.tellalor.community.zy.main.activity.societyactivity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.activity.ReportActivity;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A guild's page (/main/societydetail): job 73. */
@RunWith(RobolectricTestRunner.class)
public class SocietyDetailActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The arguments "0" and "1" match the touid and familyid given to the route below. info[0] is
     * parsed as a JSON object holding flags such as is_good and fans.
     */
    private JSONObject details() {
        return JSON.parseObject(await(r -> HttpUtil.details(app, "0", "1", r)).info[0]);
    }

    /** Job 73: an empty comment is refused; a comment is posted and deleted; like, follow, report. */
    @Test
    public void commentRateFollowAndReportAGuild() {
        login(app);
        SocietyDetailActivity guild = open(route("/main/societydetail")
                .withString("familyid", "1").withString("touid", "0"), SocietyDetailActivity.class);
        waitFor(() -> "星河公会".equals(text(guild.gongNameTv)));
        assertEquals("星河会长", text(guild.huizhangName));

        tap(guild.fabiaoTv);
        assertEquals("请输入内容！", toast());

        String words = "例会准时" + System.nanoTime();
        guild.EditS.setText(words);
        tap(guild.fabiaoTv);
        waitFor(() -> guild.comment.size() > 0 && words.equals(guild.comment.get(0).getContent()));
        View mine = row(guild.societyRecyView, 0);
        assertEquals(words, text(mine, R.id.contecnTv));
        // Deleting asks for confirmation in a dialog, so deleteTv has to be tapped there before
        // anything is removed.
        tap(mine.findViewById(R.id.deleteimg));
        tapInDialog(R.id.deleteTv);
        // The condition accepts either an empty list or a different top comment, because older
        // comments may remain after this one is gone.
        waitFor(() -> guild.comment.isEmpty() || !words.equals(guild.comment.get(0).getContent()));
        assertEquals("删除成功", toast());

        int goods = Integer.parseInt(text(guild.caiYesTv));
        tap(guild.zanLay);
        // The on-screen count rises at once; the server's is_good flag is awaited on the next
        // line.
        assertEquals("" + (goods + 1), text(guild.caiYesTv));
        waitFor(() -> details().getIntValue("is_good") == 1);

        tap(guild.guanZhuImgNo);
        waitFor(() -> guild.guanZhuImgYes.getVisibility() == View.VISIBLE);
        // A fans value of 1 expects this follow to be the guild's only follower on the server.
        assertEquals(1, details().getIntValue("fans"));

        tap(guild.showMessaImg);
        Intent report = started(ReportActivity.class);
        assertEquals("举报公会", report.getStringExtra("title"));
        // otherstyle 0 marks a guild report; the -1 default makes a missing extra fail instead of
        // passing as 0.
        assertEquals(0, report.getIntExtra("otherstyle", -1));
        assertEquals("1", report.getStringExtra("pid"));
    }
}
