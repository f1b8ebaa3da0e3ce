/*
 * Data holder for the followed-board list. Each entry carries an id, an image and a name. Unlike
 * AllCommunBean's entries it has no follow-state type, since every entry here is already followed.
 */
package com.tellalor.community.zy.common.bean;

import java.util.List;

/**
 * 我关注的板块（plateindex）。
 */
public class CommunityBean {

    private List<UplateBean> uplate;

    public List<UplateBean> getUplate() {
        return uplate;
    }

    public void setUplate(List<UplateBean> uplate) {
        this.uplate = uplate;
    }

    /**
     * One followed board, whose fields are set by name through the setters.
     */
    public static class UplateBean {

        private int id;
        private String img;
        private String name;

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
    }
}
