/*
 * Reads the running app's package name and versionCode through the application singleton, and
 * launches the system installer for an APK on disk. installApk builds its FileProvider authority
 * from getAppPackageName, so the provider has to be declared under exactly that authority or
 * getUriForFile fails.
 */
package com.tellalor.community.zy.common.xutils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tellalor.community.zy.common.MycommonAppclition;

import java.io.File;

/**
 * 应用信息与安装
 */
public class AppUtils {

    /**
     * 应用包名
     */
    public static String getAppPackageName() {
        // Dereferences MycommonAppclition.sInstance, so it must not be called before the
        // application object has set that field.
        return MycommonAppclition.sInstance.getPackageName();
    }

    /**
     * 应用版本号（versionCode），读取失败返回 0
     */
    public static int getVersionCode() {
        try {
            PackageManager packageManager = MycommonAppclition.sInstance.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getAppPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws, so callers see 0 instead of an exception.
        return 0;
    }

    /**
     * 打开系统安装界面安装 filePath 处的 apk；7.0 起通过 包名.fileprovider 提供文件
     */
    public static void installApk(Context context, String filePath) {
        File file = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context, such as the application, start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, getAppPackageName() + ".fileprovider", file);
            // The installer needs this temporary read grant to open the content URI; without it
            // the install screen cannot read the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below Android 7.0 a plain file URI is passed directly, with no grant needed.
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
