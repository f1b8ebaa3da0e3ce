/*
 * Holds one family detail reply as plain fields with accessors: the follow state, like and dislike
 * totals, the current user's own vote flags, and a nested FamilyInfoBean with the family's profile
 * and contact settings. Only the nested class is Serializable, so a FamilyInfoBean can go through
 * a Bundle but a whole DetailsBean cannot. Fields that are never set keep Java defaults: 0 for
 * ints and null for objects.
 */
package com.tellalor.community.zy.main.bean;

import java.io.Serializable;

/**
 * 公会详情（details）：fans 为 0 时我没有关注这个公会；goods/bads 是赞数和踩数，
 * is_good/is_bad 是我是否赞过/踩过。
 */
public class DetailsBean {

    /**
     * A reply without these fields reads as 0, meaning not following, no likes, no dislikes and no
     * vote by the current user.
     */
    private int fans;
    private int goods;
    private int bads;
    /**
     * Stored as int flags rather than booleans, next to the goods and bads totals they belong to.
     */
    private int is_good;
    private int is_bad;
    /**
     * Stays null when never set, so callers check it before calling its getters.
     */
    private FamilyInfoBean family_info;

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getGoods() {
        return goods;
    }

    public void setGoods(int goods) {
        this.goods = goods;
    }

    public int getBads() {
        return bads;
    }

    public void setBads(int bads) {
        this.bads = bads;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public int getIs_bad() {
        return is_bad;
    }

    public void setIs_bad(int is_bad) {
        this.is_bad = is_bad;
    }

    public FamilyInfoBean getFamily_info() {
        return family_info;
    }

    public void setFamily_info(FamilyInfoBean family_info) {
        this.family_info = family_info;
    }

    /**
     * 公会信息：uid 是会长，is_mobile/is_wx/is_qq 为 0 时不显示手机号/微信/QQ。
     * 会长打开公会信息时整个对象放进 Bundle 传过去，所以可序列化。
     */
    public static class FamilyInfoBean implements Serializable {

        /**
         * id is the family's own id and is separate from uid.
         */
        private int id;
        private int uid;
        private String name;
        private String badge;
        /**
         * The contact strings are kept even when their visibility flag hides them, so a hidden
         * value is still present in the object.
         */
        private String mobile;
        private String wx;
        private String qq;
        private String notice;
        /**
         * star is a float, so a rating such as 3.5 keeps its half.
         */
        private float star;
        private String user_nicename;
        /**
         * Each flag works on its own, e.g. is_mobile 1 with is_wx 0 shows the mobile number but
         * not wx.
         */
        private int is_mobile;
        private int is_qq;
        private int is_wx;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public float getStar() {
            return star;
        }

        public void setStar(float star) {
            this.star = star;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public int getIs_mobile() {
            return is_mobile;
        }

        public void setIs_mobile(int is_mobile) {
            this.is_mobile = is_mobile;
        }

        public int getIs_qq() {
            return is_qq;
        }

        public void setIs_qq(int is_qq) {
            this.is_qq = is_qq;
        }

        public int getIs_wx() {
            return is_wx;
        }

        public void setIs_wx(int is_wx) {
            this.is_wx = is_wx;
        }
    }
}
