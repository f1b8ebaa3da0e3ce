package com.tellalor.community.zy.whale_mine.activity.invitation;

import static com.tellalor.community.zy.whale_mine.Screens.open;
import static com.tellalor.community.zy.whale_mine.Screens.row;
import static com.tellalor.community.zy.whale_mine.Screens.started;
import static com.tellalor.community.zy.whale_mine.Screens.tap;
import static com.tellalor.community.zy.whale_mine.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_community.activity.communitydetail.CommunityDetailActivity;
import com.tellalor.community.zy.whale_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My posts (/mine/invitation): job 47. */
@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 47: my post shows in the list, I like it there and open it. */
    @Test
    public void myPosts() {
        TestServer.login(app);
        TestServer.await(r -> HttpUtil.releasepost(app, "新人求关注", "1", "大家好", "", r));

        InvitationActivity posts = open(ARouter.getInstance().build("/mine/invitation"), InvitationActivity.class);
        TestServer.waitFor(() -> posts.postDatas.size() == 1);
        View post = row(posts.invRecyView, 0);
        assertEquals("0", text(post, R.id.zanNumTVItem));

        tap(post.findViewById(R.id.zhanImg));
        assertEquals("1", text(row(posts.invRecyView, 0), R.id.zanNumTVItem));
        TestServer.waitFor(() -> JSON.parseArray(TestServer.await(r -> HttpUtil.post(app, r)).info[0])
                .getJSONObject(0).getIntValue("my_praise") == 1);

        tap(row(posts.invRecyView, 0));
        Intent detail = started(CommunityDetailActivity.class);
        assertEquals("" + posts.postDatas.get(0).getId(), detail.getStringExtra("postid"));
        assertEquals("热门话题", detail.getStringExtra("titleName"));
    }
}
