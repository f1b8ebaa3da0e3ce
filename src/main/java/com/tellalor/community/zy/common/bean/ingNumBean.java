/*
 * Holds a single int count, which is 0 until setMaining_num is called.
 */
package com.tellalor.community.zy.common.bean;

public class ingNumBean {
    private int maining_num;

    public int getMaining_num() {
        return maining_num;
    }

    public void setMaining_num(int maining_num) {
        this.maining_num = maining_num;
    }
}
