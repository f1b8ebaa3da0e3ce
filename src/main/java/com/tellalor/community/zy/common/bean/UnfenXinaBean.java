/*
 * Holds the four strings one share needs: image, title, description, and the link in
 * sharejournalism, each null until set.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 分享新闻（sharejournalism）：图片、标题、描述和分享链接。
 */
public class UnfenXinaBean {

    private String img;
    private String title;
    private String detail;
    /**
     * The field name matches the reply key, which name-based parsers rely on, so renaming it
     * leaves it unfilled.
     */
    private String sharejournalism;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getSharejournalism() {
        return sharejournalism;
    }

    public void setSharejournalism(String sharejournalism) {
        this.sharejournalism = sharejournalism;
    }
}
