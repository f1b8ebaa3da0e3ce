/*
 * Data holder for chat-room history: a list of messages, each with sender ids, avatar, nickname,
 * text and a numeric addtime. Unlike the other fields, info is public, so it can be read or
 * replaced directly as well as through the accessors.
 */
package com.tellalor.community.zy.common.bean;

import java.util.List;

/**
 * 聊天室历史消息（Chatroom/chatroominfo），addtime 是毫秒时间戳。
 */
public class HosterLiShiBean {

    public List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        private int id;
        /**
         * uid is an int here, while IUBean keeps uid as a String. Copying between them needs
         * String.valueOf.
         */
        private int uid;
        private String content;
        /**
         * This must be a long, because millisecond timestamps pass Integer.MAX_VALUE (2147483647)
         * about 24.8 days after the epoch.
         */
        private long addtime;
        private String rong_uid;
        private String avatar;
        private String user_nicename;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public String getRong_uid() {
            return rong_uid;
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
    }
}
