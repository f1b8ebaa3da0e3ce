/*
 * Reads a seeded account's red-packet wallet and its detail list. The balance shows once radBean
 * loads. The details screen, opened from m22, holds three rows with the newest first, so row 0 is
 * an outgoing packet of -10.00 and row 1 an income of +30.50.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tellalor.community.zy.whale_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My red packets (/mine/myradpacket) and its details: job 58. */
@RunWith(RobolectricTestRunner.class)
public class MyRedPacketActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 58: a seeded account's balance and its details, newest first (the app only reads them). */
    @Test
    public void balanceAndDetails() {
        loginAs(app, "13900000001");
        MyRedPacketActivity wallet = open(route("/mine/myradpacket"), MyRedPacketActivity.class);
        assertEquals("我的红包", text(wallet.titleView));
        // radNumTv is read only after radBean is set, so the balance has arrived.
        waitFor(() -> wallet.radBean != null);
        assertEquals("86.50", text(wallet.radNumTv));

        tap(wallet.m22);
        RadDetailActivity details = next(RadDetailActivity.class);
        assertEquals("明细", text(details.titleView));
        waitFor(() -> details.radDetailAdapter != null);
        // The adapter count is read only once radDetailAdapter exists, which shows the detail list
        // has loaded.
        assertEquals(3, details.detaRectView.getAdapter().getItemCount());
        assertEquals("发出红包", text(row(details.detaRectView, 0), R.id.titleName));
        assertEquals("-10.00", text(row(details.detaRectView, 0), R.id.moneyNumTv));
        // Signs come from each row's direction: - for a packet sent, + for money received.
        assertEquals("+30.50", text(row(details.detaRectView, 1), R.id.moneyNumTv));
    }
}
