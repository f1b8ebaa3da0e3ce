/*
 * Checks whether a string is an 11-digit mobile number, using one precompiled pattern shared by
 * all calls.
 */
package com.tellalor.community.zy.common.xutils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 常用校验工具
 */
public class AllXutils {

    /**
     * 手机号：1 开头，第二位 3-9，共 11 位数字
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否是合法的手机号
     */
    public static boolean validatePhoneNumber(String phone) {
        // Null and empty input return false before matching, so the matcher never receives null.
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return PHONE.matcher(phone).matches();
    }
}
