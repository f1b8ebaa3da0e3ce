/*
 * Shows a four-column grid of images, lets the user add local pictures and remove entries, then
 * uploads the newly picked files and posts their resulting URLs as one comma-separated string.
 * Each grid entry is a FeedBackBean whose type marks its role: 0 for pictures chosen in the
 * picker, 2 for images passed in through albums, and 1 for the entry main appends first, which
 * later inserts keep at the end. main builds the list, onActivityResult inserts picked items at
 * the front, and onItemChildClick handles the picker tap and the two delete buttons.
 * albumpostAction starts the uploads and polls until all of them have reported, then calls the
 * album endpoint.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.R2;
import com.tellalor.community.zy.all_public_activityview.adapter.UploadImgAdapter;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.FeedBackBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.upload.VideoUploadBean;
import com.tellalor.community.zy.common.upload.VideoUploadCallback;
import com.tellalor.community.zy.common.upload.VideoUploadQnImpl;
import com.tellalor.community.zy.common.view.ItemDecoration;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 上传图片
 * */
@Route(path = "/allpublic/uploadimg")
public class UpLoadImgActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.upLoadPhone)
    TextView upLoadPhone;
    @BindView(R2.id.imgRecyView)
    RecyclerView imgRecyView;

    ItemDecoration itemDecoration;
    UploadImgAdapter uploadImgAdapter;

    @Autowired(name = "albums")
    ArrayList<String> albums;

    /**
     * Backing list of the grid, handed to the adapter in main; onActivityResult changes it
     * directly and then calls notifyDataSetChanged.
     */
    List<FeedBackBean> datas = new ArrayList<>();
    /**
     * URLs returned by finished uploads of the current run; cleared at the start of each
     * albumpostAction and joined into the posted string.
     */
    List<String> ImgUrl = new ArrayList<>();
    List<String> oldImgUrl = new ArrayList<>();

    /**
     * Loading dialog of the current upload run; reassigned on each run and dismissed on every exit
     * path of the poll and of the post callback.
     */
    Dialog dialogUitl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_load_img;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("上传图片");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        imgRecyView.setLayoutManager(gridLayoutManager);
        // Seeds the list with the type 1 entry; every later insert uses an index below the current
        // size, so this entry stays last.
        FeedBackBean feedBackBean = new FeedBackBean();
        feedBackBean.setType(1);
        datas.add(feedBackBean);
        if (albums.size() > 0) {
            for (int i = 0; i < albums.size(); i++) {
                logXutis.e("上传图片", i + "=====>" + albums.get(i));
                FeedBackBean feedBackBean2 = new FeedBackBean();
                feedBackBean2.setType(2);
                feedBackBean2.setImguil(albums.get(i));
                // Inserting at index i puts album i at position i, ahead of the type 1 entry:
                // albums [a, b] give [a, b, type 1].
                datas.add(i, feedBackBean2);
            }
        }
        itemDecoration = new ItemDecoration(this, getResources().getColor(R.color.white), 6.0F, 6.0F);
        imgRecyView.addItemDecoration(itemDecoration);
        uploadImgAdapter = new UploadImgAdapter(datas);
        imgRecyView.setAdapter(uploadImgAdapter);
        // Taps on views inside an item, such as the image or a delete button, arrive in
        // onItemChildClick.
        uploadImgAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R2.id.btn_back, R2.id.upLoadPhone})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.upLoadPhone) {
            //上传图片到接口上面
            if (datas.size() > 1) {
                if (islook) {
                    albumpostAction();
                } else {
                    showToast("不要上传重复图片");
                }
            } else {
                showToast("请上传图片");
            }
        }
    }

    /**
     * Progress of the current run: uploadTotal counts started uploads, uploadDone counts callbacks
     * of either kind, and uploadFailed records any failure. All three reset at the start of
     * albumpostAction.
     */
    int uploadTotal;
    int uploadDone;
    boolean uploadFailed;

    /**
     * Uploads every type 0 item, then checks every 3 seconds and posts the URLs once all uploads
     * have finished. If any upload fails, nothing is posted.
     */
    private void albumpostAction() {
        dialogUitl = DialogUitl.loadingDialog(this, "上传中...");
        dialogUitl.show();
        // Resetting here keeps the URLs and counters of an earlier run from mixing into this one.
        ImgUrl.clear();
        uploadTotal = 0;
        uploadDone = 0;
        uploadFailed = false;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getImguil() != null) {
                // Only entries that have a path and type 0 are uploaded; type 2 album entries and
                // the path-less type 1 entry are skipped, so their URLs are not part of the posted
                // string.
                if (datas.get(i).getType()== 0){
                    /**
                     * 上传本地选择的图片
                     * */
                    uploadTotal++;
                    VideoUploadQnImpl videoUpload = new VideoUploadQnImpl();
                    videoUpload.uploadPic(new VideoUploadBean(new File(datas.get(i).getImguil())), new VideoUploadCallback() {
                        @Override
                        public void onSuccess(VideoUploadBean videoUploadBean) {
                            // ImgUrl collects URLs in the order the callbacks arrive.
                            ImgUrl.add(videoUploadBean.getResultImageUrl());
                            uploadDone++;
                        }

                        @Override
                        public void onFailure() {
                            uploadFailed = true;
                            uploadDone++;
                        }
                    });
                }

            }
        }

        /** 延迟3秒执行
         * **/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Re-posts this same runnable every 3 seconds until every started upload has
                // reported. For example, with three uploads of which two are done at 3 s, it
                // checks again at 6 s and goes on once the third has called back.
                if (uploadDone < uploadTotal) {
                    new Handler().postDelayed(this, 3000);
                    return;
                }
                // With no type 0 entries, uploadTotal stays 0, so the first check passes straight
                // through with ImgUrl empty and lands here with the 请上传图片 message.
                if (uploadFailed || ImgUrl.isEmpty()) {
                    if (dialogUitl != null) {
                        dialogUitl.dismiss();
                    }
                    showToast(uploadFailed ? "图片上传失败" : "请上传图片");
                    return;
                }
                StringBuilder imgs = new StringBuilder();
                for (int j=0;j<ImgUrl.size();j++){
                    imgs.append(ImgUrl.get(j) + ",");
                }
                // Drops the trailing comma: "u1,u2," becomes "u1,u2". An empty URL list returns
                // above and never reaches here.
                String img = imgs.substring(0, imgs.length() - 1);
                logXutis.e("选择图片的","上传的图片===>" + img);
                // 把上传后的图片地址提交到服务器
                HttpUtil.albumpost(UpLoadImgActivity.this, img, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // 200 closes the dialog and the screen, and other codes close only the dialog.
                        if (200 == code) {
                            if (dialogUitl != null) {
                                dialogUitl.dismiss();
                            }
                            showToast(msg);
                            finish();
                        } else if (400 == code) {
                            if (dialogUitl != null) {
                                dialogUitl.dismiss();
                            }
                            showToast(msg);
                        } else {
                            if (dialogUitl != null) {
                                dialogUitl.dismiss();
                            }
                            showToast(msg);
                        }
                    }
                });
            }
        }, 3000);

    }

    /**
     * Cap on the list size including the type 1 entry, so 8 images plus that entry reach it.
     */
    private int maxNum = 9;// 图片选择最大张数
    /**
     * Picker limit, recomputed on each tap of the image in an item.
     */
    private int thisNum = 0;// 可选图片张数
    /**
     * Set by onActivityResult after a pick; checked by the upload button in onViewClicked.
     */
    boolean islook = false;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.itemImg1) {
            // Example: 3 images plus the type 1 entry give size 4, so the picker allows 9 - 4 = 5
            // more; with 8 images the size is 9, thisNum is 0 and the toast shows instead.
            thisNum = maxNum - datas.size();
            if (thisNum > 0) {
                PicturSelectImg.phoneHeadImg(this, thisNum);
            } else {
                showToast("最多上传8张图片");
            }
        } else if (id == R.id.deleteIMg) {
            // Item中的删除
            uploadImgAdapter.remove(position);
            // This delete is local only, with no server call; the adapter's remove changes the
            // same list that datas refers to, so the add limit sees the smaller size.
            uploadImgAdapter.notifyDataSetChanged();
        } else if (id == R.id.deleteIMg3) {
            //删除已上传的图片
            deimgAction(position);
        }
    }

    /**
     * Asks the server to delete the image at position by its path and removes the entry from the
     * grid only when the reply code is 200; any other code just shows the message. The callback
     * removes the index captured at click time.
     */
    private void deimgAction(final int position) {
        logXutis.e("上传图片", position + "=====>" + datas.get(position).getImguil());
        HttpUtil.deimg(this, datas.get(position).getImguil(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 200) {
                    showToast(msg);
                    uploadImgAdapter.remove(position);
                    uploadImgAdapter.notifyDataSetChanged();
                } else if (code == 400) {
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
        // Handles only successful results of the picture picker request.
        if (resultCode == RESULT_OK && requestCode == PicturSelectImg.REQUEST_CODE_CHOOSE_PIC) {
            List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < select.size(); i++) {
                LocalMedia media = select.get(i);
                String img;
                // Chooses which file to upload: a cropped but uncompressed pick uses the crop
                // path, any compressed pick uses the compressed path, and an untouched pick uses
                // the original path.
                if (media.isCut() && !media.isCompressed()) {
                    img = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    img = media.getCompressPath();
                } else {
                    img = media.getPath();
                }
                FeedBackBean feedBackBean = new FeedBackBean();
                feedBackBean.setType(0);
                feedBackBean.setImguil(img);
                // Inserting pick i at index i puts new picks at the front in pick order, ahead of
                // earlier items: [A, type 1] plus picks [X, Y] becomes [X, Y, A, type 1]. Type 0
                // marks them for upload.
                datas.add(i, feedBackBean);
            }
            // Lets the upload button in onViewClicked go ahead.
            islook = true;
            uploadImgAdapter.notifyDataSetChanged();


        }
    }
}
