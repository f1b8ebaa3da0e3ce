/*
 * Opens the PictureSelector gallery for images or videos without compression, capped at the
 * caller's maximum count. The chosen files come back to the activity's onActivityResult under a
 * request code. All the work is done in static methods, so the lazily created instance holds no
 * state.
 */
package com.tellalor.community.zy.common.xutils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 从相册选择图片、视频（结果在 onActivityResult 里用 PictureSelector.obtainMultipleResult 取）
 */
public class PicturSelectImg {

    /**
     * 选图片的请求码
     */
    public static final int REQUEST_CODE_CHOOSE_PIC = 99;
    /**
     * 选视频的请求码
     */
    public static final int REQUEST_CODE_CHOOSE_VIDEO = 100;

    /**
     * Created on the first getInstance call and never cleared.
     */
    private static PicturSelectImg sInstance;

    public static PicturSelectImg getInstance() {
        if (sInstance == null) {
            sInstance = new PicturSelectImg();
        }
        return sInstance;
    }

    /**
     * 从相册选择最多 maxNum 张图片，请求码 REQUEST_CODE_CHOOSE_PIC
     */
    public static void phoneHeadImg(Activity activity, int maxNum) {
        // Uses the default image code 99; a page that runs more than one image picker passes its
        // own code to the overload to tell the results apart.
        phoneHeadImg(activity, maxNum, REQUEST_CODE_CHOOSE_PIC);
    }

    /**
     * 从相册选择最多 maxNum 张图片，结果按 requestCode 返回
     */
    public static void phoneHeadImg(Activity activity, int maxNum, int requestCode) {
        // requestCode must not clash with the video code 100 if the same activity also picks
        // videos.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)// 最大图片选择数量
                .compress(false)
                .forResult(requestCode);
    }

    /**
     * 从相册选择最多 maxNum 个视频，请求码 REQUEST_CODE_CHOOSE_VIDEO
     */
    public static void phoneVideo(Activity activity, int maxNum) {
        // Videos always return under code 100, so the caller's onActivityResult has to check for
        // that value, whatever the count.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(maxNum)
                .compress(false)
                .forResult(REQUEST_CODE_CHOOSE_VIDEO);
    }
}
