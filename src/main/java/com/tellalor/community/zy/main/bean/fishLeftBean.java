/*
 * Holds one page of the chat room list: first-page and last-page flags, a num count and the rooms.
 * Each room has an id, a title, the avatars of recent speakers and recent message previews. The
 * nested contentBean pairs one preview's sender avatar with its text.
 */
package com.tellalor.community.zy.main.bean;

import java.util.List;

/**
 * 聊天室列表（Chatroom/index）：is_one 是否第一页，is_last 是否最后一页。
 */
public class fishLeftBean {

    /**
     * Int flags that read 0 when absent, which means neither the first page nor the last page.
     */
    private int is_one;
    private int num;
    private int is_last;
    /**
     * Null when never set, so callers check it before looping.
     */
    private List<InfoBean> info;

    public int getIs_one() {
        return is_one;
    }

    public void setIs_one(int is_one) {
        this.is_one = is_one;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_last() {
        return is_last;
    }

    public void setIs_last(int is_last) {
        this.is_last = is_last;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * 一个聊天室：avatar 是最近发言人的头像，content 是最近的几条消息。
     */
    public static class InfoBean {

        private int id;
        private String title;
        /**
         * A list of avatar URLs for the whole room, while contentBean.avatar is a single URL for
         * one message.
         */
        private List<String> avatar;
        /**
         * Stays null when the reply omits it, so a row that shows previews has to handle null as
         * well as an empty list.
         */
        private List<contentBean> content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getAvatar() {
            return avatar;
        }

        public void setAvatar(List<String> avatar) {
            this.avatar = avatar;
        }

        public List<contentBean> getContent() {
            return content;
        }

        public void setContent(List<contentBean> content) {
            this.content = content;
        }

        public static class contentBean {

            /**
             * The sender's avatar for this one message, which can differ from the room-level
             * avatar list order.
             */
            private String avatar;
            private String content;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
