package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK's web page (com.umeng.socialize, not served by the registry): a
 * link to share with its title, description and thumbnail.
 */
public class UMWeb {

    private String mUrl;
    private String mTitle;
    private String mDescription;
    private UMImage mThumb;

    public UMWeb(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
