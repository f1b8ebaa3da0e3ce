package io.rong.push;

/**
 * Stand-in for RongCloud push's vendor channels (io.rong.push, not served by the registry).
 */
public enum PushType {
    XIAOMI,
    HUAWEI,
    OPPO
}
