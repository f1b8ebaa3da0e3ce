/*
 * One selectable row: a title, and a check flag that starts false until setCheck(true) is called;
 * any single-choice rule is left to the caller.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 支付方式的一行：名称和是否选中。
 */
public class PayWayItemBean {

    private String title;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
