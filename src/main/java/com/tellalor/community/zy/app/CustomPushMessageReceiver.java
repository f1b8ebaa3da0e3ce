/*
 * Handles taps on push notifications delivered through the Rong push layer. Taps from the Xiaomi
 * channel open the advertising route through ARouter and return true as handled. Every other
 * channel returns false, leaving the tap to the receiver's default handling.
 */
package com.tellalor.community.zy.app;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class CustomPushMessageReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {

        // 小米推送的通知点击由此处理，其余平台交给默认逻辑
        if (pushType == PushType.XIAOMI) {

            ARouter.getInstance().build("/main/advertising").navigation();
            return true;
        }
        return false;
    }
}
