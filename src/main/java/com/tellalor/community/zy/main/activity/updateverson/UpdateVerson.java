/*
 * Shows a full-screen update prompt and reports the user's choice through an ImagesShow callback:
 * 0 for skip and 1 for upgrade. The class can also copy an APK to a fixed file on external storage
 * on a background thread. That thread writes the percentage into curProgress and posts
 * UPDATE_TOKEN. The handler, running on the thread that built this object, then moves progressBar.
 * progressBar holds the view from whichever dialog method ran last, and the skip view in
 * showDownloadDialog sets isCancel, which the copy loop checks after each read. installApp opens
 * the saved file with the package installer and then ends the process.
 */
package com.tellalor.community.zy.main.activity.updateverson;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellalor.community.zy.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateVerson {
	ProgressBar progressBar;
	private boolean isCancel;

	/**
	 * These are message codes posted from the download thread. The handler tells them apart by
	 * msg.what.
	 */
	private static final int UPDATE_TOKEN = 0x29;
	private static final int INSTALL_TOKEN = 0x31;
	private static final String FILE_SEPARATOR = "/";
	/**
	 * The folder "autoupdate" directly under the external storage root, with a trailing slash so
	 * FILE_NAME can be appended to it.
	 */
	private static final String FILE_PATH = Environment
			.getExternalStorageDirectory() + FILE_SEPARATOR + "autoupdate"
			+ FILE_SEPARATOR;
	private static final String FILE_NAME = FILE_PATH + "autoupdate" + ".apk";
	/**
	 * Written by the download thread and read on the handler's thread, as a whole number from 0 to
	 * 100.
	 */
	private int curProgress;

	@SuppressWarnings("deprecation")
	public void UpdateVersonShowDialog(Context context,
			final ImagesShow imagesShow) {

		final Dialog warninDialog = new Dialog(context, R.style.dialog3);
		warninDialog.setContentView(R.layout.update_verson);
		// The back key can still close the dialog, but touching outside it cannot. Closing it with
		// back fires neither callback value.
		warninDialog.setCancelable(true);
		warninDialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = warninDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.bottomToTopAnim);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.FILL_PARENT;
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
		progressBar = (ProgressBar) warninDialog.findViewById(R.id.updatePB);
		TextView heard = (TextView) warninDialog.findViewById(R.id.titleTv);

		TextView contentText = (TextView) warninDialog
				.findViewById(R.id.messgaetv);
		
		TextView upgradeTv = (TextView) warninDialog
				.findViewById(R.id.shengjiTv);
		
		TextView skipTv = (TextView) warninDialog
				.findViewById(R.id.hulueTv);
		skipTv.setOnClickListener(new View.OnClickListener() {//取消
					@Override
					public void onClick(View arg0) {
						// The choice is reported before the dialog is dismissed, for both buttons.
						imagesShow.onItemClick(0);
						warninDialog.dismiss();
					}
				});

		upgradeTv.setOnClickListener(new View.OnClickListener() {//下载

			@Override
			public void onClick(View v) {
				imagesShow.onItemClick(1);
				warninDialog.dismiss();

			}
		});

		warninDialog.show();

	}

	private void showDownloadDialog(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View updateVersonView = inflater
				.inflate(R.layout.update_verson, null);
		progressBar = (ProgressBar) updateVersonView
				.findViewById(R.id.updatePB);
		TextView upgradeTv = (TextView) updateVersonView
				.findViewById(R.id.shengjiTv);
		TextView skipTv = (TextView) updateVersonView
				.findViewById(R.id.hulueTv);


		skipTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                // This flag is only read by the copy loop, and nothing here sets it back to false.
                isCancel = true;
			}
		});
		upgradeTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                downloadApp();
			}
		});
		
	}

	private void downloadApp(){
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection con = null;
				InputStream is = null;
				FileOutputStream fos = null;
				try {
					con = (HttpURLConnection) new URL("下载apk的地址").openConnection();
					con.connect();
					// 获取文件大小
					final long length = con.getContentLength();
					is = con.getInputStream();
					File file = new File(FILE_PATH);
					if (!file.exists()) {
						// mkdir creates only the last folder, which is enough because its parent
						// is the storage root.
						file.mkdir();
					}
					fos = new FileOutputStream(FILE_NAME);
					long total = 0;
					int len;
					byte[] buf = new byte[1024];

					// 读取到的数据长度如果为-1的时候，文件下载完成。
					while ((len = is.read(buf)) != -1&&!isCancel) {
						fos.write(buf, 0, len);
						total += len;
						// The division uses float so partial totals do not truncate to 0. For
						// example, with length 2048, the first 1024-byte read gives 1024/2048*100
						// = 50.
						curProgress = length > 0 ? (int) ((total / (float) length) * 100) : 0;
						handler.sendEmptyMessage(UPDATE_TOKEN);

						// When the server sends no length, length is -1 and the loop reads to the
						// end of the stream. Otherwise it stops at the advertised length.
						if (length > 0 && total >= length) {
							handler.sendEmptyMessage(INSTALL_TOKEN);
							break;
						}
					}
					fos.flush();
					// With no advertised length, the install message is sent only when the stream
					// ended without a cancel.
					if (length <= 0 && !isCancel) {
						handler.sendEmptyMessage(INSTALL_TOKEN);
					}
				} catch (Exception e) {
					// Any failure is only printed, and a partly written file can stay at
					// FILE_NAME.
					e.printStackTrace();
				} finally {
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (con != null) {
						con.disconnect();
					}
				}
			}
		});
		thread.start();
	}

	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == UPDATE_TOKEN) {
				progressBar.setProgress(curProgress);
			}

		};
	};
	
	private void installApp(Context context){
		File file = new File(FILE_NAME);
		// If nothing was downloaded, the method returns without starting anything.
		if (!file.exists()) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// FLAG_ACTIVITY_NEW_TASK lets a non-activity Context start the installer.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.parse("file://" + file.toString()),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
		// The app's own process is ended right after the installer intent is sent.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	/**
	 * The single callback for the prompt's buttons: position 0 means skip and 1 means upgrade.
	 */
	public interface ImagesShow {
		public void onItemClick(int position);
	}
}
