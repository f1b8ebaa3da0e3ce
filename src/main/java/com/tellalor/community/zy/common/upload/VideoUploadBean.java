/*
 * Carries one file in and, after an upload, one result URL out; the uploader sets either the video
 * URL or the image URL, so the other stays null.
 */
package com.tellalor.community.zy.common.upload;

import java.io.File;

/**
 * 一次上传：要上传的文件，上传成功后得到的地址
 */
public class VideoUploadBean {

    /**
     * Fixed at construction, since there is no setter for it.
     */
    private File mFile;
    private String mResultImageUrl;
    private String mResultVideoUrl;

    public VideoUploadBean(File file) {
        mFile = file;
    }

    /**
     * type 是 "video"（视频）；上传方式由 VideoUploadQnImpl.upload / uploadPic 决定
     */
    public VideoUploadBean(File file, String type) {
        mFile = file;
    }

    public File getFile() {
        return mFile;
    }

    public String getResultImageUrl() {
        return mResultImageUrl;
    }

    public void setResultImageUrl(String resultImageUrl) {
        mResultImageUrl = resultImageUrl;
    }

    public String getResultVideoUrl() {
        return mResultVideoUrl;
    }

    public void setResultVideoUrl(String resultVideoUrl) {
        mResultVideoUrl = resultVideoUrl;
    }
}
