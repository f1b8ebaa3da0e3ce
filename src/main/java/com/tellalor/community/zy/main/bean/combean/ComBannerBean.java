/*
 * Banner item for XBanner that carries one image URL, which getXBannerUrl hands to the banner to
 * load, while the title keeps the library default.
 */
package com.tellalor.community.zy.main.bean.combean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public  class ComBannerBean extends SimpleBannerInfo {
    String  Imgurl;

    public String getImgurl() {
        return Imgurl;
    }

    public void setImgurl(String imgurl) {
        Imgurl = imgurl;
    }

    @Override
    public Object getXBannerUrl() {
        // The banner gets this as its image source; it stays null until setImgurl is called.
        return Imgurl;
    }

    @Override
    public String getXBannerTitle() {
        return super.getXBannerTitle();
    }
}
