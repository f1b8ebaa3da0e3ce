/*
 * Shows and edits a family's profile. On start it fills the head image, contact fields and notice
 * from a DetailsBean.FamilyInfoBean passed in the launching intent. The user can then change the
 * notice or the head image, and each change is sent to the server through HttpUtil.upfamily. Taps
 * arrive through onViewClicked, which finishes, opens the image picker, or starts the notice or
 * privacy screens, and results come back through onActivityResult. family_info is shared state:
 * main sets it, setDatailMessage replaces it after a details reload, and both update methods read
 * its id.
 */
package com.tellalor.community.zy.main.activity.societyactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.upload.VideoUploadBean;
import com.tellalor.community.zy.common.upload.VideoUploadCallback;
import com.tellalor.community.zy.common.upload.VideoUploadQnImpl;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.DetailsBean;

import java.io.File;
import java.util.List;

//公会信息
public class SocietyMessageActivity extends BaseActivity {


    /**
     * Request code for the notice editor. onActivityResult matches it to read the edited text.
     */
    public static int GONGHUICODE=0X01;
    @BindView(R.id.socHedImg)
    RoundImageView socHedImg;      //头像
    //手机号
    @BindView(R.id.phoneLay)
    RelativeLayout phoneLay;
    @BindView(R.id.phoneTv)
    TextView phoneTv;

    @BindView(R.id.wecatLay)
    RelativeLayout wecatLay;
    @BindView(R.id.wecatTv)
    TextView wecatTv;

    @BindView(R.id.qqLay)
    RelativeLayout qqLay;
    @BindView(R.id.qqtv)
    TextView qqtv;

    @BindView(R.id.gonggaoLay)
    LinearLayout gonggaoLay;
    @BindView(R.id.socMessageTv)
    TextView socMessageTv;
    @BindView(R.id.yssettingLay)
    LinearLayout yssettingLay;

    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;

    /**
     * touid and familyid come from the launching intent and are sent only by detailsAction.
     */
    String touid="";
    String familyid="";
    DetailsBean detailsBean;

