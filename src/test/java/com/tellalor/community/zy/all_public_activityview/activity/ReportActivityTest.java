package com.tellalor.community.zy.all_public_activityview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The report form (/allpublic/reportactivity): job 63. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 63: an empty report is refused; a post is reported with a picture. */
    @Test
    public void reportAPostWithAPicture() throws Exception {
        TestServer.login(app);
        TestServer.await(r -> HttpUtil.releasepost(app, "广告内容", "1", "可疑的帖子", "", r));
        String postid = JSON.parseArray(TestServer.await(r -> HttpUtil.post(app, r)).info[0]).getJSONObject(0).getString("id");

        ReportActivity report = Screens.open(ARouter.getInstance().build("/allpublic/reportactivity")
                .withString("title", "举报帖子").withInt("otherstyle", 2).withString("pid", postid), ReportActivity.class);
        assertEquals("举报帖子", report.titleTv.getText().toString());
        Screens.tap(report.jubaoTv);
        assertEquals("举报内容不能为空！", Screens.toast());
        assertFalse(report.isFinishing());

        Screens.tap(report.addImg);
        Screens.pick(report, Screens.picture(app, "evidence.png"));
        TestServer.waitFor(() -> !report.jubaoimgUrl.isEmpty());
        HttpURLConnection picture = (HttpURLConnection) new URL(report.jubaoimgUrl).openConnection();
        assertEquals(200, picture.getResponseCode());

        report.inputEt.setText("发广告");
        assertEquals("3/100", report.inputNumTv.getText().toString());
        Screens.tap(report.jubaoTv);
        TestServer.waitFor(report::isFinishing);
        assertEquals("举报成功，等待处理", Screens.toast());
    }
}
