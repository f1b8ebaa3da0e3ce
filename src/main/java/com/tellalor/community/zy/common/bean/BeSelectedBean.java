/*
 * Data holder for one product list entry. It repeats the descriptive fields of the detail holder
 * and adds an id, but has no publisher, manufacturer, sales or certificate fields.
 */
package com.tellalor.community.zy.common.bean;

import java.util.List;

/**
 * 优品列表的一项（indexselection、Homesselection）。
 */
public class BeSelectedBean {

    /**
     * This id is the only field absent from BeDetailBean.
     */
    private int id;
    /**
     * Any code that shows a cover from this list has to handle a null or empty list.
     */
    private List<String> img;
    private String brief;
    private String origin;
    private String purpose;
    private String yield;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
