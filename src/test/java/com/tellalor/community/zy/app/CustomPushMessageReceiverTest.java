/*
 * Sends the notification-clicked broadcast of the push library, addressed to the app's own package
 * and marked as a Xiaomi push carrying an empty PushNotificationMessage. It idles the main looper
 * so the receiver runs, then checks that the splash screen was started.
 */
package com.tellalor.community.zy.app;

import static com.tellalor.community.zy.testing.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tellalor.community.zy.main.AdvertisingActivity;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on a push notification, as the push service broadcasts it: job 5. */
@RunWith(RobolectricTestRunner.class)
public class CustomPushMessageReceiverTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 5: a tapped Xiaomi push opens the splash through /main/advertising. */
    @Test
    public void aTappedXiaomiPushOpensTheSplash() {
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_NOTIFICATION_CLICKED)
                .setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_PUSH_TYPE, PushType.XIAOMI.name())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, new PushNotificationMessage()));
        // Broadcasts are delivered on the main looper, so it is idled before the started-activity
        // check or the receiver would not yet have run.
        shadowOf(Looper.getMainLooper()).idle();
        started(AdvertisingActivity.class);
    }
}
