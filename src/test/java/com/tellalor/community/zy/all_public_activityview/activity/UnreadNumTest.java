/*
 * Makes another account comment twice on my post, then opens my posts screen. It checks that the
 * title-bar badge shows 2, that tapping it lists both messages, and that the badge is gone once
 * the screen comes back after they are read.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.activity.invitation.InvitationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        String me = newUser(app);
        String postid = newPost(app, "有人评论吗");
        newUser(app);
        await(r -> HttpUtil.addReply(app, postid, "第一条", 0, r));
        await(r -> HttpUtil.addReply(app, postid, "第二条", 0, r));
        as(app, me);

        route("/mine/invitation").navigation();
        // controller builds the activity that navigation above started and leaves its lifecycle in
        // the test's hands, which the pause, stop, restart and resume below depend on.
        ActivityController<InvitationActivity> screen = controller(InvitationActivity.class);
        View badge = screen.get().findViewById(R.id.numLay);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", text(badge, R.id.messageNum));

        tap(screen.get().findViewById(R.id.m22));
        // Pausing and stopping act out leaving for the message list; restart and resume after
        // finish act out coming back.
        screen.pause().stop();
        AllMessageActivity messages = next(AllMessageActivity.class);
        waitFor(() -> messages.messBean.size() == 2);
        messages.finish();
        screen.restart().resume();
        waitFor(() -> badge.getVisibility() == View.GONE);
    }
}
