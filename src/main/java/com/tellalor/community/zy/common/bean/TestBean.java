/*
 * Holds a count, a style number and a show flag, either set together in one constructor or set one
 * at a time.
 */
package com.tellalor.community.zy.common.bean;

public class TestBean {
int num;
int Style;
boolean isshow;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStyle() {
        return Style;
    }

    /**
     * Leaves num and Style at 0 and isshow at false until the setters are called.
     */
    public TestBean() {
    }

    public void setStyle(int style) {
        Style = style;
    }

    public boolean isIsshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }

    public TestBean(int num, int style, boolean isshow) {
        this.num = num;
        Style = style;
        this.isshow = isshow;
    }
}
