/*
 * One follower entry, carrying the follower's id, display fields and a follow-relation flag. A
 * plain holder with no logic.
 */
package com.tellalor.community.zy.whale_mine.bean;

/**
 * 粉丝列表的一条（fans）。type 为 1 时自己还没关注对方，其他值为互相关注。
 */
public class FansBean {

    /**
     * uid is an int here, unlike the String uid in CommunityDetailBean.PostinfoBean.
     */
    private int uid;
    /**
     * Only 1 means not yet followed back; every other value, including the default 0, means mutual
     * follow.
     */
    private int type;
    private String user_nicename;
    private String avatar_thumb;
    private int sex;
    private int age;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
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
