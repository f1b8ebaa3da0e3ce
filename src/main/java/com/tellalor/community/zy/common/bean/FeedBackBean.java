/*
 * The type code lets the add cell share one list with image cells. imguil carries the path for the
 * image types.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 选图列表的一格：type 1 是“添加图片”格，0 是刚选的本地图片，2 是相册里已有的图片；imguil 是图片路径。
 */
public class FeedBackBean {

    private int type;
    private String imguil;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImguil() {
        return imguil;
    }

    public void setImguil(String imguil) {
        this.imguil = imguil;
    }
}
