package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for RongCloud IM kit's user profile store (io.rong.imkit, not served by the registry):
 * a cache of profiles by IM id, filled by the app and by the app's provider.
 */
public class RongUserInfoManager {

    private static final RongUserInfoManager sInstance = new RongUserInfoManager();

    private UserDataProvider.UserInfoProvider mProvider;
    private boolean mCacheUserInfo;
    private final Map<String, UserInfo> mCache = new HashMap<>();

    public static RongUserInfoManager getInstance() {
        return sInstance;
    }

    /**
     * @param isCacheUserInfo whether the provider's answers are kept
     */
    public void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        mProvider = provider;
        mCacheUserInfo = isCacheUserInfo;
    }

    /**
     * Only stores the profile here, while the real manager also notifies its registered observers
     * so that open screens redraw with it.
     */
    public void refreshUserInfoCache(UserInfo userInfo) {
        mCache.put(userInfo.getUserId(), userInfo);
    }

    /**
     * The cached profile, else the provider's (null without either).
     */
    public UserInfo getUserInfo(String userId) {
        UserInfo userInfo = mCache.get(userId);
        if (userInfo == null && mProvider != null) {
            userInfo = mProvider.getUserInfo(userId);
            if (userInfo != null && mCacheUserInfo) {
                mCache.put(userId, userInfo);
            }
        }
        return userInfo;
    }

    /**
     * Forgets every cached profile (on logout).
     */
    public void clearUserInfoCache() {
        mCache.clear();
    }
}
