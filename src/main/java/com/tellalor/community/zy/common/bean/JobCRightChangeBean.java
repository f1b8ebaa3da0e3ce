/*
 * Holds three int counters, which are set together through the constructor and read or changed one
 * at a time through accessors.
 */
package com.tellalor.community.zy.common.bean;

public class JobCRightChangeBean {

    int Praise_num;
    int mypraise;
    int muposition;

    public int getMuposition() {
        return muposition;
    }

    public void setMuposition(int muposition) {
        this.muposition = muposition;
    }

    public int getPraise_num() {
        return Praise_num;
    }

    public void setPraise_num(int praise_num) {
        Praise_num = praise_num;
    }

    public int getMypraise() {
        return mypraise;
    }

    public void setMypraise(int mypraise) {
        this.mypraise = mypraise;
    }

    /**
     * Arguments go in the order praise count, mypraise, muposition. For example, new
     * JobCRightChangeBean(5, 1, 3) gives getPraise_num() 5, getMypraise() 1 and getMuposition() 3.
     */
    public JobCRightChangeBean(int praise_num, int mypraise, int muposition) {
        Praise_num = praise_num;
        this.mypraise = mypraise;
        this.muposition = muposition;
    }
}
