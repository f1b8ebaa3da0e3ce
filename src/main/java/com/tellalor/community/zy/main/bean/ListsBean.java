package com.tellalor.community.zy.main.bean;

import android.os.Bundle;

import java.io.Serializable;

/**
 * 首页的一个栏目（lists）：id 用来请求该栏目的数据（index），name 是标签上的文字。
 */
public class ListsBean implements Serializable {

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

    /** The arguments that carry this category to a page the system recreates through its empty constructor. */
    public Bundle toArguments() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("listsBean", this);
        return arguments;
    }

    /** The category that toArguments put into a page's arguments. */
    public static ListsBean from(Bundle arguments) {
        return (ListsBean) arguments.getSerializable("listsBean");
    }
}
