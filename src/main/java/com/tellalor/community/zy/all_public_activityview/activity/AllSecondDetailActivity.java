/*
 * Shows one reply on a community post, with its author, like count and reply count at the top, and
 * a paged list of the second-level replies under it, fetched from the server. The reply arrives as
 * a serialized MessageBean in the "messBean" entry of the intent's "allmessbean" bundle, and its
 * release id, reply id and target user id become the request keys. Likes are applied to the screen
 * first and then sent to the server. Posting a reply refetches page one, and the shared page
 * counter decides whether the list is replaced or appended to. Addtype and itemplId choose whether
 * a new reply targets the top reply or a tapped list item.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.R2;
import com.tellalor.community.zy.all_public_activityview.bean.MessageBean;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.SecondCommunityBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.viewAdapter.Second_CommunityAdapter;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.util.ArrayList;
import java.util.List;

/**
 * 二层评论 详情
 */

public class AllSecondDetailActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener,
        OnRefreshLoadMoreListener {

    @BindView(R2.id.closeLay)
    LinearLayout closeLay;
    @BindView(R2.id.secondaryTitle)
    TextView secondaryTitle;
    @BindView(R2.id.deleteTv)
    TextView deleteTv;
    @BindView(R2.id.itemImg)
    RoundedImageView itemImg;
    @BindView(R2.id.younameTv)
    TextView younameTv;
    @BindView(R2.id.sexImg)
    ImageView sexImg;
    @BindView(R2.id.sexTv)
    TextView sexTv;
    @BindView(R2.id.sexLay)
    LinearLayout sexLay;
    @BindView(R2.id.timeTv)
    TextView timeTv;
    @BindView(R2.id.contentTv)
    TextView contentTv;
    @BindView(R2.id.zanImgItem)
    ImageView zanImgItem;
    @BindView(R2.id.zanNumtv22)
    TextView zanNumtv22;
    @BindView(R2.id.messTv)
    TextView messTv;
    @BindView(R2.id.RecyView)
    RecyclerView RecyView;
    @BindView(R2.id.SmarFLay)
    SmartRefreshLayout SmarFLay;
    @BindView(R2.id.showTv)
    TextView showTv;
    @BindView(R2.id.zanBottomImg)
    ImageView zanBottomImg;
    @BindView(R2.id.hideInputLay)
    RelativeLayout hideInputLay;
    @BindView(R2.id.showEt)
    EditText showEt;
    @BindView(R2.id.fabuTv)
    TextView fabuTv;
    @BindView(R2.id.showInputLay)
    RelativeLayout showInputLay;

    /**
     * The reply shown at the top, read once in main() and used for its ids in every request.
     */
    MessageBean messBean;

    Dialog dialog;
    MessageBean.ReleaseInfoBean releaseInfoBean;
    MessageBean.ReleaseInfoBean.UserinfoBean oneuserinfo;
    /**
     * Request keys, kept as strings because they are built by concatenating numbers with "" in
     * main().
     */
    String postid="";
    String reply_id="";
    String touid="";
    Second_CommunityAdapter secondAdapter;

    List<SecondCommunityBean>  secondList=new ArrayList<>();

    /**
     * Page currently requested. Page 1 clears the list before new items are added, and any higher
     * page appends.
     */
    int page=1;
    /**
     * Which reply a new comment targets: 1 for the top reply, using reply_id, and 0 for a list
     * item, using itemplId. Only the showTv click sets it back to 1.
     */
    int Addtype=1;
    int itemplId=0;
    /**
     * Local like state for the top reply, seeded from releaseInfoBean and then flipped by
     * DetailZanAction without waiting for the server.
     */
    int My_praise=0;
    int Praise_num=0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_second_detail;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);

        // Throws if the bundle or the bean is missing, because nothing here checks for null.
        messBean=(MessageBean) getIntent().getBundleExtra("allmessbean").getSerializable("messBean");
        SmarFLay.setOnRefreshLoadMoreListener(this);

        // The delete button is visible only when the logged-in user's id equals the reply's uid.
        if (AppConfig.getInstance().getUserLoginBean(this).getId()== messBean.getUid()){
            deleteTv.setVisibility(View.VISIBLE);
        }else {
            deleteTv.setVisibility(View.GONE);
        }

        releaseInfoBean=messBean.getRelease_info();
        oneuserinfo=releaseInfoBean.getUserinfo();

        postid=messBean.getRelease_id()+"";
        touid=messBean.getTouid()+"";
        reply_id=messBean.getReply_id()+"";

        LinearLayoutManager linearlayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyView.setLayoutManager(linearlayout);
        secondAdapter = new Second_CommunityAdapter(R.layout.second_community_item, secondList);
        RecyView.setAdapter(secondAdapter);
        secondAdapter.setOnItemChildClickListener(this);

        ImgLoader.display(this,oneuserinfo.getAvatar()+"",itemImg);

        int sex = oneuserinfo.getSex();

        // Any sex value other than 1 or 2 leaves the layout's default background and icon in
        // place.
        if (sex == 1) {
            sexLay.setBackground(getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);
        } else if (sex == 2) {
            sexLay.setBackground(getResources().getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        }

        younameTv.setText(oneuserinfo.getUser_nicename()+"");
        timeTv.setText(messBean.getPush_time_cn()+"");
        contentTv.setText(messBean.getReply_content()+"");
        sexTv.setText(""+oneuserinfo.getAge());


        Praise_num = releaseInfoBean.getPraise_num();
        zanNumtv22.setText(Praise_num + "");

        messTv.setText(releaseInfoBean.getReply_num() + "");

        My_praise = releaseInfoBean.getMy_praise();

        // Both like icons, the one in the header and the one in the bottom bar, always show the
        // same state.
        if (My_praise == 1) {
            zanImgItem.setImageResource(R.mipmap.new_zan_yes_1);
            zanBottomImg.setImageResource(R.mipmap.new_zan_yes_1);
        } else {
            zanImgItem.setImageResource(R.mipmap.zan_no);
            zanBottomImg.setImageResource(R.mipmap.zan_no);
        }

        // The loading dialog is dismissed in either branch of the fetch callback, so it stays up
        // only until the server answers.
        dialog = DialogUitl.loadingDialog(this, "加载中...");
        dialog.show();

        levelpostcommentinfoAction();

    }


    /**
     * Sends the like (i = 1) or unlike (i = 2) for the top reply. The result is only logged, so
     * the screen is never rolled back.
     */
    private void infoItemShow(int i) {
        HttpUtil.praise(this, "" + messBean.getId(), 2, i, new HttpCallback() {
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

    }

    /**
     * Fetches the page held in page for this reply. The callback parses info[0] as a JSON array of
     * SecondCommunityBean.
     */
    private void levelpostcommentinfoAction() {

        HttpUtil.levelpostcommentinfo(this, postid, page,  reply_id,  touid,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    dialog.dismiss();
                    // the first page replaces the list instead of appending to it
                    if (page == 1) {
                        secondList.clear();
                    }
                    // A payload of two characters or fewer, such as an empty array "[]", is
                    // skipped without parsing, but the list is still refreshed.
                    if (info[0].length() > 2) {
                        secondList.addAll(JSON.parseArray(info[0], SecondCommunityBean.class));
                    }
                    secondAdapter.notifyDataSetChanged();
                }else {
                    dialog.dismiss();
                    // Undoes the increment from onLoadMore on failure. For example, if page 3
                    // fails, page returns to 2, so the next load-more asks for 3 again.
                    if (page>1){
                        page--;
                    }
                    showToast(msg);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.bottomview_anim_enter,
                R.anim.bottomview_anim_exit);
    }

    /**
     * Receives clicks from the six views bound with click listeners.
     */
    @OnClick({R2.id.closeLay, R2.id.deleteTv,  R2.id.zanImgItem, R2.id.showTv, R2.id.zanBottomImg, R2.id.fabuTv})
    public void onViewClicked(View view) {

        int i = view.getId();
        if (i == R.id.closeLay) {
            finish();
            overridePendingTransition(R.anim.bottomview_anim_enter,
                    R.anim.bottomview_anim_exit);
        } else if (i == R.id.deleteTv) {
            DialogUitl.DeleteDialog(this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int index) {
                    if (index == 1) {
                        DeleteTieThis();
                    }
                }
            });
        } else if (i == R.id.zanImgItem) {
            BitAllMap.anmoImg(zanImgItem);
            DetailZanAction();
        } else if (i == R.id.showTv) {
            // Switching back to Addtype 1 makes the next post a reply to the top reply.
            Addtype=1;
            hideInputLay.setVisibility(View.GONE);
            showInputLay.setVisibility(View.VISIBLE);
            showKeyBoard(AllSecondDetailActivity.this, showEt);
        } else if (i == R.id.zanBottomImg) {
            BitAllMap.anmoImg(zanBottomImg);
            DetailZanAction();
        } else if (i == R.id.fabuTv) {
            // Only a completely empty field is rejected. Whitespace-only text is posted.
            if (TextUtils.isEmpty(getContent())) {
                showToast("评论不能为空！");
                return;
            }
            hideInputLay.setVisibility(View.VISIBLE);
            showInputLay.setVisibility(View.GONE);
            addReplyAction();
            // The field is cleared right after the request starts. addReplyAction keeps its own
            // copy of the text so it can put it back on failure.
            showEt.setText("");

        }

    }

    /**
     * Deletes the top reply by messBean's id and closes the screen if the server returns 200.
     */
    private void DeleteTieThis() {
        HttpUtil.deletepublish(this, "" + messBean.getId(), new HttpCallback() {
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

    /**
     * Toggles the top reply's like. The icon and counter change before the request, and My_praise
     * then tells the next tap which way to go. Unlike PLlistActioin, the count is not kept from
     * going below 0.
     */
    private void DetailZanAction() {
        if (My_praise == 1) {
            zanBottomImg.setImageResource(R.mipmap.zan_no);
            zanImgItem.setImageResource(R.mipmap.zan_no);
            My_praise = 0;
            Praise_num = Praise_num - 1;
            zanNumtv22.setText(Praise_num + "");
            infoItemShow(2);
        } else {
            zanBottomImg.setImageResource(R.mipmap.new_zan_yes_1);
            zanImgItem.setImageResource(R.mipmap.new_zan_yes_1);
            My_praise = 1;
            Praise_num = Praise_num + 1;
            zanNumtv22.setText(Praise_num + "");

            infoItemShow(1);
        }

    }

    /**
     * The local reply_id hides the string field of the same name. In Addtype 1 that field is
     * parsed back into an int, which throws NumberFormatException if it is not numeric.
     */
    private void addReplyAction() {

        int reply_id = 0;
        if (Addtype == 1) {
            reply_id = Integer.parseInt(this.reply_id);
        } else {
            reply_id = itemplId;
        }
        logXutis.e("getContent===>" + getContent());
        final String content = getContent();
        HttpUtil.addReply(this, postid, content, reply_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e("code===>" + code);
                logXutis.e("msg===>" + msg);
                // On success, page is reset to 1 so the fetch callback clears the list before the
                // new reply appears.
                if (200 == code) {
                    // Re-fetches from the first page so the list is replaced.
                    page = 1;
                    levelpostcommentinfoAction();
                    hideKeyBoard(AllSecondDetailActivity.this, showEt);
                } else {
                    showToast(msg);
                    // Restores the text cleared in onViewClicked so the user can retry.
                    showEt.setText(content);
                }
            }
        });

    }

    public String getContent() {
        return showEt.getText().toString();
    }

    /**
     * Handles taps on child views inside list rows: the delete icon, the like icon and the reply
     * text.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int i1 = view.getId();
        if (i1 == R.id.ImgDelete) {

            // position is captured when the dialog opens and reused in deleteAction after the
            // server confirms.
            DialogUitl.DeleteDialog(this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int index) {
                    if (index == 1) {
                        deleteAction(position);
                    }
                }
            });
        } else if (i1 == R.id.secondZanImg) {
            ImageView view1 = (ImageView) view.findViewById(R.id.secondZanImg);
            BitAllMap.anmoImg(view1);
            PLlistActioin(position, view1);
        } else if (i1 == R.id.huifuTv) {
            hideInputLay.setVisibility(View.GONE);
            showInputLay.setVisibility(View.VISIBLE);
            // Switches the next post to target this row's id, and the hint shows whose reply is
            // being answered.
            Addtype = 0;
            itemplId = secondList.get(position).getId();

            showKeyBoard(AllSecondDetailActivity.this, showEt);
            showEt.setHint("回复" + secondList.get(position).getUserinfo().getUser_nicename());

        }

    }


    /**
     * Flips the row's like state in the bean and the icon, then sends the request. When unliking,
     * the count is kept at 0 or above, so a count of 0 with my_praise 1 stays 0.
     */
    private void PLlistActioin(int position, ImageView secondZanImg) {

        if (secondList.get(position).getMy_praise() == 1) {
            secondZanImg.setImageResource(R.mipmap.zan_no);
            secondList.get(position).setMy_praise(0);

            int ido = secondList.get(position).getPraise_num();
            if (ido > 0) {
                secondList.get(position).setPraise_num(ido - 1);
            } else {
                secondList.get(position).setPraise_num(0);

            }
            zanItem(position, 2);

        } else {
            secondZanImg.setImageResource(R.mipmap.new_zan_yes_1);
            secondList.get(position).setMy_praise(1);
            int idx = secondList.get(position).getPraise_num();
            secondList.get(position).setPraise_num(idx + 1);
            zanItem(position, 1);
        }

        // Rebinds the row so the adapter shows the updated count from the bean.
        secondAdapter.notifyItemChanged(position);

    }


    /**
     * Sends the like (1) or unlike (2) for a list row by its id and shows the server's message
     * either way. The local state is not reverted on failure.
     */
    private void zanItem(int position, int i) {
        HttpUtil.praise(this, "" + secondList.get(position).getId(), 2, i, new HttpCallback() {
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


    /**
     * Removes the row from the adapter only after the server returns 200. Until then the list is
     * unchanged.
     */
    private void deleteAction(int position) {

        HttpUtil.deletepublish(this, "" + secondList.get(position).getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    showToast(msg);
                    secondAdapter.remove(position);
                    secondAdapter.notifyDataSetChanged();

                } else {
                    showToast(msg);
                }
            }
        });

    }



    /**
     * Uses the view's window token, so the view must be attached to a window.
     */
    public static void hideKeyBoard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Makes the view focusable and focused before toggling the soft keyboard with SHOW_FORCED, so
     * typed input goes to that view.
     */
    public static void showKeyBoard(Context ctx, View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.findFocus();
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Advances page before the fetch. The loading indicator is finished at once, without waiting
     * for the response.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        levelpostcommentinfoAction();
        refreshLayout.finishLoadMore();

    }

    /**
     * Resetting page to 1 makes the fetch callback replace the list rather than append to it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        levelpostcommentinfoAction();
        refreshLayout.finishRefresh();
    }


}
