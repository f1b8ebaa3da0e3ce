/*
 * Checks a server JSON for a newer version code and, if one is found, offers a dialog that
 * downloads the APK and installs it. checkUpdateInfo starts gethttpresult on a worker thread. That
 * thread reads the JSON, replaces spec with the server's download URL, and shows the dialog when
 * the server code exceeds the installed one. The dialog's upgrade button runs downloadApp on
 * another thread, which writes FILE_NAME and posts progress and install messages to handler.
 * installApp accepts the file only if its package name and signatures match the running app. The
 * ignore button sets isCancel, which the download loop checks before writing each chunk.
 */
package com.tellalor.community.zy.main.viewt;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tellalor.community.zy.common.xutils.AppUtils;
import com.tellalor.community.zy.common.xutils.SdUtils;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONObject;

/*
 * 检测app更新的封装类
 * 联网获取最新app版本信息
 * 对比当前app
 * 是否显示更新对话框
 * 显示下载进度对话框
 * 下载apk 完成自动安装
 * */
public class UpdateAppManager {
    private Context context;
    private String message = "检测到本程序有新版本发布，建议您更新！";
    /**
     * Download URL used by downloadApp; gethttpresult overwrites it with the JSON downloadUrl and
     * keeps this value only when that key is absent.
     */
    private String spec = "http://10.0.2.2:8080/update.apk";

    /**
     * Address of the update JSON that checkUpdateInfo requests.
     */
    private String json1 = "http://10.0.2.2:8080/update.json";

    private static final String FILE_PATH = SdUtils.getDownloadPath();
    private static final String FILE_SEPARATOR = "/";
    /**
     * Serves as both the download target and the file installApp checks; FileOutputStream
     * truncates it at the start of each download.
     */
    private static final String FILE_NAME = FILE_PATH + "autoupdate.apk";
    /**
     * Distinct message codes for handler: refresh the progress bar, or run installApp.
     */
    private static final int UPDATE_TOKEN = 0x29;
    private static final int INSTALL_TOKEN = 0x31;
    /**
     * Percent from 0 to 100, written by the download thread and read by handler when it refreshes
     * pb.
     */
    private int curProgress;
    private Dialog dialog;
    private ProgressBar pb;
    private int VersionCode;//版本号
    private String VersionName;//版本名称
    /**
     * Only the ignore button assigns it, and nothing here resets it, so once true it ends any
     * download at its next chunk and suppresses the unknown-length install.
     */
    private boolean isCancel;

    public UpdateAppManager(Context context) {
        this.context = context;
    }


