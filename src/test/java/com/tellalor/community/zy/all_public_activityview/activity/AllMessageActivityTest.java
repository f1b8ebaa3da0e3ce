/*
 * Builds a notification by having a second account reply to the first account's comment. It then
 * switches back and checks that the message list shows the reply, that the row opens the thread,
 * and that the thread accepts a reply and a like, with the like confirmed by asking the server
 * directly. Screen work goes through the Screens helpers; server work goes through HttpUtil
 * wrapped in await, so each answer can be read in line.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notifications (/allpublic/messageactivity) and the thread a message opens: job 62. */
@RunWith(RobolectricTestRunner.class)
public class AllMessageActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 62: a reply to my comment shows in 消息; its thread opens and takes my reply and my like. */
    @Test
    public void readAMessageAndAnswerInItsThread() {
        String me = newUser(app);
        String postid = newPost(app, "我的帖子");
        await(r -> HttpUtil.addReply(app, postid, "我的评论", 0, r));
        // The post has only this one comment, so element 0 of the first page is that comment; its
        // id becomes the parent of the other account's reply.
        int myComment = JSON.parseArray(await(r -> HttpUtil.postcommentinfo(app, postid, 1, 15, r)).info[0])
                .getJSONObject(0).getIntValue("id");
        newUser(app);
        // A parent id in place of the 0 used above makes this a reply to my comment, which is the
        // message the list is then expected to show.
        await(r -> HttpUtil.addReply(app, postid, "别人的回复", myComment, r));
        as(app, me);

        AllMessageActivity messages = open(route("/allpublic/messageactivity"), AllMessageActivity.class);
        assertEquals("消息", text(messages.titleView));
        waitFor(() -> messages.messBean.size() == 1);
        View row = row(messages.RecyView, 0);
        assertEquals("别人的回复", text(row, R.id.yuanTv));
        assertEquals("评论:我的评论", text(row, R.id.tieziTv));

        tap(row);
        AllSecondDetailActivity thread = next(AllSecondDetailActivity.class);
        assertEquals("别人的回复", text(thread.contentTv));
        waitFor(() -> thread.secondList.size() == 1);

        tap(thread.showTv);
        tap(thread.fabuTv);
        assertEquals("评论不能为空！", toast());
        thread.showEt.setText("我的回复");
        tap(thread.fabuTv);
        // Two entries: the existing reply plus mine, which is appended last and so sits at index
        // 1.
        waitFor(() -> thread.secondList.size() == 2);
        assertEquals("我的回复", thread.secondList.get(1).getReply_content());

        tap(thread.zanImgItem);
        assertEquals("1", text(thread.zanNumtv22));
        // The counter is checked right after the tap; whether the like reached the server is
        // polled here until my_praise reads 1.
        waitFor(() -> {
            JSONArray replies = JSON.parseArray(await(r -> HttpUtil.levelpostcommentinfo(app, postid, 1, "" + myComment, "", r)).info[0]);
            return replies.getJSONObject(0).getIntValue("my_praise") == 1;
        });
    }
}
