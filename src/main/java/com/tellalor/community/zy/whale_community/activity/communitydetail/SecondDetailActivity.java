/*
 * Shows one comment passed in through the intent, with its author, reply count and like count, and
 * lets the user like or delete it, reply to it, or like, delete or reply to one of its replies.
 * main() binds the views and reads the comment bean. It also derives postid, touid and reply_id,
 * which the list, reply and delete requests reuse later. onResume and every successful reply
 * reload the reply list from the server into secondList. Like toggles change the icons and counts
 * at once and then call HttpUtil.praise. Addtype and itemplId, set by whichever reply control was
 * tapped last, decide which comment a newly sent reply is attached to.
 */
package com.tellalor.community.zy.whale_community.activity.communitydetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.CommunityDetailItemBean;
import com.tellalor.community.zy.common.bean.SecondCommunityBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.viewAdapter.Second_CommunityAdapter;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_community.R;

import java.util.ArrayList;
import java.util.List;

public class SecondDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.deleteTv)
    TextView deleteTv;
    @BindView(R.id.closeLay)
    LinearLayout closeLay;
    @BindView(R.id.itemImg)
    RoundedImageView itemImg;
    @BindView(R.id.younameTv)
    TextView younameTv;
    @BindView(R.id.sexImg)
    ImageView sexImg;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.sexLay)
    LinearLayout sexLay;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.messTv)
    TextView messTv;
    @BindView(R.id.showTv)
    TextView showTv;
    @BindView(R.id.fabuTv)
    TextView fabuTv;
    @BindView(R.id.showEt)
    EditText showEt;
    @BindView(R.id.hideInputLay)
    RelativeLayout hideInputLay;
    @BindView(R.id.showInputLay)
    RelativeLayout showInputLay;
    @BindView(R.id.RecyView)
    RecyclerView RecyView;
    @BindView(R.id.SmarFLay)
    SmartRefreshLayout SmarFLay;
    @BindView(R.id.zanImgItem)
    ImageView zanImgItem;
    @BindView(R.id.zanBottomImg)
    ImageView zanBottomImg;
    @BindView(R.id.zanNumtv22)
    TextView zanNumtv22;
    @BindView(R.id.secondaryTitle)
    TextView secondaryTitle;

    /**
     * secondList is the adapter's backing list; it is cleared and refilled on every reload, and
     * adapter positions index straight into it.
     */
    Second_CommunityAdapter secondAdapter;
    List<SecondCommunityBean> secondList = new ArrayList<>();

    /**
     * Comment being shown; main() sets it and never replaces it, while the like toggle updates its
     * praise count.
     */
    CommunityDetailItemBean oneBean;
    CommunityDetailItemBean.UserinfoBean oneuserinfo;

    /**
     * Filled from oneBean in main(); reply_id must stay a numeric string because addReplyAction
     * parses it back to an int.
     */
    String postid = "";
    String reply_id = "";
    String touid = "";
    /**
     * Always 1, since nothing in this class changes it, so each reload asks for the same page.
     */
    int page = 1;
    int Addtype = 1;//0：二级回帖(需要传值给这一级评论的id [欲评论的东西]),1: 评论
    /**
     * Id of the reply being answered, used only while Addtype is 0; the huifuTv tap sets it.
     */
    int itemplId = 0;

    int My_praise = 0; //我是否点赞 (0-否，1-是)
    int Praise_num = 0; //点赞数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_detail;
    }

    @Override
    protected void main() {
        super.main();
        // Must run before any annotated field is used; every later statement in main() relies on
        // the bound views.
        ButterKnife.bind(this);

        // The launching intent must carry the "ldbundle" bundle with a CommunityDetailItemBean
        // under "listData"; otherwise the dereferences below fail on null.
        Bundle bundle = getIntent().getBundleExtra("ldbundle");
        oneBean = (CommunityDetailItemBean) bundle.getSerializable("listData");
        // The delete control is shown only when the logged-in user's id equals the comment
        // author's uid.
        if (AppConfig.getInstance().getUserLoginBean(this).getId() == oneBean.getUid()){
            deleteTv.setVisibility(View.VISIBLE);
        }else {
            deleteTv.setVisibility(View.GONE);
        }
        oneuserinfo = oneBean.getUserinfo();
        postid = oneBean.getRelease_id() + "";
        touid = oneBean.getUid() + "";
        reply_id = oneBean.getId() + "";// 评论ID
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        RecyView.setLayoutManager(manager);
        secondAdapter = new Second_CommunityAdapter(R.layout.second_community_item, secondList);
        RecyView.setAdapter(secondAdapter);
        secondAdapter.setOnItemChildClickListener(this);

        ImgLoader.display(this, oneuserinfo.getAvatar() + "", itemImg);//头像
        // Only 1 and 2 change the badge; any other value keeps the layout's default background and
        // icon.
        int sex = oneuserinfo.getSex();//性别 1男 2女
        if (sex == 1) {
            sexLay.setBackground(getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);
        } else if (sex == 2) {
            sexLay.setBackground(getResources().getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        }
        younameTv.setText("" + oneuserinfo.getUser_nicename());//用户昵称
        timeTv.setText(oneBean.getReply_time_cn() + "");// 发布时间
        contentTv.setText(oneBean.getReply_content() + "");
        sexTv.setText(oneuserinfo.getAge()+"");
        Praise_num = oneBean.getPraise_num();
        zanNumtv22.setText(Praise_num + "");

        messTv.setText(oneBean.getReply_num() + "");
        // My_praise holds the like state, and both like icons always show the same image.
        My_praise = oneBean.getMy_praise();
        if (My_praise == 1) { //我是否点赞 (0-否，1-是)
            zanImgItem.setImageResource(R.mipmap.new_zan_yes_1);
            zanBottomImg.setImageResource(R.mipmap.new_zan_yes_1);
        } else {
            zanImgItem.setImageResource(R.mipmap.zan_no);
            zanBottomImg.setImageResource(R.mipmap.zan_no);
        }

    }


    private void infoItemShow(int type) {
        // Sends the like (type 1) or unlike (type 2) for this comment; the response is only
        // logged, so the local count and icons stay changed even if the request fails.
        HttpUtil.praise(this, oneBean.getId() + "", 2, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e("code=====>" + code);
                logXutis.e("msg=====>" + msg);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display after main() and again whenever the screen returns to the
        // foreground, so the reply list is always fetched fresh.
        levelpostcommentinfoAction();
    }

    private void levelpostcommentinfoAction() {
        // Clears the list before the request, so it stays empty while loading and after a non-200
        // response.
        secondList.clear();
        secondAdapter.notifyDataSetChanged();
        HttpUtil.levelpostcommentinfo(this, postid, page, reply_id, touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {//code 状态码
                if (200 == code) {
                    // A body of two characters or fewer, such as "[]", is treated as "no replies"
                    // and left unparsed.
                    if (info[0].length() > 2) {
                        List<SecondCommunityBean> mData = JSON.parseArray(info[0], SecondCommunityBean.class);
                        secondList.addAll(mData);
                        secondAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
    }

    /**
     * One handler for all six bound click targets; it branches on the view id.
     */
    @OnClick({R.id.closeLay, R.id.deleteTv, R.id.zanImgItem, R.id.showTv, R.id.zanBottomImg, R.id.fabuTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeLay:
                finish();
                overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
                break;
            case R.id.deleteTv:
                DialogUitl.DeleteDialog(this, new DialogUitl.ImagesShow() {
                    @Override
                    public void onItemClick(int position) {
                        // Only choice 1 of the dialog confirms; any other choice does nothing.
                        if (position==1) DeleteTieThis();
                    }
                });
                break;
            case R.id.zanImgItem:
                BitAllMap.anmoImg(zanImgItem);
                DetailZanAction();
                break;
            case R.id.showTv:
                // Addtype 1 attaches the next reply to the displayed comment itself, not to one of
                // its replies.
                Addtype = 1;
                hideInputLay.setVisibility(View.GONE);
                showInputLay.setVisibility(View.VISIBLE);
                showKeyBoard(this, showEt);
                break;
            case R.id.zanBottomImg:
                BitAllMap.anmoImg(zanBottomImg);
                DetailZanAction();
                break;
            case R.id.fabuTv:
                // TextUtils.isEmpty rejects only empty text, so whitespace-only input is still
                // sent.
                if (TextUtils.isEmpty(getContent())) {
                    showToast("评论不能为空！");
                    return;
                }

                hideInputLay.setVisibility(View.VISIBLE);
                showInputLay.setVisibility(View.GONE);
                // addReplyAction reads showEt before the next line clears it; swapping the two
                // lines would send an empty reply.
                addReplyAction();
                showEt.setText("");

                break;
        }
    }

    //删除本评论
    private void DeleteTieThis(){
        HttpUtil.deletepublish(this, oneBean.getId() + "", new HttpCallback() {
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

    private void DetailZanAction() {
        // Re-reads the count from the bean, which the branches below write back. Example: a count
        // of 5 while liked shows 4 and stores 4, and the next tap reads 4 and shows 5.
        Praise_num = oneBean.getPraise_num();
        if (My_praise == 1) { //我是否点赞 (0-否，1-是)
            zanBottomImg.setImageResource(R.mipmap.zan_no);
            zanImgItem.setImageResource(R.mipmap.zan_no);
            My_praise = 0;
            int praise_num = Praise_num - 1;
            zanNumtv22.setText("" + praise_num);
            oneBean.setPraise_num(praise_num);
            infoItemShow(2);
        } else {
            zanBottomImg.setImageResource(R.mipmap.new_zan_yes_1);
            zanImgItem.setImageResource(R.mipmap.new_zan_yes_1);
            My_praise = 1;
            int praise_num = Praise_num + 1;
            zanNumtv22.setText("" + praise_num);
            oneBean.setPraise_num(praise_num);
            infoItemShow(1);
        }
    }

    private void addReplyAction() {
        int apr_id;
        // Choosing the target: Addtype 1 uses reply_id, and Addtype 0 uses the reply picked
        // through huifuTv.
        if (Addtype == 1) {
            apr_id = Integer.parseInt(reply_id);
        } else {
            apr_id = itemplId;
        }
        logXutis.e("getContent===>" + getContent());
        // Kept as final so the failure branch of the callback can put the typed text back.
        final String content = getContent();
        HttpUtil.addReply(this, postid, content, apr_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e("code===>" + code);
                logXutis.e("msg===>" + msg);
                // On failure the list and keyboard stay as they are, the server message is shown
                // and the typed text is put back.
                if (200 == code) {
                    // A successful reply reloads the whole list instead of inserting the new item
                    // locally.
                    levelpostcommentinfoAction();
                    hideKeyBoard(SecondDetailActivity.this,showEt);
                } else {
                    showToast(msg);
                    showEt.setText(content);
                }
            }
        });
    }

    public String getContent() {
        return showEt.getText().toString();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter index, so it selects the same entry in secondList.
        switch (view.getId()) {
            case R.id.ImgDelete:
                DialogUitl.DeleteDialog(this, new DialogUitl.ImagesShow() {
                    @Override
                    public void onItemClick(int position1) {
                        if (position1==1) deleteAction(position);
                    }
                });
                break;
            case R.id.secondZanImg://二级评论点赞
                // The clicked view already has this id, so the lookup returns that view itself;
                // the icon is then changed directly and refreshed again by notifyItemChanged.
                final ImageView secondZanImg = view.findViewById(R.id.secondZanImg);
                BitAllMap.anmoImg(secondZanImg);
                PLlistActioin(position, secondZanImg);
                break;
            case R.id.huifuTv://二级评论回复
                hideInputLay.setVisibility(View.GONE);
                showInputLay.setVisibility(View.VISIBLE);
                Addtype = 0;
                // Switches replies to target this item; the hint names the user being answered.
                itemplId = secondList.get(position).getId();
                showKeyBoard(this, showEt);
                showEt.setHint("回复" + secondList.get(position).getUserinfo().getUser_nicename());
                break;
        }
    }

    //二级评论点赞
    private void PLlistActioin(int position, ImageView secondZanImg) {
        // Toggles the reply's like state. Unliking lowers the count but never below zero, so 3
        // becomes 2 and 0 stays 0, while liking adds 1.
        if (secondList.get(position).getMy_praise() == 1) {//我是否点赞 (0-否，1-是)
            secondZanImg.setImageResource(R.mipmap.zan_no);
            secondList.get(position).setMy_praise(0);
            int praise_num = secondList.get(position).getPraise_num();
            if (praise_num>0){
                secondList.get(position).setPraise_num(praise_num - 1);
            }else {
                secondList.get(position).setPraise_num(0);
            }
            zanItem(position,2);
        } else {
            secondZanImg.setImageResource(R.mipmap.new_zan_yes_1);
            secondList.get(position).setMy_praise(1);
            int praise_num = secondList.get(position).getPraise_num();
            secondList.get(position).setPraise_num(praise_num + 1);
            zanItem(position,1);
        }
        // Rebinds the row so its count text shows the values just written into the bean.
        secondAdapter.notifyItemChanged(position);
    }

    //二级评论点赞
    private void zanItem(int position, int type) {
        // Same praise request as the top comment uses, but with the reply's id; the server message
        // is shown whatever the code.
        HttpUtil.praise(this, secondList.get(position).getId() + "", 2, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e("code====>" + code);
                logXutis.e("msg====>" + msg);
                if (200 == code) {
                    showToast(msg);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void deleteAction(int position){
        // position is captured when the dialog is confirmed and used again once the response
        // arrives, so it refers to the index at confirmation time.
        HttpUtil.deletepublish(this, secondList.get(position).getId() + "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    // Removes the entry through the adapter, which also updates secondList because
                    // the adapter was built over that list.
                    secondAdapter.remove(position);
                    secondAdapter.notifyDataSetChanged();
                } else {
                    showToast(msg);
                }
            }
        });

    }

    /**
     * 	隐藏键盘
     */
    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the view's window token, so the view must still be attached to a window.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * 强制显示键盘
     */
    public static void showKeyBoard(Context context, View view) {
        // showEt is made focusable and given focus first, so the input method opens for it.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.findFocus();
        InputMethodManager manager = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard's current state, and SHOW_FORCED asks for it to be
        // shown even without an explicit user request.
        manager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }
}
