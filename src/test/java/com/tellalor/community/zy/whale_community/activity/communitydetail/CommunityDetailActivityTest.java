package com.tellalor.community.zy.whale_community.activity.communitydetail;

import static com.tellalor.community.zy.whale_community.Screens.row;
import static com.tellalor.community.zy.whale_community.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.activity.ReportActivity;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A post (/community/communitydetail): job 30, and the empty comment refused. */
@RunWith(RobolectricTestRunner.class)
public class CommunityDetailActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** A new post in plate 1 by the user logged in now; returns its id. */
    private String newPost(String title) {
        TestServer.await(r -> HttpUtil.releasepost(app, "正文" + title, "1", title, "", r));
        String plate = TestServer.await(r -> HttpUtil.platedetails(app, "1", 1, r)).info[0];
        for (Object p : JSON.parseObject(plate).getJSONArray("postplate")) {
            if (title.equals(((JSONObject) p).getString("title"))) {
                return ((JSONObject) p).getString("id");
            }
        }
        throw new AssertionError("post not published");
    }

    private CommunityDetailActivity open(String postid) {
        ARouter.getInstance().build("/community/communitydetail").withString("postid", postid).withString("titleName", "热门话题").navigation();
        return Screens.next(CommunityDetailActivity.class);
    }

    private JSONObject post(String postid) {
        return JSON.parseObject(TestServer.await(r -> HttpUtil.postdetailsinfo(app, postid, r)).info[0]).getJSONObject("postinfo");
    }

    /** Job 30: another user's post is read, liked, commented on, the comment deleted, the post reported. */
    @Test
    public void readLikeCommentAndReport() {
        TestServer.login(app);
        String title = "帖子" + System.nanoTime();
        String postid = newPost(title);
        TestServer.login(app);

        CommunityDetailActivity detail = open(postid);
        TestServer.waitFor(() -> title.equals(detail.titleTopTv.getText().toString()));
        assertEquals("热门话题", detail.titleView.getText().toString());
        assertEquals("正文" + title, detail.contentTv.getText().toString());

        tap(detail.zanBottomImg);
        assertEquals("1", detail.zanNumTv1.getText().toString());
        TestServer.waitFor(() -> post(postid).getIntValue("my_praise") == 1);

        tap(detail.showTv);
        assertEquals(View.VISIBLE, detail.showInputLay.getVisibility());
        detail.showEt.setText("说得好");
        tap(detail.fabuTv);
        TestServer.waitFor(() -> detail.listData.size() == 1);
        assertEquals("说得好", ((TextView) row(detail.RecyView, 0).findViewById(R.id.contentTv)).getText().toString());
        assertEquals(1, post(postid).getIntValue("reply_num"));

        tap(row(detail.RecyView, 0).findViewById(R.id.ImgDelete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv));
        TestServer.waitFor(() -> detail.listData.isEmpty());
        assertEquals(0, post(postid).getIntValue("reply_num"));

        tap(detail.ivRight);
        Intent report = Screens.started(ReportActivity.class);
        assertEquals(postid, report.getStringExtra("pid"));
        assertEquals(2, report.getIntExtra("otherstyle", 0));
    }

    /** Job 30: the author deletes the post from its page. */
    @Test
    public void authorDeletesThePost() {
        TestServer.login(app);
        String postid = newPost("帖子" + System.nanoTime());
        CommunityDetailActivity detail = open(postid);
        TestServer.waitFor(() -> detail.isme);

        tap(detail.ivRight);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv));
        TestServer.waitFor(detail::isFinishing);
        assertEquals(400, TestServer.await(r -> HttpUtil.postdetailsinfo(app, postid, r)).code);
    }

    /** An empty comment is refused on the screen and nothing is sent. */
    @Test
    public void emptyCommentIsRefused() {
        TestServer.login(app);
        String postid = newPost("帖子" + System.nanoTime());
        CommunityDetailActivity detail = open(postid);

        tap(detail.showTv);
        tap(detail.fabuTv);
        assertEquals("评论不能为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.showInputLay.getVisibility());
        assertEquals(0, post(postid).getIntValue("reply_num"));
    }
}
