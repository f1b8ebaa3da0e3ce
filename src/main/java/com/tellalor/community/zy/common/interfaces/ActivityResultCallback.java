/*
 * Result callback: success must be handled with the returned Intent, and failure does nothing
 * unless overridden.
 */
package com.tellalor.community.zy.common.interfaces;

import android.content.Intent;

/**
 * 启动Activity For Result 的回调
 */

public abstract class ActivityResultCallback {
    public abstract void onSuccess(Intent intent);

    public void onFailure() {
    }
}
