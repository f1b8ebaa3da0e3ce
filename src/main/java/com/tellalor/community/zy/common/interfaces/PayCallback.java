/*
 * Reports whether a payment finished successfully or failed.
 */
package com.tellalor.community.zy.common.interfaces;

public interface PayCallback {
    void onSuccess();

    void onFailed();
}
