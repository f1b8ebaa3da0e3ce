package com.tellalor.community.zy.common.upload;

import java.io.File;

/**
 * 一次上传：要上传的文件，上传成功后得到的地址
 */
public class VideoUploadBean {

    private File mFile;
    /**
     * 文件类型，"video" 表示视频，其余为图片
     */
    private String mType;
    private String mResultImageUrl;
    private String mResultVideoUrl;

    public VideoUploadBean(File file) {
        mFile = file;
    }

    public VideoUploadBean(File file, String type) {
        mFile = file;
        mType = type;
    }

    public File getFile() {
        return mFile;
    }

    public String getType() {
        return mType;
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
