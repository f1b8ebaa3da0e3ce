/*
 * Starts the application after the login module's own startup. It stores itself in a static field,
 * initialises the ARouter router with debug mode and the toast helper, and turns on xutils debug
 * logging. It also installs MultiDex when the base context is attached.
 */
package com.tellalor.community.zy.app;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_login.LoginAppcation;

public class MyAppclition extends LoginAppcation {

    public static MyAppclition myAppclition;

    @Override
    public void onCreate() {
        super.onCreate();

        // Null until onCreate runs; set again on each onCreate.
        myAppclition = this;
        // 调试模式需在init之前开启
        ARouter.openDebug();    // 开启调试模式
        ARouter.init(this);
        ToastUtils.init(this);


        logXutis.isDeBug=true;


    }



    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, before onCreate, so classes in secondary
        // dex files can load.
        MultiDex.install(this);

    }
}
