/*
 * Shows the logged-in user's own posts. A post is made over HttpUtil first, so the list holds
 * exactly one entry. Liking it raises the shown count from 0 to 1 at once, and then the server
 * must report my_praise 1 for it. Tapping the row opens CommunityDetailActivity with the post's id
 * and a fixed title.
 */
package com.tellalor.community.zy.whale_mine.activity.invitation;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_community.activity.communitydetail.CommunityDetailActivity;
import com.tellalor.community.zy.whale_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My posts (/mine/invitation): job 47. */
@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 47: my post shows in the list, I like it there and open it. */
    @Test
    public void myPosts() {
        login(app);
        // newPost returns the new post's id, which is later compared with the detail screen's
        // postid extra.
        String postid = newPost(app, "大家好");

        InvitationActivity posts = open(route("/mine/invitation"), InvitationActivity.class);
        waitFor(() -> posts.postDatas.size() == 1);
        View post = row(posts.invRecyView, 0);
        assertEquals("0", text(post, R.id.zanNumTVItem));

        tap(post.findViewById(R.id.zhanImg));
        // The count changes on screen straight after the tap, before the server has confirmed the
        // like.
        assertEquals("1", text(row(posts.invRecyView, 0), R.id.zanNumTVItem));
        // The post list is fetched again on each check until its first, and only, entry reports
        // my_praise 1.
        waitFor(() -> JSON.parseArray(await(r -> HttpUtil.post(app, r)).info[0]).getJSONObject(0).getIntValue("my_praise") == 1);

        // The row is fetched again, because the like tap rebound it.
        tap(row(posts.invRecyView, 0));
        Intent detail = started(CommunityDetailActivity.class);
        assertEquals(postid, detail.getStringExtra("postid"));
        assertEquals("热门话题", detail.getStringExtra("titleName"));
    }
}
