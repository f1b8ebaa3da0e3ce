package com.tellalor.community.zy.main.activity.updateverson;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tellalor.community.zy.common.xutils.SdUtils;
import com.tellalor.community.zy.main.Home;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The update check of the main screen and the update screen it opens: job 80. */
@RunWith(RobolectricTestRunner.class)
public class UpdateVersonActivityTest {

    @After
    public void backToTheCurrentRelease() {
        StandInServer.publish(1, "1.0", "当前版本", 0);
    }

    /** The update screen that the main screen opens for release 1.1, published now. */
    private static UpdateVersonActivity offer(String description, int compulsive) {
        start();
        StandInServer.publish(2, "1.1", description, compulsive);
        Home.open();
        networkIdle();
        return next(UpdateVersonActivity.class);
    }

    /** Job 80: a newer release opens the update screen; its package downloads, and "忽略" closes the screen. */
    @Test
    public void aNewerReleaseIsOfferedDownloadedAndIgnored() {
        UpdateVersonActivity update = offer("修复了已知问题", 0);
        assertEquals("修复了已知问题", text(update.messgaetv));

        tap(update.shengjiTv);
        assertEquals(View.VISIBLE, update.parLay.getVisibility());
        waitFor(() -> "100%".equals(text(update.fennumnTv)));
        // the stand-in package is not signed like the app, so it is not kept for installing
        waitFor(() -> !new File(SdUtils.getDownloadPath() + "whale.apk").exists());

        tap(update.hulueTv);
        assertTrue(update.isFinishing());
    }

    /** A forced release whose package is gone: the screen says so and offers the download again. */
    @Test
    public void aFailedDownloadIsOfferedAgain() {
        UpdateVersonActivity update = offer("必须更新", 1);
        update.updateVersonBean.setDownload_link(start() + "/upload/gone.apk");

        tap(update.shengjiTv);
        waitToast("下载失败，请重试");
        assertEquals(View.VISIBLE, update.shengjiTv.getVisibility());
    }
}
