/*
 * Exercises the post-publishing screen, opened by route for plate 3. An image is picked into its
 * grid, title and content are filled, and publish is tapped. The result is checked on the screen,
 * which must finish and open the plate page, and on the server through a search by title.
 * openIssue logs in before opening, so every test starts signed in. The image tests call start()
 * first to learn the server base URL that uploaded files must sit under.
 */
package com.tellalor.community.zy.whale_community.activity.communitydetail;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.activity.CommunityHomeActivity;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Publishing a post (/community/issueacticher): job 32, and the empty post refused. */
@RunWith(RobolectricTestRunner.class)
public class AncherIssueActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Shared setup. The plate_id 3 given here is the value the later searches and plate_id
     * assertions expect.
     */
    private AncherIssueActivity openIssue() {
        login(app);
        return open(route("/community/issueacticher").withString("plate_id", "3"), AncherIssueActivity.class);
    }

    /** Job 32: an image picked from the gallery is uploaded, the post is published with it. */
    @Test
    public void publishAPostWithAnImage() throws Exception {
        String base = start();
        AncherIssueActivity issue = openIssue();
        assertEquals("发布帖子", text(issue.titleView));

        tap(row(issue.issueRecyView, 0).findViewById(R.id.itemImg1));
        // The same array is compared with the downloaded file at the end, so the upload must keep
        // every byte.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3};
        pick(issue, file(app, "photo.jpg", bytes));
        // datas must hold two entries once the single image is picked; the assertion fails if the
        // pick was not taken in.
        assertEquals(2, issue.datas.size());

        String title = "直播心得" + System.nanoTime();
        issue.titleEdt.setText(title);
        issue.messageEdt.setText("第一次直播");
        tap(issue.fabuTv);
        // qnurl reaching one entry means the upload answer for the single image has arrived. The
        // 3-second idle on the main looper then runs delayed work queued by publishing, so the
        // screen can finish.
        waitFor(() -> issue.qnurl.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(issue::isFinishing);
        assertEquals("3", started(CommunityHomeActivity.class).getStringExtra("plate_id"));

        // The unique title makes this post the first search result. info[0] holds the JSON array
        // text.
        JSONObject post = JSON.parseArray(await(r -> HttpUtil.Homesearch(app, title, 3, 1, r)).info[0]).getJSONObject(0);
        assertEquals("第一次直播", post.getString("content"));
        assertEquals(3, post.getIntValue("plate_id"));
        String image = post.getJSONArray("media").getString(0);
        // The stored media URL must sit under the test server's /upload/ path. Fetching it must
        // return the exact picked bytes, which shows the file content went up, not only a
        // reference to it.
        assertTrue(image, image.startsWith(base + "/upload/"));
        try (InputStream in = new URL(image).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** A post with an image published, 3 s passing on the screen before its upload is done: the post still carries the image. */
    @Test
    public void publishWhileTheUploadIsSlow() {
        // Unlike the test above, nothing waits for qnurl before the clock is advanced, so
        // publishing overlaps the pending upload.
        String base = start();
        AncherIssueActivity issue = openIssue();
        tap(row(issue.issueRecyView, 0).findViewById(R.id.itemImg1));
        pick(issue, file(app, "photo.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 4, 5, 6}));
        String title = "慢上传" + System.nanoTime();
        issue.titleEdt.setText(title);
        issue.messageEdt.setText("图片还在上传");
        tap(issue.fabuTv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // at once: the upload's answers are not handed over yet
        waitFor(issue::isFinishing);

        JSONObject post = JSON.parseArray(await(r -> HttpUtil.Homesearch(app, title, 3, 1, r)).info[0]).getJSONObject(0);
        // The post must still end up with exactly one media entry under /upload/, even though
        // publish was tapped before the upload had answered.
        assertEquals(1, post.getJSONArray("media").size());
        assertTrue(post.getJSONArray("media").getString(0).startsWith(base + "/upload/"));
    }

    /** A post without a title, or without content, is refused on the screen and nothing is sent. */
    @Test
    public void emptyPostIsRefused() {
        AncherIssueActivity issue = openIssue();
        // With both fields empty, the title check answers first. The content check shows only once
        // a title is set.
        tap(issue.fabuTv);
        assertEquals("标题不能为空", toast());
        String title = "空帖" + System.nanoTime();
        issue.titleEdt.setText(title);
        tap(issue.fabuTv);
        assertEquals("内容不能为空", toast());
        // An empty array from the title search confirms that neither tap sent a post.
        assertEquals("[]", await(r -> HttpUtil.Homesearch(app, title, 3, 1, r)).info[0]);
    }
}
