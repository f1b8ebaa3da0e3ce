/*
 * Lets the user pick one local video, shows a preview bitmap of it on the add button, and on the
 * upload button sends the file to storage before posting a cover URL and the video URL to the
 * server. onActivityResult turns the picked path into videoUrl, and onViewClicked checks that
 * videoUrl is set. albumvideoAction refuses paths that contain Chinese characters before it starts
 * the upload.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.R2;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.upload.VideoUploadBean;
import com.tellalor.community.zy.common.upload.VideoUploadCallback;
import com.tellalor.community.zy.common.upload.VideoUploadQnImpl;
import com.tellalor.community.zy.common.view.GetImageFromVideo;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * 上传视频
 * */
@Route(path = "/allpublic/uploadvideo")
public class UpLoadVideoActivity extends BaseActivity {
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.upLoadPhone)
    TextView upLoadPhone;
    @BindView(R2.id.addImgVideo)
    RoundImageView addImgVideo;
    /**
     * Local path of the picked video; the empty starting value makes the upload button ask for a
     * video until a pick arrives.
     */
    String videoUrl="";

    /**
     * Loading dialog created in albumvideoAction and dismissed in both callbacks.
     */
    Dialog dialogUitl;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_load_video;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("视频");
    }

    @OnClick({R2.id.btn_back, R2.id.upLoadPhone,R2.id.addImgVideo})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.upLoadPhone) {
            //上传视频
            if (!TextUtils.isEmpty(videoUrl)){
                albumvideoAction();
            }else {
                showToast("请上传视频");
            }
        } else if (id == R.id.addImgVideo) {
            //选择视频
            PicturSelectImg.getInstance().phoneVideo(this,1);
        }
    }

    private void albumvideoAction() {
/**
 * 视频路径中包含汉字时不上传
 * */
        logXutis.e("视频显示","videoUrlssssssssssccccc===>"+videoUrl);
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(videoUrl);
        if (m.find()) {
            showToast("您选中的视频中包含汉字\n请修改后再上传");
            return;
        }
        dialogUitl=DialogUitl.loadingDialog(this,"上传中...");
        dialogUitl.show();
        VideoUploadQnImpl videoUpload = new VideoUploadQnImpl();
        // Only one upload runs here, and its success callback starts the server post while the
        // dialog stays open.
        videoUpload.upload(new VideoUploadBean(new File(videoUrl),"video"), new VideoUploadCallback() {
            @Override
            public void onSuccess(VideoUploadBean videoUploadBean) {
                String resultVideoUrl = videoUploadBean.getResultVideoUrl();
                // Example: a returned URL v.mp4 gives the cover v.mp4?vframe/jpg/offset/1 and
                // posts v.mp4?vframe/jpg/offset/1,v.mp4, with the cover first.
                String s2 = resultVideoUrl+"?vframe/jpg/offset/1";
                String allUrl = s2+","+resultVideoUrl;
                logXutis.e("allUrl===>"+allUrl);
                // 把封面地址和视频地址提交到服务器
                HttpUtil.albumvideo(UpLoadVideoActivity.this, allUrl,  new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // 200 closes the dialog and the screen, and other codes close only the dialog.
                        if (200== code) {
                            if(dialogUitl!=null) {
                                dialogUitl.dismiss();
                            }
                            showToast(msg);
                            finish();
                        }else if(400== code){
                            showToast(msg);
                            dialogUitl.dismiss();
                        }else {
                            showToast(msg);
                            dialogUitl.dismiss();
                        }
                    }
                });

            }
            // A failed upload closes the loading dialog and tells the user.
            @Override
            public void onFailure() {
                if (dialogUitl != null) {
                    dialogUitl.dismiss();
                }
                showToast("上传失败");
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results of the video picker request.
        if (resultCode == RESULT_OK && requestCode == PicturSelectImg.REQUEST_CODE_CHOOSE_VIDEO) {
            List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
           // A path containing "content" is treated as a content URI and turned into a file path
           // through MediaStore; any other path is used as it is. Only the first pick is read,
           // matching the limit of 1 passed to the picker.
           if (select.get(0).getPath().contains("content")){
               videoUrl = getRealPathFromUri(this, Uri.parse(select.get(0).getPath()));
           }else {
               videoUrl=select.get(0).getPath();
           }
            logXutis.e("视频显示", "-===============>" + videoUrl);
            // The preview bitmap is built from the resolved local path and shown on the add
            // button.
            Bitmap bitmap = GetImageFromVideo.getImageFromVideo(videoUrl);
            addImgVideo.setImageBitmap(bitmap);

        }
    }

    /**
     * Queries the resolver for just the DATA column of the URI and returns that column from the
     * first row; the cursor is closed in finally whether the read returns or throws.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

}
