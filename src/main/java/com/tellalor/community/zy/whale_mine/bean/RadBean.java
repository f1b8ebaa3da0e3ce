/*
 * Holds the red-packet balance as unparsed text, exactly as the answer gives it.
 */
package com.tellalor.community.zy.whale_mine.bean;

/**
 * 我的红包（redenvelopes）：红包余额
 */
public class RadBean {

    private String balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
