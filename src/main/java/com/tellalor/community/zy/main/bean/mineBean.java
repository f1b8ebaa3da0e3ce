/*
 * Holds the profile summary from the server: the nested user record plus integer counters and
 * yes/no flags, each with a plain getter and setter. The table below types every value as a
 * string, but the fields here are all ints except user. The flags use 1 for yes and 0 for no.
 */
package com.tellalor.community.zy.main.bean;

import com.tellalor.community.zy.common.bean.UserLoginBean;

public class mineBean {
/**
 * 	user	array	个人资料
    post	string	帖子
    reply	string	回复
    vip	string	是否vip 1:是 0:否
    is_anchor	string	是否主播 1:是 0:否
    is_family	string	是否是家族成员，1:是 0:否
    follow	string	关注
    fans	string	粉丝
    resumenum	string	简历数
    is_payment_pass	string	是否设置资金密码 1:是 0:否
    is_user_pass	string	是否设置登录密码 1:是 0:否
    face	string	人脸合作到的个数

 * */
    private UserLoginBean user;
    /**
     * post and reply are counts. As ints they default to 0 when never set, so a missing value
     * reads the same as a real zero.
     */
    private int post;
    private int reply;
    private int vip;
    /**
     * is_user_pass is a 1/0 flag like the others. Its getter and setter sit between getVip and
     * setVip, not beside the other flags.
     */
    private int is_user_pass;
    private int is_anchor;
    private int is_family;
    private int follow;
    private int fans;
    private int resumenum;
    private int is_payment_pass;
    /**
     * face is a count, not a flag, even though it follows the flag fields.
     */
    private int face;

    public UserLoginBean getUser() {
        return user;
    }

    public void setUser(UserLoginBean user) {
        this.user = user;
    }

    public int getPost() {
        return post;
    }

    public void setPost(int post) {
        this.post = post;
    }

    public int getReply() {
        return reply;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    public int getVip() {
        return vip;
    }

    public int getIs_user_pass() {
        return is_user_pass;
    }

    public void setIs_user_pass(int is_user_pass) {
        this.is_user_pass = is_user_pass;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getIs_anchor() {
        return is_anchor;
    }

    public void setIs_anchor(int is_anchor) {
        this.is_anchor = is_anchor;
    }

    public int getIs_family() {
        return is_family;
    }

    public void setIs_family(int is_family) {
        this.is_family = is_family;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getResumenum() {
        return resumenum;
    }

    public void setResumenum(int resumenum) {
        this.resumenum = resumenum;
    }

    public int getIs_payment_pass() {
        return is_payment_pass;
    }

    public void setIs_payment_pass(int is_payment_pass) {
        this.is_payment_pass = is_payment_pass;
    }

    public int getFace() {
        return face;
    }

    public void setFace(int face) {
        this.face = face;
    }
}
