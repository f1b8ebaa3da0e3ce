/*
 * Holds one int value named showAbchor, not a boolean, which must be given at construction because
 * there is no no-argument constructor.
 */
package com.tellalor.community.zy.common.bean;

public class showAnchorBean {
    public showAnchorBean(int showAbchor) {
        this.showAbchor = showAbchor;
    }

    public int getShowAbchor() {
        return showAbchor;
    }

    public void setShowAbchor(int showAbchor) {
        this.showAbchor = showAbchor;
    }

    int showAbchor;
}
