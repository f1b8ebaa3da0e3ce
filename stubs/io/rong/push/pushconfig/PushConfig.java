package io.rong.push.pushconfig;

/**
 * Stand-in for RongCloud push's vendor settings (io.rong.push, not served by the registry): which
 * vendor channels are on, with their keys; no vendor channel runs here, so none is kept.
 */
public class PushConfig {

    public static class Builder {

        /**
         * The real builder keeps these keys, while this one drops them.
         */
        public Builder enableMiPush(String appId, String appKey) {
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            return this;
        }

        public PushConfig build() {
            return new PushConfig();
        }
    }
}
