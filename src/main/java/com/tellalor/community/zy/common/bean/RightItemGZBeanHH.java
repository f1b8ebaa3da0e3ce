/*
 * An immutable event carrying one int, fixed in the constructor with no setter, so receivers only
 * read it.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 板块首页关注/取消关注后发出，type 大于 0 时两边的板块列表都重新加载。
 */
public class RightItemGZBeanHH {

    private int type;

    public RightItemGZBeanHH(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
