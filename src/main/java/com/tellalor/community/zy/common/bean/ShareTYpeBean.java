/*
 * Holds four int share settings, exposed both as public fields and through getters and setters.
 */
package com.tellalor.community.zy.common.bean;

public class ShareTYpeBean {
    public int getShare_qq() {
        return share_qq;
    }

    public void setShare_qq(int share_qq) {
        this.share_qq = share_qq;
    }

    public int getShare_qzone() {
        return share_qzone;
    }

    public void setShare_qzone(int share_qzone) {
        this.share_qzone = share_qzone;
    }

    public int getShare_wx() {
        return share_wx;
    }

    public void setShare_wx(int share_wx) {
        this.share_wx = share_wx;
    }

    public int getShare_wchat() {
        return share_wchat;
    }

    public void setShare_wchat(int share_wchat) {
        this.share_wchat = share_wchat;
    }
    /**
     * These fields are public, so code can read or write them directly without the accessors. Each
     * defaults to 0 because the class has no constructor that sets them.
     */
    public   int share_qq ;
    public   int share_qzone ;
    public   int share_wx ;
    public   int share_wchat ;


}
