/*
 * Holds two String values, wx_openid and zfb_openid. Each stays null until its setter is called,
 * since only the default constructor exists.
 */
package com.tellalor.community.zy.common.bean;

public class IsBangDingBean {
    private String wx_openid;
    private String zfb_openid;

    public String getWx_openid() {
        return wx_openid;
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public String getZfb_openid() {
        return zfb_openid;
    }

    public void setZfb_openid(String zfb_openid) {
        this.zfb_openid = zfb_openid;
    }
}
