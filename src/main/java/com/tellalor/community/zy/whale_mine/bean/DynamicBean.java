/*
 * One entry in a profile's feed list: the post fields plus its author under info. A plain holder
 * with no logic, so media and info may be null and ints default to 0. The fields match
 * CommunityHomeBean.PostplateBean, but the author lives in info rather than userinfo and is a
 * separate type, so CommunitAdapter cannot bind this bean directly.
 */
package com.tellalor.community.zy.whale_mine.bean;

import java.util.List;

/**
 * 个人主页动态列表的一条（dynamic）。my_praise 为 1 表示自己已点赞，info 是发帖人。
 */
public class DynamicBean {

    private int id;
    private String title;
    private String content;
    /**
     * May be null when the post has no images; treat null as empty before checking the size.
     */
    private List<String> media;
    private String add_time_cn;
    private int praise_num;
    private int reply_num;
    /**
     * 1 means the current user has liked the post; the default 0 reads as not liked.
     */
    private int my_praise;
    /**
     * Null until assigned; check it before reading avatar or name.
     */
    private InfoBean info;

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * 发帖人
     */
    public static class InfoBean {

        private String avatar;
        private String user_nicename;
        /**
         * Sex values follow the other author beans, 1 or 2; the default 0 matches neither.
         */
        private int sex;
        private int age;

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
    }
}
