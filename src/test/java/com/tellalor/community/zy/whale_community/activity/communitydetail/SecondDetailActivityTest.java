package com.tellalor.community.zy.whale_community.activity.communitydetail;

import static com.tellalor.community.zy.whale_community.Screens.row;
import static com.tellalor.community.zy.whale_community.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The reply thread under a comment (SecondDetailActivity): job 31. */
@RunWith(RobolectricTestRunner.class)
public class SecondDetailActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private JSONArray comments(String postid) {
        String info = TestServer.await(r -> HttpUtil.postcommentinfo(app, postid, 1, 15, r)).info[0];
        return info.length() > 2 ? JSON.parseArray(info) : new JSONArray();
    }

    /** Job 31: from a comment on a post, the thread opens; a reply, a like, then the comment deleted. */
    @Test
    public void replyLikeAndDeleteInTheThread() {
        TestServer.login(app);
        String title = "帖子" + System.nanoTime();
        TestServer.await(r -> HttpUtil.releasepost(app, "正文", "1", title, "", r));
        String postid = JSON.parseArray(TestServer.await(r -> HttpUtil.Homesearch(app, title, 3, 1, r)).info[0]).getJSONObject(0).getString("id");
        TestServer.login(app);

        ARouter.getInstance().build("/community/communitydetail").withString("postid", postid).withString("titleName", "热门话题").navigation();
        CommunityDetailActivity detail = Screens.next(CommunityDetailActivity.class);
        tap(detail.showTv);
        detail.showEt.setText("第一条评论");
        tap(detail.fabuTv);
        TestServer.waitFor(() -> detail.listData.size() == 1);
        tap(row(detail.RecyView, 0).findViewById(R.id.huifuTv));

        SecondDetailActivity thread = Screens.next(SecondDetailActivity.class);
        assertEquals("第一条评论", thread.contentTv.getText().toString());
        assertEquals(View.VISIBLE, thread.deleteTv.getVisibility());
        tap(thread.showTv);
        thread.showEt.setText("楼中回复");
        tap(thread.fabuTv);
        TestServer.waitFor(() -> thread.secondList.size() == 1);
        assertEquals("楼中回复", ((TextView) row(thread.RecyView, 0).findViewById(R.id.contentTv)).getText().toString());
        assertEquals(1, comments(postid).getJSONObject(0).getIntValue("reply_num"));

        tap(thread.zanImgItem);
        assertEquals("1", thread.zanNumtv22.getText().toString());
        TestServer.waitFor(() -> comments(postid).getJSONObject(0).getIntValue("my_praise") == 1);

        tap(thread.deleteTv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv));
        TestServer.waitFor(thread::isFinishing);
        assertEquals(0, comments(postid).size());
    }
}
