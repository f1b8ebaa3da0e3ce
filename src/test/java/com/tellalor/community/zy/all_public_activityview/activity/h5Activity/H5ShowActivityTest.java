/*
 * Starts the server and checks that its index1.html answers 200 over a plain HttpURLConnection. It
 * then opens the generic web screen with that url and a title as route extras. It asserts the
 * shown title, that the WebView was asked to load exactly that url, and that the back button
 * finishes the screen.
 */
package com.tellalor.community.zy.all_public_activityview.activity.h5Activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        String url = start() + "/index1.html";
        // Checking the page directly first keeps a server failure apart from a screen failure.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());

        H5ShowActivity page = open(route("/allpublic/h5show").withString("url", url).withString("Title", "用户协议"), H5ShowActivity.class);
        assertEquals("用户协议", text(page.titleView));
        assertEquals(url, shadowOf(page.mWebView).getLastLoadedUrl());
        tap(page.btnBack);
        assertTrue(page.isFinishing());
    }
}
