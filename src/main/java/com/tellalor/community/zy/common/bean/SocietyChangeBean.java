/*
 * Holds one boolean change flag, which must be given at construction because there is no
 * no-argument constructor.
 */
package com.tellalor.community.zy.common.bean;

public class SocietyChangeBean {
    boolean isChange;

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public SocietyChangeBean(boolean isChange) {
        this.isChange = isChange;
    }
}
