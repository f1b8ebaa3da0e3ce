/*
 * Image selection callback: a hook before the camera opens, then the chosen file or a failure.
 */
package com.tellalor.community.zy.common.interfaces;

import java.io.File;

/**
 * 图像选择的回调接口
 */
public interface ImageResultCallback {

    void beforeCamera();

    void onSuccess(File file);

    void onFailure();
}
