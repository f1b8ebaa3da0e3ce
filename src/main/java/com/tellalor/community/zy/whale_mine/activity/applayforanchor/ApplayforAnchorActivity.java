/*
 * Runs the anchor certification form. It prefills the real name and ID number from the server,
 * lets the user pick a guild from a list the server supplies, uploads each of three picked images
 * as soon as it is chosen, and submits everything in one request. All clicks go through
 * onViewClicked. Image picks come back through onActivityResult, which shows a preview, opens the
 * shared loading dialog and calls updateImg. The upload callback then stores the remote URL in
 * front_view, back_view or nikeImg, and submit reads those URLs. ZHENGMIAN, FANMIAN and NIKEimG
 * serve as both picker request codes and upload slots.
 */
package com.tellalor.community.zy.whale_mine.activity.applayforanchor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.UserAuthFamilyBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.upload.VideoUploadBean;
import com.tellalor.community.zy.common.upload.VideoUploadCallback;
import com.tellalor.community.zy.common.upload.VideoUploadQnImpl;
import com.tellalor.community.zy.common.viewAdapter.UserAuthFamilyAdapter.UserAuthFamilyAdapter;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 主播认证申请
 */
@Route(path = "/mine/applayforanchor")
public class ApplayforAnchorActivity extends BaseActivity implements CustomAdapt {

    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.yourNameEt)
    EditText yourNameEt;
    @BindView(R2.id.idCodeEt)
    EditText idCodeEt;
    /**
     * Sent as the account value on submit, but never checked for emptiness, so it may go out
     * blank.
     */
    @BindView(R2.id.zhifubaoEt)
    EditText zhifubaoEt;
    @BindView(R2.id.phoneEt)
    EditText phoneEt;
    @BindView(R2.id.wecatEt)
    EditText wecatEt;
    @BindView(R2.id.qqEt)
    EditText qqEt;
    /**
     * Shows the chosen guild name; submit treats a guild as chosen once this text no longer equals
     * 请选择公会.
     */
    @BindView(R2.id.gonghuiEt)
    TextView gonghuiEt;
    /**
     * Avatar preview; the avatar is uploaded like the ID images but is not required by submit, so
     * nikeImg may be sent empty.
     */
    @BindView(R2.id.nickImg)
    ImageView nickImg;
    @BindView(R2.id.ZhengImg)
    ImageView ZhengImg;
    @BindView(R2.id.FanImg)
    ImageView FanImg;
    @BindView(R2.id.xieyiTv)
    TextView xieyiTv;
    @BindView(R2.id.wanchengTV)
    TextView wanchengTV;
    /**
     * Agreement toggle; while it is unchecked, submit only shows a toast and runs none of the
     * field checks.
     */
    @BindView(R2.id.checkbox)
    CheckBox checkbox;


    /**
     * Loading dialog shared by all uploads. onActivityResult assigns it before calling updateImg,
     * and the upload callbacks dismiss whatever dialog this field holds at that moment.
     */
    Dialog dialog;
    /**
     * Filled by the identity lookup only to prefill the edit texts; the values submitted are read
     * back from the edit texts.
     */
    private String mName;
    private String mIdNum;

    /**
     * One code per image slot; the same value goes to the picker and to updateImg, which uses it
     * to choose which URL field to fill.
     */
    public static int ZHENGMIAN = 2;
    public static int FANMIAN = 3;
    public static int NIKEimG = 4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applayfor_anchor;
    }

    /**
     * Remote URLs from finished uploads; each stays empty until its upload succeeds, and submit
     * refuses an empty front_view or back_view.
     */
    String front_view = "";//认证照片-正面
    String back_view = "";//认证照片-反面
    String nikeImg = "";//头像
    /**
     * 0 until a guild is picked in the dialog; sent to the server as its decimal text.
     */
    int familyId = 0;//公会id
    UserAuthFamilyAdapter familyAdapter;
    List<UserAuthFamilyBean> authFamilyBeanList = new ArrayList<>();


    /**
     * Views are bound before anything touches them; the identity lookup then fills the name and ID
     * fields asynchronously.
     */
    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("主播认证");
        getIdentityInfo();
    }

    private void getIdentityInfo() {
        HttpUtil.getIdentityInfo(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info1) {
                // Only the first info entry is read, parsed as a JSON object; a non-200 code or an
                // empty array leaves the fields untouched and shows no message.
                if (code == 200 && info1.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(info1[0]);
                    mName = jsonObject.getString("name");
                    mIdNum = jsonObject.getString("id_number");

                    yourNameEt.setText(mName);
                    idCodeEt.setText(mIdNum);
                }
            }
        });
    }

    /**
     * All seven click targets share this handler, and the branch is chosen by the clicked view's
     * id.
     */
    @OnClick({R2.id.btn_back, R2.id.ZhengImg, R2.id.FanImg, R2.id.xieyiTv, R2.id.wanchengTV,R2.id.gonghuiEt,R2.id.nickImg})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_back) {
            logXutis.e("familyid测试","familyId====>" + familyId);
            finish();
        } else if (i == R.id.gonghuiEt) {
            users_auth_familyAction();
        } else if (i == R.id.ZhengImg) {
            // Asks the picker for one image, tagged ZHENGMIAN so that onActivityResult routes the
            // result to the front slot.
            PicturSelectImg.getInstance();
            PicturSelectImg.phoneHeadImg(ApplayforAnchorActivity.this, 1, ZHENGMIAN);

        } else if (i == R.id.FanImg) {
            PicturSelectImg.getInstance();
            PicturSelectImg.phoneHeadImg(ApplayforAnchorActivity.this, 1, FANMIAN);

        } else if (i == R.id.nickImg) {
            PicturSelectImg.getInstance();
            PicturSelectImg.phoneHeadImg(ApplayforAnchorActivity.this, 1, NIKEimG);

        } else if (i == R.id.xieyiTv) {
            // Opens the agreement page through the router with a fixed url and title; id -1 is
            // passed as given.
            ARouter.getInstance().build("/allpublic/h5show")
                    .withString("url", AppConfig.yinSiXian1)
                    .withString("Title", "平台公约")
                    .withInt("id", -1).navigation();

        } else if (i == R.id.wanchengTV) {
            // Checks run in a fixed order and stop at the first failure, with one toast each. For
            // example, with the name filled but the phone empty, only 请输入手机号 appears, even if QQ
            // and both images are also missing.
            if (checkbox.isChecked()) {
                if (TextUtils.isEmpty(fullName())) {
                    showToast("请输入真实姓名");
                } else if (TextUtils.isEmpty(mobile())) {
                    showToast("请输入手机号");
                } else if (TextUtils.isEmpty(cerNo())) {
                    showToast("请输入身份证号");
                } else if (TextUtils.isEmpty(wx())) {
                    showToast("请输入微信");
                } else if (TextUtils.isEmpty(qq())) {
                    showToast("请输入qq号");
                } else if ("请选择公会".equals(gonghuiEt.getText().toString())) {
                    showToast("请选择所属公会");
                } else if (TextUtils.isEmpty(front_view)) {
                    showToast("请上传身份证正面");
                } else if (TextUtils.isEmpty(back_view)) {
                    showToast("请上传身份证背面");
                } else {
                    users_auth_addAction();
                }
            } else {
                showToast("请先同意服务协议");
            }

        }
    }

    //主播选择所选公会
    private void users_auth_familyAction() {


        // Fetches the guild list again on every tap; nothing is kept between taps.
        HttpUtil.users_auth_family(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info1) {
                // A non-200 code shows the server message, while a 200 code with an empty list
                // shows nothing.
                if (200 == code) {

                    // info1[0] is JSON array text; text of length 2 or less, such as an empty
                    // array "[]", opens no dialog.
                    if (info1[0].length() > 2) {
                        DialogUitl dialogUitl = new DialogUitl();
                        dialogUitl.UserFamilyDialog(ApplayforAnchorActivity.this, JSON.parseArray(info1[0], UserAuthFamilyBean.class), new DialogUitl.GonghuiShow() {
                            @Override
                            public void onItemClick(UserAuthFamilyBean item) {

                                // Picking an item stores its id for submit and replaces the
                                // placeholder label, which the submit check relies on.
                                familyId = item.getId();
                                gonghuiEt.setText(item.getName() + "");
                                logXutis.e("familyid测试","familyId====>" + familyId);

                            }
                        });


                    }

                } else {
                    showToast(msg);
                }

            }


        });
    }


    private void users_auth_addAction() {
        logXutis.e("familyid测试","familyId====>" + familyId);

        // Sends the stored upload URLs, the current field text and familyId as text. On 200 the
        // server message is shown and the screen closes; on any other code the message is shown
        // and the form stays filled, so the user can retry.
        HttpUtil.users_auth_add(this, front_view, back_view, fullName(), mobile(), cerNo(), aliccount(), wx(), qq(), familyId + "", nikeImg, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info1) {
                if (code == 200) {
                    showToast(msg);
                    finish();

                } else {
                    showToast(msg);
                }

            }


        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Any result other than RESULT_OK is ignored, leaving the previous preview and URL in
        // place.
        if (resultCode == RESULT_OK) {
            if (requestCode == ZHENGMIAN) {
                List<LocalMedia> selectListbc = PictureSelector.obtainMultipleResult(result);

                String path = "";
                // Only the first selected item is used, matching the count of 1 requested from the
                // picker.
                LocalMedia media = selectListbc.get(0);
                // The path is chosen by the flags. Cut and not compressed gives the cut path. Any
                // compressed item gives the compress path, so cut=true with compressed=true lands
                // there. Otherwise the original path is used.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();

                } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                // The file is decoded only for the preview; the upload reads the same path again.
                Bitmap bitmapa = BitmapFactory.decodeFile(path);

                ZhengImg.setImageBitmap(bitmapa);
                // The dialog must be stored before updateImg runs, because the upload callbacks
                // dismiss it through this field.
                dialog = DialogUitl.loadingDialog(this, "加载中...");
                dialog.show();
                updateImg(path, ZHENGMIAN);

            } else if (requestCode == FANMIAN) {
                // Same flow as the front image, targeting the back preview and back_view.
                List<LocalMedia> selectListbc = PictureSelector.obtainMultipleResult(result);

                String path = "";
                LocalMedia media = selectListbc.get(0);
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();

                } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                Bitmap bitmapa = BitmapFactory.decodeFile(path);
                FanImg.setImageBitmap(bitmapa);
                dialog = DialogUitl.loadingDialog(this, "加载中...");
                dialog.show();
                updateImg(path, FANMIAN);

            } else if (requestCode == NIKEimG) {
                // Same flow again, for the avatar preview and nikeImg.
                List<LocalMedia> selectListbc = PictureSelector.obtainMultipleResult(result);

                String path = "";
                LocalMedia media = selectListbc.get(0);
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();

                } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                Bitmap bitmapa = BitmapFactory.decodeFile(path);
                nickImg.setImageBitmap(bitmapa);
                dialog = DialogUitl.loadingDialog(this, "加载中...");
                dialog.show();
                updateImg(path, NIKEimG);

            }


        }
    }


    /**
     * Uploads one local file and, on success, writes the resulting URL into the slot chosen by
     * requestCode; any other code stores nothing but still dismisses the dialog. On failure the
     * slot keeps its earlier value, so a previous successful upload for that slot still counts.
     */
    public void updateImg(String path, int requestCode) {
        File file = new File(path);
        VideoUploadQnImpl videoUpload = new VideoUploadQnImpl();
        videoUpload.uploadPic(new VideoUploadBean(file), new VideoUploadCallback() {
            @Override
            public void onSuccess(VideoUploadBean bean) {
                if (requestCode == ZHENGMIAN) {
                    front_view = bean.getResultImageUrl();
                } else if (requestCode == FANMIAN) {
                    back_view = bean.getResultImageUrl();
                } else if (requestCode == NIKEimG) {
                    nikeImg = bean.getResultImageUrl();
                }
                dialog.dismiss();

            }

            @Override
            public void onFailure() {
                dialog.dismiss();
                showToast("上传失败，请重试");
            }
        });
    }


    /**
     * 身份证号
     */
    public String cerNo() {
        // Each getter reads the current text on every call, so the values checked in onViewClicked
        // are read again when users_auth_addAction builds the request.
        return idCodeEt.getText().toString();
    }

    /**
     * 备注 支付宝
     */
    public String aliccount() {
        return zhifubaoEt.getText().toString();
    }

    /**
     * 真实姓名
     */
    public String fullName() {
        return yourNameEt.getText().toString();
    }

    /**
     * 手机号
     */
    public String mobile() {
        return phoneEt.getText().toString();
    }

    /**
     * 微信号
     */
    public String wx() {
        return wecatEt.getText().toString();
    }

    /**
     * qq号
     */

    public String qq() {
        return qqEt.getText().toString();
    }

    /**
     * AutoSize scales this screen against a design size of 1038 dp; because isBaseOnWidth returns
     * false, that size is applied along the height.
     */
    @Override
    public float getSizeInDp() {
        return 1038;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
