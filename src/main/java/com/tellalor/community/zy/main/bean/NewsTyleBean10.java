/*
 * Adapts one banner slide for XBanner. The image URL is exposed through getXBannerUrl, and the
 * class has no getImg.
 */
package com.tellalor.community.zy.main.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * 资讯栏目附加区块 10（轮播图）的一张：img 是图片，link 含 www 时是网址，否则是帖子 id。
 */
public class NewsTyleBean10 extends SimpleBannerInfo {

    private int id;
    private String img;
    private String link;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public Object getXBannerUrl() {
        // XBanner loads each slide from this value, so a slide whose img was never set loads null.
        return img;
    }
}
