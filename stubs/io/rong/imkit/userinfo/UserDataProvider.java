package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for RongCloud IM kit's data providers (io.rong.imkit, not served by the registry).
 */
public class UserDataProvider {

    public interface UserInfoProvider {
        /** the profile of an IM user, asked when the kit has none cached */
        UserInfo getUserInfo(String userId);
    }
}
