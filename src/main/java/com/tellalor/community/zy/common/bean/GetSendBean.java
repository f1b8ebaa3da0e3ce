/*
 * Holds only the returned text, with no sender or time.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 聊天室发言过滤后的文字（Chatroom/send）。
 */
public class GetSendBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
