/*
 * Holds one post row, an int post_id and its title, for the news section's list blocks.
 */
package com.tellalor.community.zy.main.bean;

/**
 * 资讯栏目附加区块 6、8、9 的一条帖子：post_id 打开帖子详情。
 */
public class NewstyleBean {

    /**
     * Reads 0 when the reply leaves it out.
     */
    private int post_id;
    private String title;

    public int getPost_id() {
        return post_id;
    }

    public void setPost_id(int post_id) {
        this.post_id = post_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
