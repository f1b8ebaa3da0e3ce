/*
 * Carries ten open-related values, with plain getters and setters and no logic between them.
 * Because there is no explicit constructor, a fresh instance has is_open 0, open_time 0, and every
 * String field null until it is set.
 */
package com.tellalor.community.zy.common.bean;

public class OpenBean {

    /**
     * Stored as an int rather than a boolean, so any value, not just 0 or 1, can be held here.
     */
    private int is_open;
    private String open_images;
    private String open_screen_page;
    /**
     * A long, while the start and end times below are Strings; nothing in this class parses them
     * or checks them against each other.
     */
    private long open_time;
    private String open_url;
    /**
     * A String, not a number, so callers must convert it themselves before doing any arithmetic
     * with it.
     */
    private String open_num;
    private String open_start_time;
    private String open_end_time;
    private String open_title;
    private String open_describe;

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getOpen_images() {
        return open_images;
    }

    public void setOpen_images(String open_images) {
        this.open_images = open_images;
    }

    public String getOpen_screen_page() {
        return open_screen_page;
    }

    public void setOpen_screen_page(String open_screen_page) {
        this.open_screen_page = open_screen_page;
    }

    public long getOpen_time() {
        return open_time;
    }

    public void setOpen_time(long open_time) {
        this.open_time = open_time;
    }

    public String getOpen_url() {
        return open_url;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }

    public String getOpen_num() {
        return open_num;
    }

    public void setOpen_num(String open_num) {
        this.open_num = open_num;
    }

    public String getOpen_start_time() {
        return open_start_time;
    }

    public void setOpen_start_time(String open_start_time) {
        this.open_start_time = open_start_time;
    }

    public String getOpen_end_time() {
        return open_end_time;
    }

    public void setOpen_end_time(String open_end_time) {
        this.open_end_time = open_end_time;
    }

    public String getOpen_title() {
        return open_title;
    }

    public void setOpen_title(String open_title) {
        this.open_title = open_title;
    }

    public String getOpen_describe() {
        return open_describe;
    }

    public void setOpen_describe(String open_describe) {
        this.open_describe = open_describe;
    }
}
