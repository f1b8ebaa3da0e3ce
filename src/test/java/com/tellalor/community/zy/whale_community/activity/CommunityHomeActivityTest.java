/*
 * Drives the plate page against the test server. A post is published to plate 2 through HttpUtil,
 * and the page is opened by route with that plate id. The test then checks the first row, taps
 * follow and like, and confirms both on the server. The post must exist before the page loads, and
 * the row view taken before following is the one whose heart is tapped later.
 */
package com.tellalor.community.zy.whale_community.activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A plate's page (/community/communityhome): job 29. */
@RunWith(RobolectricTestRunner.class)
public class CommunityHomeActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 29: the plate shows its posts, the user follows it and likes a post. */
    @Test
    public void followThePlateAndLikeAPost() {
        login(app);
        // The nanosecond suffix makes the title unique, so the first row can be matched to this
        // run's post and not to one left by an earlier run.
        String title = "招聘" + System.nanoTime();
        await(r -> HttpUtil.releasepost(app, "正文", "2", title, "", r));

        CommunityHomeActivity plate = open(route("/community/communityhome").withString("plate_id", "2"), CommunityHomeActivity.class);
        // The page loads its posts in the background, so nothing is read until postplate has at
        // least one entry.
        waitFor(() -> plate.postplate.size() > 0);
        assertEquals("招聘求职", text(plate.NameTv));
        View post = row(plate.comRecyView, 0);
        assertEquals(title, text(post, R.id.titleTv));

        tap(plate.guanzhuImg);
        waitFor(() -> plate.yiGuazhuImg.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, plate.guanzhuImg.getVisibility());
        assertEquals("关注成功", toast());
        String followed = await(r -> HttpUtil.plateindex(app, r)).info[0];
        // Reads the followed plates back from the server: the first object of the uplate array
        // must carry id 2. The raw JSON is passed as the failure message, so a mismatch shows what
        // came back.
        assertTrue(followed, JSON.parseObject(followed).getJSONArray("uplate").getJSONObject(0).getIntValue("id") == 2);

        tap(post.findViewById(R.id.zhanImg));
        // The like count changes on screen at once. The server's my_praise flag is then polled,
        // because the request finishes later.
        assertEquals("1", text(row(plate.comRecyView, 0), R.id.zanNumTVItem));
        String postid = "" + plate.postplate.get(0).getId();
        waitFor(() -> postInfo(app, postid).getIntValue("my_praise") == 1);
    }
}
