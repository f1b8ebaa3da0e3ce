/*
 * Feedback form: it loads a support contact, a list of problem types and a list of contact methods
 * from the server, and shows the two lists as single-choice rows. The user may add up to three
 * images. Each batch of picks is uploaded at once, and the resulting links are kept in imgurls and
 * allImgURL. The row listeners and text watchers set questionNum, whatphone, youqueson and
 * lianxiEd, and SubMit checks these before sending. Images live in datas in front of a final add
 * tile, so the image count is always datas.size() - 1.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.upload.VideoUploadBean;
import com.tellalor.community.zy.common.upload.VideoUploadCallback;
import com.tellalor.community.zy.common.upload.VideoUploadQnImpl;
import com.tellalor.community.zy.common.view.ItemDecoration;
import com.tellalor.community.zy.common.viewAdapter.feedbackAdapter.FeedBackAapter;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.adapter.feedback.FeedBackQuestionAdapter;
import com.tellalor.community.zy.whale_mine.adapter.feedback.WhatPhoneAdapter;
import com.tellalor.community.zy.whale_mine.bean.FeedBackBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class FeedBackActivity extends BaseActivity implements TextWatcher, CustomAdapt, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.kefuQQtV)
    TextView kefuQQtV;
    @BindView(R.id.whereQuestionTv)
    TextView whereQuestionTv;
    @BindView(R.id.quesRecyView)
    RecyclerView quesRecyView;
    @BindView(R.id.copyQQTv)
    TextView copyQQTv;
    @BindView(R.id.questionTv)
    TextView questionTv;
    @BindView(R.id.enQuieneT)
    EditText enQuieneT;
    @BindView(R.id.ziNumTv)
    TextView ziNumTv;
    @BindView(R.id.jiaaiTv)
    TextView jiaaiTv;
    @BindView(R.id.recycleViewFB)
    RecyclerView recycleViewFB;
    @BindView(R.id.lianxiTv)
    TextView lianxiTv;
    @BindView(R.id.whatRecyView)
    RecyclerView whatRecyView;
    @BindView(R.id.inputLianTv)
    EditText inputLianTv;
    /**
     * problem and contact are the server's lists, and their selection flags are changed in place
     * by the row listeners.
     */
    List<FeedBackBean.ProblemBean> problem;

    List<FeedBackBean.ContactBean> contact;
    FeedBackAapter feedBackAapter;

    /**
     * The grid's items: images of type 0, followed by one add tile of type 1 that is created in
     * main().
     */
    List<com.tellalor.community.zy.common.bean.FeedBackBean> datas = new ArrayList<>();
    private boolean youqueson = false;//问题
    private boolean lianxiEd = false;//联系方式

    /**
     * whatphone is static and is set again for each visit in setMessage(); questionNum belongs to
     * this screen, so each visit starts with none chosen. A questionNum of 0 means no problem type
     * was chosen.
     */
    private static int whatphone;//选择联系方式
    private int questionNum;//问题类型的选择。


    String strSystemType;//手机系统版本
    String strPhoneModule;//手机型号

    FeedBackBean feedBackBean;
    ItemDecoration itemDecoration;

    /**
     * imgurls holds remote links in the order the uploads finish. uploadedUrls maps each local
     * path to its remote link so that a deletion can find which link to drop. allImgURL is imgurls
     * joined with commas.
     */
    List<String> imgurls = new ArrayList<>();
    Map<String, String> uploadedUrls = new HashMap<>();
    String allImgURL = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("意见反馈");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("提交");

        //获取网络列表数据
        feedbackAction();
        // The description field uses the activity's own afterTextChanged, which updates the
        // character counter and youqueson.
        enQuieneT.addTextChangedListener(this);
        inputLianTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text counts as a contact. Typing also turns the label back from
                // the red set by SubMit.
                if (inputLianTv.length() > 0) {
                    lianxiTv.setTextColor(getResources().getColor(R.color.color999999));
                    lianxiEd = true;
                } else {
                    lianxiEd = false;
                }


            }
        });
        // The add tile starts as the only item. Picked images are inserted at indexes from 0,
        // which keeps this tile last.
        com.tellalor.community.zy.common.bean.FeedBackBean bean = new com.tellalor.community.zy.common.bean.FeedBackBean();
        bean.setType(1);
        datas.add(bean);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        recycleViewFB.setLayoutManager(layoutManager1);//GridView

         itemDecoration = new ItemDecoration(this, getResources().getColor(R.color.white), 6.0f, 0);
        recycleViewFB.addItemDecoration(itemDecoration);

        feedBackAapter = new FeedBackAapter(datas);
        recycleViewFB.setAdapter(feedBackAapter);

        feedBackAapter.setOnItemChildClickListener(this);

         // The device model and OS release are captured once here and sent along with each
         // submission.
         strPhoneModule = Build.MODEL; // 手机型号
         strSystemType = Build.VERSION.RELEASE; // android系统版本号

    }


    private void feedbackAction() {

        HttpUtil.feedback(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    // The first info element is parsed as JSON into the options bean, and the
                    // lists are built only when the code is 200.
                    feedBackBean = JSON.parseObject(info[0], FeedBackBean.class);
                    setMessage();

                } else {
                    showToast(msg);
                }


            }
        });


    }

    private void setMessage() {
        //客服QQ号码
        String customer = feedBackBean.getCustomer();
        kefuQQtV.setText(customer);
        //问题类型
        problem = feedBackBean.getProblem();


        //contact
        //选择的联系方式
        contact = feedBackBean.getContact();
        // The first contact method is preselected so that whatphone has a value. If the list is
        // empty, the static whatphone keeps whatever value it already had.
        if (contact.size() > 0) {
            contact.get(0).setCheckCon(true);
            whatphone = contact.get(0).getId();
        }

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        quesRecyView.setLayoutManager(layoutManager1);

        FeedBackQuestionAdapter feedBaAdapter = new FeedBackQuestionAdapter(R.layout.feedquestin_item, problem);
        quesRecyView.setAdapter(feedBaAdapter);


        feedBaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All flags are cleared before the tapped row is checked, so the check always
                // finds false. A tap therefore always selects the row, and tapping the same row
                // again keeps it selected.
                for (int i = 0; i < problem.size(); i++) {
                    problem.get(i).setIsenck(false);
                }
                if (problem.get(position).isIsenck()) {
                    problem.get(position).setIsenck(false);
                } else {
                    problem.get(position).setIsenck(true);
                }


                // SubMit reads 0 as "nothing chosen", so a problem type whose id is 0 could never
                // be submitted.
                questionNum = problem.get(position).getId();
                feedBaAdapter.notifyDataSetChanged();

            }
        });
        // The radio circle (cb_item) reports a child click; it picks its row as a tap on the row does.
        feedBaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                quesRecyView.findContainingItemView(view).performClick();
            }
        });


        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        whatRecyView.setLayoutManager(layoutManager);
        WhatPhoneAdapter whatPhoneAdapter = new WhatPhoneAdapter(R.layout.whatphone_item, contact);
        whatRecyView.setAdapter(whatPhoneAdapter);

        whatPhoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // This is the same single-choice pattern as the problem list: a tap always selects
                // the tapped method and records its id in whatphone.
                for (int i = 0; i < contact.size(); i++) {
                    contact.get(i).setCheckCon(false);
                }
                if (contact.get(position).isCheckCon()) {
                    contact.get(position).setCheckCon(false);
                } else {
                    contact.get(position).setCheckCon(true);
                }
                whatphone = contact.get(position).getId();
                whatPhoneAdapter.notifyDataSetChanged();

            }
        });


    }

    @OnClick({R.id.btn_back, R.id.tv_right, R.id.copyQQTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_right) {
            SubMit();
        } else if (id == R.id.copyQQTv) {
            getCopyQQ();
        }
    }

    private void SubMit() {

        // Checks run in order, problem type, then description, then contact. The first one that
        // fails turns its label red, shows a toast and stops the submission.
        if (questionNum == 0) {
            whereQuestionTv.setTextColor(getResources().getColor(R.color.red));
            showToast(" 请选择发生的问题");
        } else if (!youqueson) {
            questionTv.setTextColor(getResources().getColor(R.color.red));
            showToast(" 请描述具体问题");
        } else if (!lianxiEd) {
            lianxiTv.setTextColor(getResources().getColor(R.color.red));
            showToast("请输入联系方式");
        } else {
            //网络请求

            submitfeedbackAction();

        }

    }


    private void submitfeedbackAction() {

        // The ids are sent as strings. allImgURL holds the links of the finished uploads, and is
        // empty if no images were chosen.
        HttpUtil.submitfeedback(this, questionNum + "", getconent(), allImgURL, whatphone + "", getLianXi(), strSystemType, strPhoneModule, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                logXutis.e("submitfeedbackAction  code==>" + code);
                logXutis.e("submitfeedbackAction  msg==>" + msg);
                if (200 == code) {
                    showToast(msg);
                    finish();
                } else {
                    showToast(msg);
                }

            }
        });
    }

    public String getconent() {

        return enQuieneT.getText().toString();
    }

    public String getLianXi() {

        return inputLianTv.getText().toString();
    }

    /**
     * Copies the text shown in kefuQQtV, which is the customer value from the server, as plain
     * text.
     */
    public void getCopyQQ() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", kefuQQtV.getText().toString());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        showToast("复制成功");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {


        // The counter and youqueson update only while the length is 200 or less. For example, 150
        // characters shows "150/200", and at 201 characters the last values stay as they were.
        if (enQuieneT.length() < 201) {
            ziNumTv.setText(enQuieneT.length() + "/200");

            if (enQuieneT.length() > 0) {
                questionTv.setTextColor(getResources().getColor(R.color.color999999));
                youqueson = true;
            } else {
                youqueson = false;
            }

        }
    }

    /**
     * AutoSize adapts this screen by height rather than width, using a design height of 1008 dp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 1008;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.deleteIMg) {
            // The local path is read before the tile is removed, because the removal shifts the
            // positions in datas.
            String removedPath = datas.get(position).getImguil();
            feedBackAapter.remove(position);
            // The map lookup returns the remote link, or null if that upload has not finished, and
            // that link is dropped from imgurls. For example, if imgurls is [u2, u1] and p1 is
            // mapped to u1, deleting p1 leaves "u2".
            imgurls.remove(uploadedUrls.remove(removedPath));
            allImgURL = TextUtils.join(",", imgurls);
            feedBackAapter.notifyDataSetChanged();
            // Two images plus the tile give a size of 3 before deletion and 2 after, which reads
            // as 1 added with 2 more allowed.
            jiaaiTv.setText("已添加" + (datas.size() - 1) + "张，还可以添加" + (3 - (datas.size() - 1)) + "张");
        } else if (id == R.id.itemImg1) {
            // The picker's limit is 3 minus the current images: a size of 1 allows 3, 2 allows 2,
            // and 3 allows 1. A size of 4, which means three images, only shows the toast.
            if (datas.size() == 1) {
                PicturSelectImg.getInstance();
                PicturSelectImg.phoneHeadImg(FeedBackActivity.this, 3);
            } else if (datas.size() == 2) {
                PicturSelectImg.getInstance();
                PicturSelectImg.phoneHeadImg(FeedBackActivity.this, 2);
            } else if (datas.size() == 3) {
                PicturSelectImg.getInstance();
                PicturSelectImg.phoneHeadImg(FeedBackActivity.this, 1);
            } else if (datas.size() == 4) {
                showToast("最多三张图片");
            } else {
                showToast("最多三张图片");
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PicturSelectImg.REQUEST_CODE_CHOOSE_PIC) {
            if (resultCode == RESULT_OK) {

                // Picks arrive only when the request code matches PicturSelectImg's and the result
                // is OK.
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);


                //适配图片是否压缩，或者裁剪的地址
                for (int i = 0; i < images.size(); i++) {
                    String url = "";
                    LocalMedia media = images.get(i);
                    // The file is chosen by state: a crop that is not compressed gives the cut
                    // path, any other uncompressed media gives the original path, and compressed
                    // media gives the compressed path.
                    if (media.isCut() && !media.isCompressed()) {
                        url = media.getCutPath();
                    } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                        url = media.getPath();
                    } else {
                        url = media.getCompressPath();

                    }
                    com.tellalor.community.zy.common.bean.FeedBackBean bean = new com.tellalor.community.zy.common.bean.FeedBackBean();
                    bean.setType(0);
                    bean.setImguil(url);


                    // Inserting at i puts the new picks at the front in pick order. For example,
                    // [A, tile] with picks B and C becomes [B, C, A, tile].
                    datas.add(i, bean);

                }

                jiaaiTv.setText("已添加" + (datas.size() - 1) + "张，还可以添加" + (3 - (datas.size() - 1)) + "张");

                //上传图片七牛
                imgurls.clear();
                // The link list is rebuilt from scratch, and every entry with a path, including
                // images picked earlier, is uploaded again below.
                allImgURL = "";
                Log.e("图片上传", "getResultImageUrl==>" + datas.size());
                for (int a = 0; a < datas.size(); a++) {
                    Log.e("图片上传", "getResultImageUrl==>" + datas.get(a).getImguil());

                    // Entries without a path are skipped, which keeps them out of the upload.
                    if (datas.get(a).getImguil() != null) {
                        // The path is captured per entry so that the callback maps its link to the
                        // right tile, whatever order the uploads finish in.
                        final String localPath = datas.get(a).getImguil();
                        new VideoUploadQnImpl().uploadPic(new VideoUploadBean(new File(datas.get(a).getImguil())), new VideoUploadCallback() {
                            @Override
                            public void onSuccess(VideoUploadBean bean) {
                                Log.e("图片上传", "getResultImageUrl==>" + bean.getResultImageUrl());

                                // URLs are appended in completion order, not list order, and joined
                                // at once: finished uploads a and b give "a,b".
                                imgurls.add(bean.getResultImageUrl());
                                uploadedUrls.put(localPath, bean.getResultImageUrl());
                                allImgURL = TextUtils.join(",", imgurls);

                            }

                            @Override
                            public void onFailure() {
                                // A failed upload only shows a toast, and its link never enters
                                // imgurls, so the image is left out of a later submission.
                                showToast("图片上传失败");
                            }
                        });

                    }

                }
                // The grid refreshes as soon as the new tiles are in place, without waiting for
                // the uploads to finish.
                feedBackAapter.notifyDataSetChanged();
            }
        }

    }
}
