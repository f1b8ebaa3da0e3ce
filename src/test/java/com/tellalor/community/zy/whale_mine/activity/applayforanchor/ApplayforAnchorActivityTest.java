/*
 * Walks the anchor application form from opening to submit. The account first gets real-name info
 * through HttpUtil, and the form then shows it as full name and ID number. Next come the contact
 * fields and a guild picked from a dialog list. Front and back ID pictures are uploaded and the
 * agreement box is ticked before the submit tap. The last check reads the user's profile through
 * mine(app) to show that submitting did not yet make the user an anchor.
 */
package com.tellalor.community.zy.whale_mine.activity.applayforanchor;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Applying to be an anchor (/mine/applayforanchor): job 51. */
@RunWith(RobolectricTestRunner.class)
public class ApplayforAnchorActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 51: a real-name verified user fills the form, picks a guild, uploads the ID and applies. */
    @Test
    public void applyToBeAnAnchor() {
        login(app);
        // Real-name info is committed before the form opens, because the form is then waited on
        // until it shows that same name and ID number.
        await(r -> HttpUtil.commitRealInfo(app, "张三", "11010519491231002X", r));
        ApplayforAnchorActivity form = open(route("/mine/applayforanchor"), ApplayforAnchorActivity.class);
        waitFor(() -> "张三".equals(form.fullName()));
        assertEquals("11010519491231002X", form.cerNo());

        form.phoneEt.setText("13700000000");
        form.wecatEt.setText("zhangsan_wx");
        form.qqEt.setText("123456");
        tap(form.gonghuiEt);
        // The guild list lives in a dialog, so it is reached through ShadowDialog's latest dialog.
        // Its familyRvw list is read only once the dialog is showing. The first row is expected to
        // fill gonghuiEt with 星河公会.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.familyRvw), 0));
        assertEquals("星河公会", text(form.gonghuiEt));
        tap(form.ZhengImg);
        // Each pick is followed by a wait on front_view or back_view becoming non-empty, so the
        // next tap happens only after the previous picture's result is stored.
        pick(form, picture(app, "front.png"));
        waitFor(() -> !form.front_view.isEmpty());
        tap(form.FanImg);
        pick(form, picture(app, "back.png"));
        waitFor(() -> !form.back_view.isEmpty());
        form.checkbox.setChecked(true);

        tap(form.wanchengTV);
        waitToast("申请已提交，请等待审核");
        waitFor(form::isFinishing);
        // is_anchor is still 0 after submitting, because the application waits for review.
        assertEquals(0, mine(app).getIntValue("is_anchor"));
    }
}
