package com.tellalor.community.zy.whale_mine.activity.vip;

import static com.tellalor.community.zy.whale_mine.Screens.open;
import static com.tellalor.community.zy.whale_mine.Screens.row;
import static com.tellalor.community.zy.whale_mine.Screens.tap;
import static com.tellalor.community.zy.whale_mine.Screens.tapInDialog;
import static com.tellalor.community.zy.whale_mine.Screens.text;
import static com.tellalor.community.zy.whale_mine.Screens.waitToast;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.Screens;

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
        Screens.loginAs(app, "13900000003");
        Screens.mine(app);
        MineVip vip = open(ARouter.getInstance().build("/mine/minevip"), MineVip.class);
        TestServer.waitFor(() -> vip.vip_money.size() == 3);
        assertEquals("还没有开通会员", vip.styleTY.getText().toString());
        View month = row(vip.vipRecyView, 0);
        assertEquals("月度会员", text(month, R.id.numTv2));
        assertEquals("￥30.0", text(month, R.id.moneyTv));

        tap(month.findViewById(R.id.goMaiImg));
        tapInDialog(R.id.wecatLay);
        waitToast("支付暂不可用，订单未支付");
        String after = TestServer.await(r -> HttpUtil.vip(app, r)).info[0];
        assertEquals("0", JSON.parseObject(after).getString("is_vip"));
        assertEquals(0, Screens.mine(app).getIntValue("vip"));
    }
}
