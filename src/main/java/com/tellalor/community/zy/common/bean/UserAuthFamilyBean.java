/*
 * Pairs an int id with a display name; the id defaults to 0 and the name to null until set.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 申请主播时可选的公会（users_auth_family）。
 */
public class UserAuthFamilyBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
