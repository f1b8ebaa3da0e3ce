/*
 * Publishes an outside link over HTTP, reads it back as the newest article, and opens the article
 * screen with its link, title, uid and id as route extras. It checks the WebView load and that the
 * bottom bar shows once the page-finished callback has run. It then checks that a like raises the
 * count and the server's flag, and that an empty comment is refused while a real one is listed.
 * Last, sharing to WeChat must report success.
 */
package com.tellalor.community.zy.all_public_activityview.activity.h5Activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An outside article (/allpublic/h5show002) with likes, comments and share: job 77. */
@RunWith(RobolectricTestRunner.class)
public class H5ShowActivity002Test {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 77: the article's page opens; a like, an empty and a real comment, a share to WeChat. */
    @Test
    public void readLikeCommentAndShareAnArticle() {
        String link = start() + "/index2.html";
        login(app);
        // System.nanoTime makes the title unique, so the newest article can be told apart from
        // earlier runs. The server's link field is read under the name "likn".
        String title = "外链" + System.nanoTime();
        await(r -> HttpUtil.chain(app, title, link, "某某网", r));
        JSONObject item = newestArticle(app);

        H5ShowActivity002 page = open(route("/allpublic/h5show002")
                .withString("url", item.getString("likn")).withString("Title", item.getString("title"))
                .withString("uid", item.getString("uid")).withInt("id", item.getIntValue("id")), H5ShowActivity002.class);
        assertEquals(title, text(page.showtitletv));
        assertEquals(link, shadowOf(page.mWebView).getLastLoadedUrl());
        // Robolectric's shadow WebView loads nothing and fires no page callbacks, so
        // onPageFinished is called directly. The bottom bar is checked after that call.
        shadowOf(page.mWebView).getWebViewClient().onPageFinished(page.mWebView, link);
        assertEquals(View.VISIBLE, page.rl_bottom.getVisibility());

        // Requests started by opening the page are drained first, so the like tap's reply is not
        // mixed up with them.
        networkIdle();
        tap(page.zanLay);
        assertEquals("1", text(page.caiYesTv));
        // The like is confirmed on the server by polling is_journalism for this article until it
        // reports 1.
        waitFor(() -> JSON.parseObject(await(r -> HttpUtil.is_journalism(app, item.getString("id"), r)).info[0])
                .getIntValue("is_journalism") == 1);
        networkIdle(); // the like's own answer (a toast) has come

        tap(page.showTv);
        assertEquals(View.VISIBLE, page.showInputLay.getVisibility());
        tap(page.fabuTv);
        assertEquals("请评论输入内容", toast());
        page.showEt.setText("好文章");
        tap(page.fabuTv);
        waitFor(() -> page.listData.size() == 1);
        assertEquals("好文章", text(row(page.newSHoRecyView, 0), R.id.contentTv));

        tap(page.iv_right);
        tapInDialog(R.id.shareWc);
        assertEquals("成功了", toast());
    }
}
