/*
 * Opens the password login screen by ARouter path "/login/pwdlogin"; LoginPwd is static and needs
 * no instance or Context.
 */
package com.tellalor.community.zy.common.xutils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class WayOtherActivity {
    Context context;
    public WayOtherActivity(Context context) {
        this.context = context;
    }
    public static void LoginPwd(){
        ARouter.getInstance().build("/login/pwdlogin").navigation();
    }
}
