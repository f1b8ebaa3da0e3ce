package com.tellalor.community.zy.main.activity.societyactivity;

import static com.tellalor.community.zy.all_public_activityview.Screens.row;
import static com.tellalor.community.zy.all_public_activityview.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.all_public_activityview.activity.ReportActivity;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A guild's page (/main/societydetail): job 73. */
@RunWith(RobolectricTestRunner.class)
public class SocietyDetailActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private JSONObject details() {
        return JSON.parseObject(TestServer.await(r -> HttpUtil.details(app, "0", "1", r)).info[0]);
    }

    /** Job 73: an empty comment is refused; a comment is posted and deleted; like, follow, report. */
    @Test
    public void commentRateFollowAndReportAGuild() {
        TestServer.login(app);
        SocietyDetailActivity guild = Screens.open(ARouter.getInstance().build("/main/societydetail")
                .withString("familyid", "1").withString("touid", "0"), SocietyDetailActivity.class);
        TestServer.waitFor(() -> "星河公会".equals(guild.gongNameTv.getText().toString()));
        assertEquals("星河会长", guild.huizhangName.getText().toString());

        tap(guild.fabiaoTv);
        assertEquals("请输入内容！", Screens.toast());

        String words = "例会准时" + System.nanoTime();
        guild.EditS.setText(words);
        tap(guild.fabiaoTv);
        TestServer.waitFor(() -> guild.comment.size() > 0 && words.equals(guild.comment.get(0).getContent()));
        View mine = row(guild.societyRecyView, 0);
        assertEquals(words, ((TextView) mine.findViewById(R.id.contecnTv)).getText().toString());
        tap(mine.findViewById(R.id.deleteimg));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv));
        TestServer.waitFor(() -> guild.comment.isEmpty() || !words.equals(guild.comment.get(0).getContent()));
        assertEquals("删除成功", Screens.toast());

        int goods = Integer.parseInt(guild.caiYesTv.getText().toString());
        tap(guild.zanLay);
        assertEquals("" + (goods + 1), guild.caiYesTv.getText().toString());
        TestServer.waitFor(() -> details().getIntValue("is_good") == 1);

        tap(guild.guanZhuImgNo);
        TestServer.waitFor(() -> guild.guanZhuImgYes.getVisibility() == View.VISIBLE);
        assertEquals(1, details().getIntValue("fans"));

        tap(guild.showMessaImg);
        Intent report = Screens.started(ReportActivity.class);
        assertEquals("举报公会", report.getStringExtra("title"));
        assertEquals(0, report.getIntExtra("otherstyle", -1));
        assertEquals("1", report.getStringExtra("pid"));
    }
}
