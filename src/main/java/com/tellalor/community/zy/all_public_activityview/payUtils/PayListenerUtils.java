/*
 * Keeps a process-wide list of payment-result listeners behind a lazily created singleton, and
 * fans a result out to every listener registered at that moment.
 */
package com.tellalor.community.zy.all_public_activityview.payUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果分发：界面用 addListener 登记，支付结束后把结果告诉所有登记的界面。
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;
    private final List<PayResultListener> resultList = new ArrayList<>();

    private PayListenerUtils() {
    }

    /**
     * synchronized so two first calls cannot create two instances; the context argument is not
     * stored.
     */
    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // contains uses equals, so a listener added twice is still notified once.
        if (!resultList.contains(listener)) {
            resultList.add(listener);
        }
    }

    /**
     * 界面关闭时取消登记
     */
    public void removeListener(PayResultListener listener) {
        resultList.remove(listener);
    }

    /**
     * 支付失败
     */
    public void addError() {
        // Iterates over a copy, so a listener may remove itself inside onPayError without a
        // ConcurrentModificationException.
        for (PayResultListener listener : new ArrayList<>(resultList)) {
            listener.onPayError();
        }
    }
}
