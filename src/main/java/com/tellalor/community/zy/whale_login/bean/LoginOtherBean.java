/*
 * Holds the two third-party login switches; any value other than 1, including the default 0,
 * counts as off.
 */
package com.tellalor.community.zy.whale_login.bean;

/**
 * 第三方登录开关（login_type）：qq、wx 为 1 时显示对应的登录按钮
 */
public class LoginOtherBean {

    private int qq;
    private int wx;

    public int getQq() {
        return qq;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public int getWx() {
        return wx;
    }

    public void setWx(int wx) {
        this.wx = wx;
    }
}
