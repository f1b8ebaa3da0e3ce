/*
 * Registers a RongIM user-info provider that answers only for the logged-in user, building the
 * name and avatar from the stored login profile. Requests for any other id get null, so those
 * profiles come only from explicit cache refreshes such as the ones ConversationActivity performs.
 */
package com.tellalor.community.zy.all_public_activityview.activity.message;

import android.content.Context;
import android.net.Uri;

import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.bean.UserLoginBean;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class IMInfoProvider {

    public void init(Context context) {
        initInfoProvider(context);
    }

    private void initInfoProvider(final Context context) {
        // The true argument is passed along with the provider to RongUserInfoManager.
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                // The login profile is read on each call, so changes to the stored profile show up
                // on the next lookup.
                UserLoginBean userLoginBean = AppConfig.getInstance().getUserLoginBean(context);

                // The logged-in user's profile only describes the current user; other ids get no info.
                if (!userId.equals(RongIMClient.getInstance().getCurrentUserId())) {
                    return null;
                }
                // The stored avatar string is parsed into a Uri for RongIM's UserInfo.
                return new UserInfo(userId, userLoginBean.getUser_nicename(), Uri.parse(userLoginBean.getAvatar()));
            }
        }, true);
    }
}
