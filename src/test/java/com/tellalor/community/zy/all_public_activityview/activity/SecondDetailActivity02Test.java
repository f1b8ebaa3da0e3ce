package com.tellalor.community.zy.all_public_activityview.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reply thread under a news comment, opened from the article's comment row: job 79. */
@RunWith(RobolectricTestRunner.class)
public class SecondDetailActivity02Test {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 79: the comment heads its thread; an empty reply is refused; a reply and a like land. */
    @Test
    public void answerACommentUnderAnArticle() {
        TestServer.login(app);
        TestServer.await(r -> HttpUtil.addJournalism(app, "讨论" + System.nanoTime(), "<p>正文</p>", "", "原创", r));
        JSONObject item = JSON.parseObject(TestServer.await(r -> HttpUtil.index(app, 3, 1, r)).info[0])
                .getJSONObject("post").getJSONArray("journalism").getJSONObject(0);
        String id = item.getString("id");
        TestServer.await(r -> HttpUtil.addJournalismReply(app, id, "第一条评论", 0, r));

        MyNewsActivity news = Screens.open(ARouter.getInstance().build("/allpublic/mynews")
                .withString("newsId", item.getString("likn")).withInt("id", item.getIntValue("id")), MyNewsActivity.class);
        TestServer.waitFor(() -> news.listData.size() == 1);
        Screens.tap(Screens.row(news.newSHoRecyView, 0).findViewById(R.id.huifuTv));
        SecondDetailActivity02 thread = Screens.next(SecondDetailActivity02.class);
        assertEquals("第一条评论", thread.contentTv.getText().toString());

        Screens.tap(thread.showTv);
        Screens.tap(thread.fabuTv);
        assertEquals("评论不能为空！", Screens.toast());
        thread.showEt.setText("同意");
        Screens.tap(thread.fabuTv);
        TestServer.waitFor(() -> thread.secondList.size() == 1);
        assertEquals("同意", thread.secondList.get(0).getReply_content());

        Screens.tap(thread.zanImgItem);
        assertEquals("1", thread.zanNumtv22.getText().toString());
        String comment = "" + news.listData.get(0).getId();
        TestServer.waitFor(() -> {
            JSONArray comments = JSON.parseArray(TestServer.await(r -> HttpUtil.Journalismcommentinfo(app, 1, id, "", r)).info[0]);
            return comments.getJSONObject(0).getIntValue("my_praise") == 1 && comments.getJSONObject(0).getIntValue("reply_num") == 1;
        });
        JSONArray replies = JSON.parseArray(TestServer.await(r -> HttpUtil.levelJournalismcommentinfo(app, id, 1, comment, "", r)).info[0]);
        assertEquals("同意", replies.getJSONObject(0).getString("reply_content"));
    }
}
