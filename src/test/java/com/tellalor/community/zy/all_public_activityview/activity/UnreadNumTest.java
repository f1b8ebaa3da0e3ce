package com.tellalor.community.zy.all_public_activityview.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.activity.invitation.InvitationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The unread-messages badge of the title bars (here: my posts, /mine/invitation): job 66. */
@RunWith(RobolectricTestRunner.class)
public class UnreadNumTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 66: two comments on my post show as 2 on the badge; after reading them in 消息 it goes. */
    @Test
    public void theBadgeCountsMessagesUntilTheyAreRead() {
        String me = Screens.newUser(app);
        TestServer.await(r -> HttpUtil.releasepost(app, "正文", "1", "有人评论吗", "", r));
        String postid = JSON.parseArray(TestServer.await(r -> HttpUtil.post(app, r)).info[0]).getJSONObject(0).getString("id");
        Screens.newUser(app);
        TestServer.await(r -> HttpUtil.addReply(app, postid, "第一条", 0, r));
        TestServer.await(r -> HttpUtil.addReply(app, postid, "第二条", 0, r));
        Screens.as(app, me);

        ARouter.getInstance().build("/mine/invitation").navigation();
        ActivityController<InvitationActivity> screen = Robolectric.buildActivity(InvitationActivity.class,
                Screens.started(InvitationActivity.class)).setup();
        View badge = screen.get().findViewById(R.id.numLay);
        TestServer.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) screen.get().findViewById(R.id.messageNum)).getText().toString());

        Screens.tap(screen.get().findViewById(R.id.m22));
        screen.pause().stop();
        AllMessageActivity messages = Screens.next(AllMessageActivity.class);
        TestServer.waitFor(() -> messages.messBean.size() == 2);
        messages.finish();
        screen.restart().resume();
        TestServer.waitFor(() -> badge.getVisibility() == View.GONE);
    }
}
