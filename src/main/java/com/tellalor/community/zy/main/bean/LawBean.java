/*
 * Carries one lawyer record. The detail screen reads img, name, occupation, years and expertise
 * from it, and rong_uid names the chat peer.
 */
package com.tellalor.community.zy.main.bean;

/**
 * 一位律师（/law/lawyer、/law/lawyerInfo）：rong_uid 是咨询时私聊的对象。
 */
public class LawBean {

    private int id;
    private int uid;
    /**
     * rong_uid is a String while uid is an int, so the two cannot be compared directly.
     */
    private String rong_uid;
    private String img;
    private String name;
    private String occupation;
    /**
     * An int that reads 0 when absent, which the detail screen shows as 0 years.
     */
    private int years;
    /**
     * Left null when absent, which the detail screen shows as the text "null".
     */
    private String expertise;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getRong_uid() {
        return rong_uid;
    }

    public void setRong_uid(String rong_uid) {
        this.rong_uid = rong_uid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public String getExpertise() {
        return expertise;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }
}
