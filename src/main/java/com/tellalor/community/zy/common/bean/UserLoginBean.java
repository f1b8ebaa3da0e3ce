/*
 * Holds the signed-in user: an id and token, profile strings, a second pair of messaging ids, and
 * a list of PersonalityBean tags. It is a plain getter-and-setter bean with no logic, so the whole
 * object can be turned to JSON and back as a single record.
 */
package com.tellalor.community.zy.common.bean;

import java.util.List;

/**
 * 登录用户信息：登录接口返回的 info[0]，整段存在 SP "userLoginInfo" 里。
 * id 和 token 是每个请求带的 uid/token；sex 1男 2女。
 */
public class UserLoginBean {

    /**
     * An int that stays 0 when unset, so a 0 here means no user id was filled in.
     */
    private int id;
    private String token;
    private String mobile;
    private String user_nicename;
    private String avatar;
    private int sex;
    /**
     * The birthday and city_province are plain strings, and this class does no date or region
     * parsing on them.
     */
    private String birthday;
    private String city_province;
    private String signature;
    private String live_resume;
    /**
     * rong_uid and rong_token are separate from id and token, and neither pair is derived from the
     * other here.
     */
    private String rong_uid;
    private String rong_token;
    /**
     * Null when the reply has no tags, so check it before looping.
     */
    private List<PersonalityBean> personality;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity_province() {
        return city_province;
    }

    public void setCity_province(String city_province) {
        this.city_province = city_province;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getLive_resume() {
        return live_resume;
    }

    public void setLive_resume(String live_resume) {
        this.live_resume = live_resume;
    }

    public String getRong_uid() {
        return rong_uid;
    }

    public void setRong_uid(String rong_uid) {
        this.rong_uid = rong_uid;
    }

    public String getRong_token() {
        return rong_token;
    }

    public void setRong_token(String rong_token) {
        this.rong_token = rong_token;
    }

    public List<PersonalityBean> getPersonality() {
        return personality;
    }

    public void setPersonality(List<PersonalityBean> personality) {
        this.personality = personality;
    }

    /**
     * 主播风格标签
     */
    public static class PersonalityBean {
        /**
         * The tag's text is its only field.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
