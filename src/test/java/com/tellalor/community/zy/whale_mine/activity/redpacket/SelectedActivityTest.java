package com.tellalor.community.zy.whale_mine.activity.redpacket;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Choosing and managing the withdrawal account (ChoiceWithdrawActivity, SelectedActivity): job 59. */
@RunWith(RobolectricTestRunner.class)
public class SelectedActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 59: WeChat is bound through the sign-in stand-in, then unbound; the server keeps each. */
    @Test
    public void bindAndUnbindWeChat() {
        TestServer.login(app);
        Screens.tap(Screens.openWallet().tixianTv);
        Screens.tap(Screens.next(WithdrawDepositActivity.class).addLay);
        ActivityController<ChoiceWithdrawActivity> choosing = Screens.controller(ChoiceWithdrawActivity.class);
        ChoiceWithdrawActivity choice = choosing.get();
        TestServer.waitFor(() -> "未绑定".equals(choice.showstyleTt.getText().toString()));
        assertEquals("未绑定", choice.showstyleTt2.getText().toString());

        // an unbound account opens the account screen; a tap there signs in to WeChat and binds
        Screens.tap(choice.wecatRLay);
        SelectedActivity selected = Screens.next(SelectedActivity.class);
        TestServer.waitFor(() -> "添加绑定".equals(selected.showstyleTt.getText().toString()));
        Screens.tap(selected.wecatRLay);
        TestServer.waitFor(() -> "解除绑定".equals(selected.showstyleTt.getText().toString()));
        selected.finish();
        choosing.pause().resume();
        TestServer.waitFor(() -> "已绑定".equals(choice.showstyleTt.getText().toString()));
        assertEquals(View.VISIBLE, choice.showcate.getVisibility());

        // 管理: the bound account offers to unbind, after a confirmation
        Screens.tap(choice.tvRight);
        SelectedActivity manage = Screens.next(SelectedActivity.class);
        TestServer.waitFor(() -> "解绑".equals(manage.showstyleTt.getText().toString()));
        Screens.tap(manage.wecatRLay);
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.tap(confirm.findViewById(R.id.jubaoTv));
        TestServer.waitFor(() -> "添加绑定".equals(manage.showstyleTt.getText().toString()));
        manage.finish();
        choosing.pause().resume();
        TestServer.waitFor(() -> "未绑定".equals(choice.showstyleTt.getText().toString()));
        assertEquals(View.GONE, choice.showcate.getVisibility());
    }
}
