package com.tellalor.community.zy.whale_mine.activity.reply;

import static com.tellalor.community.zy.whale_mine.Screens.as;
import static com.tellalor.community.zy.whale_mine.Screens.newUser;
import static com.tellalor.community.zy.whale_mine.Screens.open;
import static com.tellalor.community.zy.whale_mine.Screens.row;
import static com.tellalor.community.zy.whale_mine.Screens.started;
import static com.tellalor.community.zy.whale_mine.Screens.tap;
import static com.tellalor.community.zy.whale_mine.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_community.activity.communitydetail.CommunityDetailActivity;
import com.tellalor.community.zy.whale_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Replies to me (/mine/reply): job 48. */
@RunWith(RobolectricTestRunner.class)
public class ReplyActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 48: a comment someone left on my post shows, and opens the post. */
    @Test
    public void aCommentOnMyPost() {
        String me = newUser(app);
        TestServer.await(r -> HttpUtil.releasepost(app, "周末一起开黑", "1", "组队", "", r));
        String postId = "" + JSON.parseArray(TestServer.await(r -> HttpUtil.post(app, r)).info[0]).getJSONObject(0).getIntValue("id");
        newUser(app);
        TestServer.await(r -> HttpUtil.addReply(app, postId, "算我一个", 0, r));
        as(app, me);

        ReplyActivity replies = open(ARouter.getInstance().build("/mine/reply"), ReplyActivity.class);
        TestServer.waitFor(() -> replies.replyList.size() == 1);
        View reply = row(replies.relyRecyView, 0);
        assertEquals("算我一个", text(reply, R.id.yuanTv));
        assertEquals("帖子:组队", text(reply, R.id.tieziTv));
        assertEquals("板块:热门话题", text(reply, R.id.mokuaiTv));

        tap(reply);
        Intent post = started(CommunityDetailActivity.class);
        assertEquals(postId, post.getStringExtra("postid"));
    }
}
