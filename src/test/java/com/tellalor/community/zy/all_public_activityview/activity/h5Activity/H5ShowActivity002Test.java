package com.tellalor.community.zy.all_public_activityview.activity.h5Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An outside article (/allpublic/h5show002) with likes, comments and share: job 77. */
@RunWith(RobolectricTestRunner.class)
public class H5ShowActivity002Test {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 77: the article's page opens; a like, an empty and a real comment, a share to WeChat. */
    @Test
    public void readLikeCommentAndShareAnArticle() {
        String link = TestServer.start() + "/index2.html";
        TestServer.login(app);
        String title = "外链" + System.nanoTime();
        TestServer.await(r -> HttpUtil.chain(app, title, link, "某某网", r));
        JSONObject item = JSON.parseObject(TestServer.await(r -> HttpUtil.index(app, 3, 1, r)).info[0])
                .getJSONObject("post").getJSONArray("journalism").getJSONObject(0);

        H5ShowActivity002 page = Screens.open(ARouter.getInstance().build("/allpublic/h5show002")
                .withString("url", item.getString("likn")).withString("Title", item.getString("title"))
                .withString("uid", item.getString("uid")).withInt("id", item.getIntValue("id")), H5ShowActivity002.class);
        assertEquals(title, page.showtitletv.getText().toString());
        assertEquals(link, shadowOf(page.mWebView).getLastLoadedUrl());
        shadowOf(page.mWebView).getWebViewClient().onPageFinished(page.mWebView, link);
        assertEquals(View.VISIBLE, page.rl_bottom.getVisibility());

        Screens.networkIdle();
        Screens.tap(page.zanLay);
        assertEquals("1", page.caiYesTv.getText().toString());
        TestServer.waitFor(() -> JSON.parseObject(TestServer.await(r -> HttpUtil.is_journalism(app, item.getString("id"), r)).info[0])
                .getIntValue("is_journalism") == 1);

        Screens.tap(page.showTv);
        assertEquals(View.VISIBLE, page.showInputLay.getVisibility());
        Screens.tap(page.fabuTv);
        assertEquals("请评论输入内容", Screens.toast());
        page.showEt.setText("好文章");
        Screens.tap(page.fabuTv);
        TestServer.waitFor(() -> page.listData.size() == 1);
        assertEquals("好文章", ((TextView) Screens.row(page.newSHoRecyView, 0).findViewById(R.id.contentTv)).getText().toString());

        Screens.tap(page.iv_right);
        Dialog share = ShadowDialog.getLatestDialog();
        Screens.tap(share.findViewById(R.id.shareWc));
        assertEquals("成功了", Screens.toast());
    }
}
