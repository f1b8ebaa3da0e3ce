package com.tellalor.community.zy.all_public_activityview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An in-app news article (/allpublic/mynews): job 78. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 78: the article shows with its author; a like; an empty comment is refused, a real one shows. */
    @Test
    public void readLikeAndCommentAnArticle() {
        TestServer.login(app);
        String title = "新闻" + System.nanoTime();
        TestServer.await(r -> HttpUtil.addJournalism(app, title, "<p>今天的新闻正文</p>", "", "原创", r));
        JSONObject item = JSON.parseObject(TestServer.await(r -> HttpUtil.index(app, 3, 1, r)).info[0])
                .getJSONObject("post").getJSONArray("journalism").getJSONObject(0);

        MyNewsActivity news = Screens.open(ARouter.getInstance().build("/allpublic/mynews")
                .withString("newsId", item.getString("likn")).withInt("id", item.getIntValue("id")), MyNewsActivity.class);
        TestServer.waitFor(() -> title.equals(news.titleBiaoTv.getText().toString()));
        assertEquals(AppConfig.getInstance().getUserLoginBean(app).getUser_nicename(), news.nametV.getText().toString());
        assertTrue(shadowOf(news.wvDetails).getLastLoadDataWithBaseURL().data.contains("<p>今天的新闻正文</p>"));

        Screens.networkIdle();
        Screens.tap(news.zanLay);
        assertEquals("1", news.caiYesTv.getText().toString());
        TestServer.waitFor(() -> JSON.parseObject(TestServer.await(r -> HttpUtil.journalism(app, item.getString("id"), item.getString("likn"), r)).info[0])
                .getIntValue("is_journalism") == 1);

        Screens.tap(news.showTv);
        Screens.tap(news.fabuTv);
        assertEquals("请评论输入内容", Screens.toast());
        news.showEt.setText("写得好");
        Screens.tap(news.fabuTv);
        TestServer.waitFor(() -> news.listData.size() == 1);
        assertEquals("写得好", ((TextView) Screens.row(news.newSHoRecyView, 0).findViewById(R.id.contentTv)).getText().toString());
    }
}
