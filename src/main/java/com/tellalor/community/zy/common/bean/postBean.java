/*
 * Holds one post: its id, title and text, a list of media strings, the display time, praise and
 * reply counts, an own-praise flag, the board name, and a nested UserinfoBean for the author.
 */
package com.tellalor.community.zy.common.bean;

import java.util.List;

/**
 * 我的帖子（post）：plate_name 是所在板块。
 */
public class postBean {

    private int id;
    private String title;
    private String content;
    /**
     * Null until set; treat null and an empty list as separate cases before reading entries.
     */
    private List<String> media;
    private String add_time_cn;
    /**
     * The counts and the my_praise flag are independent ints, so a local like toggle must update
     * both praise_num and my_praise.
     */
    private int praise_num;
    private int reply_num;
    private int my_praise;
    private String plate_name;
    /**
     * This UserinfoBean carries only an avatar and a nickname, with no id.
     */
    private UserinfoBean userinfo;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getMedia() {
        return media;
    }

    public void setMedia(List<String> media) {
        this.media = media;
    }

    public String getAdd_time_cn() {
        return add_time_cn;
    }

    public void setAdd_time_cn(String add_time_cn) {
        this.add_time_cn = add_time_cn;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getMy_praise() {
        return my_praise;
    }

    public void setMy_praise(int my_praise) {
        this.my_praise = my_praise;
    }

    public String getPlate_name() {
        return plate_name;
    }

    public void setPlate_name(String plate_name) {
        this.plate_name = plate_name;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * 发布人信息
     */
    public static class UserinfoBean {

        private String avatar;
        private String user_nicename;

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
