package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/**
 * Stand-in for the hjq Toast library (com.hjq:toast, not served by the registry): the calls the app
 * makes, handed on to android.widget.Toast.
 */
public final class ToastUtils {

    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(int id) {
        // This needs a Looper thread; the library posts each toast to the main thread.
        Toast.makeText(sApplication, id, Toast.LENGTH_SHORT).show();
    }

    public static void show(CharSequence text) {
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }
}
