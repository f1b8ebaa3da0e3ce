/*
 * Starts the splash with the package's launcher intent, after checking that the manifest makes
 * AdvertisingActivity the launcher target. It lets the splash's first requests finish. One test
 * waits for the server's image, then advances the main looper's clock to show the main screen
 * starts at 2 s and not before. The other taps skip and checks that the main screen comes at once
 * and the timed jump does not fire later.
 */
package com.tellalor.community.zy.main;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash, started as the launcher starts the app: job 2. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private AdvertisingActivity launch() {
        start();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AdvertisingActivity.class.getName(), launcher.getComponent().getClassName());
        AdvertisingActivity splash = Robolectric.buildActivity(AdvertisingActivity.class, launcher).setup().get();
        networkIdle(); // the server's open settings have arrived
        return splash;
    }

    /** Job 2: the splash shows the server's open image, stays 2 s, then the main screen follows. */
    @Test
    public void theMainScreenFollowsAfterTwoSeconds() {
        AdvertisingActivity splash = launch();
        // the open image (taller than wide) has replaced the square placeholder
        waitFor(() -> splash.showImg.getDrawable().getIntrinsicHeight() > splash.showImg.getDrawable().getIntrinsicWidth());
        // Advancing 1900 ms and then 100 ms brackets the 2 s delay. Nothing may start by 1.9 s,
        // and the main screen must start by 2.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        started(MainHomeActivity.class);
        assertTrue(splash.isFinishing());
    }

    /** Job 2: "跳过" goes to the main screen at once. */
    @Test
    public void skipGoesToTheMainScreenAtOnce() {
        AdvertisingActivity splash = launch();
        tap(splash.goActivity);
        started(MainHomeActivity.class);
        assertTrue(splash.isFinishing());
        // After the skip, 2000 ms of looper time covers the whole delay, so a timed jump still
        // pending would show up as a second started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(app).getNextStartedActivity()); // the 2 s jump went with the skip
    }
}
