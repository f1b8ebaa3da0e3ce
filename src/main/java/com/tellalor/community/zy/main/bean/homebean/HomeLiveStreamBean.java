/*
 * Holds one reply for the home page's live section: shared HotBean headline rows plus a list of
 * platform entries. Each entry keeps its vote state as four ints, two counts and two flags, and
 * nothing here ties them together. Code that toggles a vote must therefore update both the flag
 * and the matching count itself. Unset lists read as null and unset ints as 0.
 */
package com.tellalor.community.zy.main.bean.homebean;

import com.tellalor.community.zy.common.bean.HotBean;

import java.util.List;

/**
 * 首页直播栏目（index）：hot 是顶部热帖标题，result 是直播平台。
 */
public class HomeLiveStreamBean {

    private List<HotBean> hot;
    private List<ResultBean> result;

    public List<HotBean> getHot() {
        return hot;
    }

    public void setHot(List<HotBean> hot) {
        this.hot = hot;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * 一个直播平台：is_good/is_bad 是我是否赞过/踩过，goods/bads 是赞数和踩数。
     */
    public static class ResultBean {

        private int id;
        /**
         * A String reference to the picture, not image data.
         */
        private String img;
        private String name;
        private String brief;
        /**
         * A count stored as delivered; it isn't derived from any list here.
         */
        private int comment_num;
        private int goods;
        private int bads;
        /**
         * Example: after a local upvote, set is_good to 1 and raise goods by 1 yourself; neither
         * setter changes the other field.
         */
        private int is_good;
        private int is_bad;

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

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getGoods() {
            return goods;
        }

        public void setGoods(int goods) {
            this.goods = goods;
        }

        public int getBads() {
            return bads;
        }

        public void setBads(int bads) {
            this.bads = bads;
        }

        public int getIs_good() {
            return is_good;
        }

        public void setIs_good(int is_good) {
            this.is_good = is_good;
        }

        public int getIs_bad() {
            return is_bad;
        }

        public void setIs_bad(int is_bad) {
            this.is_bad = is_bad;
        }
    }
}
