package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

/**
 * Stand-in for RongCloud push's client (io.rong.push, not served by the registry): takes the
 * vendor settings; no vendor channel runs here.
 */
public class RongPushClient {

    /**
     * Drops the config, while the real client keeps it.
     */
    public static void setPushConfig(PushConfig config) {
    }
}
