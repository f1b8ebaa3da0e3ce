package com.tellalor.community.zy.common.glide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellalor.community.zy.common.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Loads images into views with Glide and saves a remote image to a folder on external storage. The
 * static loaders take their Glide context from the view, so they need no instance. Saving runs in
 * stages: savePicture decodes the URL into a Bitmap, encodes it as a JPEG in memory, and passes
 * the bytes to savaFileToSD, which writes the file, asks the media scanner to index it and shows a
 * toast. Both saving methods use the context field, so callers should build the object with the
 * one-argument constructor.
 */
public class GlidUtils {
    /**
     * Set only by the one-argument constructor. It is used by savePicture for Glide and by
     * savaFileToSD for the broadcast and the toasts.
     */
    private Context context;

    public GlidUtils() {
    }

    public GlidUtils(Context context) {
        this.context = context;
    }

    /**
     * Plain load with no placeholder or error image, so the view keeps whatever it showed until
     * the image arrives.
     */
    public static void loadImg(String url, ImageView imageView) {
        Glide.with(imageView.getContext()) // 上下文
                .load(url)  //图片地址
                .into(imageView); //视图对象
    }

    // placeHodlerId 与 errorId 未被使用
    public static void loadImg(String url, int placeHodlerId, int errorId, ImageView imageView) {
        Glide.with(imageView.getContext()) // 上下文
                .load(url)  //图片地址
                .into(imageView); //视图对象
    }

    /**
     * Uses head_default_icon both while loading and on failure, so the circle view never stays
     * blank.
     */
    public static void loadCivImg(String url, CircleImageView imageView) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.head_default_icon)             //加载失败的显示图片
                .placeholder(R.mipmap.head_default_icon);      //加载中的显示图片

        Glide.with(imageView.getContext())
                .load(url)          // 图片地址
                .apply(options)     // 配置options设置加载失败图和加载中图
                .into(imageView);               // 设置给定的ImageView显示加载的数据
    }


    /**
     * 保存图片
     *
     * @param imgUrl
     * @param fileName
     */
    public void savePicture(String imgUrl, final String fileName) {
        // asBitmap makes Glide hand over a decoded Bitmap. The call returns at once, before
        // anything is saved. If the load fails, onResourceReady is never called, so nothing is
        // written and no toast appears.
        Glide.with(context).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // Quality 100 keeps the most detail JPEG allows. JPEG stores no transparency,
                    // so any alpha in the source is lost.
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, bos); //将bitmap 放入字节数组流中
                    byte[] bitmapByte = bos.toByteArray();
                    savaFileToSD(fileName, bitmapByte);
                } catch (Exception e) {
                    // Write errors end here and are only printed, so the user sees no toast when
                    // saving fails.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 保存到本地
     *
     * @param filename
     * @param bytes
     * @throws Exception
     */
    public void savaFileToSD(String filename, byte[] bytes) throws Exception {//判断sd卡是否准备好
        // Writing happens only when external storage is mounted; otherwise the else branch shows a
        // toast and nothing is written.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A fixed folder at the external storage root. mkdirs also creates any missing parent
            // folders.
            File file = new File(Environment.getExternalStorageDirectory(), "鲸鱼社区");
            if (!file.exists()) {
                file.mkdirs();
            }
            // fileName is used as given, extension included. FileOutputStream truncates an
            // existing file, so saving twice under the same name replaces the earlier image.
            File file1 = new File(file, filename);
            FileOutputStream fileOutputStream = new FileOutputStream(file1);
            fileOutputStream.write(bytes);
            fileOutputStream.close();
            String absolutePath = file1.getAbsolutePath();
            // The scan broadcast tells the media scanner about the new file, so gallery apps can
            // list it without a rescan of the whole storage.
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            localIntent.setData(Uri.fromFile(file1));
            context.sendBroadcast(localIntent);
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
        } else {//如果sd卡不存在或无法使用，则提示无法保存
            Toast.makeText(context, "SD卡不存在或者不可读写", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes bm as a PNG to share.jpg in a fixed folder, overwriting it on each call. Unlike
     * savaFileToSD, it sends no scan broadcast and shows no toast; I/O errors are only printed.
     */
    private void saveBitmap(Bitmap bm) {
        //判斷是否可以對SDcard進行操作
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //獲取SDCard指向目錄
            File sdCardDir = Environment.getExternalStorageDirectory();
            File fileDir = new File(sdCardDir, "ylx");
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            //獲取要保存的檔名
            String fileName = "share.jpg";
            File file = new File(fileDir, fileName);
            //創建一個檔案輸出流
            FileOutputStream outputStream;
            try {
                outputStream = new FileOutputStream(file);
                //將要存儲的圖片壓縮到FileOutputStream流中
                bm.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                //釋放資源
                outputStream.flush();
                outputStream.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
