/*
 * Opens the VIP page for a fixed test account, waits for the three plans, and tries to buy the
 * first one with WeChat pay. The payment is expected to fail with a toast. Afterwards, both the
 * server's vip info and the mine profile must still report no VIP.
 */
package com.tellalor.community.zy.whale_mine.activity.vip;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The VIP page (/mine/minevip): job 49. */
@RunWith(RobolectricTestRunner.class)
public class MineVipTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 49: a guild leader picks a VIP plan and pays by WeChat; the order stays unpaid. */
    @Test
    public void buyingVipStaysUnpaid() {
        loginAs(app, "13900000003");
        mine(app);
        MineVip vip = open(route("/mine/minevip"), MineVip.class);
        waitFor(() -> vip.vip_money.size() == 3);
        assertEquals("还没有开通会员", text(vip.styleTY));
        View month = row(vip.vipRecyView, 0);
        assertEquals("月度会员", text(month, R.id.numTv2));
        // The price text carries one decimal place.
        assertEquals("￥30.0", text(month, R.id.moneyTv));

        tap(month.findViewById(R.id.goMaiImg));
        tapInDialog(R.id.wecatLay);
        waitToast("支付暂不可用，订单未支付");
        // Re-read from the server after the toast, to confirm the failed payment did not change
        // the account.
        String after = await(r -> HttpUtil.vip(app, r)).info[0];
        assertEquals("0", JSON.parseObject(after).getString("is_vip"));
        assertEquals(0, mine(app).getIntValue("vip"));
    }
}
