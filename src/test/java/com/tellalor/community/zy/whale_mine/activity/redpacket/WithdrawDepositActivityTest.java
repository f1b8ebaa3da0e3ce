/*
 * Walks the withdrawal form from the wallet. With no account bound, the form shows noPeopTvLay.
 * WeChat is then bound over HttpUtil and picked in ChoiceWithdrawActivity, and the result is
 * handed back, so the form shows the WeChat name and openid. A withdrawal tap opens
 * PwdInputPayActivity, which is closed at once. The records screen is then checked for 8 rows and
 * a detail screen on tap.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tellalor.community.zy.all_public_activityview.activity.PwdInputPayActivity;
import com.tellalor.community.zy.common.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        login(app);
        tap(open(route("/mine/myradpacket"), MyRedPacketActivity.class).tixianTv);
        // The form is held by its controller, so it can be paused around the returned result.
        ActivityController<WithdrawDepositActivity> form = controller(WithdrawDepositActivity.class);
        WithdrawDepositActivity withdraw = form.get();
        assertEquals("提现", text(withdraw.titleView));
        // noPeopTvLay is visible and youPeopLay gone only while no account is bound.
        waitFor(() -> withdraw.noPeopTvLay.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, withdraw.youPeopLay.getVisibility());

        // WeChat bound (as the account screen binds it), picked in the account list, handed back
        await(r -> HttpUtil.bangding(app, "1", "1", "openid_weixin", r));
        tap(withdraw.addLay);
        ChoiceWithdrawActivity choice = next(ChoiceWithdrawActivity.class);
        waitFor(() -> "已绑定".equals(text(choice.showstyleTt)));
        tap(choice.wecatRLay);
        // Tapping the bound WeChat row sets RESULT_OK on the choice screen before its result is
        // passed on.
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        // Android delivers onActivityResult between onPause and onResume, so the result is
        // returned in that order.
        form.pause();
        returnResult(withdraw, choice);
        form.resume();
        waitFor(() -> "微信".equals(text(withdraw.youZHName)));
        assertEquals(View.VISIBLE, withdraw.youPeopLay.getVisibility());
        assertEquals("openid_weixin", text(withdraw.youZHName2));

        withdraw.inputMoneytEt.setText("10");
        tap(withdraw.tixianTv);
        // The keypad is finished at once, so the form is on top again for the records tap.
        next(PwdInputPayActivity.class).finish();

        tap(withdraw.tvRight);
        WithdrawalRecordActivity records = next(WithdrawalRecordActivity.class);
        assertEquals("提现记录", text(records.titleView));
        // The record list always shows 8 fixed rows, and tapping row 0 opens
        // WithDrawDetailActivity.
        assertEquals(8, records.recovRecyView.getAdapter().getItemCount());
        tap(row(records.recovRecyView, 0));
        next(WithDrawDetailActivity.class);
    }
}
