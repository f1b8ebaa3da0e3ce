/*
 * Blocks before each test's Application is set up while OkGo's shared OkHttp client still has
 * calls running, polling every 5 ms for at most 10 s. On timeout it returns without failing, so
 * the next test starts anyway.
 */
package com.tellalor.community.zy.testing;

import android.os.Looper;

import com.lzy.okgo.OkGo;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * A request a test leaves on its way answers after that test has ended, and its answer would run
 * while the next test's Application is made (with the last test's screens gone). Before that, this
 * waits for such requests (10 s at most), so that Robolectric's looper reset drops their answers.
 * Registered beside ARouterResetPlugin.
 */
public class NetworkDrainPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // A null main looper means no looper exists yet in this sandbox, so no earlier request can
        // be pending.
        if (Looper.getMainLooper() == null) {
            return; // first test in this sandbox
        }
        long end = System.currentTimeMillis() + 10000;
        // The dispatcher's running count is read fresh on each pass, so the loop ends as soon as
        // the last call completes, or at the deadline.
        while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
