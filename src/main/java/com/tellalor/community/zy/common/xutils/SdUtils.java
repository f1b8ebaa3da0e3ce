/*
 * Returns the app's downloads directory as an absolute path ending in a separator, creating the
 * directory when it is missing.
 */
package com.tellalor.community.zy.common.xutils;

import android.os.Environment;

import com.tellalor.community.zy.common.MycommonAppclition;

import java.io.File;

/**
 * 存储路径
 */
public class SdUtils {

    /**
     * 下载目录（应用自己的外部下载目录，没有外部存储时用内部目录），以 / 结尾
     */
    public static String getDownloadPath() {
        File dir = MycommonAppclition.sInstance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so a directory
            // of the same name under internal files is used.
            dir = new File(MycommonAppclition.sInstance.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }
}
