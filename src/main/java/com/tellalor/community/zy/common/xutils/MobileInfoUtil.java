/*
 * An instance method reads Settings.Secure ANDROID_ID through the given activity's content
 * resolver and returns it as the device identifier string.
 */
package com.tellalor.community.zy.common.xutils;

import android.app.Activity;
import android.provider.Settings;

/**
 * 设备信息
 */
public class MobileInfoUtil {

    /**
     * 设备唯一标识：应用不申请电话权限，取不到 IMEI，用 ANDROID_ID
     */
    public String getIMEI(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
