/*
 * Collects an app id, an order string and a callback through setters; pay() then writes both
 * values to the log and calls onFailed on the callback if one is set.
 */
package com.tellalor.community.zy.common.payxutis;

import android.content.Context;

import com.tellalor.community.zy.common.interfaces.PayCallback;
import com.tellalor.community.zy.common.xutils.logXutis;

/**
 * 微信支付。
 * Stands in for the WeChat payment call: no payment service is reachable here, so pay() never
 * starts or confirms a payment and always answers unpaid (PayCallback.onFailed).
 */
public class WxPayBuilder {

    private String mAppId;
    /**
     * 服务器下单返回的支付参数（JSON）
     */
    private String mWXString;
    /**
     * May stay null; pay() checks it first, so with no callback the result is only logged.
     */
    private PayCallback mPayCallback;

    public WxPayBuilder(Context context, String appId) {
        mAppId = appId;
    }

    /**
     * If this is never called before pay(), the log shows the text "null" in place of the order.
     */
    public void setWXString(String WXString) {
        mWXString = WXString;
    }

    public void setPayCallback(PayCallback payCallback) {
        mPayCallback = payCallback;
    }

    /**
     * 发起支付：这里总是未支付
     */
    public void pay() {
        logXutis.e("微信支付", "未支付 appId=" + mAppId + " order=" + mWXString);
        if (mPayCallback != null) {
            mPayCallback.onFailed();
        }
    }
}
