/*
 * Plain data holder for one product detail response. The JSON parser fills it through its setters,
 * and it is read back field by field for display. It has no logic of its own.
 */
package com.tellalor.community.zy.common.bean;

import java.util.List;

/**
 * 优品详情（selection）：发布人 uid/rong_uid，图片，简介、产地、用途、产量、厂家简介、售后和证书图。
 */
public class BeDetailBean {

    /**
     * The numeric uid and the string rong_uid are separate fields from the same response. Nothing
     * here keeps them in step.
     */
    private int uid;
    private String rong_uid;
    /**
     * Image paths are kept in response order, and the field is null if the response has none.
     */
    private List<String> img;
    private String brief;
    private String origin;
    private String purpose;
    /**
     * Text fields are kept exactly as sent. yield is a String, so no unit or number conversion
     * happens here.
     */
    private String yield;
    private String manufactorbrief;
    private String sales;
    /**
     * This is held as one String, not as a list like img.
     */
    private String certificate;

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

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getManufactorbrief() {
        return manufactorbrief;
    }

    public void setManufactorbrief(String manufactorbrief) {
        this.manufactorbrief = manufactorbrief;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
