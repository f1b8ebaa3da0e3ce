/*
 * Application subclass that stores the running instance in a static field when it is created, so
 * other code can reach it without a Context; attachBaseContext only hands off to the parent.
 */
package com.tellalor.community.zy.all_public_activityview;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tellalor.community.zy.common.MycommonAppclition;

public class MyAllAppclition extends MycommonAppclition {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 微信的APPID
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;
    /**
     * Assigned in onCreate, so it stays null until the application has been created.
     */
    public static MyAllAppclition sInstance;
    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }
}
