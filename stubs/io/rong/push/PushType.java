package io.rong.push;

/**
 * Stand-in for RongCloud push's vendor channels (io.rong.push, not served by the registry): the
 * channel the app names.
 */
public enum PushType {
    /**
     * The real enum lists many more vendors.
     */
    XIAOMI
}
