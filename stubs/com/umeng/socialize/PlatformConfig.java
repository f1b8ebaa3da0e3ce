package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's platform keys (com.umeng.socialize, not served by the
 * registry): keeps the app ids and keys the app registers.
 */
public class PlatformConfig {

    private static String sWeixinId;
    private static String sWeixinSecret;
    private static String sWXFileProvider;
    private static String sQQId;
    private static String sQQKey;
    private static String sQQFileProvider;

    public static void setWeixin(String id, String secret) {
        sWeixinId = id;
        sWeixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        sQQId = id;
        sQQKey = key;
    }

    public static void setQQFileProvider(String authority) {
        sQQFileProvider = authority;
    }
}
