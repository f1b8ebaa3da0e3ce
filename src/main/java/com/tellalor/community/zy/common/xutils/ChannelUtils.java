/*
 * Reads the distribution channel name from the app's own manifest meta-data. It returns null
 * whenever the context, the meta-data bundle or the key is missing, or the package lookup fails.
 */
package com.tellalor.community.zy.common.xutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道号
 */
public class ChannelUtils {

    /**
     * 清单 meta-data "UMENG_CHANNEL" 里写的渠道名，没有时返回 null
     */
    public static String getChannelName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                Object channel = applicationInfo.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    // toString also covers values that the manifest parses as numbers rather than
                    // strings, e.g. a channel written as 1001.
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