    /**
     * Built in a field initializer, so it binds to the Looper of the thread that constructs this
     * manager, and that thread must have one. Messages from the download thread are handled there,
     * so ProgressBar updates and installApp run off the worker.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TOKEN:
                    pb.setProgress(curProgress);
                    break;
                case INSTALL_TOKEN:
                    installApp();
                    break;
            }
        }
    };


    /**
     * Assigns pb here, before any download starts, because handler dereferences it on every
     * progress message.
     */
    private void showDownloadDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.update_verson, null);
        pb = dialogView.findViewById(R.id.updatePB);
        TextView shengjiTv = dialogView.findViewById(R.id.shengjiTv);
        TextView hulueTv = dialogView.findViewById(R.id.hulueTv);
        shengjiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadApp();
            }
        });

        hulueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCancel = true;
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Streams spec into FILE_NAME in 1 KB chunks on a new thread, posting a progress message after
     * each chunk.
     */
    private void downloadApp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                FileOutputStream fos = null;
                try {
                    connection = (HttpURLConnection) (new URL(spec).openConnection());
                    connection.connect();
                    // getContentLength returns -1 when the server sends no length; that case turns
                    // off both the percentage and the early completion check.
                    long allProgress = connection.getContentLength();
                    inputStream = connection.getInputStream();

                    File file = new File(FILE_PATH);
                    if (!file.exists()) {
                        // mkdir creates only the last directory level, so the parent of FILE_PATH
                        // must already exist.
                        file.mkdir();
                    }

                    fos = new FileOutputStream(FILE_NAME);

                    long curSize = 0;
                    int len = 0;
                    byte[] data = new byte[1024];

                    while ((len = inputStream.read(data)) != -1) {
                        if (isCancel == true){
                            break;
                        }
                        fos.write(data, 0, len);
                        curSize = curSize + len;

                        // Casting to float before dividing avoids integer truncation; e.g. 512000
                        // of 1024000 bytes gives 0.5 × 100 = 50. An unknown length shows 0.
                        curProgress = allProgress > 0 ? (int) ((float) curSize / (float) allProgress * 100) : 0;
                        handler.sendEmptyMessage(UPDATE_TOKEN);

                        // With a known length, install is posted as soon as the byte count reaches
                        // it, without waiting for end of stream.
                        if (allProgress > 0 && curSize >= allProgress) {
                            //下载完成
                            handler.sendEmptyMessage(INSTALL_TOKEN);
                            break;
                        }
                    }
                    fos.flush();
                    // Unknown length: install once the stream ends, unless the user cancelled.
                    if (allProgress <= 0 && !isCancel) {
                        handler.sendEmptyMessage(INSTALL_TOKEN);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Runs on handler's thread. A missing file is ignored, and a file that fails the signature
     * check is deleted. Otherwise the path goes to AppUtils.installApk, and this app's own process
     * is then killed.
     */
    private void installApp() {
        File file = new File(FILE_NAME);
        if (!file.exists()) {
            return;
        }
        if (!isSignedLikeThisApp(file)) {
            file.delete();
            return;
        }
        AppUtils.installApk(context, FILE_NAME);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * True only when the archive parses, carries at least one signature and declares this app's
     * package name. Its signature array must also equal the installed one element by element, in
     * order.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    public void checkUpdateInfo() {
        gethttpresult(json1);

    }

    /**
     * Raw body of the last update response, kept after parsing.
     */
    String result;

    /**
     * Runs on a new thread. Looper.prepare lets the Toast and the dialog be created on that
     * thread, and Looper.loop at the end blocks the thread to process their messages.
     */
    public void gethttpresult(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Looper.prepare();
                    URL url1 = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) url1.openConnection();//打开网络链接
                    connection.setRequestMethod("GET");//设置请求方法
                    connection.connect();//连接会话
                    InputStream inputStream = connection.getInputStream();//获取输入流
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    int code = connection.getResponseCode();//获取状态码
                    logXutis.e("http状态码"+code);

                    String str = null;
                    StringBuffer stringBuffer = new StringBuffer();
                    while ((str = reader.readLine()) != null) {
                        stringBuffer.append(str);
                    }
                    result = stringBuffer.toString();

                    JSONObject jsonObject = new JSONObject(result);
                    logXutis.e("run（）" + result);
                    // optString returns the given fallback when the key is missing, so the current
                    // spec survives a JSON without downloadUrl.
                    String downloadUrl = jsonObject.optString("downloadUrl", spec);
                    String versionCode = jsonObject.optString("versionCode");
                    String versionDes = jsonObject.optString("versionDes");
                    String versionName = jsonObject.optString("versionName");
                    logXutis.e("downloadUrl " + downloadUrl);
                    spec = downloadUrl;
                    logXutis.e("versionCode " + versionCode);
                    logXutis.e("versionDes " + versionDes);



                    //versionCode	版本号
                    try {
                        // Installed versionCode; if the lookup fails, the field keeps its earlier
                        // value, which is 0 on first use.
                        VersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    //versionName	版本名称
                    try {
                        VersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    Toast.makeText(context, "当前版本为：" + VersionName , Toast.LENGTH_SHORT).show();

                    try {
                        // A missing or non-numeric versionCode throws NumberFormatException, which
                        // is caught, so no dialog appears. E.g. server 12 against installed 11
                        // opens the dialog; 11 against 11 does not.
                        if (Integer.parseInt(versionCode) > VersionCode) {
                            showDownloadDialog();//弹出是否更新的对话框
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    Looper.loop();
                } catch (Exception e) {

                }
            }

        }).start();
    }

}
