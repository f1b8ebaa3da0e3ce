package io.rong.imlib.model;

import android.net.Uri;

/**
 * Stand-in for RongCloud IM's user profile (io.rong.imlib, not served by the registry): IM id and
 * name (the stand-in's conversation screen shows no avatars).
 */
public class UserInfo {

    private String userId;
    private String name;

    /**
     * portraitUri is dropped here, while the real class keeps it.
     */
    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
