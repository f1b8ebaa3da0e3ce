package com.tellalor.community.zy.whale_beselected.addcommodity;

import static com.tellalor.community.zy.whale_beselected.Screens.row;
import static com.tellalor.community.zy.whale_beselected.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_beselected.R;
import com.tellalor.community.zy.whale_beselected.Screens;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Submitting a good (/beselected/addcommodity): job 37, and a form with a field left empty. */
@RunWith(RobolectricTestRunner.class)
public class AddCommodityActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 37: the three kinds of picture are uploaded as picked, then the good is submitted with them. */
    @Test
    public void submitAGoodWithPictures() throws Exception {
        String base = TestServer.start();
        TestServer.login(app);
        AddCommodityActivity add = open();
        String brief = "武夷山岩茶" + System.nanoTime();
        fill(add, brief, "福建武夷山");

        tap(add.shangPinImg);
        Screens.pick(add, Screens.picture(app, "zizi.png", Color.RED));
        TestServer.waitFor(() -> !add.chashangzizi.isEmpty());
        File hege = Screens.picture(app, "hege.png", Color.GREEN);
        tap(add.heGeImg);
        Screens.pick(add, hege);
        TestServer.waitFor(() -> !add.hegeze.isEmpty());
        File photo = Screens.picture(app, "photo.png", Color.BLUE);
        tap(row(add.ImgRecyView, 0).findViewById(R.id.itemImg1));
        Screens.pick(add, photo);
        TestServer.waitFor(() -> add.mediaUrlS.size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        tap(add.upLoadPhone);
        Screens.networkIdle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        int id = JSON.parseArray(TestServer.await(r -> HttpUtil.Homesselection(app, brief, 1, r)).info[0]).getJSONObject(0).getIntValue("id");
        JSONObject good = JSON.parseObject(TestServer.await(r -> HttpUtil.selection(app, id, r)).info[0]);
        assertEquals("福建武夷山", good.getString("origin"));
        assertEquals("七天无理由退换", good.getString("sales"));
        assertTrue(good.getString("certificate").startsWith(base + "/upload/"));
        assertStored(hege, good.getString("certificate"));
        assertStored(photo, good.getJSONArray("img").getString(0));
    }

    /** A form without 产地 is refused on the screen and nothing reaches the server. */
    @Test
    public void goodWithoutOriginIsRefused() {
        TestServer.login(app);
        AddCommodityActivity add = open();
        String brief = "漏填产地" + System.nanoTime();
        fill(add, brief, "");

        tap(add.upLoadPhone);
        assertEquals("请填写产地", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", TestServer.await(r -> HttpUtil.Homesselection(app, brief, 1, r)).info[0]);
    }

    /** The form, opened by its route as the goods tab's "我要晒货" opens it. */
    private static AddCommodityActivity open() {
        ARouter.getInstance().build("/beselected/addcommodity").navigation();
        return Screens.next(AddCommodityActivity.class);
    }

    private static void fill(AddCommodityActivity add, String brief, String origin) {
        add.jieShao1Et.setText(brief);
        add.chandi2Et.setText(origin);
        add.chanliang3Et.setText("年产五百斤");
        add.yongtu3Et.setText("冲泡");
        add.changJ4Et.setText("茶园直供");
        add.lianxi5Et.setText("13900000009");
        add.kefu6Et.setText("七天无理由退换");
    }

    private static void assertStored(File file, String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }
}
