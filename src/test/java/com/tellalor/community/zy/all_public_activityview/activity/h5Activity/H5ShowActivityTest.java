package com.tellalor.community.zy.all_public_activityview.activity.h5Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.testing.TestServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The generic web page (/allpublic/h5show): job 76. */
@RunWith(RobolectricTestRunner.class)
public class H5ShowActivityTest {

    /** Job 76: a page of the server opens under its title; back closes it. */
    @Test
    public void openAWebPage() throws Exception {
        String url = TestServer.start() + "/index1.html";
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());

        H5ShowActivity page = Screens.open(ARouter.getInstance().build("/allpublic/h5show")
                .withString("url", url).withString("Title", "用户协议"), H5ShowActivity.class);
        assertEquals("用户协议", page.titleView.getText().toString());
        assertEquals(url, shadowOf(page.mWebView).getLastLoadedUrl());
        Screens.tap(page.btnBack);
        assertTrue(page.isFinishing());
    }
}
