/*
 * Holds a single String, null until set, returned and replaced as is.
 */
package com.tellalor.community.zy.main.bean.homebean;

/**
 * 首页签约栏目（index）：info 是说明文字。
 */
public class HomeSignAtoryBean {

    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
