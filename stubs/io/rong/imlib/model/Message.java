package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IM's message (io.rong.imlib, not served by the registry): a body sent in
 * a conversation, with its sender, id and time.
 */
public class Message {

    public enum SentStatus {
        SENT,
        FAILED
    }

    /** the received state of an incoming message; the stand-in keeps none */
    public static class ReceivedStatus {
        /**
         * The flag is dropped here, while the real class decodes the read and listened state from
         * it.
         */
        public ReceivedStatus(int flag) {
        }
    }

    /**
     * No direction is kept, unlike the real message, so own messages can be told only by
     * senderUserId.
     */
    private int messageId;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private MessageContent content;
    private SentStatus sentStatus;
    private long sentTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }
}
