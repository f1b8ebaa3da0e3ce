/*
 * Finds the seed good by searching the server, opens its page by route with the id extra its
 * callers pass, and checks the texts the page shows once its request is answered. The 联系厂商 tap is
 * expected to open the private chat with the seller, whose title is the shop name; for an id the
 * server does not know, the page reports a toast and the same tap starts no screen.
 */
package com.tellalor.community.zy.whale_beselected.ditalbesele;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.all_public_activityview.activity.message.ConversationActivity;
import com.tellalor.community.zy.all_public_activityview.activity.message.IMManager;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_beselected.R;

import io.rong.imkit.utils.RouteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A good's page (/beselected/deataildity) and its seller: job 36. */
@RunWith(RobolectricTestRunner.class)
public class DeatailBeselectbeActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 36: the page shows the good; "联系厂商" opens the private chat with its seller. */
    @Test
    public void viewAGoodAndContactItsSeller() {
        login(app);
        // the main screen sets the IM kit up at start
        IMManager.getInstance().init((Application) app);
        // Entry 0 of page 1 of the search for the seed name gives the good's id.
        int id = JSON.parseArray(await(r -> HttpUtil.Homesselection(app, "云南野生菌", 1, r)).info[0]).getJSONObject(0).getIntValue("id");

        // withInt carries the id as the callers' extra; the page loads the good on opening, and
        // networkIdle waits for that answer.
        DeatailBeselectbeActivity good = open(route("/beselected/deataildity").withInt("id", id), DeatailBeselectbeActivity.class);
        networkIdle();
        assertEquals("云南野生菌干货 500克", text(good.titleTv));
        assertEquals("产地:云南楚雄", text(good.adressTv));
        assertEquals("用途:煲汤、炒菜", text(good.yongTv));
        assertEquals("山货小铺，原产地直发。", text(good.jiehsaoTv));
        assertEquals("月销120件", text(good.shouhoutv));

        tap(good.lianxiChanLay);
        networkIdle();
        ConversationActivity chat = next(ConversationActivity.class);
        // The chat must target the seller's IM id u_6 and be titled with the shop name the page
        // showed.
        assertEquals("u_6", chat.getIntent().getStringExtra(RouteUtils.TARGET_ID));
        assertEquals("山货小铺", text(chat, R.id.titleView));
    }

    /** Job 36: a good that no longer exists is reported, and "联系厂商" then opens nothing. */
    @Test
    public void missingGoodOpensNoChat() {
        login(app);
        DeatailBeselectbeActivity good = open(route("/beselected/deataildity").withInt("id", 999999), DeatailBeselectbeActivity.class);
        networkIdle();
        assertEquals("商品不存在", toast());

        tap(good.lianxiChanLay);
        networkIdle();
        // open() already took the page's own Intent off the queue, so any Intent here would come
        // from the tap.
        assertNull(shadowOf((Application) app).getNextStartedActivity());
    }
}
