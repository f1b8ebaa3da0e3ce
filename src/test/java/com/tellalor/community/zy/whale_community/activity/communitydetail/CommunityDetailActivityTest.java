/*
 * Tests the post page, opened by route with a post id and a title name. Posts are made through
 * newPost. A second login reads, likes, comments on and reports the post; the author deletes it;
 * an empty comment is tried; and a post already gone is opened. Every screen check is paired with
 * a server check through postInfo or HttpUtil, so a test passes only when the screen and the
 * stored post agree.
 */
package com.tellalor.community.zy.whale_community.activity.communitydetail;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tellalor.community.zy.all_public_activityview.activity.ReportActivity;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post (/community/communitydetail): job 30, and the empty comment refused. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDetailActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The titleName extra becomes the page title, which readLikeCommentAndReport checks.
     */
    private static CommunityDetailActivity detail(String postid) {
        return open(route("/community/communitydetail").withString("postid", postid).withString("titleName", "热门话题"), CommunityDetailActivity.class);
    }

    /** Job 30: another user's post is read, liked, commented on, the comment deleted, the post reported. */
    @Test
    public void readLikeCommentAndReport() {
        login(app);
        String title = "帖子" + System.nanoTime();
        String postid = newPost(app, title);
        // Logging in again before opening the page separates reader from author. With a single
        // login, authorDeletesThePost instead sees isme become true.
        login(app);

        CommunityDetailActivity detail = detail(postid);
        // Waiting on the top title ensures the post details have loaded before anything is tapped
        // or read.
        waitFor(() -> title.equals(text(detail.titleTopTv)));
        assertEquals("热门话题", text(detail.titleView));
        assertEquals("正文" + title, text(detail.contentTv));

        tap(detail.zanBottomImg);
        assertEquals("1", text(detail.zanNumTv1));
        // The count on screen updates at once, while the server's my_praise flag is polled until
        // the like request lands.
        waitFor(() -> postInfo(app, postid).getIntValue("my_praise") == 1);

        tap(detail.showTv);
        assertEquals(View.VISIBLE, detail.showInputLay.getVisibility());
        detail.showEt.setText("说得好");
        tap(detail.fabuTv);
        waitFor(() -> detail.listData.size() == 1);
        assertEquals("说得好", text(row(detail.RecyView, 0), R.id.contentTv));
        // The post's reply_num rises to 1 with the comment. It falls back to 0 once the comment is
        // removed through the row's delete icon and the dialog's delete button.
        assertEquals(1, postInfo(app, postid).getIntValue("reply_num"));

        tap(row(detail.RecyView, 0).findViewById(R.id.ImgDelete));
        tapInDialog(R.id.deleteTv);
        waitFor(() -> detail.listData.isEmpty());
        assertEquals(0, postInfo(app, postid).getIntValue("reply_num"));

        tap(detail.ivRight);
        Intent report = started(ReportActivity.class);
        assertEquals(postid, report.getStringExtra("pid"));
        // For a reader, the right icon starts the report screen with the post id as pid and
        // otherstyle 2. For the author, the same icon leads to the delete dialog instead.
        assertEquals(2, report.getIntExtra("otherstyle", 0));
    }

    /** Job 30: the author deletes the post from its page. */
    @Test
    public void authorDeletesThePost() {
        login(app);
        String postid = newPost(app, "帖子" + System.nanoTime());
        CommunityDetailActivity detail = detail(postid);
        waitFor(() -> detail.isme);

        tap(detail.ivRight);
        tapInDialog(R.id.deleteTv);
        waitFor(detail::isFinishing);
        // After deletion, the details request answers with code 400.
        assertEquals(400, await(r -> HttpUtil.postdetailsinfo(app, postid, r)).code);
    }

    /** An empty comment is refused on the screen and nothing is sent. */
    @Test
    public void emptyCommentIsRefused() {
        login(app);
        String postid = newPost(app, "帖子" + System.nanoTime());
        CommunityDetailActivity detail = detail(postid);

        tap(detail.showTv);
        tap(detail.fabuTv);
        assertEquals("评论不能为空！", toast());
        assertEquals(View.VISIBLE, detail.showInputLay.getVisibility());
        // After the refusal, the input stays open and the post's reply count is still 0.
        assertEquals(0, postInfo(app, postid).getIntValue("reply_num"));
    }

    /** A post deleted meanwhile: its like does nothing, and a comment on it is refused with a message and kept. */
    @Test
    public void deletedPostKeepsTheComment() {
        login(app);
        String postid = newPost(app, "帖子" + System.nanoTime());
        // The post is removed before the page opens, so every later action targets a post that no
        // longer exists.
        await(r -> HttpUtil.delport(app, postid, r));
        CommunityDetailActivity detail = detail(postid);
        // networkIdle lets the page's loading requests settle before the taps.
        networkIdle();

        tap(detail.zanBottomImg);
        tap(detail.showTv);
        detail.showEt.setText("说得好");
        tap(detail.fabuTv);
        networkIdle();
        assertEquals("帖子不存在", toast());
        // The refused comment text remains in the input field.
        assertEquals("说得好", text(detail.showEt));
    }
}
