/*
 * Wraps android.util.Log and writes only while the public static flag isDeBug is true;
 * one-argument forms use a fixed tag, two-argument forms append "==" to the tag, and every message
 * gets a "==>" prefix.
 */
package com.tellalor.community.zy.common.xutils;

import android.util.Log;

/**
 * 日志工具类
 */
public class logXutis {
    /**
     * 是否输出测试日志
     **/
    public static boolean isDeBug = true;
    /**
     * 测试用的 logI显示
     **/
    public static void  i(String data) {
        if (isDeBug) {
            Log.i("示例测试i=", "==>"+data);
        }
    }
    /**
     * For example, i("net", "ok") logs tag "net==" with message "==>ok".
     */
    public static void  i(String tag,String data) {
        if (isDeBug) {
            Log.i(tag+"==", "==>"+data);
        }
    }
    /**
     * 测试用的 logError 显示
     **/
    public static void e(String data) {
        if (isDeBug) {
            Log.e("示例测试e=", "==>"+data);
        }
    }
    /**
     * Takes a StringBuilder, which the concatenation turns into text via toString.
     */
    public static void e2(StringBuilder data) {
        if (isDeBug) {
            Log.e("示例测试e=", "==>"+data);
        }
    }
    public static void e(String tag,String data) {
        if (isDeBug) {
            Log.e(tag+"==", "==>"+data);
        }
    }
    /**
     * 测试用的 logDebug 显示
     **/
    public static void d(String data) {
        if (isDeBug) {
            Log.d("示例测试d=", "==>"+data);
        }
    }
}
