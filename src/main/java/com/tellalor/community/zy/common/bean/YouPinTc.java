/*
 * Holds one boolean showTc flag, which must be given at construction because there is no
 * no-argument constructor.
 */
package com.tellalor.community.zy.common.bean;

public class YouPinTc {
    boolean  showTc;

    public boolean isShowTc() {
        return showTc;
    }

    public void setShowTc(boolean showTc) {
        this.showTc = showTc;
    }

    public YouPinTc(boolean showTc) {
        this.showTc = showTc;
    }
}
