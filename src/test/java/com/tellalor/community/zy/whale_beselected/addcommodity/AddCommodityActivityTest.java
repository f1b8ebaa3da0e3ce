/*
 * Opens the goods form by its route, fills its text fields, and uploads three pictures through the
 * system picker, waiting for the screen to record each upload before submitting. The good is then
 * looked up on the server by its unique brief (Homesselection) and read by id (selection) to check
 * the fields and that each stored picture matches the file picked. The second test leaves 产地 empty
 * and checks that the same search finds nothing.
 */
package com.tellalor.community.zy.whale_beselected.addcommodity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_beselected.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Submitting a good (/beselected/addcommodity, as the goods tab's "我要晒货" opens it): job 37, and a form with a field left empty. */
@RunWith(RobolectricTestRunner.class)
public class AddCommodityActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 37: the three kinds of picture are uploaded as picked, then the good is submitted with them. */
    @Test
    public void submitAGoodWithPictures() throws Exception {
        String base = start();
        login(app);
        // nanoTime makes the brief unique, so the search by brief can only find this good.
        String brief = "武夷山岩茶" + System.nanoTime();
        AddCommodityActivity add = fill(brief, "福建武夷山");

        tap(add.shangPinImg);
        pick(add, picture(app, "zizi.png"));
        // Each upload is waited for through the field the screen fills when the answer arrives.
        waitFor(() -> !add.chashangzizi.isEmpty());
        File hege = picture(app, "hege.png");
        tap(add.heGeImg);
        pick(add, hege);
        waitFor(() -> !add.hegeze.isEmpty());
        File photo = picture(app, "photo.png");
        // The gallery picture is picked through the first row of the image list; row() lays the
        // list out so that row exists.
        tap(row(add.ImgRecyView, 0).findViewById(R.id.itemImg1));
        pick(add, photo);
        waitFor(() -> add.mediaUrlS.size() == 1);
        // Advances the main looper clock by 2 s, running everything scheduled within that span
        // before submitting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        tap(add.upLoadPhone);
        networkIdle();
        assertEquals("提交成功", toast());
        assertTrue(add.isFinishing());

        // Searches page 1 by the brief and takes the id of the only hit.
        int id = JSON.parseArray(await(r -> HttpUtil.Homesselection(app, brief, 1, r)).info[0]).getJSONObject(0).getIntValue("id");
        JSONObject good = JSON.parseObject(await(r -> HttpUtil.selection(app, id, r)).info[0]);
        assertEquals("福建武夷山", good.getString("origin"));
        assertEquals("七天无理由退换", good.getString("sales"));
        // The certificate address must lie under this server's /upload/ path, so the download in
        // assertStored reaches the stored copy.
        assertTrue(good.getString("certificate").startsWith(base + "/upload/"));
        // The picture picked through heGeImg must come back as certificate, and the gallery photo
        // as img entry 0, byte for byte.
        assertStored(hege, good.getString("certificate"));
        assertStored(photo, good.getJSONArray("img").getString(0));
    }

    /** A form without 产地 is refused on the screen and nothing reaches the server. */
    @Test
    public void goodWithoutOriginIsRefused() {
        login(app);
        String brief = "漏填产地" + System.nanoTime();
        tap(fill(brief, "").upLoadPhone);
        assertEquals("请填写产地", toast());
        // "[]" is the server's empty list for the unique brief, so no good was created.
        assertEquals("[]", await(r -> HttpUtil.Homesselection(app, brief, 1, r)).info[0]);
    }

    /** The form, opened by its route and filled in. */
    private static AddCommodityActivity fill(String brief, String origin) {
        // Every field is filled the same way in both tests; only the brief and the origin vary.
        AddCommodityActivity add = open(route("/beselected/addcommodity"), AddCommodityActivity.class);
        add.jieShao1Et.setText(brief);
        add.chandi2Et.setText(origin);
        add.chanliang3Et.setText("年产五百斤");
        add.yongtu3Et.setText("冲泡");
        add.changJ4Et.setText("茶园直供");
        add.lianxi5Et.setText("13900000009");
        // This text comes back from the server as sales, as the first test checks.
        add.kefu6Et.setText("七天无理由退换");
        return add;
    }

    /**
     * Downloads the address and compares every byte with the file; a fetch error also fails the
     * test.
     */
    private static void assertStored(File file, String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }
}
