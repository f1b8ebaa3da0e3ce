/*
 * Each upload attempt in VideoUploadQnImpl ends in exactly one of these methods.
 */
package com.tellalor.community.zy.common.upload;

/**
 * 上传结果回调（在主线程）
 */
public interface VideoUploadCallback {

    /**
     * 上传成功，bean 里带着文件地址
     */
    void onSuccess(VideoUploadBean bean);

    /**
     * Receives no reason; the uploader logs the cause before calling it.
     */
    void onFailure();
}
