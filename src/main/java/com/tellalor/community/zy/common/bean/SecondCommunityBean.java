/*
 * Holds one second-level comment: its id, an own-comment flag, a praise flag and praise count, its
 * own text, the quoted target's text and nickname, and the replier's profile in a nested
 * UserinfoBean.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 二级评论（levelpostcommentinfo、levelJournalismcommentinfo）：to_nickname/to_content 是被回复的人和内容，del 为 1 时是自己的评论。
 */
public class SecondCommunityBean {

    /**
     * The id belongs to this reply itself, not to the comment it answers.
     */
    private int id;
    private int del;
    /**
     * The praise flag is an int kept apart from praise_num, so toggling a like locally means
     * updating both fields.
     */
    private int my_praise;
    private int praise_num;
    /**
     * reply_content is this comment's own text; to_content and to_nickname describe the comment
     * being answered, and they stay null until the parser or a caller sets them.
     */
    private String reply_content;
    private String to_content;
    private String to_nickname;
    /**
     * Null until set; unlike the other UserinfoBean classes here, this one has no id but adds sex
     * and age.
     */
    private UserinfoBean userinfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public int getMy_praise() {
        return my_praise;
    }

    public void setMy_praise(int my_praise) {
        this.my_praise = my_praise;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getTo_content() {
        return to_content;
    }

    public void setTo_content(String to_content) {
        this.to_content = to_content;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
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
    public static class UserinfoBean {

        private String avatar;
        private int sex;
        /**
         * The age is a plain int that stays 0 if the reply leaves it out.
         */
        private int age;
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
