/*
 * Holds three contact strings (mobile, qq, wx), each null until set, so callers should check each
 * one before showing it, because a reply may omit any of them.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 查看到的联系方式（reduce_number）。
 */
public class PayLookNumBean {

    private String mobile;
    private String qq;
    private String wx;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
