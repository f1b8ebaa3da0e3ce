/*
 * Collects a commodity's text details and three kinds of image, uploads the images, then submits
 * everything through HttpUtil.addselection. Two single-image pickers, with request codes zizi and
 * hege, upload through updateImg and fill chashangzizi and hegeze. The grid picker (OTHERNUM) adds
 * items to datas, and upImgOther re-uploads every grid photo, joining the URLs into shangpin.
 * Submit checks seven fields and three URL strings in order, stopping at the first empty one. The
 * dialog field is shared: each picker result shows a new loading dialog, and upload callbacks
 * dismiss whichever dialog the field currently holds.
 */
package com.tellalor.community.zy.whale_beselected.addcommodity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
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
import com.tellalor.community.zy.whale_beselected.R;
import com.tellalor.community.zy.whale_beselected.R2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ARouter path under which this screen is opened.
 */
@Route(path = "/beselected/addcommodity")
public class AddCommodityActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.title)
    TextView titleView;

    @BindView(R2.id.jieShao1Et)
    EditText jieShao1Et;
    @BindView(R2.id.chandi2Et)
    EditText chandi2Et;
    @BindView(R2.id.chanliang3Et)
    EditText chanliang3Et;
    @BindView(R2.id.yongtu3Et)
    EditText yongtu3Et;


    @BindView(R2.id.changJ4Et)
    EditText changJ4Et;
    @BindView(R2.id.lianxi5Et)
    EditText lianxi5Et;
    @BindView(R2.id.kefu6Et)
    EditText kefu6Et;
    @BindView(R2.id.shangPinImg)
    ImageView shangPinImg; //商品资质
    @BindView(R2.id.heGeImg)
    ImageView heGeImg; //合格证
    @BindView(R2.id.ImgRecyView)
    RecyclerView ImgRecyView;
    @BindView(R2.id.upLoadPhone)
    TextView upLoadPhone;


    FeedBackAapter feedBackAapter;
    /**
     * Grid items: picked photos (type 0, with a local path), then the add tile (type 1, no path)
     * created in main.
     */
    List<FeedBackBean> datas = new ArrayList<>();
    ItemDecoration itemDecoration;
    Dialog dialog;

    /**
     * Comma-joined URLs from the grid uploads; empty until upImgOther's poll finishes.
     */
    String shangpin = ""; //商品图片
    /**
     * URL set by a successful zizi upload.
     */
    String chashangzizi = ""; //商品资质
    /**
     * URL set by a successful hege upload.
     */
    String hegeze = "";  //合格证

    /**
     * Grid upload URLs in the order the uploads succeed, which can differ from grid order; cleared
     * before each re-upload.
     */
    List<String> mediaUrlS = new ArrayList<>();

    /** Grid uploads started by upImgOther that have not reported back yet. */
    private int pendingUploads = 0;

    /**
     * Grid capacity counting the add tile, which leaves room for three photos.
     */
    int num = 4;





    /**
     * Request codes passed to the picker; onActivityResult and updateImg branch on them.
     */
    public static int zizi = 2;
    public static int hege = 3;
    public static int OTHERNUM = 4;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_commodity;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);

        // The add tile; it stays last when photos are picked, because picks are inserted at the
        // front.
        FeedBackBean bean = new FeedBackBean();
        bean.setType(1);
        datas.add(bean);

        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        ImgRecyView.setLayoutManager(layoutManager1);

        itemDecoration = new ItemDecoration(this, getResources().getColor(R.color.white), 6, 0);
        ImgRecyView.addItemDecoration(itemDecoration);


        feedBackAapter = new FeedBackAapter(datas);
        ImgRecyView.setAdapter(feedBackAapter);
        feedBackAapter.setOnItemChildClickListener(this);


    }

    @OnClick({R2.id.btn_back, R2.id.upLoadPhone, R2.id.shangPinImg, R2.id.heGeImg})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.btn_back) {
            finish();

        } else if (i == R.id.upLoadPhone) {
            /*
              商品介绍 jieShao1Et
              # 产地 chandi2Et
              # 产量 chanliang3Et
              # 用途 yongtu3Et
              # 厂家介绍 changJ4Et
              # 联系厂商 lianxi5Et
              # 售后服务 kefu6Et
            商品图片 shangpin
            商品资质 chashangzizi
            合格证 hegeze*/


            logXutis.e("商品图片封面", "shangpin====>" + shangpin);
            // Each check stops at the first gap. An image URL stays empty until its upload
            // succeeds, so submitting mid-upload asks for that image again.
            if (TextUtils.isEmpty(getEt1())) {
                showToast("请填写商品介绍");
                return;
            }

            if (TextUtils.isEmpty(getEt2())) {
                showToast("请填写产地");
                return;
            }
            if (TextUtils.isEmpty(getEt3())) {
                showToast("请填写产量");
                return;
            }

            if (TextUtils.isEmpty(getyongtu3Et())) {
                showToast("请填写用途");
                return;
            }

            if (TextUtils.isEmpty(getEt4())) {
                showToast("请填写厂家介绍");
                return;
            }
            if (TextUtils.isEmpty(getEt5())) {
                showToast("请填写联系厂商");
                return;
            }

            if (TextUtils.isEmpty(getEt6())) {
                showToast("请填写售后服务");
                return;
            }

            if (TextUtils.isEmpty(chashangzizi)) {
                showToast("请上传商品资质");
                return;
            }

            if (TextUtils.isEmpty(hegeze)) {
                showToast("请上传合格证");
                return;
            }

            if (TextUtils.isEmpty(shangpin)) {
                showToast("请上传商品图片");
                return;
            }

            addselectionAction();
        } else if (i == R.id.shangPinImg) {
            //商品资质
            PicturSelectImg.getInstance();
            // Asks for one image in the zizi slot; the result returns to onActivityResult.
            PicturSelectImg.phoneHeadImg(this, 1, zizi);

        } else if (i == R.id.heGeImg) {
            //合格证
            PicturSelectImg.getInstance();
            PicturSelectImg.phoneHeadImg(this, 1, hege);

        }
    }

    private void addselectionAction() {
        HttpUtil.addselection(this, shangpin, getEt1(), getEt2(), getEt3(), getyongtu3Et(), hegeze,
                chashangzizi, getEt4(), getEt5(), getEt6(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // On 200 the server message is shown and the screen closes; on any other
                        // code the message is shown and the form stays open.
                        if (200 == code) {
                            showToast(msg);
                            finish();
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }


    public String getEt1() {
        return jieShao1Et.getText().toString();
    }

    public String getEt2() {
        return chandi2Et.getText().toString();
    }

    public String getEt3() {
        return chanliang3Et.getText().toString();
    }

    public String getyongtu3Et() {
        return yongtu3Et.getText().toString();
    }

    public String getEt4() {
        return changJ4Et.getText().toString();
    }

    public String getEt5() {
        return lianxi5Et.getText().toString();
    }

    public String getEt6() {
        return kefu6Et.getText().toString();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Deleting clears the collected URLs and re-uploads all remaining photos, so shangpin is
        // rebuilt from scratch.
        if (id == R.id.deleteIMg) {
            feedBackAapter.remove(position);
            feedBackAapter.notifyDataSetChanged();
            mediaUrlS.clear();
            upImgOther();

        } else if (id == R.id.itemImg1) {

            // Free slots: e.g. two photos plus the tile give 4 - 3 = 1; three photos give 0 and
            // the limit toast.
            int i = num - datas.size();
            if (i > 0) {
                PicturSelectImg.getInstance();
                PicturSelectImg.phoneHeadImg(AddCommodityActivity.this, i, OTHERNUM);
            } else {
                showToast("最多三张图片");
            }

        }
    }

    /**
     * Uploads each grid item that has a local path; the add tile has none. Once every upload has
     * reported back, checked every 2000 ms, it dismisses the dialog and joins the URLs collected.
     * A failed upload adds nothing.
     */
    private void upImgOther() {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getImguil() != null) {
                // Incremented before the upload starts; each callback, success or failure,
                // decrements it once.
                pendingUploads++;
                new VideoUploadQnImpl().uploadPic(new VideoUploadBean(new File(datas.get(i).getImguil())),
                        new VideoUploadCallback() {
                            @Override
                            public void onSuccess(VideoUploadBean bean) {
                                mediaUrlS.add(bean.getResultImageUrl());
                                pendingUploads--;
                            }

                            @Override
                            public void onFailure() {
                                pendingUploads--;
                            }
                        });
            }


        }
        // Polls every 2000 ms instead of reacting to callbacks; the runnable reposts itself until
        // no upload is pending.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pendingUploads > 0) {
                    new Handler().postDelayed(this, 2000);
                    return;
                }
                dialog.dismiss();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < mediaUrlS.size(); i++) {
                    builder.append(mediaUrlS.get(i) + ",");
                }
                // drop the trailing comma; no uploaded images leaves the list empty
                shangpin = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
            }
        }, 2000);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == zizi) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                // Chooses the file to show and upload: the cut path for an image that was only
                // cut, the compressed path whenever compression was applied, otherwise the
                // original path.
                String path = media.isCut() && !media.isCompressed() ? media.getCutPath() : (media.isCompressed() || media.isCut() && media.isCompressed() ? media.getCompressPath() : media.getPath());
                Bitmap bitmFactory = BitmapFactory.decodeFile(path);
                shangPinImg.setImageBitmap(bitmFactory);
                // Dismissed in updateImg's success or failure callback.
                dialog = DialogUitl.loadingDialog(this, "加载中...");
                dialog.show();
                updateImg(selectList, zizi);
            } else if (requestCode == hege) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                String path = media.isCut() && !media.isCompressed() ? media.getCutPath() : (media.isCompressed() || media.isCut() && media.isCompressed() ? media.getCompressPath() : media.getPath());
                Bitmap bitmFactory = BitmapFactory.decodeFile(path);
                heGeImg.setImageBitmap(bitmFactory);
                dialog = DialogUitl.loadingDialog(this, "加载中...");
                dialog.show();
                updateImg(selectList, hege);
            } else if (requestCode == OTHERNUM) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // URLs are rebuilt by upImgOther, which uploads old and new grid photos alike.
                mediaUrlS.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    FeedBackBean bean = new FeedBackBean();
                    bean.setType(0);
                    LocalMedia media = selectList.get(i);
                    String path = media.isCut() && !media.isCompressed() ? media.getCutPath() : (media.isCompressed() || media.isCut() && media.isCompressed() ? media.getCompressPath() : media.getPath());
                    bean.setImguil(path);
                    // Inserting at index i puts new picks in front, in pick order. E.g. [tile]
                    // plus picks a and b becomes [a, b, tile], and a later pick c gives [c, a, b,
                    // tile].
                    datas.add(i, bean);
                }
                feedBackAapter.notifyDataSetChanged();

                dialog = DialogUitl.loadingDialog(this, "加载中...");
                dialog.show();
                upImgOther();

            }
        }
    }

    /**
     * Uploads each item and stores the URL in the field that matches requestCode. Success or
     * failure dismisses the shared dialog field, which holds whichever loading dialog was shown last.
     */
    public void updateImg(List<LocalMedia> selectList, final int requestCode) {
        // With several items, each success overwrites the same field, so the last one to finish
        // wins, and every callback dismisses the dialog.
        for (int i = 0; i < selectList.size(); i++) {
            VideoUploadQnImpl upload = new VideoUploadQnImpl();
            LocalMedia media = selectList.get(i);
            String path = media.isCut() && !media.isCompressed() ? media.getCutPath() : (media.isCompressed() || media.isCut() && media.isCompressed() ? media.getCompressPath() : media.getPath());

            upload.uploadPic(new VideoUploadBean(new File(path)), new VideoUploadCallback() {
                @Override
                public void onSuccess(VideoUploadBean bean) {
                    if (requestCode == zizi) {
                        chashangzizi = bean.getResultImageUrl();
                    } else if (requestCode == hege) {
                        hegeze = bean.getResultImageUrl();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure() {
                    dialog.dismiss();
                    showToast("上传失败");
                }
            });
        }
    }

}
