package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IM's message body base (io.rong.imlib, not served by the registry).
 */
public abstract class MessageContent {
}
