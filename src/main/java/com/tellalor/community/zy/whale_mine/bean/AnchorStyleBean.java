/*
 * One host style option with its name, image and a checked flag. A plain holder with no logic.
 */
package com.tellalor.community.zy.whale_mine.bean;

/**
 * 主播风格（personality），checked 为 1 表示已选。
 */
public class AnchorStyleBean {

    private int id;
    private String name;
    private String img;
    /**
     * An int, not a boolean: only 1 marks the style as selected, and the default 0 reads as
     * unselected.
     */
    private int checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
