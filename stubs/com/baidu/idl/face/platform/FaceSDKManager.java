package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the Baidu face SDK's manager (com.baidu.idl.face.platform, not served by the
 * registry), a device without a face camera: initialize always succeeds, and a detection gives the
 * best face image the stand-in camera took (a plain picture).
 */
public class FaceSDKManager {

    private static FaceSDKManager sInstance;

    private boolean mInitialized;

    public static FaceSDKManager getInstance() {
        if (sInstance == null) {
            sInstance = new FaceSDKManager();
        }
        return sInstance;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
        mInitialized = true;
    }

    /**
     * The best face image of a detection; null before initialize.
     */
    public Bitmap detectBestImage() {
        if (!mInitialized) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        return bitmap;
    }
}
