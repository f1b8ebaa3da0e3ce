/*
 * Holds the parsed board list, where each board carries an id, an image, a name and a follow-state
 * type. All members are plain accessors that the JSON parser fills by property name.
 */
package com.tellalor.community.zy.common.bean;

import java.util.List;

/**
 * 全部板块（platewhole）：wholeplate 是所有板块，type 2 已关注、1 未关注。
 */
public class AllCommunBean {

    /**
     * This stays null unless the response sets it, so readers must check it before iterating.
     */
    private List<WholeplateBean> wholeplate;

    public List<WholeplateBean> getWholeplate() {
        return wholeplate;
    }

    public void setWholeplate(List<WholeplateBean> wholeplate) {
        this.wholeplate = wholeplate;
    }

    /**
     * One board entry. Its type is an int, so compare it with 1 or 2 rather than treating it as a
     * boolean.
     */
    public static class WholeplateBean {

        private int id;
        private String img;
        private String name;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
