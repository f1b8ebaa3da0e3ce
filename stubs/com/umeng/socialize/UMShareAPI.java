package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Umeng share SDK's entry point (com.umeng.socialize, not served by the
 * registry): third-party sign-in answers at once as the platform would, for the one platform user
 * of this device, so the code after it runs.
 */
public class UMShareAPI {

    /** action passed to the listener: authorization removed */
    private static final int ACTION_DELETE = 1;
    /** action passed to the listener: profile fetched */
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    /** Looked up by Umeng common's init as the mark of a share SDK it supports (7.1.0 or later). */
    public static boolean isZyb;

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    /**
     * Signs in on the platform and answers its profile: ids stable per platform, a fresh
     * access_token each time.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (platform == null) {
            listener.onError(null, ACTION_GET_PROFILE, new Throwable("未指定平台"));
            return;
        }
        // Every call gets these fixed values: the uid, openid and unionid built from the platform
        // name, a fixed gender and an empty icon URL. The real SDK returns the signed-in user's
        // own profile from the platform.
        String key = platform.name().toLowerCase();
        Map<String, String> data = new HashMap<>();
        data.put("uid", "uid_" + key);
        data.put("openid", "openid_" + key);
        data.put("unionid", "unionid_" + key);
        data.put("access_token", UUID.randomUUID().toString());
        data.put("expires_in", "7200");
        data.put("name", platform + "用户");
        data.put("gender", "男");
        data.put("iconurl", "");
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }

    /**
     * Removes the sign-in on the platform.
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (platform == null) {
            listener.onError(null, ACTION_DELETE, new Throwable("未指定平台"));
            return;
        }
        listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
    }

    /**
     * The platform apps answer through here; the stand-in's answers have already arrived.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
