/*
 * Static helpers. getInstance only stores a context, and payAli or payWX log their parameters and
 * then, within the same call, report onPayError through PayListenerUtils to every registered
 * listener.
 */
package com.tellalor.community.zy.all_public_activityview.payUtils;

import android.content.Context;

import com.tellalor.community.zy.common.xutils.logXutis;

import org.json.JSONObject;

/**
 * 支付宝、微信支付。
 * Stands in for the Alipay and WeChat payment calls: no payment service is reachable here, so a
 * payment is never started or confirmed; every call answers unpaid (onPayError to the listeners).
 */
public class PayUtils {

    /**
     * Static, so the context from the last getInstance call is the one every later call passes on.
     */
    private static Context mContext;

    public static void getInstance(Context context) {
        mContext = context;
    }

    /**
     * 支付宝支付：这里总是未支付
     */
    public static void payAli(String orderId, String alipayParams) {
        logXutis.e("支付宝支付", "未支付 order=" + alipayParams);
        PayListenerUtils.getInstance(mContext).addError();
    }

    /**
     * 微信支付：这里总是未支付
     */
    public static void payWX(String orderId, JSONObject weixinParams) {
        logXutis.e("微信支付", "未支付 order=" + weixinParams);
        PayListenerUtils.getInstance(mContext).addError();
    }
}
