package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for RongCloud IM's text message (io.rong.message, not served by the registry). The
 * field names are what a JSON dump of the body shows (content, destructTime, isDestruct).
 */
public class TextMessage extends MessageContent {

    /**
     * Nothing encodes these fields here, while real message bodies encode them as JSON.
     */
    private String content;
    private long destructTime;
    private boolean isDestruct;

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public String getContent() {
        return content;
    }

    public void setDestruct(boolean destruct) {
        isDestruct = destruct;
    }
}
