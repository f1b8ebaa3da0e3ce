/*
 * One post search result, bound row by row by SearchPostAdapter. The title is scanned for the
 * search term to colour it, and the reply count is shown with a suffix. A plain holder with no
 * logic.
 */
package com.tellalor.community.zy.whale_community.bean;

/**
 * 搜索到的帖子（Homesearch type 3）：plate_name 所在板块，my_praise 1 已点赞。
 */
public class SearchCommunBean {

    private int id;
    /**
     * A null title reaches the adapter as the text "null", so the highlight search runs over that
     * text.
     */
    private String title;
    private String plate_name;
    private int praise_num;
    private int reply_num;
    /**
     * 1 shows the liked icon; the default 0 shows the not-liked icon.
     */
    private int my_praise;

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

    public String getPlate_name() {
        return plate_name;
    }

    public void setPlate_name(String plate_name) {
        this.plate_name = plate_name;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getMy_praise() {
        return my_praise;
    }

    public void setMy_praise(int my_praise) {
        this.my_praise = my_praise;
    }
}
