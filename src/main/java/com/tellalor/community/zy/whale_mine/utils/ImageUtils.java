/*
 * Turns a bitmap into single-line Base64 text of its JPEG bytes at full quality.
 */
package com.tellalor.community.zy.whale_mine.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转换
 */
public class ImageUtils {

    /**
     * 图片转成 BASE64 文字（JPEG，不换行）
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Base64 gives 4 characters for every 3 bytes, so a 3000-byte JPEG becomes 4000
        // characters; NO_WRAP keeps them all on one line.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
