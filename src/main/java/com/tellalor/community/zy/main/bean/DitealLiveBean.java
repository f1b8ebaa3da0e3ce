/*
 * Holds one live-platform detail reply: like and dislike totals, the current user's vote flags,
 * and a list of platform records, each with a logo, name, star rating and brief. Unlike
 * DetailsBean it has no follow count, and the platform data comes as a list rather than a single
 * object.
 */
package com.tellalor.community.zy.main.bean;

import java.util.List;

/**
 * 直播平台详情（platform）：goods/bads 是赞数和踩数，is_good/is_bad 是我是否赞过/踩过，
 * platforminfo 取第一条显示。
 */
public class DitealLiveBean {

    private int goods;
    private int bads;
    /**
     * Int flags that default to 0 when never set, the same as no vote.
     */
    private int is_good;
    private int is_bad;
    /**
     * Null when never set and possibly empty, so reading element 0 needs a null and size check
     * first.
     */
    private List<PlatforminfoBean> platforminfo;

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

    public List<PlatforminfoBean> getPlatforminfo() {
        return platforminfo;
    }

    public void setPlatforminfo(List<PlatforminfoBean> platforminfo) {
        this.platforminfo = platforminfo;
    }

    /**
     * 平台信息：img 平台 LOGO，brief 简介（公告栏里显示）
     */
    public static class PlatforminfoBean {

        private String img;
        private String name;
        /**
         * star is a float, so a rating such as 4.5 keeps its half.
         */
        private float star;
        private String brief;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getStar() {
            return star;
        }

        public void setStar(float star) {
            this.star = star;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }
    }
}
