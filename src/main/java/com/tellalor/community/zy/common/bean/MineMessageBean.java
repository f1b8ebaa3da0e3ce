/*
 * Holds one boolean flag named istrue, which must be given at construction because there is no
 * no-argument constructor.
 */
package com.tellalor.community.zy.common.bean;

public class MineMessageBean {
    boolean istrue;

    public boolean isIstrue() {
        return istrue;
    }

    public void setIstrue(boolean istrue) {
        this.istrue = istrue;
    }

    public MineMessageBean(boolean istrue) {
        this.istrue = istrue;
    }
}
