/*
 * Holds one notice string, which stays null until the parser or a caller sets it.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 首页公告（notice）。
 */
public class newsNoticeBean {

    private String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
