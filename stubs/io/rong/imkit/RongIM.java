package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for RongCloud IM kit's entry point (io.rong.imkit, not served by the registry): keeps
 * the message interceptor, and hands connection and sending on to the in-memory RongIMClient
 * (init needs no app key).
 */
public class RongIM {

    private static final RongIM sInstance = new RongIM();

    private MessageInterceptor mMessageInterceptor;

    public static RongIM getInstance() {
        return sInstance;
    }

    public static void init(Context context, String appKey) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        mMessageInterceptor = interceptor;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    /**
     * The kit's send (the conversation screen's send button): the interceptor may stop it, and
     * sees it again once sent.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (mMessageInterceptor != null && mMessageInterceptor.interceptOnSendMessage(message)) {
            return;
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                callback.onAttached(message);
            }

            @Override
            public void onSuccess(Message message) {
                if (mMessageInterceptor != null) {
                    mMessageInterceptor.interceptOnSentMessage(message);
                }
                callback.onSuccess(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (mMessageInterceptor != null) {
                    mMessageInterceptor.interceptOnSentMessage(message);
                }
                callback.onError(message, errorCode);
            }
        });
    }
}
