/*
 * Writes a bitmap as a JPEG into the app's private file area and reads it back by file name; save
 * and load must be given the same name.
 */
package com.tellalor.community.zy.whale_mine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 人脸采集的图片存取：存在应用自己的文件目录里，按文件名读写
 */
public class ImageSaveUtil {

    /**
     * 保存采集到的图片（JPEG）
     */
    public static void saveCameraBitmap(Context context, Bitmap bitmap, String fileName) {
        // MODE_PRIVATE replaces any earlier file of that name. An IOException is only printed, so
        // the caller gets no sign that a save failed.
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读出保存的图片，没有时返回 null
     */
    public static Bitmap loadCameraBitmap(Context context, String fileName) {
        try (FileInputStream in = context.openFileInput(fileName)) {
            // A missing file raises FileNotFoundException, an IOException, and ends in the catch;
            // a file that exists but cannot be decoded makes decodeStream itself return null.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
