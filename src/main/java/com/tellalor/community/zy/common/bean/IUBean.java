/*
 * Data holder for one chat-room message row. Through getItemType it also tells the
 * MultiItemEntity-based adapter which row layout to use. The item type is stored and returned
 * unchanged, so whoever builds the row decides which side it is drawn on. Time and text are kept
 * as given.
 */
package com.tellalor.community.zy.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 聊天室列表的一条消息：itemtype 0 别人发的（左边），1 自己发的（右边）；sentTime 是毫秒时间戳。
 */
public class IUBean implements MultiItemEntity {

    private int id;
    /**
     * uid and senderUserId are separate strings, and nothing here checks that they agree.
     */
    private String uid;
    /**
     * getItemType returns this value unchanged, so the adapter needs a layout registered for each
     * value used, here 0 and 1.
     */
    private int itemtype;
    private String content;
    /**
     * This uses the same millisecond unit as HosterLiShiBean.addtime, so a history message can
     * copy addtime straight into sentTime.
     */
    private long sentTime;
    private String rong_uid;
    private String avatar;
    private String user_nicename;
    /**
     * destructTime and destruct are set independently, and nothing here ties the flag to the time.
     */
    private int destructTime;
    private boolean destruct;
    private String messageId;
    private String senderUserId;

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public void setRong_uid(String rong_uid) {
        this.rong_uid = rong_uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public void setDestructTime(int destructTime) {
        this.destructTime = destructTime;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    /**
     * The adapter calls this for each row to choose the layout registered for that value.
     */
    @Override
    public int getItemType() {
        return itemtype;
    }
}
