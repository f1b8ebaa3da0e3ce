/*
 * Lets the user write a titled post with up to nine images and publish it to the plate given by
 * plate_id. Picked images are inserted into datas, which backs a three-column grid, and
 * getPhoneUrl rebuilds the local path list from datas after each change. Publishing checks both
 * text fields and shows a loading dialog. It then uploads every local path through
 * VideoUploadQnImpl and, once the last upload reports back, sends the comma-joined remote URLs
 * through HttpUtil.releasepost.
 */
package com.tellalor.community.zy.whale_community.activity.communitydetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.tellalor.community.zy.common.view.NewsToast;
import com.tellalor.community.zy.common.viewAdapter.feedbackAdapter.FeedBackAapter;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_community.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布帖子
 */
@Route(path = "/community/issueacticher")
public class AncherIssueActivity extends BaseActivity implements TextWatcher, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(2131428382)
    TextView titleView;
    @BindView(2131427487)
    ImageView btnBack;
    @BindView(2131427629)
    TextView fabuTv;
    @BindView(2131428378)
    EditText titleEdt;
    @BindView(2131427846)
    EditText messageEdt;
    @BindView(2131427731)
    RecyclerView issueRecyView;
    /**
     * Backs the grid adapter: picked images sit ahead of the single type-1 entry added in main,
     * which carries no image path, so getPhoneUrl skips it.
     */
    List<FeedBackBean> datas = new ArrayList<>();
    FeedBackAapter feedBackAapter;
    /**
     * Request code passed to the picker and matched in onActivityResult.
     */
    public static int ADDIMGTHTIS = 0x42;
    /**
     * The cap counts the type-1 entry too, so with 10 list entries at most nine images can be
     * added.
     */
    int allNum = 10;
    /**
     * Injected by ARouter from the launching intent, sent as the post's plate, and passed on to
     * the community home page after a successful post.
     */
    @Autowired
    String plate_id;

    ItemDecoration itemDecoration;
    @Autowired
    int whereNum;

    Dialog dialogUitl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ancher_issue;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("发布帖子");

        titleEdt.addTextChangedListener(this);
        messageEdt.addTextChangedListener(this);

        // Seeds the list with one type-1 entry; it stays last because picked images are inserted
        // at the front.
        FeedBackBean feedBackBean = new FeedBackBean();
        feedBackBean.setType(1);
        datas.add(feedBackBean);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        issueRecyView.setLayoutManager(manager);


        itemDecoration = new ItemDecoration(AncherIssueActivity.this, getResources().getColor(R.color.white), 6, 6);
        issueRecyView.addItemDecoration(itemDecoration);

        feedBackAapter = new FeedBackAapter(datas);
        issueRecyView.setAdapter(feedBackAapter);
        feedBackAapter.setOnItemChildClickListener(this);


    }

    private String getTitles() {
        return titleEdt.getText().toString();
    }

    private String getContent() {

        return messageEdt.getText().toString();
    }

    @OnClick({2131427487, 2131427629})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.fabuTv:
                // Both checks run before the dialog is created, so an empty field returns without
                // touching any upload state.
                if (TextUtils.isEmpty(getTitles())) {
                    showToast("标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(getContent())) {
                    showToast("内容不能为空");
                    return;
                }
                dialogUitl = DialogUitl.loadingDialog(AncherIssueActivity.this, "上传中...");
                dialogUitl.show();
                // Clears URLs left by an earlier attempt so a retried publish does not resend
                // them.
                qnurl.clear();
                // With no local images, media is also empty, because getPhoneUrl rebuilds both
                // together, so the post goes out with an empty image string.
                if (phoneUrl.size() > 0) {
                    updateImg();
                } else {
                    releasepostAction(media);
                }


                break;
        }
    }

    /**
     * Remote URLs from successful uploads, in the order the callbacks arrive rather than the order
     * of phoneUrl.
     */
    List<String> qnurl = new ArrayList<>();
    /**
     * Number of upload callbacks received in the current publish attempt; reset by updateImg.
     */
    int uploadDone;

    private void updateImg() {
        uploadDone = 0;
        // Counts the non-null paths first, so uploadFinished knows how many callbacks to wait for
        // before posting.
        int total = 0;
        for (String p : phoneUrl) {
            if (p != null) {
                total++;
            }
        }
        final int uploadTotal = total;
        for (int i = 0; i < phoneUrl.size(); i++) {
            if (phoneUrl.get(i) != null) {
                VideoUploadQnImpl videoUploadQn = new VideoUploadQnImpl();
                VideoUploadBean bean = new VideoUploadBean(new File(phoneUrl.get(i)));
                // Each upload runs on its own; success adds its URL and failure adds nothing, but
                // both count toward the total, so the post still goes out.
                videoUploadQn.uploadPic(bean, new VideoUploadCallback() {
                    @Override
                    public void onSuccess(VideoUploadBean result) {
                        qnurl.add(result.getResultImageUrl());
                        uploadFinished(uploadTotal);
                    }

                    @Override
                    public void onFailure() {
                        uploadFinished(uploadTotal);
                    }
                });
            }
        }
    }

    private void uploadFinished(int total) {
        // Once every upload has reported back, post with the collected image urls
        if (++uploadDone != total) {
            return;
        }
        // Posts to the main looper so the request, and the dialog and toast work in its callback,
        // start on the main thread whatever thread the upload callback used.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                StringBuilder urlSb = new StringBuilder();
                for (int i = 0; i < qnurl.size(); i++) {
                    urlSb.append(qnurl.get(i) + ",");
                }
                // Drops the trailing comma: with three uploads where one failed, qnurl holds two
                // URLs and quimg becomes "a,b"; if all uploads failed it is empty.
                String quimg = urlSb.length() > 0 ? urlSb.substring(0, urlSb.length() - 1) : "";
                releasepostAction(quimg);
            }
        });
    }

    /**
     * Sends content, plate_id, title and the joined image URLs; every response code dismisses the
     * dialog created on publish, so this must only run after that dialog exists.
     */
    private void releasepostAction(String quimg) {
        HttpUtil.releasepost(AncherIssueActivity.this, getContent(), plate_id, getTitles(), quimg, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e("code==>" + code);
                logXutis.e("msg==>" + msg);
                // On 200 the activity opens the community home page for the same plate and closes
                // itself; any other code keeps the form open and shows the server's msg so the
                // user can retry.
                if (200 == code) {
                    dialogUitl.dismiss();
                    NewsToast.topImGGou(AncherIssueActivity.this, R.mipmap.baigou, "发布成功");

                    ARouter.getInstance().build("/community/communityhome").withString("plate_id", plate_id).navigation();
                    finish();
                } else if (400 == code) {
                    dialogUitl.dismiss();
                    showToast(msg);
                } else {
                    dialogUitl.dismiss();
                    showToast(msg);
                }
            }
        });

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = titleEdt.length();
        int length1 = messageEdt.length();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.deleteIMg:
                // Removing an entry only changes the list, so the path list and media string are
                // rebuilt from what remains.
                feedBackAapter.remove(position);
                feedBackAapter.notifyDataSetChanged();
                media = "";
                // getPhoneUrl only appends to phoneUrl, so the list must be cleared first or paths
                // would repeat.
                phoneUrl.clear();
                getPhoneUrl();
                break;
            case R.id.itemImg1:
                // Remaining slots: with four images plus the type-1 entry, datas.size() is 5, so
                // the picker may return up to five more; at nine images the result is 0 and the
                // limit message shows.
                int imgAllNum = allNum - datas.size();
                if (imgAllNum > 0) {
                    PicturSelectImg.getInstance().phoneHeadImg(AncherIssueActivity.this, imgAllNum, ADDIMGTHTIS);
                } else {
                    showToast("最多上传9张");
                }
                break;
        }
    }

    String media = "";
    List<String> phoneUrl = new ArrayList<>();

    /**
     * Collects every entry with a non-null image path into phoneUrl and a comma-joined media
     * string; callers clear phoneUrl first because this method only appends.
     */
    public void getPhoneUrl() {
        StringBuilder media1 = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getImguil() != null) {
                phoneUrl.add(datas.get(i).getImguil() + "");
                media1.append(datas.get(i).getImguil() + ",");
            }
        }
        media = media1.length() > 0 ? media1.substring(0, media1.length() - 1) : "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results for other request codes.
        if (Activity.RESULT_OK == resultCode && requestCode == ADDIMGTHTIS) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以取压缩路径为准
            String path = "";
            for (int i = 0; i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                // Picks the path to upload: a compressed path wins whenever compression happened,
                // a cut path is used only when the image was cut but not compressed, and otherwise
                // the original path is used.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();

                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                FeedBackBean feedBackBean = new FeedBackBean();
                feedBackBean.setType(0);
                feedBackBean.setImguil(path);
                // Inserting at index i puts new images at the front, in selection order, ahead of
                // existing ones: datas [A, T] plus picks X and Y gives [X, Y, A, T], where T is
                // the type-1 entry.
                datas.add(i, feedBackBean);
            }
            feedBackAapter.notifyDataSetChanged();
            media = "";
            phoneUrl.clear();
            // The rebuilt phoneUrl is what the next publish uploads.
            getPhoneUrl();
        }

    }
}
