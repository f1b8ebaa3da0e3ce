package com.stx.xhb.xbanner.entity;

/**
 * Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.xbanner, not served by the registry): a
 * banner item that names its image (handed to the loader) and its title.
 */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();

    public String getXBannerTitle() {
        return null;
    }
}
