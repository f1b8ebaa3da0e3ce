/*
 * Holds one boolean flag, readable and writable through its accessors; the no-argument constructor
 * leaves it false.
 */
package com.tellalor.community.zy.common.bean;

public class AddNewsShowHideBean {
    boolean isHshow;

    public boolean isHshow() {
        return isHshow;
    }

    public void setHshow(boolean hshow) {
        isHshow = hshow;
    }

    public AddNewsShowHideBean(boolean isHshow) {
        this.isHshow = isHshow;
    }

    public AddNewsShowHideBean() {
    }
}
