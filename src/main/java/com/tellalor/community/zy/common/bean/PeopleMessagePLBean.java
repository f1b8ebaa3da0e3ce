/*
 * Holds one comment on a personal page: its own id, a raw int type, the display time, the text, a
 * delete flag, and a nested UserinfoBean for the commenter.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 个人主页的一条评论（users_comment），del 为 0 时不是自己的评论，不能删除。
 */
public class PeopleMessagePLBean {

    /**
     * This is the comment's own key, distinct from userinfo.id, which identifies the person who
     * wrote it.
     */
    private int id;
    /**
     * The type is stored as a raw int, and this class decides nothing about what its values mean.
     */
    private int type;
    private String add_time_cn;
    private String content;
    /**
     * The flag is compared as an int, and it stays 0 when the reply omits it, which the class
     * comment reads as not deletable.
     */
    private int del;
    /**
     * Null until set, so read the avatar and nickname through it only after a null check.
     */
    private UserinfoBean userinfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAdd_time_cn() {
        return add_time_cn;
    }

    public void setAdd_time_cn(String add_time_cn) {
        this.add_time_cn = add_time_cn;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * 评论人信息
     */
    public static class UserinfoBean {

        private int id;
        private String avatar;
        private String user_nicename;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
