/*
 * Holds one user's profile and relation fields (age, thumbnail avatar, sex, target user id, type,
 * nickname) with plain getter and setter pairs and no validation.
 */
package com.tellalor.community.zy.whale_mine.bean;

public class followBean {

    /**
     * No field has an initializer or check, so an unset age, sex, touid or type reads as 0 and an
     * unset avatar or nickname as null.
     */
    private int age;
    private String avatar_thumb;
    private int sex;
    private int touid;
    private int type;
    private String user_nicename;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public int getTouid() {
        return touid;
    }

    public void setTouid(int touid) {
        this.touid = touid;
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
}
