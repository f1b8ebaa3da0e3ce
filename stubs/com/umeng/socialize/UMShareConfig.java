package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's settings (com.umeng.socialize, not served by the registry):
 * the stand-in's sign-in answers the same either way.
 */
public class UMShareConfig {

    /**
     * Whether fetching the user's profile signs in again first.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
