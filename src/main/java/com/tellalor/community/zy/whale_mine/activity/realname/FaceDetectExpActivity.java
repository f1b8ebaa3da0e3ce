/*
 * Runs one face capture step: it asks the face SDK for its best image, writes that image to a
 * fixed file name, and returns RESULT_OK. If no image is available it shows a message and finishes
 * without setting a result, so the caller gets the default RESULT_CANCELED. All the work happens
 * in main(), so the screen closes as soon as it opens.
 */
package com.tellalor.community.zy.whale_mine.activity.realname;

import android.graphics.Bitmap;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.utils.ImageSaveUtil;

/**
 * 人脸采集：百度人脸 SDK 取到最好的一张人脸图，存成 best_head.jpg（FaceActivity 按这个名字读），
 * 带 RESULT_OK 返回；取不到时提示后返回（RESULT_CANCELED）
 */
public class FaceDetectExpActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_detect_exp;
    }

    @Override
    protected void main() {
        // The base setup has to run first, so the layout and title exist before anything else here
        // touches them.
        super.main();
        setTitle("人脸采集");
        Bitmap bitmap = FaceSDKManager.getInstance().detectBestImage();
        // A null image means nothing usable was captured; returning here keeps the save step from
        // ever receiving null.
        if (bitmap == null) {
            showToast("人脸采集失败");
            finish();
            return;
        }
        // The name must match what the reading screen looks up. The file is saved before setResult
        // and finish, so the result arrives only after the image exists.
        ImageSaveUtil.saveCameraBitmap(this, bitmap, "best_head.jpg");
        setResult(RESULT_OK);
        finish();
    }
}
