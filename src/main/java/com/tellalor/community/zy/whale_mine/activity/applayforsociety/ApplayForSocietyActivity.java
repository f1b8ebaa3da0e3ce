/*
 * Collects an application to found a guild and posts it in one request. The request carries the
 * text fields, a badge image, front and back ID photos, and up to three supporting images. Each
 * picked image is uploaded right after selection, and the resulting URLs go into badge, apply_pos,
 * apply_side and media; any of these left empty blocks submission in onViewClicked. The picker
 * returns through onActivityResult, where the request code chooses the preview view and the field
 * to fill. Supporting images sit in datas ahead of one trailing type-1 entry, and each change to
 * that list starts a new upload round whose counter makes callbacks from older rounds return
 * early. main must run first, since it binds the views and installs the adapter that the handlers
 * below use.
 */
package com.tellalor.community.zy.whale_mine.activity.applayforsociety;

import android.app.Activity;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.FeedBackBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.upload.VideoUploadBean;
import com.tellalor.community.zy.common.upload.VideoUploadCallback;
import com.tellalor.community.zy.common.upload.VideoUploadQnImpl;
import com.tellalor.community.zy.common.view.ItemDecoration;
import com.tellalor.community.zy.common.viewAdapter.feedbackAdapter.FeedBackAapter;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_mine.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 申请成立公会
 */
