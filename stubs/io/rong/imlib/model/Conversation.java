package io.rong.imlib.model;

/**
 * Stand-in for RongCloud IM's conversation model (io.rong.imlib, not served by the registry): the
 * kinds of conversation the app opens.
 */
public class Conversation {

    /**
     * The real enum also has GROUP, SYSTEM and other types.
     */
    public enum ConversationType {
        PRIVATE,
        CHATROOM
    }
}
