package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's platform keys (com.umeng.socialize, not served by the
 * registry): takes the app ids and keys the app registers; the stand-in's sign-in and share need
 * none of them.
 */
public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
