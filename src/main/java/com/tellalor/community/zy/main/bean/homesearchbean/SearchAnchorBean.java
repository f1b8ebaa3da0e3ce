/*
 * Holds one anchor result from the home search, with pictures as a list rather than a single
 * String. Accessors only store and return references. img is null until set and may be empty, so
 * reading its first entry needs a size check.
 */
package com.tellalor.community.zy.main.bean.homesearchbean;

import java.util.List;

/**
 * 首页搜索的主播（Homesearch type 1）：img 是主播的图片，取第一张显示。
 */
public class SearchAnchorBean {

    private int id;
    private List<String> img;
    private String user_nicename;
    /**
     * A float, so a fractional rating is kept; 0.0 when unset.
     */
    private float star;
    private int sex;
    private int age;
    /**
     * Free text stored as delivered; null when missing.
     */
    private String signature;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
