/*
 * Collects a report about one item: the user types text, may attach one picture, and sends both to
 * one of three HttpUtil report calls chosen by otherstyle, together with pid. main binds the views
 * and links the character counter. Picking a picture leads to onActivityResult, which uploads it;
 * a successful upload writes jubaoimgUrl, the field every submit method reads. A submit closes the
 * screen with a bottom slide animation only on result code 200, otherwise it shows the returned
 * message. Cancel closes the screen with the same animation.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.tellalor.community.zy.common.view.NewsToast;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;

import java.io.File;
import java.util.List;

@Route(path = "/allpublic/reportactivity")
public class ReportActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.titleTv)
    TextView titleTv;
    @BindView(R2.id.inputEt)
    EditText inputEt;
    @BindView(R2.id.inputNumTv)
    TextView inputNumTv;
    @BindView(R2.id.addImg)
    ImageView addImg;
    @BindView(R2.id.quxiaoTv)
    TextView quxiaoTv;
    @BindView(R2.id.jubaoTv)
    TextView jubaoTv;
    @Autowired(name = "title")
    String title;
    /**
     * URL of the uploaded picture; it stays empty until an upload in onActivityResult succeeds,
     * and each submit method sends it as it is at that moment.
     */
    String jubaoimgUrl = "";
    /**
     * Chooses the report call in onViewClicked: 0 runs familyreportAction, 1 livereportAction, 2
     * postreportAction; any other value makes the report button do nothing after the empty-text
     * check.
     */
    @Autowired(name = "otherstyle")
    int otherstyle;

    @Override
    protected void main() {
        super.main();
        // bind must run before inputEt is used, because it is what fills the @BindView fields and
        // wires the @OnClick handler.
        ButterKnife.bind(this);
        inputEt.addTextChangedListener(this);
        titleTv.setText(title+"");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @OnClick({R2.id.addImg, R2.id.quxiaoTv, R2.id.jubaoTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.addImg) {
            // The chosen picture comes back through onActivityResult, which previews and uploads
            // it.
            PicturSelectImg.phoneHeadImg(this,1);
        } else if (id == R.id.quxiaoTv) {
            finish();
            // Called right after finish so this close uses the bottom slide animation; the success
            // paths of the three submit methods close the same way.
            overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
        } else if (id == R.id.jubaoTv) {
            //举报
            if (TextUtils.isEmpty(getContent())){
                // Empty text stops here and no request is sent; text made only of spaces is not
                // empty and passes.
                showToast("举报内容不能为空！");
                return;
            }
            // All three branches send the same pid, text and picture URL; only the HttpUtil call
            // differs.
            if (otherstyle == 0){
                familyreportAction();//家族
            }else if (1 == otherstyle){
                livereportAction();
            }else if (2 == otherstyle){
                postreportAction();
            }
        }
    }

    /**
     * Identifies the reported item and is passed unchanged to whichever report call runs.
     */
    @Autowired(name = "pid")
    String pid;
    //家族举报
    private void familyreportAction() {
        // Only onSuccess is handled: code 200 shows the success toast and closes the screen, any
        // other code shows msg and keeps the screen open so the user can retry.
        HttpUtil.familyreport(this, pid, getContent(), jubaoimgUrl, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    NewsToast.topImGGou(ReportActivity.this,R.mipmap.baigou,"举报成功，等待处理");
                    finish();
                    overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
                }else {
                    showToast(msg);
                }
            }
        });
    }
    //话题的举报
    private void postreportAction() {
        // Same handling as familyreportAction, sent through postreport.
        HttpUtil.postreport(this, pid, getContent(), jubaoimgUrl, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    NewsToast.topImGGou(ReportActivity.this,R.mipmap.baigou,"举报成功，等待处理");
                    finish();
                    overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
                }else {
                    showToast(msg);
                }
            }
        });
    }

    //直播间的举报
    private void livereportAction() {
        // Same handling as familyreportAction, sent through livereport.
        HttpUtil.livereport(this, pid, getContent(), jubaoimgUrl, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code== 200 ){
                    NewsToast.topImGGou(ReportActivity.this,R.mipmap.baigou,"举报成功，等待处理");
                    finish();
                    overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
                }else {
                    showToast(msg);
                }
            }
        });
    }


    private String getContent() {
        // Read fresh on each call, so the empty check and the request both see the text as it is
        // at the click.
        return inputEt.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled pick, leaves the preview and jubaoimgUrl as
        // they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == PicturSelectImg.REQUEST_CODE_CHOOSE_PIC) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used.
                LocalMedia media = selectList.get(0);
                String mPath= null;

                // Path choice: cut but not compressed gives the cut path; compressed gives the
                // compressed path, so cut and compressed also gives getCompressPath; neither gives
                // the original path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    mPath = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    mPath = media.getCompressPath();
                } else {
                    // 原图
                    mPath = media.getPath();
                }
                // Decoded from the same path that is uploaded, so the preview shows the file being
                // sent.
                final Bitmap bitmap = BitmapFactory.decodeFile(mPath);
                VideoUploadQnImpl upload2 = new VideoUploadQnImpl();
                VideoUploadBean videoInfo2 = new VideoUploadBean(new File(mPath));
                upload2.uploadPic(videoInfo2, new VideoUploadCallback() {
                    @Override
                    public void onSuccess(VideoUploadBean bean) {
                        Log.e("图片上传", "getResultImageUrl==>" + bean.getResultImageUrl());
                        // jubaoimgUrl changes only here; on failure it keeps its earlier value and
                        // a toast is shown.
                        jubaoimgUrl = bean.getResultImageUrl();
                    }

                    @Override
                    public void onFailure() {
                        showToast("图片上传失败");
                    }
                });
                // The preview is set right after the upload is started, whatever its outcome.
                addImg.setImageBitmap(bitmap);
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the current length over 100, e.g. 7 characters gives 7/100; it only displays the
        // count and does not cut the text.
        inputNumTv.setText(s.length() + "/100");
    }


}
