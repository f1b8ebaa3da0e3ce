/*
 * A mutable holder for a single int count, which stays 0 until setUnreadNum is called.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 未读消息数，由 EventBus 发给标题栏右上角的角标。
 */
public class MessageNumBean {

    private int unreadNum;

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
