package com.tellalor.community.zy.whale_mine.activity.setting;

import static com.tellalor.community.zy.whale_mine.Screens.next;
import static com.tellalor.community.zy.whale_mine.Screens.open;
import static com.tellalor.community.zy.whale_mine.Screens.pick;
import static com.tellalor.community.zy.whale_mine.Screens.picture;
import static com.tellalor.community.zy.whale_mine.Screens.row;
import static com.tellalor.community.zy.whale_mine.Screens.tap;
import static com.tellalor.community.zy.whale_mine.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_mine.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the settings: job 57. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private FeedBackActivity openFeedback() {
        TestServer.login(app);
        SettingActivity settings = open(ARouter.getInstance().build("/mine/setting"), SettingActivity.class);
        tap(settings.messageLay);
        FeedBackActivity feedback = next(FeedBackActivity.class);
        TestServer.waitFor(() -> feedback.feedBackBean != null);
        return feedback;
    }

    /** Job 57: pick the kind of problem, describe it, add a screenshot and a contact, and send. */
    @Test
    public void sendFeedbackWithAnImage() {
        FeedBackActivity feedback = openFeedback();
        assertEquals("300001", feedback.kefuQQtV.getText().toString());
        tap(row(feedback.quesRecyView, 0));
        feedback.enQuieneT.setText("发帖时图片上传很慢");
        assertEquals("9/200", feedback.ziNumTv.getText().toString());
        tap(row(feedback.recycleViewFB, 0).findViewById(R.id.itemImg1));
        pick(feedback, picture(app, "shot.png"));
        assertEquals("已添加1张，还可以添加2张", feedback.jiaaiTv.getText().toString());
        TestServer.waitFor(() -> feedback.imgurls.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(feedback.allImgURL.contains("/upload/"));
        feedback.inputLianTv.setText("13700000000");

        tap(feedback.tvRight);
        waitToast("感谢你的反馈");
        TestServer.waitFor(feedback::isFinishing);
    }

    /** An empty description is refused before anything is sent. */
    @Test
    public void emptyFeedbackIsRefused() {
        FeedBackActivity feedback = openFeedback();
        tap(row(feedback.quesRecyView, 0));
        feedback.inputLianTv.setText("13700000000");
        tap(feedback.tvRight);
        assertEquals(" 请描述具体问题", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
