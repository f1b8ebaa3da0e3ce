package com.tellalor.community.zy.whale_mine.activity.redpacket;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My red packets (/mine/myradpacket) and its details: job 58. */
@RunWith(RobolectricTestRunner.class)
public class MyRedPacketActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 58: a new user's balance is 0.00 and the details list is empty (the app only reads them). */
    @Test
    public void balanceAndDetails() {
        TestServer.login(app);
        MyRedPacketActivity wallet = Screens.openWallet();
        assertEquals("我的红包", wallet.titleView.getText().toString());
        TestServer.waitFor(() -> wallet.radBean != null);
        assertEquals("0.00", wallet.radNumTv.getText().toString());

        Screens.tap(wallet.m22);
        RadDetailActivity details = Screens.next(RadDetailActivity.class);
        assertEquals("明细", details.titleView.getText().toString());
        TestServer.waitFor(() -> details.radDetailAdapter != null);
        assertEquals(0, details.detaRectView.getAdapter().getItemCount());
    }
}
