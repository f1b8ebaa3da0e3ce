/*
 * Holds one guild result from the home search: id, name, badge, notice and a float rating, each
 * returned and replaced as is. Unlike the guild entry in HomeSocietyBean, it carries no vote
 * counts or flags, so the two can't stand in for each other.
 */
package com.tellalor.community.zy.main.bean.homesearchbean;

/**
 * 首页搜索的公会（Homesearch type 2）：badge 公会徽章，notice 公会公告。
 */
public class SearchSocietyBean {

    private int id;
    private String badge;
    private String name;
    private float star;
    private String notice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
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

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
