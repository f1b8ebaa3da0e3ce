/*
 * Holds one boolean flag named ischange, which must be given at construction because there is no
 * no-argument constructor.
 */
package com.tellalor.community.zy.common.bean;

public class LiveChangeBean {
    boolean ischange;

    public boolean isIschange() {
        return ischange;
    }

    public void setIschange(boolean ischange) {
        this.ischange = ischange;
    }

    public LiveChangeBean(boolean ischange) {
        this.ischange = ischange;
    }
}
