package io.rong.push.pushconfig;

/**
 * Stand-in for RongCloud push's vendor settings (io.rong.push, not served by the registry): which
 * vendor channels are on, with their keys.
 */
public class PushConfig {

    private String miAppId;
    private String miAppKey;
    private boolean hwPushEnabled;
    private String oppoAppKey;
    private String oppoAppSecret;

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableMiPush(String appId, String appKey) {
            config.miAppId = appId;
            config.miAppKey = appKey;
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            config.hwPushEnabled = enable;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            config.oppoAppKey = appKey;
            config.oppoAppSecret = appSecret;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
