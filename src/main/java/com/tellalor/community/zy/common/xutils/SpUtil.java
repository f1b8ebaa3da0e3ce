/*
 * Wraps the "SpUtil" preferences file in one process-wide instance tied to the application
 * context. It offers typed setters, and getters that fall back to fixed defaults. Callers go
 * through getInstance and then call the setters and getters; the key constants name the profile
 * flags stored here. Every write uses apply, so the next read sees the change at once while the
 * disk write finishes in the background.
 */
package com.tellalor.community.zy.common.xutils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SharedPreferences 存储工具类（登录信息、手机号、设置开关等）
 */
public class SpUtil {

    private static final String FILE_NAME = "SpUtil";

    /**
     * 个人信息是否设置了支付密码
     */
    public static final String GETISPASS = "is_payment_pass";
    /**
     * 个人信息账号密码是否是初始化密码
     */
    public static final String USER_PASS = "is_user_pass";
    /**
     * 个人信息是否家庭（公会）
     */
    public static final String ISFAMILY = "is_family";
    /**
     * 个人信息是否VIP
     */
    public static final String ISVIP = "is_vip";
    /**
     * 个人信息是否主播
     */
    public static final String ISANCHOR = "is_anchor";

    private static SpUtil sInstance;
    /**
     * Kept only to compare against the next caller's application context in getInstance.
     */
    private Context mAppContext;
    private SharedPreferences mSharedPreferences;

    private SpUtil(Context appContext) {
        mAppContext = appContext;
        mSharedPreferences = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 当前应用的存储（应用换了一个实例时重新打开）
     */
    public static SpUtil getInstance(Context context) {
        // Taking the application context keeps activities from being held by the static field and
        // gives every caller the same value to compare.
        Context appContext = context.getApplicationContext();
        synchronized (SpUtil.class) {
            // A different application context, such as after the application object is recreated,
            // builds a fresh instance bound to it.
            if (sInstance == null || sInstance.mAppContext != appContext) {
                sInstance = new SpUtil(appContext);
            }
        }
        return sInstance;
    }

    /**
     * 保存一个字符串
     */
    public void setStringValue(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * 获取一个字符串，没有存过时返回 ""
     */
    public String getStringValue(String key) {
        return mSharedPreferences.getString(key, "");
    }

    /**
     * 一次保存多个字符串
     */
    public void setMultiStringValue(Map<String, String> pairs) {
        // Null or empty maps return without opening an editor.
        if (pairs == null || pairs.size() == 0) {
            return;
        }
        // Using one editor for all pairs commits them together in a single apply.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.apply();
    }

    /**
     * 保存一个布尔值
     */
    public void setBooleanValue(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 获取一个布尔值，没有存过时返回 true
     */
    public boolean getBooleanTrueValue(String key) {
        // Defaults to true, so a flag that was never written reads as on; it must be stored as
        // false to turn it off.
        return mSharedPreferences.getBoolean(key, true);
    }

    /**
     * 保存一个整数
     */
    public void setIntValue(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * 获取一个整数，没有存过时返回 0
     */
    public int getIntValue(String key) {
        // A key that was never written reads as 0, the same as a stored 0.
        return mSharedPreferences.getInt(key, 0);
    }

    /**
     * 删除一个值
     */
    public void removeValue(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }

    /**
     * 清除全部存储的值
     */
    public void clear() {
        // Removes every key in this file, including the profile flags, but leaves the "share_data"
        // file used by SPUtils untouched.
        mSharedPreferences.edit().clear().apply();
    }
}
