package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the Umeng share SDK's image (com.umeng.socialize, not served by the registry): an
 * image to share, from a resource, a URL or a bitmap. The stand-in's share sends nothing, so it
 * keeps none of them.
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
