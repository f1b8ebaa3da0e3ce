/*
 * Holds one row of the red-packet history as plain text, with no parsing or checks.
 */
package com.tellalor.community.zy.whale_mine.bean;

/**
 * 红包明细（redbagdetailed）的一条：说明、时间、类型（income 收入 / expend 支出）、金额
 */
public class MingXiBean {

    private String content;
    private String addtime;
    /**
     * Compared as text, so a caller testing for income must match the exact word and case; balance
     * is also text and needs parsing before any sum.
     */
    private String type;
    private String balance;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
