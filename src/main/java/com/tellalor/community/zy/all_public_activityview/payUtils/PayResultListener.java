/*
 * Callback set for a payment's three outcomes: success, error and cancel.
 */
package com.tellalor.community.zy.all_public_activityview.payUtils;

/**
 * 支付结果回调
 */
public interface PayResultListener {

    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
