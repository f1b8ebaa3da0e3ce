package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Stand-in for RongCloud IM's callbacks (io.rong.imlib, not served by the registry).
 */
public interface IRongCallback {

    interface ISendMessageCallback {
        /** the message is stored locally and about to go out */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
