/*
 * Checks the replies screen end to end against the test server: one account posts, a second
 * account replies, and the first account then opens /mine/reply. The test reads the reply row's
 * three labels and taps the row to confirm the post detail is started with the post's id. It then
 * pauses and resumes the screen to check that reloading on return replaces the list instead of
 * appending to it.
 */
package com.tellalor.community.zy.whale_mine.activity.reply;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_community.activity.communitydetail.CommunityDetailActivity;
import com.tellalor.community.zy.whale_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Replies to me (/mine/reply): job 48. */
@RunWith(RobolectricTestRunner.class)
public class ReplyActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 48: a comment someone left on my post shows, and opens the post. */
    @Test
    public void aCommentOnMyPost() {
        String me = newUser(app);
        String postId = newPost(app, "组队");
        // The reply must come from another account, and as(app, me) switches back to the post's
        // author before the screen opens.
        newUser(app);
        await(r -> HttpUtil.addReply(app, postId, "算我一个", 0, r));
        as(app, me);

        route("/mine/reply").navigation();
        ActivityController<ReplyActivity> screen = controller(ReplyActivity.class);
        ReplyActivity replies = screen.get();
        waitFor(() -> replies.replyList.size() == 1);
        View reply = row(replies.relyRecyView, 0);
        assertEquals("算我一个", text(reply, R.id.yuanTv));
        assertEquals("帖子:组队", text(reply, R.id.tieziTv));
        assertEquals("板块:热门话题", text(reply, R.id.mokuaiTv));

        tap(reply);
        assertEquals(postId, started(CommunityDetailActivity.class).getStringExtra("postid"));
        screen.pause().resume(); // back from the post: the rows are not doubled
        networkIdle();
        assertEquals(1, replies.replyList.size());
    }
}
