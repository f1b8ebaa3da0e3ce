/*
 * Shows the signed-in user's cached profile and lets each field be edited: tapping a row either
 * opens a dialog on this screen (sex, birthday, address) or starts a child screen for a result
 * (nickname, signature, live introduction, anchor style). Dialog choices update the row text at
 * once and post a one-key JSON object through HttpUtil.upinfo, whose callback only toasts the
 * server message. For child screens, onActivityResult only copies the returned text into the row;
 * the signature screen, for one, saves to the server itself before returning. A new avatar is
 * decoded for preview, uploaded as a file, and its resulting URL is then posted as the avatar
 * field and written into the cached login bean.
 */
package com.tellalor.community.zy.whale_mine.activity.editdata;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.upload.VideoUploadBean;
import com.tellalor.community.zy.common.upload.VideoUploadCallback;
import com.tellalor.community.zy.common.upload.VideoUploadQnImpl;
import com.tellalor.community.zy.common.view.RoundImageView;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;
import com.tellalor.community.zy.whale_mine.activity.setting.SettingNiceNameActivity;

import java.io.File;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/mian/editdata")
public class EditdataActivity extends BaseActivity {

    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the returning screen apart
     * only by these values (99, 20, 10, 5, 30), so they must stay distinct.
     */
    public static int REQUEST_CODE_CHOOSE_PIC = 99;
    public static int SINGON_LAY = 20;
    public static int ZHIBOCODE = 10;
    public static int NICKNAME = 5;
    public static int ANCHORSTYLE = 30;
    @BindView(R2.id.meHeadImg)
    RoundImageView meHeadImg;
    @BindView(R2.id.nameTv)
    TextView nameTv;
    @BindView(R2.id.nameLay)
    RelativeLayout nameLay;//昵称
    @BindView(R2.id.sexITv)
    TextView sexITv;
    @BindView(R2.id.anthorstyTv)
    TextView anthorstyTv;
    @BindView(R2.id.sexLay)
    RelativeLayout sexLay;//性别
    @BindView(R2.id.birdayTv)
    TextView birdayTv;
    @BindView(R2.id.birdayLay)
    RelativeLayout birdayLay;//生日
    @BindView(R2.id.anthorLay)
    RelativeLayout anthorLay;//我的风格
    @BindView(R2.id.adressTv)
    TextView adressTv;
    @BindView(R2.id.adressLay)
    RelativeLayout adressLay;//地址
    @BindView(R2.id.singTv)
    TextView singTv;
    @BindView(R2.id.livev)
    TextView livev;
    @BindView(R2.id.r1)
    RelativeLayout r1;//签名
    @BindView(R2.id.a2)
    RelativeLayout a2;//直播简介上传

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editdata;
    }

    @Override
    protected void main() {
        super.main();
        // Binding must run before any view field is touched below; until then every @BindView
        // field is null.
        ButterKnife.bind(this);
        setTitle("个人信息");
        // Initial values are read from the login bean held by AppConfig; of the later edits, only
        // sex and avatar are written back into it.
        UserLoginBean loginBean = AppConfig.getInstance().getUserLoginBean(this);
        ImgLoader.display(this, loginBean.getAvatar(), meHeadImg);
        nameTv.setText(""+loginBean.getUser_nicename());
        // Sex codes: 1 shows 男, 2 shows 女, any other value leaves the field blank; setSex and
        // upinfoSex use the same 1/2 codes.
        if (1==loginBean.getSex()){
            sexITv.setText("男");
        }else if (2==loginBean.getSex()){
            sexITv.setText("女");
        }else {
            sexITv.setText("");
        }
        logXutis.e("11111111size1111111==>"+loginBean.getPersonality().size());

        birdayTv.setText(""+loginBean.getBirthday());
        adressTv.setText(""+loginBean.getCity_province());
        singTv.setText(""+loginBean.getSignature());
        livev.setText(""+loginBean.getLive_resume());
        // The style row is shown only when the stored anchor flag is the string "1"; for everyone
        // else it is removed from the layout with GONE.
        if (AppConfig.getInstance().getIs_anchor(this).equals("1")){//主播
            anthorLay.setVisibility(View.VISIBLE);
            StringBuilder Str = new StringBuilder();
            List<UserLoginBean.PersonalityBean> personalityBeans = loginBean.getPersonality();
            // Each name is followed by a comma and the last character is cut off afterwards: names
            // "a" and "b" give "a,b," and then "a,b".
            for (int i = 0; i < personalityBeans.size(); i++) {
                Str.append(personalityBeans.get(i).getName()+",");
            }
            // The size check keeps substring from running on an empty builder, where length()-1
            // would be -1 and throw; with no styles the text keeps its layout value.
            if (personalityBeans.size()>0){
                String substring = Str.toString().substring(0,Str.toString().length()-1);
                anthorstyTv.setText(""+substring);
            }
        }else {
            anthorLay.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all nine clickable views; the annotation uses R2 ids, as ButterKnife
     * needs in a library module, while the body compares against the runtime R ids.
     */
    @OnClick({R2.id.btn_back, R2.id.meHeadImg, R2.id.anthorLay, R2.id.nameLay,
            R2.id.sexLay, R2.id.birdayLay, R2.id.adressLay, R2.id.r1, R2.id.a2})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.meHeadImg) {
            // Starts the photo picker for one head image; only the REQUEST_CODE_CHOOSE_PIC branch
            // of onActivityResult reads picker results.
            PicturSelectImg.getInstance().phoneHeadImg(this, 1);
        } else if (id == R.id.nameLay) {
            startActivityForResult(new Intent(this, SettingNiceNameActivity.class), NICKNAME);
        } else if (id == R.id.sexLay) {
            setSex();
        } else if (id == R.id.birdayLay) {
            getBirdar();
        } else if (id == R.id.adressLay) {
            selectAddress();
        } else if (id == R.id.r1) {
            startActivityForResult(new Intent(this, SettingSignActivity.class), SINGON_LAY);
        } else if (id == R.id.a2) {
            startActivityForResult(new Intent(this, SettingZhiBoActivity.class), ZHIBOCODE);
        } else if (id == R.id.anthorLay) {
            // The current style text is passed along as the "styleName" extra, and the reply comes
            // back under ANCHORSTYLE.
            startActivityForResult(new Intent(this, AnchorStyleActivity.class).putExtra("styleName", anthorstyTv.getText().toString()), ANCHORSTYLE);
        }
    }

    private void getBirdar() {
        DialogUitl dialogUitl = new DialogUitl();
        dialogUitl.showDatePickerDialog(this, new DialogUitl.DataPickerCallback() {
            @Override
            public void onShowYear_moth_Day(String year, String month, String day) {

            }

            @Override
            public void onConfirmClick(String data) {
                // The confirmed date string is shown at once and sent as is; the row is not
                // reverted if the server rejects it.
                birdayTv.setText("" + data);
                upinfoBirdar(data);
            }

        });
    }

    private void upinfoBirdar(String adresssx) {
        // The body is built by concatenation, e.g. an input of 1990-01-01 gives
        // {"birthday":"1990-01-01"}.
        HttpUtil.upinfo(EditdataActivity.this, "{\"birthday\":\"" + adresssx + "\"}", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Success (200) and failure both only toast the server message; no local state
                // changes here.
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void upinfoAddress(String adresssx) {
        HttpUtil.upinfo(EditdataActivity.this, "{\"city_province\":\"" + adresssx + "\"}", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void selectAddress() {
        final CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();

//监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
//省份
                String province = citySelected[0];
//城市
                String city = citySelected[1];
//区县
                String district = citySelected[2];
                String code = citySelected[3];
                // Province, city and district are trimmed and joined with hyphens, e.g. "P ", "C",
                // "D" gives "P-C-D", which is both displayed and sent as city_province.
                String adresssx = province.trim() + "-" + city.trim() + "-" + district.trim();
                adressTv.setText(adresssx);
                upinfoAddress(adresssx);
            }
        });
    }

    private void setSex() {
        DialogUitl dialogUitl = new DialogUitl();
        dialogUitl.SexDialog(this, new DialogUitl.ImagesShow() {
            @Override
            public void onItemClick(int index) {
                // Index 1 or 2 updates the label; any other index leaves the label unchanged, yet
                // upinfoSex is still called with it.
                if (index==1){
                    sexITv.setText("男");
                }else  if (index==2){
                    sexITv.setText("女");
                }
                upinfoSex(index);
            }
        });
    }


    /**
     * 上传性别：1男 2女
     */
    private void upinfoSex(int index) {
        HttpUtil.upinfo(EditdataActivity.this, "{\"sex\":\"" + index + "\"}", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    // Only on a 200 reply is the sex written back into the cached login bean; on
                    // failure the label set by setSex stays as chosen.
                    AppConfig.getInstance().getUserLoginBean(EditdataActivity.this).setSex(index);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * 修改头像
     */
    String headUrl = "";
    /**
     * Upload result URL with the "?imageslim" query appended; it is set only in the upload success
     * callback below.
     */
    String imageslimheadUrl = "";

    private void upinfoHeadImg(String adresssx) {
        // Posts the uploaded image URL as the avatar field; the caller has already put the URL
        // into the cached bean, whatever this reply says.
        HttpUtil.upinfo(EditdataActivity.this, "{\"avatar\":\"" + adresssx + "\"}", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e("333333==>" + code);
                logXutis.e("333333==>" + msg);
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled child screens change nothing; every branch below needs RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PIC) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                String path;
                // Only the first selected item is used, so the list must hold at least one entry.
                LocalMedia media = selectList.get(0);
                // Path choice: cropped but not compressed uses the crop file, any compressed image
                // uses the compressed file, otherwise the original; e.g. a cropped and compressed
                // image takes getCompressPath.
                if (media.isCut() && !media.isCompressed()) {
                    path = media.getCutPath();
                } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
                // The local file is decoded for an immediate preview, before the upload has
                // finished.
                Bitmap bm = BitmapFactory.decodeFile(path);
                meHeadImg.setImageBitmap(bm);
                VideoUploadBean videoUploadBean = new VideoUploadBean(new File(path));
                new VideoUploadQnImpl().uploadPic(videoUploadBean, new VideoUploadCallback() { // 上传图片到七牛
                    @Override
                    public void onSuccess(VideoUploadBean bean) {
                        Log.e("图片上传", "getResultImageUrl==>" + bean.getResultImageUrl());
                        logXutis.e("222222222==>" + bean.getResultImageUrl());
                        // On upload success the URL is sent to the server, and the cached bean's
                        // avatar is set straight away without waiting for that reply.
                        headUrl = bean.getResultImageUrl();
                        upinfoHeadImg(headUrl);
                        AppConfig.getInstance().getUserLoginBean(EditdataActivity.this).setAvatar(headUrl);
                        imageslimheadUrl = bean.getResultImageUrl() + "?imageslim";
                    }

                    @Override
                    public void onFailure() {
                        // On failure only a toast is shown; the preview set above stays in place.
                        showToast("图片上传失败");
                    }
                });
            } else if (requestCode == SINGON_LAY) {
                // Each child screen returns its text under its own key: "sgin" from the signature
                // screen, and "zhibo", "nickname" and "anthorstyle" from the others.
                String sgin = data.getStringExtra("sgin");
                singTv.setText("" + sgin);
            } else if (requestCode == ZHIBOCODE) {
                String zhibo = data.getStringExtra("zhibo");
                livev.setText("" + zhibo);
            } else if (requestCode == NICKNAME) {
                String nickname = data.getStringExtra("nickname");
                nameTv.setText("" + nickname);
            } else if (requestCode == ANCHORSTYLE) {
                String anthorstyle = data.getStringExtra("anthorstyle");
                anthorstyTv.setText("" + anthorstyle);
            }
        }
    }


}
