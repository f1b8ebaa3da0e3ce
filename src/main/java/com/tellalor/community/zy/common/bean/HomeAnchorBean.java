/*
 * Data holder for the anchor list response. It has a list of HotBean headlines and a list of
 * anchors. Each anchor has images, a rating, counts, the current user's vote flags and nested
 * style tags. Everything is plain getters and setters filled by the JSON parser.
 */
package com.tellalor.community.zy.common.bean;

import java.util.List;

/**
 * 首页主播列表（index）：hot 是置顶热帖，result 是主播。
 */
public class HomeAnchorBean {

    /**
     * This uses the shared HotBean type rather than a nested class of its own.
     */
    private List<HotBean> hot;
    private List<ResultBean> result;

    public List<HotBean> getHot() {
        return hot;
    }

    public void setHot(List<HotBean> hot) {
        this.hot = hot;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * 一个主播：is_good/is_bad 是我是否赞过/踩过，goods/bads 是赞数和踩数。
     */
    public static class ResultBean {

        private int uid;
        /**
         * image is a list. Readers that show a single cover must handle a null or empty list.
         */
        private List<String> image;
        private String user_nicename;
        /**
         * star is a float, so fractional ratings such as 4.5 keep their fraction after parsing.
         */
        private float star;
        private int comment_num;
        /**
         * The counts and the is_good/is_bad flags are independent fields, and nothing here keeps
         * goods in step with is_good. Code that changes one must change the other, for example
         * from is_good 0 with goods 10 to 1 with 11.
         */
        private int goods;
        private int bads;
        private int is_good;
        private int is_bad;
        /**
         * These are tag objects rather than plain strings, so the tag text is read through
         * PersonalityBean.getName().
         */
        private List<PersonalityBean> personality;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public float getStar() {
            return star;
        }

        public void setStar(float star) {
            this.star = star;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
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

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
