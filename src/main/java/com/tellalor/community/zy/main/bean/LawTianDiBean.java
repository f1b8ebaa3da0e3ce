/*
 * Carries one article for the law section list: an int id, a title, likn, and a list of
 * JournalismsBean that each hold only an image URL.
 */
package com.tellalor.community.zy.main.bean;

import java.util.List;

/**
 * 法律点滴的一篇文章（/law/popularizing）：likn 是文章 id，journalisms 里第一张图做封面。
 */
public class LawTianDiBean {

    private int id;
    private String title;
    /**
     * likn is kept as a String, separate from the int id.
     */
    private String likn;
    /**
     * May be null or empty, so reading element 0 for the cover needs a size check first.
     */
    private List<JournalismsBean> journalisms;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLikn() {
        return likn;
    }

    public void setLikn(String likn) {
        this.likn = likn;
    }

    public List<JournalismsBean> getJournalisms() {
        return journalisms;
    }

    public void setJournalisms(List<JournalismsBean> journalisms) {
        this.journalisms = journalisms;
    }

    public static class JournalismsBean {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
