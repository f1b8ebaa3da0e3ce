/*
 * Opens the report form for a fresh post and checks that an empty report is refused and the form
 * stays open. It then attaches a picture, confirms the server serves it, submits text, and checks
 * the character counter, the closing of the form and the success toast.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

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
        login(app);
        String postid = newPost(app, "可疑的帖子");

        ReportActivity report = open(route("/allpublic/reportactivity")
                .withString("title", "举报帖子").withInt("otherstyle", 2).withString("pid", postid), ReportActivity.class);
        assertEquals("举报帖子", text(report.titleTv));
        tap(report.jubaoTv);
        assertEquals("举报内容不能为空！", toast());
        assertFalse(report.isFinishing());

        tap(report.addImg);
        pick(report, picture(app, "evidence.png"));
        // The picture uploads in the background, and jubaoimgUrl stays empty until its address
        // arrives; a 200 from that address shows the file was stored.
        waitFor(() -> !report.jubaoimgUrl.isEmpty());
        HttpURLConnection picture = (HttpURLConnection) new URL(report.jubaoimgUrl).openConnection();
        assertEquals(200, picture.getResponseCode());

        report.inputEt.setText("发广告");
        // 发广告 is three characters against a limit of 100, giving "3/100".
        assertEquals("3/100", text(report.inputNumTv));
        tap(report.jubaoTv);
        waitFor(report::isFinishing);
        assertEquals("举报成功，等待处理", toast());
    }
}
