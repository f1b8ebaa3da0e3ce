package com.tellalor.community.zy.whale_community.activity.communitydetail;

import static com.tellalor.community.zy.whale_community.Screens.row;
import static com.tellalor.community.zy.whale_community.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.Screens;
import com.tellalor.community.zy.whale_community.activity.CommunityHomeActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Publishing a post (/community/issueacticher): job 32, and the empty post refused. */
@RunWith(RobolectricTestRunner.class)
public class AncherIssueActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 32: an image picked from the gallery is uploaded, the post is published with it. */
    @Test
    public void publishAPostWithAnImage() throws Exception {
        String base = TestServer.start();
        TestServer.login(app);
        AncherIssueActivity issue = Screens.open("/community/issueacticher", "plate_id", "3", AncherIssueActivity.class);
        assertEquals("发布帖子", issue.titleView.getText().toString());

        tap(row(issue.issueRecyView, 0).findViewById(R.id.itemImg1));
        Intent picker = shadowOf(issue).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(app.getCacheDir(), "photo.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        shadowOf(issue).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(2, issue.datas.size());

        String title = "直播心得" + System.nanoTime();
        issue.titleEdt.setText(title);
        issue.messageEdt.setText("第一次直播");
        tap(issue.fabuTv);
        TestServer.waitFor(() -> issue.qnurl.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.waitFor(issue::isFinishing);
        assertEquals("3", Screens.started(CommunityHomeActivity.class).getStringExtra("plate_id"));

        JSONObject post = JSON.parseArray(TestServer.await(r -> HttpUtil.Homesearch(app, title, 3, 1, r)).info[0]).getJSONObject(0);
        assertEquals("第一次直播", post.getString("content"));
        assertEquals(3, post.getIntValue("plate_id"));
        String image = post.getJSONArray("media").getString(0);
        assertTrue(image, image.startsWith(base + "/upload/"));
        try (InputStream in = new URL(image).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** A post without a title, or without content, is refused on the screen and nothing is sent. */
    @Test
    public void emptyPostIsRefused() {
        TestServer.login(app);
        AncherIssueActivity issue = Screens.open("/community/issueacticher", "plate_id", "3", AncherIssueActivity.class);

        tap(issue.fabuTv);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        String title = "空帖" + System.nanoTime();
        issue.titleEdt.setText(title);
        tap(issue.fabuTv);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", TestServer.await(r -> HttpUtil.Homesearch(app, title, 3, 1, r)).info[0]);
    }
}
