/*
 * Drives the feedback screen opened from settings. openFeedback logs in and waits for
 * feedBackBean, the server data the screen fills from, before any field is read. The first test
 * completes a submission with one uploaded image and then checks that a fresh visit forgets the
 * chosen problem type. The second test checks that an empty description is refused locally.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import com.tellalor.community.zy.whale_mine.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Feedback from the settings: job 57. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private FeedBackActivity openFeedback() {
        login(app);
        tap(open(route("/mine/setting"), SettingActivity.class).messageLay);
        FeedBackActivity feedback = next(FeedBackActivity.class);
        waitFor(() -> feedback.feedBackBean != null);
        return feedback;
    }

    /** Job 57: pick the kind of problem, describe it, add a screenshot and a contact, and send. */
    @Test
    public void sendFeedbackWithAnImage() {
        FeedBackActivity feedback = openFeedback();
        assertEquals("300001", text(feedback.kefuQQtV));
        tap(row(feedback.quesRecyView, 0).findViewById(R.id.cb_item)); // the radio circle picks the row
        assertEquals(R.mipmap.radrb_yes, shadowOf(((ImageView) row(feedback.quesRecyView, 0).findViewById(R.id.cbImg)).getDrawable()).getCreatedFromResId());
        feedback.enQuieneT.setText("发帖时图片上传很慢");
        // 9/200 is the description length over the limit: the sample text has nine characters.
        assertEquals("9/200", text(feedback.ziNumTv));
        tap(row(feedback.recycleViewFB, 0).findViewById(R.id.itemImg1));
        pick(feedback, picture(app, "shot.png"));
        // One picture added and two left means at most three pictures per feedback.
        assertEquals("已添加1张，还可以添加2张", text(feedback.jiaaiTv));
        waitFor(() -> feedback.imgurls.size() == 1);
        // Advances the main looper two seconds so that work it delayed after the upload runs
        // before allImgURL is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(feedback.allImgURL.contains("/upload/"));
        feedback.inputLianTv.setText("13700000000");

        tap(feedback.tvRight);
        waitToast("感谢你的反馈");
        waitFor(feedback::isFinishing);

        FeedBackActivity again = openFeedback(); // a new visit starts with no problem type chosen
        again.enQuieneT.setText("发帖时图片上传很慢");
        tap(again.tvRight);
        // toast() is read without waiting, so the refusal must appear synchronously on the tap;
        // the leading space is part of the expected text.
        assertEquals(" 请选择发生的问题", toast());
    }

    /** An empty description is refused before anything is sent. */
    @Test
    public void emptyFeedbackIsRefused() {
        FeedBackActivity feedback = openFeedback();
        tap(row(feedback.quesRecyView, 0));
        feedback.inputLianTv.setText("13700000000");
        tap(feedback.tvRight);
        assertEquals(" 请描述具体问题", toast());
        assertFalse(feedback.isFinishing());
    }
}
