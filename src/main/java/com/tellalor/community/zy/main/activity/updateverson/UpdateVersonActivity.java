/*
 * Shows an update prompt built from a serialized bean passed in the launching intent, and on
 * confirmation downloads the APK on a background thread into a fixed file in the download
 * directory. The worker thread reports progress, completion and failure to the main thread as
 * handler messages, sharing the curProgress and isCancel fields with it. On completion, installApp
 * hands the archive to the installer only if its signing certificates match this app's, first
 * routing through the unknown-sources settings screen on Android 8.0 and later when that
 * permission is missing. The prompt can be dismissed only when compulsive is 0, and the back key
 * is ignored.
 */
package com.tellalor.community.zy.main.activity.updateverson;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.xutils.AppUtils;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.SdUtils;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.UpdateVersonBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateVersonActivity extends BaseActivity {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.messgaetv)
    TextView messgaetv;
    @BindView(R.id.shengjiTv)
    TextView shengjiTv;
    @BindView(R.id.updatePB)
    ProgressBar progressBar;
    @BindView(R.id.hulueTv)
    TextView hulueTv;
    @BindView(R.id.fennumnTv)
    TextView fennumnTv;
    UpdateVersonBean updateVersonBean;
    /**
     * Zero means the update is optional; any other value makes a tap on the skip button do
     * nothing, so the user must download.
     */
    int compulsive = 0;
    String description = "";
    private static final String DowPath = SdUtils.getDownloadPath();
    /**
     * The target path is fixed, so each download overwrites the APK left by an earlier one.
     */
    private static final String FILE_NAME = DowPath + "whale.apk";
    /**
     * These message codes only need to differ from each other, because the handler switches on
     * msg.what.
     */
    private static final int UPDATE_TOKEN = 0x29;
    private static final int INSTALL_TOKEN = 0x31;
    private static final int FAIL_TOKEN = 0x32;
    /**
     * Written by the download thread and read in the handler on the main thread; it holds a whole
     * percentage from 0 to 100.
     */
    private int curProgress = 0;//当前进度
    /**
     * Set when the user skips; the download loop checks it after each read and stops, and no
     * install or failure message is sent afterwards.
     */
    private boolean isCancel = false;//是否停止下载

    @BindView(R.id.parLay)
    RelativeLayout parLay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_verson;

    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        // The intent must carry a bundle "updatebun" holding the bean under "update"; if the
        // bundle is absent, getBundleExtra returns null and this line throws.
        updateVersonBean = (UpdateVersonBean) getIntent().getBundleExtra("updatebun").getSerializable("update");
        compulsive = updateVersonBean.getCompulsive();
        description = updateVersonBean.getDescription();
        messgaetv.setText("" + description);
        logXutis.e("测试哈哈啊", "pppp===>" + AppUtils.getAppPackageName() + ".fileprovider");
    }

    @OnClick({R.id.shengjiTv, R.id.hulueTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shengjiTv:
                // Hiding the upgrade button while the progress layout shows keeps a second
                // concurrent download from being started.
                parLay.setVisibility(View.VISIBLE);
                shengjiTv.setVisibility(View.GONE);
                downloadApp();
                break;
            case R.id.hulueTv:
                // In a forced update this branch is skipped, so the tap leaves the activity open.
                if (compulsive == 0) {
                    //非强制更新
                    isCancel = true;
                    finish();
                    overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
                }
                break;
        }

    }


    private void downloadApp() {
        // Network and file I/O run off the main thread; views are touched only through handler
        // messages.
        new Thread(new Runnable() {
            @Override
            public void run() {

                InputStream in = null;
                FileOutputStream fileOutputStream = null;
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(updateVersonBean.getDownload_link());
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // getContentLength gives -1 when the server sends no length, and then progress
                    // stays at 0 and the file is installed once the stream ends.
                    long downTotal = conn.getContentLength();
                    //下载到本地
                    in = conn.getInputStream();

                    File file = new File(DowPath);
                    if (!file.exists()) {
                        // mkdir creates only the last directory level, so the download directory's
                        // parent must already exist.
                        file.mkdir();
                    }

                    fileOutputStream = new FileOutputStream(FILE_NAME);
                    byte[] bytes = new byte[1024];
                    int len = 0;
                    //当前下载进度
                    long downloadCount = 0;

                    // The cancel flag is tested after each read, so once the user skips, the chunk
                    // just read is discarded and nothing more is written.
                    while ((len = in.read(bytes)) != -1 && !isCancel) {

                        fileOutputStream.write(bytes, 0, len);

                        //计算进度
                        downloadCount += len;
                        //计算进度
                        curProgress = downTotal > 0 ? (int) (((float) downloadCount / downTotal) * 100) : 0;
                        // One progress message goes out per chunk of up to 1024 bytes; for
                        // example, 512000 of 2048000 bytes gives (512000 / 2048000) × 100 = 25.
                        handler.sendEmptyMessage(UPDATE_TOKEN);

                        // Install is triggered only when the count reaches the reported length; if
                        // the stream ends early the loop exits without installing and the download
                        // is offered again.
                        if (downTotal > 0 && downloadCount >= downTotal) {
                            //下载结束
                            handler.sendEmptyMessage(INSTALL_TOKEN);
                            // Breaking here means no bytes past the reported length are read, and
                            // the checks after the loop send nothing more, because downloadCount
                            // is no longer below downTotal.
                            break;
                        }
                    }

                    fileOutputStream.flush();
                    // With an unknown length, whatever arrived is treated as complete and
                    // installed; with a known length, a short stream becomes a failure; after a
                    // cancel, neither message is sent.
                    if (downTotal <= 0 && !isCancel) {
                        handler.sendEmptyMessage(INSTALL_TOKEN);
                    } else if (downloadCount < downTotal && !isCancel) {
                        handler.sendEmptyMessage(FAIL_TOKEN);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, such as a malformed link or a dropped connection, is reported
                    // as a failure; the finally block still closes the streams and the connection.
                    handler.sendEmptyMessage(FAIL_TOKEN);
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * A Handler built without a Looper binds to the thread that creates it, which is the main
     * thread here because fields are initialised when the activity is constructed.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_TOKEN:
                    //更新进度
                    fennumnTv.setText("" + curProgress + "%");
                    progressBar.setProgress(curProgress);

                    break;

                case INSTALL_TOKEN:
                    //下载完成
                    installApp();
                    break;

                case FAIL_TOKEN:
                    // The download can be started again, which a forced update needs.
                    showToast("下载失败，请重试");
                    // Reverses the visibility swap made in onViewClicked so the upgrade button can
                    // be tapped again.
                    parLay.setVisibility(View.GONE);
                    shengjiTv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Returns silently if the file is missing, and deletes it without installing when its
     * signatures differ from this app's.
     */
    private void installApp() {
        File file = new File(FILE_NAME);
        if (!file.exists()) {
            return;
        }
        if (!isSignedLikeThisApp(FILE_NAME)) {
            file.delete();
            return;
        }

        // From Android 8.0, installing an APK needs this app's per-app permission to install
        // unknown apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先判断是否有安装未知来源应用的权限
            if (getPackageManager().canRequestPackageInstalls()) {
                logXutis.e("8.0手机已经拥有安装未知来源应用的权限，直接安装！");
                //安装应用的逻辑(写自己的就可以)
                AppUtils.installApk(UpdateVersonActivity.this, FILE_NAME);
            } else {
                DialogUitl.QuanxainDialog(UpdateVersonActivity.this, new DialogUitl.ImagesShow() {
                    @Override
                    public void onItemClick(int num) {
                        // Only choice 1 opens the settings screen; any other choice leaves the
                        // downloaded file in place and nothing further happens.
                        if (num == 1) {
                            //触发自动授权
                            Uri packageUri = Uri.parse("package:" + AppUtils.getAppPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                            // Request code 10086 must match the check in onActivityResult, which
                            // resumes the install.
                            startActivityForResult(intent, 10086);
                        }

                    }
                });
            }
        } else {
            AppUtils.installApk(this, FILE_NAME);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //监听8.0手机开启允许安装应用权限的返回值，并做相应的逻辑操作
        if (resultCode == RESULT_OK && requestCode == 10086) {
            // The archive is checked again right before installing, in the same way as in
            // installApp; a settings result other than RESULT_OK installs nothing.
            if (!isSignedLikeThisApp(FILE_NAME)) {
                new File(FILE_NAME).delete();
                return;
            }
            AppUtils.installApk(UpdateVersonActivity.this, FILE_NAME);
        }
    }

    /**
     * Compares the two signature lists as sets, so order and duplicates don't matter: an archive
     * signed {A} against this app's {A} gives true, and {A, B} against {A} gives false. An
     * unreadable archive, an archive with no signatures, or a failed lookup of this package all
     * give false.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo self = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (self.signatures == null) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(self.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Left empty, so the back key never closes the prompt; the skip button of an optional update
     * is the only way out.
     */
    @Override
    public void onBackPressed() {
    }
}
