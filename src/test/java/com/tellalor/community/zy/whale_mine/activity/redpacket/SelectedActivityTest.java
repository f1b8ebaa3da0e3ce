/*
 * Binds and then unbinds WeChat as a withdrawal account, going from the wallet through the
 * withdrawal form to ChoiceWithdrawActivity. ChoiceWithdrawActivity is kept under an
 * ActivityController, so after each SelectedActivity step it can be paused and resumed and is
 * expected to show the new status. An unbound account opens SelectedActivity in bind mode. The 管理
 * button opens it in unbind mode, which asks for confirmation. The status texts move through 未绑定,
 * 已绑定 and back, and showcate follows them.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.tellalor.community.zy.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Choosing and managing the withdrawal account (ChoiceWithdrawActivity, SelectedActivity): job 59. */
@RunWith(RobolectricTestRunner.class)
public class SelectedActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 59: WeChat is bound through the sign-in stand-in, then unbound; the server keeps each. */
    @Test
    public void bindAndUnbindWeChat() {
        login(app);
        tap(open(route("/mine/myradpacket"), MyRedPacketActivity.class).tixianTv);
        tap(next(WithdrawDepositActivity.class).addLay);
        // controller() gives the running ChoiceWithdrawActivity's controller, so its lifecycle can
        // be driven from the test.
        ActivityController<ChoiceWithdrawActivity> choosing = controller(ChoiceWithdrawActivity.class);
        ChoiceWithdrawActivity choice = choosing.get();
        waitFor(() -> "未绑定".equals(text(choice.showstyleTt)));
        assertEquals("未绑定", text(choice.showstyleTt2));

        // an unbound account opens the account screen; a tap there signs in to WeChat and binds
        tap(choice.wecatRLay);
        SelectedActivity selected = next(SelectedActivity.class);
        // The status must read 添加绑定 before the tap, which shows the screen opened in bind mode.
        waitFor(() -> "添加绑定".equals(text(selected.showstyleTt)));
        tap(selected.wecatRLay);
        waitFor(() -> "解除绑定".equals(text(selected.showstyleTt)));
        // SelectedActivity is finished by hand, since the bind does not close it.
        selected.finish();
        // The choice screen gets the new binding only through this pause and resume. Without them
        // it would still show 未绑定.
        choosing.pause().resume();
        waitFor(() -> "已绑定".equals(text(choice.showstyleTt)));
        assertEquals(View.VISIBLE, choice.showcate.getVisibility());

        // 管理: the bound account offers to unbind, after a confirmation
        tap(choice.tvRight);
        SelectedActivity manage = next(SelectedActivity.class);
        waitFor(() -> "解绑".equals(text(manage.showstyleTt)));
        tap(manage.wecatRLay);
        // jubaoTv in the confirmation dialog confirms the unbind. It comes from the common
        // module's R, which is imported here.
        tapInDialog(R.id.jubaoTv);
        waitFor(() -> "添加绑定".equals(text(manage.showstyleTt)));
        manage.finish();
        choosing.pause().resume();
        waitFor(() -> "未绑定".equals(text(choice.showstyleTt)));
        assertEquals(View.GONE, choice.showcate.getVisibility());
    }
}
