package io.rong.imlib;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for RongCloud IM's client (io.rong.imlib, not served by the registry): keeps the
 * connection, chat room membership and the messages of each conversation in memory. A token is
 * issued by the app's server as "<rong_uid>:<random>", so it connects as the part before ':'.
 * Callbacks answer at once, on the caller's thread.
 */
public class RongIMClient {

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        IPC_DISCONNECT(-2, "IPC is not connected"),
        NOT_IN_CHATROOM(23406, "Not in chatroom");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    private static final RongIMClient sInstance = new RongIMClient();

    /** the connected user's IM id, null while not connected */
    private String mCurrentUserId;
    private final Set<String> mChatRooms = new HashSet<>();
    /** messages by conversation ("TYPE:targetId"), oldest first */
    private final Map<String, List<Message>> mMessages = new HashMap<>();
    private int mLastMessageId = 0;

    public static RongIMClient getInstance() {
        return sInstance;
    }

    /**
     * Connects with a token from the app's server (RongIM.connect hands on here).
     */
    public static void connect(String token, ConnectCallback callback) {
        int colon = token == null ? -1 : token.indexOf(':');
        if (colon <= 0) {
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        sInstance.mCurrentUserId = token.substring(0, colon);
        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        callback.onSuccess(sInstance.mCurrentUserId);
    }

    public String getCurrentUserId() {
        return mCurrentUserId;
    }

    /**
     * Disconnects and clears this user's rooms, messages and cached profiles.
     */
    public void logout() {
        // Stored messages are dropped along with the session here, while the real client keeps
        // them in its local database for the user's next login.
        mCurrentUserId = null;
        mChatRooms.clear();
        mMessages.clear();
        RongUserInfoManager.getInstance().clearUserInfoCache();
    }

    /**
     * @param defMessageCount history to pull on joining (-1: none); the stand-in keeps no room
     *                        history of other users
     */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (mCurrentUserId == null) {
            callback.onError(ErrorCode.IPC_DISCONNECT);
            return;
        }
        mChatRooms.add(chatRoomId);
        callback.onSuccess();
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        mChatRooms.remove(chatRoomId);
        callback.onSuccess();
    }

    /**
     * Stores the message in its conversation and sends it as the connected user. Fails when not
     * connected, or for a chat room not joined.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored here, while the real client uses them as the text
        // and data of the offline push notification.
        message.setSenderUserId(mCurrentUserId);
        message.setSentTime(System.currentTimeMillis());
        store(message);
        callback.onAttached(message);
        if (mCurrentUserId == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            callback.onError(message, ErrorCode.IPC_DISCONNECT);
        } else if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && !mChatRooms.contains(message.getTargetId())) {
            message.setSentStatus(Message.SentStatus.FAILED);
            callback.onError(message, ErrorCode.NOT_IN_CHATROOM);
        } else {
            message.setSentStatus(Message.SentStatus.SENT);
            callback.onSuccess(message);
        }
    }

    /**
     * Puts a message of the connected user into the local store without sending it.
     */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(mCurrentUserId);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        store(message);
        callback.onSuccess(message);
    }

    /**
     * Puts a message of another user into the local store.
     */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        // receivedStatus is ignored and no sent status is set, unlike the real client, which
        // stores the received state with the message.
        message.setSenderUserId(senderUserId);
        message.setSentTime(sentTime);
        store(message);
        callback.onSuccess(message);
    }

    /**
     * The stored messages of a conversation, by sent time, oldest first.
     */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        // Returns the whole conversation at once, while the real client pages history by an oldest
        // message id and a count.
        List<Message> list = new ArrayList<>();
        if (mMessages.containsKey(type + ":" + targetId)) {
            list.addAll(mMessages.get(type + ":" + targetId));
        }
        Collections.sort(list, (a, b) -> Long.compare(a.getSentTime(), b.getSentTime()));
        return list;
    }

    private void store(Message message) {
        mLastMessageId++;
        message.setMessageId(mLastMessageId);
        String key = message.getConversationType() + ":" + message.getTargetId();
        List<Message> list = mMessages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            mMessages.put(key, list);
        }
        list.add(message);
    }
}
