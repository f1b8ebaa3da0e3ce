/*
 * The single type field is both stored and returned from getItemType, so it alone picks which
 * layout a multi-type adapter gives the row.
 */
package com.tellalor.community.zy.main.bean.homebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页资讯的一行：type 选样式（0 置顶，1 一张图，2 三张图，3 今日热帖）。
 */
public class HomeNewsBean implements MultiItemEntity {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
