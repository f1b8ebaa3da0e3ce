package com.tellalor.community.zy.whale_mine.activity.redpacket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tellalor.community.zy.all_public_activityview.activity.PwdInputPayActivity;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The withdrawal form (WithdrawDepositActivity) and its records: job 60. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDepositActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Job 60: the bound WeChat account is shown and picked, withdraw opens the pay-password
     * keypad (no withdrawal call exists), and the records screens show their fixed rows.
     */
    @Test
    public void withdrawOpensThePayPasswordKeypad() {
        TestServer.login(app);
        Screens.tap(Screens.openWallet().tixianTv);
        ActivityController<WithdrawDepositActivity> form = Screens.controller(WithdrawDepositActivity.class);
        WithdrawDepositActivity withdraw = form.get();
        assertEquals("提现", withdraw.titleView.getText().toString());
        TestServer.waitFor(() -> withdraw.noPeopTvLay.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, withdraw.youPeopLay.getVisibility());

        // WeChat bound (as the account screen binds it), picked in the account list, handed back
        TestServer.await(r -> HttpUtil.bangding(app, "1", "1", "openid_weixin", r));
        Screens.tap(withdraw.addLay);
        Intent pick = Screens.started(ChoiceWithdrawActivity.class);
        ChoiceWithdrawActivity choice = Robolectric.buildActivity(ChoiceWithdrawActivity.class, pick).setup().get();
        TestServer.waitFor(() -> "已绑定".equals(choice.showstyleTt.getText().toString()));
        Screens.tap(choice.wecatRLay);
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        form.pause();
        shadowOf(withdraw).receiveResult(pick, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        form.resume();
        TestServer.waitFor(() -> "微信".equals(withdraw.youZHName.getText().toString()));
        assertEquals(View.VISIBLE, withdraw.youPeopLay.getVisibility());
        assertEquals("openid_weixin", withdraw.youZHName2.getText().toString());

        withdraw.inputMoneytEt.setText("10");
        Screens.tap(withdraw.tixianTv);
        PwdInputPayActivity keypad = Screens.next(PwdInputPayActivity.class);
        keypad.finish();

        Screens.tap(withdraw.tvRight);
        WithdrawalRecordActivity records = Screens.next(WithdrawalRecordActivity.class);
        assertEquals("提现记录", records.titleView.getText().toString());
        assertEquals(8, records.recovRecyView.getAdapter().getItemCount());
        Screens.tap(Screens.row(records.recovRecyView, 0));
        Screens.next(WithDrawDetailActivity.class);
    }
}
