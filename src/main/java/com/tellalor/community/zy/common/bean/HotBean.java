/*
 * Pairs a numeric id with a display title, and nothing else is parsed.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 首页各栏目顶部的热帖标题。
 */
public class HotBean {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
