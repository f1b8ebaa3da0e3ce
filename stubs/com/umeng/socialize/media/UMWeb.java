package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng share SDK's web page (com.umeng.socialize, not served by the registry): a
 * link to share with its title, description and thumbnail. The stand-in's share sends nothing, so
 * it keeps none of them.
 */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
