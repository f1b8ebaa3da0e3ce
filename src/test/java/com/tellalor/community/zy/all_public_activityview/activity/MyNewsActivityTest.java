/*
 * Posts an article through HttpUtil, finds it with newestArticle, and opens its page the way the
 * home's news rows do, then checks the title, author, body, shared page, like and comments. The
 * reply-thread test reuses the two static helpers, so both tests open articles with identical
 * extras. The second test opens the page before its first answer can arrive, to show that loading
 * more early does not stop the article from loading.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An in-app news article (/allpublic/mynews): job 78. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** The route to the article's page, as the home's news rows build it. */
    static Postcard articleRoute(JSONObject item) {
        // The article's "likn" value travels as newsId and its "id" as the int id; the like check
        // below sends the same pair back to HttpUtil.journalism.
        return route("/allpublic/mynews").withString("newsId", item.getString("likn")).withInt("id", item.getIntValue("id"));
    }

    /** The article's page, opened as the home's news rows open it. */
    static MyNewsActivity openArticle(JSONObject item) {
        return open(articleRoute(item), MyNewsActivity.class);
    }

    /** Job 78: the article shows with its author; its shared link is a page of it; a like; an empty comment is refused, a real one shows. */
    @Test
    public void readLikeAndCommentAnArticle() {
        login(app);
        // nanoTime keeps the title unique, so an article left over from another run cannot satisfy
        // the wait on the title.
        String title = "新闻" + System.nanoTime();
        await(r -> HttpUtil.addJournalism(app, title, "<p>今天的新闻正文</p>", "", "原创", r));
        JSONObject item = newestArticle(app);

        MyNewsActivity news = openArticle(item);
        waitFor(() -> title.equals(text(news.titleBiaoTv)));
        assertEquals(AppConfig.getInstance().getUserLoginBean(app).getUser_nicename(), text(news.nametV));
        // The body HTML reaches the WebView through loadDataWithBaseURL, so the check reads the
        // last data passed there, not rendered text.
        assertTrue(shadowOf(news.wvDetails).getLastLoadDataWithBaseURL().data.contains("<p>今天的新闻正文</p>"));
        waitFor(() -> news.unfenXinaBean != null);
        String shared = page(news.unfenXinaBean.getSharejournalism());
        assertTrue(shared, shared.contains(title) && shared.contains("<p>今天的新闻正文</p>"));

        networkIdle();
        tap(news.zanLay);
        assertEquals("1", text(news.caiYesTv));
        // The screen's counter reads 1 at once; the server's is_journalism is polled separately to
        // confirm the like was stored.
        waitFor(() -> JSON.parseObject(await(r -> HttpUtil.journalism(app, item.getString("id"), item.getString("likn"), r)).info[0])
                .getIntValue("is_journalism") == 1);
        networkIdle(); // the like's own answer (a toast) has come

        tap(news.showTv);
        tap(news.fabuTv);
        // The article screen refuses an empty comment with its own wording, which differs from the
        // thread screens' message.
        assertEquals("请评论输入内容", toast());
        news.showEt.setText("写得好");
        tap(news.fabuTv);
        waitFor(() -> news.listData.size() == 1);
        assertEquals("写得好", text(row(news.newSHoRecyView, 0), R.id.contentTv));
    }

    /** Job 78: pulling for more comments before the article has come in does no harm; the article then shows. */
    @Test
    public void loadMoreBeforeTheArticleComes() {
        login(app);
        String title = "新闻" + System.nanoTime();
        await(r -> HttpUtil.addJournalism(app, title, "<p>正文</p>", "", "原创", r));
        JSONObject item = newestArticle(app);

        articleRoute(item).navigation();
        // navigation records the start intent without creating the activity. started hands that
        // intent over and only create runs, so onLoadMore fires before the first load can finish.
        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class, started(MyNewsActivity.class)).create().get(); // no answer handed over yet
        news.onLoadMore(news.SmartLay);
        waitFor(() -> title.equals(text(news.titleBiaoTv)));
    }
}
