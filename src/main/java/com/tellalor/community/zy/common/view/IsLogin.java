/*
 * Login checks based on one stored string. A missing or empty "userLoginInfo" value in SpUtil
 * counts as logged out, and goLogin opens the "/login/pwdlogin" route through ARouter.
 */
package com.tellalor.community.zy.common.view;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.common.xutils.SpUtil;

/**
 * 登录判断
 */
public class IsLogin {

    /**
     * 未登录返回 true：本地没有保存登录信息（"userLoginInfo"）
     */
    public static boolean ISLogin(Context context) {
        // Despite the method name, true means logged out.
        return TextUtils.isEmpty(SpUtil.getInstance(context).getStringValue("userLoginInfo"));
    }

    /**
     * 去密码登录页
     */
    public static void goLogin() {
        ARouter.getInstance().build("/login/pwdlogin").navigation();
    }
}
