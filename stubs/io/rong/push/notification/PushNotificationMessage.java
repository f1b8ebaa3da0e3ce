package io.rong.push.notification;

import java.io.Serializable;

/**
 * Stand-in for RongCloud push's notification (io.rong.push, not served by the registry): the
 * notification a tap arrives with.
 */
public class PushNotificationMessage implements Serializable {
}
