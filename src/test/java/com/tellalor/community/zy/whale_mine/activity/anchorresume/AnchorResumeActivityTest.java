/*
 * Opens the contact-view credits screen by route for a logged-in account. It waits for two
 * packages to load and a balance of "0", then reads the first package's row and expects 5 uses for
 * ￥10.0. It then taps buy, picks Alipay and waits for the unpaid toast. The balance is read again
 * through HttpUtil.is_maining_num, whose first info entry is a JSON object holding maining_num.
 */
package com.tellalor.community.zy.whale_mine.activity.anchorresume;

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

/** Contact-view credits (/mine/anchorresume): job 50. */
@RunWith(RobolectricTestRunner.class)
public class AnchorResumeActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 50: the credits left and the packages show; buying one by Alipay stays unpaid. */
    @Test
    public void buyingCreditsStaysUnpaid() {
        login(app);
        AnchorResumeActivity credits = open(route("/mine/anchorresume"), AnchorResumeActivity.class);
        // Rows are read only after maining holds both packages, so row 0 is bound before row() is
        // called on it.
        waitFor(() -> credits.maining.size() == 2);
        waitFor(() -> "0".equals(text(credits.lookNumtv)));
        // Row 0 is the first package in the list. Its numTv2 and moneyTv give the uses and the
        // price.
        View five = row(credits.resuRecyclerView, 0);
        assertEquals("5次", text(five, R.id.numTv2));
        assertEquals("￥10.0", text(five, R.id.moneyTv));

        tap(five.findViewById(R.id.goMaiImg));
        tapInDialog(R.id.AlipayLay);
        waitToast("支付暂不可用，订单未支付");
        // The balance is read from the server after the failed payment. maining_num still 0 shows
        // no credits were added.
        String left = await(r -> HttpUtil.is_maining_num(app, r)).info[0];
        assertEquals(0, JSON.parseObject(left).getIntValue("maining_num"));
    }
}
