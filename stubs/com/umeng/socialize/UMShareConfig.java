package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's settings (com.umeng.socialize, not served by the registry).
 */
public class UMShareConfig {

    private boolean mNeedAuthOnGetUserInfo;

    /**
     * Whether fetching the user's profile signs in again first.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        mNeedAuthOnGetUserInfo = need;
        return this;
    }
}
