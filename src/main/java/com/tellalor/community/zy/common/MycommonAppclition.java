/*
 * Stores the running application in a static field on start-up and initialises HttpUtil once,
 * before any activity is created.
 */
package com.tellalor.community.zy.common;

import android.app.Application;

import com.tellalor.community.zy.common.http.HttpUtil;

/**
 * Base of the application chain; keeps the running application for code without a Context.
 */
public class MycommonAppclition extends Application {

    public static MycommonAppclition sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        HttpUtil.init();
    }
}
