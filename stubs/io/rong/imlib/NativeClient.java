package io.rong.imlib;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for RongCloud IM's native layer (io.rong.imlib, not served by the registry): answers
 * the application context of the process.
 */
public class NativeClient {

    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
