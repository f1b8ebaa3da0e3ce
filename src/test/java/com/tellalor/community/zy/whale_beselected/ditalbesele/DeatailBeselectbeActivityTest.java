package com.tellalor.community.zy.whale_beselected.ditalbesele;

import static com.tellalor.community.zy.whale_beselected.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.all_public_activityview.activity.message.ConversationActivity;
import com.tellalor.community.zy.all_public_activityview.activity.message.IMManager;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_beselected.R;
import com.tellalor.community.zy.whale_beselected.Screens;

import io.rong.imkit.utils.RouteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A good's page (/beselected/deataildity) and its seller: job 36. */
@RunWith(RobolectricTestRunner.class)
public class DeatailBeselectbeActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 36: the page shows the good; "联系厂商" opens the private chat with its seller. */
    @Test
    public void viewAGoodAndContactItsSeller() {
        TestServer.login(app);
        // the main screen sets the IM kit up at start
        IMManager.getInstance().init((Application) app);
        int id = JSON.parseArray(TestServer.await(r -> HttpUtil.Homesselection(app, "云南野生菌", 1, r)).info[0]).getJSONObject(0).getIntValue("id");

        ARouter.getInstance().build("/beselected/deataildity").withInt("id", id).navigation();
        DeatailBeselectbeActivity good = Screens.next(DeatailBeselectbeActivity.class);
        Screens.networkIdle();
        assertEquals("云南野生菌干货 500克", good.titleTv.getText().toString());
        assertEquals("产地:云南楚雄", good.adressTv.getText().toString());
        assertEquals("用途:煲汤、炒菜", good.yongTv.getText().toString());
        assertEquals("山货小铺，原产地直发。", good.jiehsaoTv.getText().toString());
        assertEquals("月销120件", good.shouhoutv.getText().toString());

        tap(good.lianxiChanLay);
        Screens.networkIdle();
        Intent chat = Screens.started(ConversationActivity.class);
        assertEquals("6", chat.getStringExtra(RouteUtils.TARGET_ID));
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertEquals("山货小铺", ((TextView) conversation.findViewById(R.id.titleView)).getText().toString());
    }
}