@Route(path = "/mine/applayforsociety")
public class ApplayForSocietyActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, CustomAdapt {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.addLogo)
    ImageView addLogo;
    @BindView(R.id.familyNameEt)
    EditText familyNameEt;
    @BindView(R.id.yourNameEt)
    EditText yourNameEt;
    @BindView(R.id.idCodeEt)
    EditText idCodeEt;
    @BindView(R.id.zhifubaoEt)
    EditText zhifubaoEt;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.wecatEt)
    EditText wecatEt;
    @BindView(R.id.qqEt)
    EditText qqEt;
    /**
     * Previews of the picked front and back ID photos; tapping either opens the picker for that
     * slot.
     */
    @BindView(R.id.ZhengImg)
    ImageView ZhengImg;
    @BindView(R.id.FanImg)
    ImageView FanImg;
    /**
     * Three-column grid of supporting images, fed from datas through feedBackAapter.
     */
    @BindView(R.id.otherRecyView)
    RecyclerView otherRecyView;
    @BindView(R.id.xieyiTv)
    TextView xieyiTv;
    /**
     * Shows how many supporting images are added and how many slots remain.
     */
    @BindView(R.id.tvnumzishu)
    TextView tvnumzishu;
    @BindView(R.id.wanchengTV)
    TextView wanchengTV;
    /**
     * Must be checked before any of the submit checks run.
     */
    @BindView(R.id.cbxyCb)
    CheckBox cbxyCb;
    @BindView(R.id.titleView)
    TextView titleView;
    /**
     * Request codes passed to the picker and read back in onActivityResult; updateImg also uses
     * them to choose which URL field to fill.
     */
    public static int LOGONUM = 1;
    public static int ZHENGMIAN = 2;
    public static int FANMIAN = 3;
    public static int OTHERNUM = 4;
    /**
     * Supporting image entries (type 0) followed by the one type-1 entry created in main; the
     * counters subtract 1 for that entry.
     */
    List<FeedBackBean> datas = new ArrayList<>();
    FeedBackAapter feedBackAapter;
    Dialog dialog;
    /**
     * Each of these three URLs starts empty and stays empty until its upload succeeds, which the
     * submit checks rely on.
     */
    String badge = "";//徽标
    String apply_pos = "";//法人身份证正面
    String apply_side = "";//法人身份证反面
    /**
     * Comma-joined URLs of the supporting images, rebuilt by joinMediaUrls and reset to empty
     * while a round is in progress.
     */
    String media = "";//营业资料
    /**
     * URLs collected by the current upload round, in arrival order.
     */
    List<String> mediaUrlS = new ArrayList<>();
    /**
     * Incremented by each call to upImgOther; a callback whose captured round differs from this
     * value is ignored.
     */
    private int otherUploadRound;
    ItemDecoration itemDecoration;
    /**
     * Capacity of datas: three images plus the type-1 entry, so num - datas.size() is how many
     * more may be picked.
     */
    int num = 4;
    /**
     * Filled from the identity record in getIdentityInfo and shown in the name and ID fields.
     */
    private String mIdNum;
    private String mName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applay_for_society;
    }

    @Override
    protected void main() {
        super.main();
        // Must come before any view field is touched, including the text fields written by
        // getIdentityInfo's callback.
        ButterKnife.bind(this);
        setTitle("申请成立公会");
        getIdentityInfo();
        // The type-1 entry is added first; picked images are later inserted at indices before it,
        // so it stays last.
        FeedBackBean feedBackBean = new FeedBackBean();
        feedBackBean.setType(1);
        //0是image
        datas.add(feedBackBean);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        otherRecyView.setLayoutManager(linearLayoutManager);
        itemDecoration = new ItemDecoration(this, getResources().getColor(R.color.white), 6, 0);
        otherRecyView.addItemDecoration(itemDecoration);
        feedBackAapter = new FeedBackAapter(datas);
        otherRecyView.setAdapter(feedBackAapter);
        feedBackAapter.setOnItemChildClickListener(this);
    }

    /**
     * 获取用户身份信息
     */
    private void getIdentityInfo() {
        // Parses info[0] as JSON only when the code is 200 and info is non-empty; otherwise the
        // two fields keep their current text.
        HttpUtil.getIdentityInfo(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200 && info.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    mName = jsonObject.getString("name");
                    mIdNum = jsonObject.getString("id_number");
                    //这里用户自己填写的法人姓名改为和实名认证信息里面一致
                    yourNameEt.setText(mName);
                    idCodeEt.setText(mIdNum);
                }
            }
        });
    }

    /**
     * The binding class forwards debounced clicks from these six views here.
     */
    @OnClick({R.id.btn_back, R.id.addLogo, R.id.ZhengImg, R.id.FanImg, R.id.xieyiTv, R.id.wanchengTV})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_back) {
            finish();
        } else if (viewId == R.id.addLogo) {
            //徽章上传
            PicturSelectImg.getInstance().phoneHeadImg(this, 1, LOGONUM);
        } else if (viewId == R.id.ZhengImg) {
            PicturSelectImg.getInstance().phoneHeadImg(this, 1, ZHENGMIAN);
        } else if (viewId == R.id.FanImg) {
            PicturSelectImg.getInstance().phoneHeadImg(this, 1, FANMIAN);
        } else if (viewId == R.id.xieyiTv) {
            // Opens the platform convention page in the in-app web screen, passing id -1.
            ARouter.getInstance().build("/allpublic/h5show")
                    .withString("url", AppConfig.yinSiXian1)
                    .withString("Title", "平台公约").withInt("id", -1).navigation();
        } else if (viewId == R.id.wanchengTV) {
            // Checks run in a fixed order and stop at the first failure, so only one toast shows.
            // The image URLs stay empty until their uploads succeed, so a submit during an upload
            // is refused.
            if (cbxyCb.isChecked()) {
                if (TextUtils.isEmpty(getName())) {
                    showToast("请输入家族名称");
                    return;
                }
                if (TextUtils.isEmpty(fullName())) {
                    showToast("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile())) {
                    showToast("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(cerNo())) {
                    showToast("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(aliccount())) {
                    showToast("请输入支付宝号");
                    return;
                }
                if (TextUtils.isEmpty(wx())) {
                    showToast("请输入微信");
                    return;
                }
                if (TextUtils.isEmpty(qq())) {
                    showToast("请输入qq号");
                    return;
                }
                if (TextUtils.isEmpty(badge)) {
                    showToast("请上传家族图标");
                    return;
                }
                if (TextUtils.isEmpty(apply_pos)) {
                    showToast("请上传身份证正面");
                    return;
                }
                if (TextUtils.isEmpty(apply_side)) {
                    showToast("请上传身份证背面");
                    return;
                }
                if (TextUtils.isEmpty(media)) {
                    showToast("请上传营业资料");
                    return;
                }
                // Reached only when every text field is non-empty and every upload URL is set.
                familyAction();
            } else {
                showToast("请先同意服务协议");
            }
        }
    }

    private void familyAction() {
        logXutis.e("media=====>" + media);
        // On code 200 the server message is shown and the screen closes; on any other code the
        // message is shown and the form stays open for another attempt.
        HttpUtil.family(this, media, getName(), badge, apply_pos, apply_side, fullName(), mobile(), cerNo(), aliccount()
                , wx(), qq(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (200 == code) {
                            showToast(msg);
                            finish();
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code, which leaves every field and preview
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOGONUM) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used, matching the single-image pick requested in
                // onViewClicked.
                LocalMedia media = selectList.get(0);
                String path;
                // A compressed copy is used whenever one exists; a cut copy is used only when it
                // was not compressed; otherwise the original path is used.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图地址
                    path = media.getPath();
                }
                // Decodes the chosen file on the main thread for the preview only; the upload
                // reads the file again in updateImg.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                addLogo.setImageBitmap(bitmap);
                // Dismissed by the upload callback in updateImg, on success or failure.
                dialog = DialogUitl.loadingDialog(this, "加载中...");
                dialog.show();
                updateImg(selectList, LOGONUM);
            } else if (requestCode == ZHENGMIAN) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                String path;
                // Same path choice, preview and upload flow as the badge branch, here for the
                // front ID photo.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图地址
                    path = media.getPath();
                }
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                ZhengImg.setImageBitmap(bitmap);
                dialog = DialogUitl.loadingDialog(this, "加载中...");
                dialog.show();
                updateImg(selectList, ZHENGMIAN);
            } else if (requestCode == FANMIAN) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                String path;
                // Same flow again, here for the back ID photo.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图地址
                    path = media.getPath();
                }
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                FanImg.setImageBitmap(bitmap);
                dialog = DialogUitl.loadingDialog(this, "加载中...");
                dialog.show();
                updateImg(selectList, FANMIAN);
            } else if (requestCode == OTHERNUM) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // URLs from earlier rounds are dropped, since upImgOther uploads every image entry
                // again.
                mediaUrlS.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    FeedBackBean feedBackBean = new FeedBackBean();
                    feedBackBean.setType(0);
                    LocalMedia media = selectList.get(i);
                    String path;
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    } else {
                        // 原图地址
                        path = media.getPath();
                    }
                    feedBackBean.setImguil(path);
                    // Inserting at i rather than appending keeps the type-1 entry last; images
                    // picked earlier shift behind the new ones.
                    datas.add(i, feedBackBean);
                }
                // With two images, datas holds 3 entries, so the text reads 2 added and 3 - 2 = 1
                // more allowed.
                tvnumzishu.setText("已添加" + (datas.size() - 1) + "张，还可以添加" + (3 - (datas.size() - 1)) + "张");
                feedBackAapter.notifyDataSetChanged();
                dialog = DialogUitl.loadingDialog(this, "加载中...");
                dialog.show();
                upImgOther();
            }
        }
    }

    /**
     * Uploads each image item, then once every upload has finished joins the URLs that arrived
     * into media.
     */
    private void upImgOther() {
        //上传图片到七牛云
        final int round = ++otherUploadRound;
        // Cleared first so that submission is refused until this round finishes.
        media = "";
        int total = 0;
        // Counts the entries that carry a path; only those are uploaded.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getImguil() != null) {
                total++;
            }
        }
        // Held in a one-element array so the anonymous callbacks can decrement it. For example,
        // with three entries and one failure, pending reaches 0 after the third callback,
        // mediaUrlS holds two URLs, and media becomes "u1,u2".
        final int[] pending = {total};
        // With no entries to upload, no callback would ever run, so the join happens now and media
        // ends up empty.
        if (total == 0) {
            joinMediaUrls();
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getImguil() != null) {
                VideoUploadQnImpl videoUploadQn = new VideoUploadQnImpl();
                videoUploadQn.uploadPic(new VideoUploadBean(new File(datas.get(i).getImguil()))
                        , new VideoUploadCallback() {
                            @Override
                            public void onSuccess(VideoUploadBean videoUploadBean) {
                                if (round != otherUploadRound) {
                                    return;
                                }
                                mediaUrlS.add(videoUploadBean.getResultImageUrl());
                                if (--pending[0] == 0) {
                                    joinMediaUrls();
                                }
                            }

                            @Override
                            public void onFailure() {
                                if (round != otherUploadRound) {
                                    return;
                                }
                                // A failure still counts down, so the round completes and the join
                                // uses only the URLs that did arrive.
                                if (--pending[0] == 0) {
                                    joinMediaUrls();
                                }
                            }
                        });
            }
        }
    }

    // URLs appear in the order callbacks added them, not datas order.
    private void joinMediaUrls() {
        dialog.dismiss();
        // For ["a","b"] the builder holds "a,b," and the trailing comma is cut, giving "a,b"; an
        // empty list gives "".
        StringBuilder img = new StringBuilder();
        for (int i = 0; i < mediaUrlS.size(); i++) {
            img.append(mediaUrlS.get(i) + ",");
        }
        media = img.length() > 0 ? img.substring(0, img.length() - 1) : "";
    }

    //图片上传到七牛云
    public void updateImg(List<LocalMedia> selectList, int num) {
        // Each item is uploaded on its own; for the single-image picks from onViewClicked there is
        // one callback, and it dismisses the dialog shown in onActivityResult.
        for (int i = 0; i < selectList.size(); i++) {
            VideoUploadQnImpl videoUploadQn = new VideoUploadQnImpl();
            LocalMedia media = selectList.get(i);
            String path;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图地址
                path = media.getPath();
            }
            videoUploadQn.uploadPic(new VideoUploadBean(new File(path))
                    , new VideoUploadCallback() {
                        @Override
                        public void onSuccess(VideoUploadBean videoUploadBean) {
                            // The request code decides which of the three URL fields receives the
                            // result.
                            if (num == LOGONUM) {
                                badge = videoUploadBean.getResultImageUrl();
                            } else if (num == ZHENGMIAN) {
                                apply_pos = videoUploadBean.getResultImageUrl();
                            } else if (num == FANMIAN) {
                                apply_side = videoUploadBean.getResultImageUrl();
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onFailure() {
                            // The field is reset to empty, so an earlier successful upload for
                            // that slot no longer counts and submission asks for the image again.
                            if (num == LOGONUM) {
                                badge = "";
                            } else if (num == ZHENGMIAN) {
                                apply_pos = "";
                            } else if (num == FANMIAN) {
                                apply_side = "";
                            }
                            dialog.dismiss();
                            showToast("图片上传失败");
                        }
                    });
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 1490f;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        // Removing an image re-uploads all remaining ones to rebuild media. With none left, media
        // becomes "", and submission is refused again.
        if (viewId == R.id.deleteIMg) {
            feedBackAapter.remove(position);
            feedBackAapter.notifyDataSetChanged();
            tvnumzishu.setText("已添加" + (datas.size() - 1) + "张，还可以添加" + (3 - (datas.size() - 1)) + "张");
            mediaUrlS.clear();
            upImgOther();
        } else if (viewId == R.id.itemImg1) {
            // With two images, datas holds 3 entries, so 4 - 3 = 1 more may be picked; with three
            // images the result is 0 and the limit toast shows.
            int num2 = num - datas.size();
            if (num2 > 0) {
                PicturSelectImg.getInstance().phoneHeadImg(ApplayForSocietyActivity.this, num2, OTHERNUM);
            } else {
                showToast("最多三张图片");
            }
        }
    }

    //家族名称
    public String getName() {
        // Returned untrimmed; the submit checks reject only text of length zero.
        return familyNameEt.getText().toString();
    }

    //法人姓名
    public String fullName() {
        return yourNameEt.getText().toString();
    }

    //身份证号
    public String cerNo() {
        return idCodeEt.getText().toString();
    }

    //支付宝账号
    public String aliccount() {
        return zhifubaoEt.getText().toString();
    }

    //手机号码
    public String mobile() {
        return phoneEt.getText().toString();
    }

    //微信
    public String wx() {
        return wecatEt.getText().toString();
    }

    //QQ号
    public String qq() {
        return qqEt.getText().toString();
    }
}
