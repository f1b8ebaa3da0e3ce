/*
 * Holds one news-detail reply: an int like flag and a like count at the top level, plus a list of
 * ListBean entries that carry the article fields.
 */
package com.tellalor.community.zy.common.bean;

import java.util.List;

/**
 * 新闻详情（journalism）：is_journalism 1 已点赞，num 点赞数，list 是新闻内容。
 */
public class MyNewsBean {

    /**
     * The flag is kept as an int, not a boolean, so it mirrors the raw server value, and it keeps
     * the Java default of 0 if the reply never sets it.
     */
    private int is_journalism;
    /**
     * The like count is separate from the flag, so changing one through its setter does not update
     * the other.
     */
    private int num;
    /**
     * The list is null until it is set, so check it before taking any element.
     */
    private List<ListBean> list;

    public int getIs_journalism() {
        return is_journalism;
    }

    public void setIs_journalism(int is_journalism) {
        this.is_journalism = is_journalism;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * content 是 html 正文
     */
    public static class ListBean {

        /**
         * Every ListBean field is a String, including uid and addtime, so no number or date
         * parsing happens in this class.
         */
        private String uid;
        private String title;
        private String name;
        private String addtime;
        private String content;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
