/*
 * Plain holder of two ints, the like flag and the like count, with getters and setters and no
 * logic; both are zero until set.
 */
package com.tellalor.community.zy.all_public_activityview.bean;

/**
 * 外链新闻的点赞情况（is_journalism）：is_journalism 1 已点赞，num 点赞数。
 */
public class isH5ZanBean {

    private int is_journalism;
    private int num;

    public int getIs_journalism() {
        return is_journalism;
    }

    public void setIs_journalism(int is_journalism) {
        this.is_journalism = is_journalism;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
