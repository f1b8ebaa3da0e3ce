/*
 * initialize here ignores all three arguments, whereas the real SDK checks the named licence.
 */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the Baidu face SDK's manager (com.baidu.idl.face.platform, not served by the
 * registry): a licence check that always refuses. No licence is made, so initialize leaves the SDK
 * uninitialised, and a detection gives no image.
 */
public class FaceSDKManager {

    private static FaceSDKManager sInstance;

    public static FaceSDKManager getInstance() {
        if (sInstance == null) {
            sInstance = new FaceSDKManager();
        }
        return sInstance;
    }

    /** Checks the licence and refuses it: the SDK stays uninitialised. */
    public void initialize(Context context, String licenseId, String licenseFileName) {
    }

    /**
     * The best face image of a detection; null, as the SDK is never initialised.
     */
    public Bitmap detectBestImage() {
        return null;
    }
}
