/*
 * An immutable event: style and message are fixed by the constructor and have no setters, so one
 * instance stands for exactly one search.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 首页搜索的关键字，由 EventBus 发给搜索结果页：style 0 主播，1 公会。
 */
public class homeSearchBean {

    private int style;
    private String message;

    public homeSearchBean(int style, String message) {
        this.style = style;
        this.message = message;
    }

    public int getStyle() {
        return style;
    }

    public String getMessage() {
        return message;
    }
}
