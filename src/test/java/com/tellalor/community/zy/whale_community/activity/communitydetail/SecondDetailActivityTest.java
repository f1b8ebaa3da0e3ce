/*
 * Tests the reply thread under one comment. A comment is posted on the post page, and its reply
 * button opens SecondDetailActivity. The thread's reply, like and delete are then checked against
 * the comment list that comments() reads from the server. The same login that wrote the comment
 * opens the thread, so the thread shows its delete control.
 */
package com.tellalor.community.zy.whale_community.activity.communitydetail;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_community.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reply thread under a comment (SecondDetailActivity): job 31. */
@RunWith(RobolectricTestRunner.class)
public class SecondDetailActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private JSONArray comments(String postid) {
        String info = await(r -> HttpUtil.postcommentinfo(app, postid, 1, 15, r)).info[0];
        // An info string of two characters or fewer, such as "[]", counts as no comments and
        // yields an empty array instead of being parsed.
        return info.length() > 2 ? JSON.parseArray(info) : new JSONArray();
    }

    /** Job 31: from a comment on a post, the thread opens; a reply, a like, then the comment deleted. */
    @Test
    public void replyLikeAndDeleteInTheThread() {
        login(app);
        String postid = newPost(app, "帖子" + System.nanoTime());
        // The second login makes the commenter someone other than the post's author.
        login(app);

        CommunityDetailActivity detail = open(route("/community/communitydetail")
                .withString("postid", postid).withString("titleName", "热门话题"), CommunityDetailActivity.class);
        tap(detail.showTv);
        detail.showEt.setText("第一条评论");
        tap(detail.fabuTv);
        waitFor(() -> detail.listData.size() == 1);
        tap(row(detail.RecyView, 0).findViewById(R.id.huifuTv));

        SecondDetailActivity thread = next(SecondDetailActivity.class);
        assertEquals("第一条评论", text(thread.contentTv));
        assertEquals(View.VISIBLE, thread.deleteTv.getVisibility());
        tap(thread.showTv);
        thread.showEt.setText("楼中回复");
        tap(thread.fabuTv);
        waitFor(() -> thread.secondList.size() == 1);
        assertEquals("楼中回复", text(row(thread.RecyView, 0), R.id.contentTv));
        // The first comment's reply_num counts the replies made inside the thread.
        assertEquals(1, comments(postid).getJSONObject(0).getIntValue("reply_num"));

        tap(thread.zanImgItem);
        assertEquals("1", text(thread.zanNumtv22));
        // The like shows on screen at once; the comment's my_praise on the server is polled until
        // it lands.
        waitFor(() -> comments(postid).getJSONObject(0).getIntValue("my_praise") == 1);

        tap(thread.deleteTv);
        tapInDialog(R.id.deleteTv);
        waitFor(thread::isFinishing);
        // Deleting the comment closes the thread. The server's comment list is then empty, which
        // comments() turns into an empty array.
        assertEquals(0, comments(postid).size());
    }
}
