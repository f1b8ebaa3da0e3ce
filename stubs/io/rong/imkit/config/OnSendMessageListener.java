package io.rong.imkit.config;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Stand-in for RongCloud IM kit's send listener (io.rong.imkit, not served by the registry).
 */
public interface OnSendMessageListener {

    Message onSend(Message message);

    boolean onSent(Message message, RongIMClient.ErrorCode errorCode);
}
