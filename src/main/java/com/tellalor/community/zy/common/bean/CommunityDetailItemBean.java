/*
 * Data holder for one comment, with the commenter's profile nested as UserinfoBean. Serialization
 * covers every non-transient field. Any field added to either class must therefore itself be
 * Serializable, or writing the object fails with NotSerializableException.
 */
package com.tellalor.community.zy.common.bean;

import java.io.Serializable;

/**
 * 帖子/新闻的一条评论（postcommentinfo、Journalismcommentinfo）。
 * 整条放进 Bundle 交给二级评论页，所以要能序列化。
 */
public class CommunityDetailItemBean implements Serializable {

    private int id;
    private int uid;
    /**
     * release_id is a plain int link to the parent item. Nothing here checks that it refers to an
     * existing item.
     */
    private int release_id;
    private String reply_content;
    /**
     * reply_num and praise_num are counts kept as the server sends them. Nothing in this class
     * updates them when a reply or praise is added.
     */
    private int reply_num;
    /**
     * The time is a ready-to-show String, not a timestamp, and no parsing happens here.
     */
    private String reply_time_cn;
    private int praise_num;
    /**
     * my_praise is an int flag, not a boolean, so code that toggles praise locally has to change
     * praise_num as well. For example, 0 with 5 becomes 1 with 6.
     */
    private int my_praise;
    private UserinfoBean userinfo;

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

    public int getRelease_id() {
        return release_id;
    }

    public void setRelease_id(int release_id) {
        this.release_id = release_id;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public String getReply_time_cn() {
        return reply_time_cn;
    }

    public void setReply_time_cn(String reply_time_cn) {
        this.reply_time_cn = reply_time_cn;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getMy_praise() {
        return my_praise;
    }

    public void setMy_praise(int my_praise) {
        this.my_praise = my_praise;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * 评论人信息，sex 1男 2女
     */
    public static class UserinfoBean implements Serializable {

        private String avatar;
        private int sex;
        private int age;
        /**
         * age is an int, so a missing value reads as 0.
         */
        private String user_nicename;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }
    }
}
