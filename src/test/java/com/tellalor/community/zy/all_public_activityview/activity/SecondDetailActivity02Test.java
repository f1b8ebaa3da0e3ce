/*
 * Creates an article with one top-level comment, opens the article the way the home does, and
 * follows the comment row's reply control into the thread screen. There it checks both refusals,
 * posts a reply and likes the comment, then reads the counts back from the server's comment and
 * reply lists.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reply thread under a news comment, opened from the article's comment row: job 79. */
@RunWith(RobolectricTestRunner.class)
public class SecondDetailActivity02Test {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 79: the comment heads its thread; empty and blank replies are refused, the blank one kept; a reply and a like land. */
    @Test
    public void answerACommentUnderAnArticle() {
        login(app);
        await(r -> HttpUtil.addJournalism(app, "讨论" + System.nanoTime(), "<p>正文</p>", "", "原创", r));
        JSONObject item = newestArticle(app);
        String id = item.getString("id");
        // Parent 0 makes this a top-level comment on the article, the one the thread then opens.
        await(r -> HttpUtil.addJournalismReply(app, id, "第一条评论", 0, r));

        MyNewsActivity news = MyNewsActivityTest.openArticle(item);
        waitFor(() -> news.listData.size() == 1);
        tap(row(news.newSHoRecyView, 0).findViewById(R.id.huifuTv));
        SecondDetailActivity02 thread = next(SecondDetailActivity02.class);
        assertEquals("第一条评论", text(thread.contentTv));

        tap(thread.showTv);
        tap(thread.fabuTv);
        assertEquals("评论不能为空！", toast());
        // Blank text passes the screen's own empty check. It is refused only after the request,
        // with a different message, and stays in the field.
        thread.showEt.setText("   ");
        tap(thread.fabuTv);
        // The refusal toast comes from the server's answer, so requests must settle before the
        // toast is read.
        networkIdle();
        assertEquals("请输入评论内容", toast());
        assertEquals("   ", text(thread.showEt));
        thread.showEt.setText("同意");
        tap(thread.fabuTv);
        waitFor(() -> thread.secondList.size() == 1);
        assertEquals("同意", thread.secondList.get(0).getReply_content());

        tap(thread.zanImgItem);
        assertEquals("1", text(thread.zanNumtv22));
        // The comment's id is taken from the article's list, since the thread was opened from that
        // row.
        String comment = "" + news.listData.get(0).getId();
        // The like and the reply count are both polled from the comment list, because the screen's
        // counter changes locally at once.
        waitFor(() -> {
            JSONArray comments = JSON.parseArray(await(r -> HttpUtil.Journalismcommentinfo(app, 1, id, "", r)).info[0]);
            return comments.getJSONObject(0).getIntValue("my_praise") == 1 && comments.getJSONObject(0).getIntValue("reply_num") == 1;
        });
        JSONArray replies = JSON.parseArray(await(r -> HttpUtil.levelJournalismcommentinfo(app, id, 1, comment, "", r)).info[0]);
        assertEquals("同意", replies.getJSONObject(0).getString("reply_content"));
    }
}
