/*
 * An immutable event: the int is fixed by the constructor and has no setter, so receivers can only
 * read it.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 全部板块里关注/取消关注后发出，type 大于 0 时我的板块重新加载。
 */
public class RightItemGZBean {

    private int type;

    public RightItemGZBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
