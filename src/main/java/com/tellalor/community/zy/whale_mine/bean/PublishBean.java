/*
 * Wraps a single int flag, isOk, set at construction and readable or replaceable later.
 */
package com.tellalor.community.zy.whale_mine.bean;

public class PublishBean {

    int isOk;

    public int getIsOk() {
        return isOk;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }

    public PublishBean(int isOk) {
        this.isOk = isOk;
    }
}
