package com.tellalor.community.zy.whale_mine.activity.redpacket;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;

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
        login(app);
        MyRedPacketActivity wallet = open(route("/mine/myradpacket"), MyRedPacketActivity.class);
        assertEquals("我的红包", text(wallet.titleView));
        waitFor(() -> wallet.radBean != null);
        assertEquals("0.00", text(wallet.radNumTv));

        tap(wallet.m22);
        RadDetailActivity details = next(RadDetailActivity.class);
        assertEquals("明细", text(details.titleView));
        waitFor(() -> details.radDetailAdapter != null);
        assertEquals(0, details.detaRectView.getAdapter().getItemCount());
    }
}
