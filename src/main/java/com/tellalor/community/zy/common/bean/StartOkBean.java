/*
 * Holds one boolean flag named isStatrt, which must be given at construction because there is no
 * no-argument constructor.
 */
package com.tellalor.community.zy.common.bean;

public class StartOkBean {
    boolean isStatrt;

    public boolean isStatrt() {
        return isStatrt;
    }

    public void setStatrt(boolean statrt) {
        isStatrt = statrt;
    }

    public StartOkBean(boolean isStatrt) {
        this.isStatrt = isStatrt;
    }
}
