/*
 * Fills the guild application form and submits it for an account whose real-name info was
 * committed just before. The name is typed into the form and the contact fields are filled. Badge,
 * ID front, ID back and one extra paper are uploaded one at a time, each followed by a wait on its
 * own stored value: badge, apply_pos, apply_side, then mediaUrlS. After the agreement box and
 * submit, the profile's is_family is still 0, since the application awaits review.
 */
package com.tellalor.community.zy.whale_mine.activity.applayforsociety;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Applying to found a guild (/mine/applayforsociety): job 52. */
@RunWith(RobolectricTestRunner.class)
public class ApplayForSocietyActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 52: a real-name verified user fills the form, uploads badge, ID and papers, and applies. */
    @Test
    public void applyToFoundAGuild() {
        login(app);
        await(r -> HttpUtil.commitRealInfo(app, "李四", "11010519491231002X", r));
        ApplayForSocietyActivity form = open(route("/mine/applayforsociety"), ApplayForSocietyActivity.class);
        // The form is filled only once it shows the committed real name, so the name is in place
        // before the other fields are set.
        waitFor(() -> "李四".equals(form.fullName()));

        form.familyNameEt.setText("晨星公会");
        form.phoneEt.setText("13700000001");
        form.zhifubaoEt.setText("lisi@example.com");
        form.wecatEt.setText("lisi_wx");
        form.qqEt.setText("654321");
        tap(form.addLogo);
        pick(form, picture(app, "badge.png"));
        waitFor(() -> !form.badge.isEmpty());
        tap(form.ZhengImg);
        pick(form, picture(app, "front.png"));
        waitFor(() -> !form.apply_pos.isEmpty());
        tap(form.FanImg);
        pick(form, picture(app, "back.png"));
        waitFor(() -> !form.apply_side.isEmpty());
        // Row 0 of otherRecyView holds the add button for extra papers. Its itemImg1 opens the
        // picker.
        tap(row(form.otherRecyView, 0).findViewById(R.id.itemImg1));
        pick(form, picture(app, "licence.png"));
        // The counter shows one picture added and room for two more, so the extra-papers list
        // takes 3 in all (1 + 2). It updates before the upload URL lands in mediaUrlS.
        assertEquals("已添加1张，还可以添加2张", text(form.tvnumzishu));
        waitFor(() -> form.mediaUrlS.size() == 1);
        // Runs main-looper tasks that are delayed by up to two seconds before the checkbox and
        // submit taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        form.cbxyCb.setChecked(true);

        tap(form.wanchengTV);
        waitToast("申请已提交，请等待审核");
        waitFor(form::isFinishing);
        // is_family is still 0, because the application is only submitted and not yet approved.
        assertEquals(0, mine(app).getIntValue("is_family"));
    }
}
