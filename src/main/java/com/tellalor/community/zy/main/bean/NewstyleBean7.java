/*
 * Holds one anchor card: an int auth_id, a list of image URLs, a float star rating and
 * user_nicename.
 */
package com.tellalor.community.zy.main.bean;

import java.util.List;

/**
 * 资讯栏目附加区块 7（热门主播）的一位主播：auth_id 打开他的主页，image 第一张做头图。
 */
public class NewstyleBean7 {

    private int auth_id;
    /**
     * May be null or empty, so taking the first image as the header needs a null and size check.
     */
    private List<String> image;
    /**
     * A float, so a rating such as 4.5 keeps its half.
     */
    private float star;
    private String user_nicename;

    public int getAuth_id() {
        return auth_id;
    }

    public void setAuth_id(int auth_id) {
        this.auth_id = auth_id;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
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
}
