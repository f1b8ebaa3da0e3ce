package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's platform list (com.umeng.socialize, not served by the
 * registry): the platforms the app names, with the label the share panel shows.
 */
public enum SHARE_MEDIA {
    QQ("QQ"),
    QZONE("QQ空间"),
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈");

    private final String mShowWord;

    SHARE_MEDIA(String showWord) {
        mShowWord = showWord;
    }

    public String toString() {
        return mShowWord;
    }
}