    /**
     * Request code passed to forResult by the local gallery picker in phoneHeadImg.
     */
    public static int REQUEST_CODE_CHOOSE_PIC = 99;
    String headUrl;    //公会头像地址
    public static int YINSISETTING = 0x02;
    /**
     * Current family info. Its id identifies the family in each upfamily request.
     */
    DetailsBean.FamilyInfoBean family_info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_society_message;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("公会信息");
        Intent intent = getIntent();
        // The intent must carry a bundle under "bundle" holding the family info under "fabund".
        // Without it these lines throw a NullPointerException before any view is filled.
        Bundle bundle=  intent.getBundleExtra("bundle");
        family_info = (DetailsBean.FamilyInfoBean) bundle.getSerializable("fabund");
        touid=getIntent().getStringExtra("touid");
        familyid=getIntent().getStringExtra("familyid");
        // Only the badge is null-checked. The text fields below use string concatenation, so a
        // null value is shown as the word null.
        if(family_info.getBadge()!= null){
            ImgLoader.display(this,family_info.getBadge(),socHedImg);
        }
        qqtv.setText(""+family_info.getQq());
        wecatTv.setText(""+family_info.getWx());
        phoneTv.setText(""+family_info.getMobile());
        socMessageTv.setText(""+family_info.getNotice());
    }
    /**
     * Reloads the family details. Code 200 parses the first info entry into detailsBean and
     * redraws the text fields; any other code shows the server message.
     */
    private void detailsAction(){
        HttpUtil.details(this, touid, familyid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    detailsBean = JSON.parseObject(info[0],DetailsBean.class);
                    setDatailMessage();
                }else {
                    showToast(msg);
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.socHedImg, R.id.gonggaoLay,R.id.yssettingLay})
    public void onViewClicked(View view) {
        // One handler serves all four clickable views, told apart by id.
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.socHedImg) {
            PicturSelectImg.getInstance();
            // Hands the head-image pick to PicturSelectImg. onActivityResult handles the picked
            // image under PicturSelectImg.REQUEST_CODE_CHOOSE_PIC.
            PicturSelectImg.phoneHeadImg(SocietyMessageActivity.this,1);
        } else if (id == R.id.gonggaoLay) {
            Intent intent=new Intent(SocietyMessageActivity.this,SocietySettingActivity.class);
            // Started for a result so the edited notice returns under GONGHUICODE.
            startActivityForResult(intent,GONGHUICODE);
        } else if (id == R.id.yssettingLay) {
            Intent intent1=new Intent(SocietyMessageActivity.this,YInsiSettingActivity.class);
            // The privacy screen is started without asking for a result, so this branch does not
            // react when it closes.
            intent1.putExtra("familyId", family_info.getId());
            startActivity(intent1);
        }
    }

    private void setDatailMessage(){
        // Unlike main, this labels each contact value and does not reload the badge image.
        family_info = detailsBean.getFamily_info();
        phoneTv.setText("手机号："+family_info.getMobile());
        wecatTv.setText("微信号："+family_info.getWx());
        qqtv.setText("QQ:"+family_info.getQq());
        socMessageTv.setText(""+family_info.getNotice());
    }

    //从相册选择一张图片
    private void phoneHeadImg(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .compress(false)
                .forResult(REQUEST_CODE_CHOOSE_PIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Shows the returned notice at once and then saves it, so the displayed text does not wait
        // for the server reply.
        if(requestCode==GONGHUICODE&&resultCode==RESULT_OK){
            String str=data.getStringExtra("seeting");
            socMessageTv.setText(""+str);
            upfamilyNoticeAction(str);

        }else if(requestCode==YINSISETTING&&requestCode==RESULT_OK){
            // Fetches the details again and redraws the text fields.
            detailsAction();
        }else if(requestCode == PicturSelectImg.REQUEST_CODE_CHOOSE_PIC && resultCode == Activity.RESULT_OK){
            // Only the first selected item is used; an empty list would throw here.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String cameraPath;

            // Chooses the most processed file: cut but not compressed gives the cut path, any
            // compressed item gives the compressed path, and anything else gives the original
            // path. For example, an item both cut and compressed fails the first test and takes
            // the compressed path.
            if (selectList.get(0).isCut() && !selectList.get(0).isCompressed()) {
                // 裁剪过
                cameraPath = selectList.get(0).getCutPath();

            } else if (selectList.get(0).isCompressed() || (selectList.get(0).isCut() && selectList.get(0).isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                cameraPath = selectList.get(0).getCompressPath();
            } else {
                // 原图地址
                cameraPath = selectList.get(0).getPath();
            }

            // Decoded from the same path that is uploaded, so the preview matches what the server
            // receives.
            Bitmap localBitmap = BitmapFactory.decodeFile(cameraPath);
            //上传头像到服务器
            VideoUploadQnImpl videoUploadQn = new VideoUploadQnImpl();
            File file = new File(cameraPath);
            VideoUploadBean videoUploadBean = new VideoUploadBean(file);

            // The upload runs asynchronously. On success the returned URL is stored in headUrl and
            // sent to the server as the new badge.
            videoUploadQn.uploadPic(videoUploadBean, new VideoUploadCallback() {
                @Override
                public void onSuccess(VideoUploadBean videoUploadBean) {
                    Log.e("图片上传","getResultImageUrl==>"+videoUploadBean.getResultImageUrl());
                    headUrl= videoUploadBean.getResultImageUrl();
                    upfamilyImgAction(headUrl);
                }

                @Override
                public void onFailure() {

                }
            });
            // The local preview is set right after the upload starts, before its outcome is known.
            socHedImg.setImageBitmap(localBitmap);
        }

    }
    //修改公会头像
    public void upfamilyImgAction(String imgUrl){
        // The body is a one-key JSON object. JSON.toJSONString quotes and escapes the URL, so
        // x.png becomes {"badge":"x.png"}.
        HttpUtil.upfamily(this, ""+family_info.getId()
                , "{\"badge\":"+JSON.toJSONString(imgUrl)+"}", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Both branches show the server message, so success and failure differ only in its
                // text.
                if (200==code){
                    showToast(msg);
                }else {
                    showToast(msg);
                }
            }
        });
    }

    //修改公会公告
    public void upfamilyNoticeAction(String notice){
        // Same request shape as the badge update, with the notice as the only key.
        HttpUtil.upfamily(this, ""+family_info.getId(), "{\"notice\":"+JSON.toJSONString(notice)+"}" , new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    showToast(msg);
                }else {
                    showToast(msg);
                }
            }
        });
    }
}
