package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

/**
 * Stand-in for RongCloud push's client (io.rong.push, not served by the registry): keeps the
 * vendor settings.
 */
public class RongPushClient {

    private static PushConfig sPushConfig;

    public static void setPushConfig(PushConfig config) {
        sPushConfig = config;
    }
}
