/*
 * Profile-completion screen: the user picks an avatar image, types a name, chooses sex with a
 * radio group and picks a birthday from a date picker. A picker result with the expected request
 * code is previewed locally and uploaded, and the upload callback fills the avatar URL fields.
 * Submitting checks avatar, name and birthday, then sends them with the number stored under
 * "mobile" in SpUtil. On success it refetches the user info and replaces "userLoginInfo". It then
 * opens SettingNewPwdActivity for the set-password button or main home for the skip button, and
 * finishes.
 */
package com.tellalor.community.zy.whale_login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.upload.VideoUploadBean;
import com.tellalor.community.zy.common.upload.VideoUploadCallback;
import com.tellalor.community.zy.common.upload.VideoUploadQnImpl;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.io.File;
import java.util.List;

public class InputInformationActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {


    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.phoneShow)
    ImageView phoneShow;
    @BindView(R2.id.headImg)
    RoundedImageView headImg;
    @BindView(R2.id.youNameEt)
    EditText youNameEt;
    @BindView(R2.id.clearNameTv)
    ImageView clearNameTv;
    @BindView(R2.id.manRb)
    RadioButton manRb;
    @BindView(R2.id.wumanRb)
    RadioButton wumanRb;
    @BindView(R2.id.sexRagrop)
    RadioGroup sexRagrop;
    @BindView(R2.id.yearsTv)
    TextView yearsTv;
    @BindView(R2.id.yueTv)
    TextView yueTv;
    @BindView(R2.id.dayTv)
    TextView dayTv;
    @BindView(R2.id.birdayLay)
    LinearLayout birdayLay;
    @BindView(R2.id.manTv)
    TextView manTv;
    @BindView(R2.id.wumanTv)
    TextView wumanTv;

    /**
     * Controls whether settingPwd is shown and whether leaving clears SpUtil; at 0 the button is
     * visible and stored data is kept.
     */
    int inputinformation = 0;

    /**
     * onActivityResult acts only on a result carrying this request code together with RESULT_OK.
     */
    public static int REQUEST_CODE_CHOOSE_PIC = 99;
    /**
     * Empty until an upload callback succeeds; userInfoActivity refuses to submit while it is
     * empty.
     */
    String headUrl = "";
    /**
     * The same uploaded URL with "?imageslim" appended, sent as the thumbnail argument.
     */
    String imageslimheadUrl = "";
    /**
     * Set only when the date picker is confirmed; the three date text views are for display and
     * are not what gets sent.
     */
    String birthday = "";
    /**
     * Starts as "2", the wumanRb value, so submitting without touching the radio group sends "2".
     */
    String sex = "2";

    int payxxx = 0;

    String iimhurls = "";
    @BindView(R2.id.settingPwd)
    TextView settingPwd;
    Dialog dialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_information;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("跳过");
        tvRight.setTextColor(getResources().getColor(R.color.tvcolor999));

        sexRagrop.setOnCheckedChangeListener(this);

        logXutis.e("完成信息", "mobile=222222====>"+SpUtil.getInstance(this).getStringValue("mobile"));

        if (inputinformation > 0){
            //不显示设置密码
            settingPwd.setVisibility(View.GONE);
        }else{
            settingPwd.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 返回时，inputinformation 大于 0 则清空本地缓存
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (inputinformation > 0){
            SpUtil.getInstance(InputInformationActivity.this).clear();
        }
        finish();
    }

    @OnClick({R2.id.btn_back, R2.id.phoneShow, R2.id.clearNameTv, R2.id.birdayLay, R2.id.settingPwd, R2.id.tv_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            if (inputinformation > 0){
                SpUtil.getInstance(InputInformationActivity.this).clear();
            }
            finish();
        } else if (id == R.id.phoneShow) { //头像
            PicturSelectImg.getInstance();
            PicturSelectImg.phoneHeadImg(this,1);
        } else if (id == R.id.clearNameTv) {
            youNameEt.setText("");
        } else if (id == R.id.birdayLay) { //生日选择
            setBirdar();
        } else if (id == R.id.settingPwd) { //设置登录密码
            payxxx = 0;
            // Argument 0 makes the success path open SettingNewPwdActivity; the skip branch passes
            // 1 to reach main home.
            userInfoActivity(0);
        } else if (id == R.id.tv_right) {  //跳过
            payxxx = 1;

            logXutis.e("图片上传", " getAcatar()===>"+getAcatar());

            logXutis.e("图片上传", " getAvatar_Thumb()()===>"+getAvatar_Thumb());
            // Skipping still runs the same checks, so avatar, name and birthday are required
            // either way.
            userInfoActivity(1);
        }
    }

    /**
     * 完善信息数据上传
     */
    private void userInfoActivity(int num) {
        // Checks run in the order avatar, name, birthday and stop at the first empty one with a
        // toast. headUrl is only filled by the upload callback, so submitting before that callback
        // fires stops here.
        if (TextUtils.isEmpty(getAcatar())){
            showToast("请上传头像");
            return;
        }
        if (TextUtils.isEmpty(getUser_Nicename())){
            showToast("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(getBirthday())){
            showToast("选择生日");
            return;
        }

        // Argument order is mobile, avatar, name, sex, birthday, thumbnail; mobile is the value
        // the code screen saved.
        HttpUtil.setuserinfo(getMobile(), getAcatar(), getUser_Nicename(), getSex(), getBirthday(), getAvatar_Thumb(),
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (200 == code){
                            showToast(msg);
                            // The profile is refetched only after setuserinfo returns 200, so the
                            // cached login info includes the new values.
                            getUserInfoAction(num);
                        }else{
                            showToast(msg);
                        }
                    }
                });
    }

    /**
     * 获取并更新本地用户信息
     */
    private void getUserInfoAction(int num) {
        // A non-200 answer does nothing, with no toast, and the screen stays open.
        HttpUtil.userinfo(getMobile(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code){

                    // The old entry is removed before info[0] is written under the same key.
                    SpUtil.getInstance(InputInformationActivity.this).removeValue("userLoginInfo");

                    SpUtil.getInstance(InputInformationActivity.this)
                            .setStringValue("userLoginInfo",info[0]);
                    if (num == 0){
                        // Passes whereNum 0 to the password screen; this activity finishes on
                        // either route.
                        startActivity(new Intent(InputInformationActivity.this,SettingNewPwdActivity.class).putExtra("whereNum",0));
                    }else{
                        ARouter.getInstance().build("/main/mainhome").navigation();
                    }
                    finish();
                }
            }
        });
    }

    public String getMobile() {
        return SpUtil.getInstance(this).getStringValue("mobile");
    }

    public String getAcatar() {
        return headUrl;
    }

    public String getAvatar_Thumb() {
        return imageslimheadUrl;
    }

    public String getUser_Nicename() {
        return youNameEt.getText().toString();
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_PIC && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used; this step needs the result list to hold at
            // least one item.
            LocalMedia localPic = selectList.get(0);
            //例如 LocalMedia 里面返回四种path
            //1.media.getPath(); 为原图path
            //2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true  注意：音视频除外
            //3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true  注意：音视频除外
            //4.media.getOriginalPath()); media.isOriginal());为true时此字段才有值
            //如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
            String path = "";
            if (localPic.isCut() && !localPic.isCompressed()) {
                //裁剪过
                path = localPic.getCutPath();
            } else if (localPic.isCompressed() || (localPic.isCut() && localPic.isCompressed())) {
                //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localPic.getCompressPath();
            } else {
                //原图地址
                path = localPic.getPath();
            }
            Log.e("图片上传","path================>"+path);

            // The preview is decoded from the same local path and shown at once, regardless of
            // whether the upload succeeds.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            VideoUploadQnImpl impl = new VideoUploadQnImpl();
            // onFailure is empty, so a failed upload leaves headUrl and imageslimheadUrl at their
            // earlier values.
            impl.uploadPic(new VideoUploadBean(new File(path)), new VideoUploadCallback() {
                @Override
                public void onFailure() {

                }
                @Override
                public void onSuccess(VideoUploadBean bean) {
                    Log.e("图片上传","22222222222222getResultImageUrl==>"+bean.getResultImageUrl());
                    headUrl =  bean.getResultImageUrl();
                    // For example, a result URL u becomes u?imageslim.
                    imageslimheadUrl =  bean.getResultImageUrl() + "?imageslim";
                }
            });

            headImg.setImageBitmap(bitmap);
        }
    }

    private void setBirdar() {
        new DialogUitl();
        DialogUitl.showDatePickerDialog(InputInformationActivity.this, new DialogUitl.DataPickerCallback() {
            @Override
            public void onConfirmClick(String date) {
                logXutis.e("date==>"+date);
                // Only confirming stores the date; onShowYear_moth_Day fills the three text views
                // and does not change birthday.
                InputInformationActivity.this.birthday  = date;
            }

            @Override
            public void onShowYear_moth_Day(String year, String moth, String day) {
                logXutis.e("moth==>"+moth);
                yearsTv.setText(year+"");
                yueTv.setText(moth+"");
                dayTv.setText(day+"");
            }
        });
    }

    /**
     * Queries the content resolver for the DATA column of uri and returns that column from the
     * first row. The finally block closes the cursor even if a step throws. A null cursor fails at
     * getColumnIndexOrThrow, and an empty result fails at getString.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // manRb sets sex to "1" and wumanRb sets "2", each enabling only its own label; any other
        // id changes nothing.
        if (checkedId == R.id.manRb) {
            manRb.setChecked(true);
            sex = "1";
            manTv.setEnabled(true);
            wumanTv.setEnabled(false);
        } else if (checkedId == R.id.wumanRb) {
            wumanRb.setChecked(true);
            sex = "2";
            manTv.setEnabled(false);
            wumanTv.setEnabled(true);
        }
    }
}
