package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

/**
 * Stand-in for RongCloud push's receiver (io.rong.push, not served by the registry): a tap on a
 * push notification arrives as a broadcast ACTION_NOTIFICATION_CLICKED with the channel's name
 * (EXTRA_PUSH_TYPE) and the notification (EXTRA_MESSAGE). The app handles it in
 * onNotificationMessageClicked; when that returns false the app's launch screen opens.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String EXTRA_PUSH_TYPE = "pushType";
    public static final String EXTRA_MESSAGE = "message";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            return;
        }
        // valueOf throws on a missing name or on any channel but XIAOMI, the only one this enum
        // has, while the real PushType lists many vendors.
        PushType pushType = PushType.valueOf(intent.getStringExtra(EXTRA_PUSH_TYPE));
        PushNotificationMessage message = (PushNotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        if (!onNotificationMessageClicked(context, pushType, message)) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
            }
        }
    }

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);
}
