/*
 * Runs the app from its launcher entry under Robolectric against the test server and prints, for
 * up to two screens, the activity's simple name followed by the non-empty texts of its visible
 * views. Each round builds the activity from the current intent, lets time pass, gathers texts by
 * walking the view tree, and then uses the next activity the app asked to start as the following
 * intent. The loop ends early when there is no launch intent or nothing new was started.
 */
package com.tellalor.community.zy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command (not part of `mvn test`): the stand-in server, then the app from its
 * launcher under Robolectric, printing each screen it reaches with the texts of its visible views.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; screen < 2 && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            for (int i = 0; i < 30; i++) { // 3 s: the splash waits 2 s, the server answers meanwhile
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // idleFor only moves the main looper's clock forward. The real 20 ms sleep, 600 ms
                // over the whole loop, gives other threads, such as the server's, real time to
                // answer.
                Thread.sleep(20);
            }
            StringBuilder shown = new StringBuilder();
            texts(activity.getWindow().getDecorView(), shown);
            System.out.println(activity.getClass().getSimpleName() + ":" + shown);
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void texts(View view, StringBuilder shown) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) { // hidden, or a page off the screen
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append(" [").append(((TextView) view).getText()).append(']');
        }
        // The walk stops at hidden views, so the children of a hidden or off-screen group are
        // never printed, even when they are visible themselves.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
