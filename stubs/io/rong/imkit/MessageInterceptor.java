package io.rong.imkit;

import io.rong.imlib.model.Message;

/**
 * Stand-in for RongCloud IM kit's message interceptor (io.rong.imkit, not served by the
 * registry): returning true stops the kit from handling the message further.
 */
public interface MessageInterceptor {

    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    /** before the kit sends; true: not sent */
    boolean interceptOnSendMessage(Message message);

    /** after the kit sent, whatever the outcome */
    boolean interceptOnSentMessage(Message message);
}
