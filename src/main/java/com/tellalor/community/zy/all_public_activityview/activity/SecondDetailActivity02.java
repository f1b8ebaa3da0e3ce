/*
 * Shows one reply from a community thread with its author, like count and a paged list of the
 * replies under it, and lets the user like, delete or answer them. main() reads the reply passed
 * in the intent and fills the header, and onResume() and onRefresh() reset paging and reload the
 * list through levelpostcommentinfoAction(). Like changes update the screen and the beans first,
 * then send the request. The input bar switches between a hidden and a shown layout, and Addtype
 * and itemplId, set by the click handlers, decide which reply a new post answers.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.content.Context;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

public class SecondDetailActivity02 extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {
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
     * Adapter and backing list are created once in main(); every reload clears secondList in place
     * and notifies the adapter, and each page fetched is appended to the end.
     */
    Second_CommunityAdapter secondAdapter;
    List<SecondCommunityBean> secondList=new ArrayList<>();

    /**
     * The reply shown in the header, taken from the intent; its id becomes reply_id and its uid
     * becomes touid for the list request.
     */
    CommunityDetailItemBean oneBean;
    CommunityDetailItemBean.UserinfoBean oneuserinfo;
    String postid="";

    String reply_id="";

    /*要回复用户id*/
    String touid="";

    /**
     * 1-based page of the reply list; reset to 1 on resume, refresh and after a successful post,
     * raised by load-more and lowered again when a load fails.
     */
    int page=1;

    /*1=回复一拼 0=回复回复*/
    int Addtype=1;

    /*放回复的id*/
    int itemplId=0;

    /*表示我是否赞过这个回复 0=否 1=是*/
    int My_praise=0;

    /**
     * Header like count as last shown; it is re-read from oneBean before each toggle, so oneBean
     * holds the current value.
     */
    int Praise_num=0;

    /**
     * Value of the intent extra "id" (0 if absent); it is sent with both the list request and new
     * replies.
     */
    int id_2=0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_detail02;
    }

    /**
     * Requires a "ldbundle" bundle extra holding a serialized "listData" reply; without it
     * getSerializable and the bean reads that follow cannot succeed.
     */
    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);

        Intent intent=getIntent();
        Bundle bundle=intent.getBundleExtra("ldbundle");
        oneBean=(CommunityDetailItemBean)bundle.getSerializable("listData");
        id_2=intent.getIntExtra("id",0);

        // The delete action is shown only when the logged-in user's id equals the header reply's
        // uid.
        if (AppConfig.getInstance().getUserLoginBean(SecondDetailActivity02.this).getId()==oneBean.getUid()){
            deleteTv.setVisibility(View.VISIBLE);
        }else{
            deleteTv.setVisibility(View.GONE);
        }

        SmarFLay.setOnRefreshLoadMoreListener(this);

        oneuserinfo=oneBean.getUserinfo();
        postid=oneBean.getRelease_id()+"";
        touid=oneBean.getUid()+"";
        reply_id=oneBean.getId()+"";

        LinearLayoutManager manager=new LinearLayoutManager(SecondDetailActivity02.this,LinearLayoutManager.VERTICAL,false);
        RecyView.setLayoutManager(manager);
        secondAdapter=new Second_CommunityAdapter(R.layout.second_community_item_1,secondList);
        RecyView.setAdapter(secondAdapter);
        secondAdapter.setOnItemChildClickListener(SecondDetailActivity02.this);


        ImgLoader.display(SecondDetailActivity02.this,oneuserinfo.getAvatar()+"",itemImg);
        int sex=oneuserinfo.getSex();
        // Sex 1 and 2 pick the boy or girl badge; any other value leaves the layout's default
        // badge in place.
        if (sex==1){
            sexLay.setBackground(getResources().getDrawable(R.drawable.sex_boylay));
            sexImg.setImageResource(R.mipmap.ic_c_boy);
        }else if (sex==2){
            sexLay.setBackground(getResources().getDrawable(R.drawable.sex_girllay));
            sexImg.setImageResource(R.mipmap.ic_c_girl);
        }
        younameTv.setText(oneuserinfo.getUser_nicename() + "");
        timeTv.setText(oneBean.getReply_time_cn()+"");
        contentTv.setText(oneBean.getReply_content()+"");
        sexTv.setText(oneuserinfo.getAge()+"");

        /*点赞数*/
        Praise_num=oneBean.getPraise_num();
        zanNumtv22.setText(Praise_num+"");

        messTv.setText(oneBean.getReply_num()+"");

        /*表示我是否赞过这个回复 0=否 1=是*/
        My_praise=oneBean.getMy_praise();
        // Both like icons, in the header and in the bottom bar, show the same state, so each path
        // that changes My_praise sets both.
        if (My_praise==1){
            zanImgItem.setImageResource(R.mipmap.new_zan_yes_1);
            zanBottomImg.setImageResource(R.mipmap.new_zan_yes_1);
        }else{
            zanImgItem.setImageResource(R.mipmap.zan_no);
            zanBottomImg.setImageResource(R.mipmap.zan_no);
        }
    }


    /**
     * Sends a like (type 1) or an unlike (type 2) for the header reply. The response is only
     * logged, because DetailZanAction has already updated the count and icons.
     */
    private void infoItemShow(final int type) {
        String uid=oneBean.getId()+"";
        /*1点赞 2取消*/
        HttpUtil.praise(SecondDetailActivity02.this,uid, 2,type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e("code=====>"+code);
                logXutis.e("msg=====>"+msg);
            }
        });
    }


    /**
     * Each time the screen returns to the foreground, the list is emptied and page 1 is requested
     * again, so the adapter never holds stale or duplicated pages.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page=1;
        secondList.clear();
        secondAdapter.notifyDataSetChanged();
        levelpostcommentinfoAction();
    }

    /*显示评论*/
    private void levelpostcommentinfoAction() {
        // Requests the current page of replies under reply_id, addressed to touid.
        HttpUtil.levelJournalismcommentinfo(SecondDetailActivity02.this, id_2 + "", page, reply_id, touid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    // A body of two characters or fewer, such as an empty JSON array "[]", adds
                    // nothing. A longer one is parsed and appended after the rows already loaded.
                    if (info[0].length()>2){
                        secondList.addAll(JSON.parseArray(info[0],SecondCommunityBean.class));
                        secondAdapter.notifyDataSetChanged();
                    }
                }else{
                    // On failure the page number is stepped back so the next load-more asks for
                    // the same page again. For example, page 3 fails, page becomes 2, and the next
                    // onLoadMore asks for 3 again. Page 1 is never lowered.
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
        overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
    }


    @OnClick({R2.id.closeLay, R2.id.deleteTv, R2.id.zanImgItem, R2.id.showTv, R2.id.zanBottomImg, R2.id.fabuTv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.closeLay) {
            finish();
            overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
        } else if (id == R.id.deleteTv) {/*删除*/
            DialogUitl.DeleteDialog(SecondDetailActivity02.this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int position) {
                    if (position==1){
                        DeleteTieThis();
                    }
                }
            });
        } else if (id == R.id.zanImgItem) {
            /*点赞*/
            BitAllMap.anmoImg(zanImgItem);
            DetailZanAction();
        } else if (id == R.id.showTv) {
            // Addtype 1 makes the next post answer the header reply rather than a list item.
            Addtype=1;
            hideInputLay.setVisibility(View.GONE);
            showInputLay.setVisibility(View.VISIBLE);
            showKeyBoard(SecondDetailActivity02.this,showEt);
        } else if (id == R.id.zanBottomImg) {
            BitAllMap.anmoImg(zanBottomImg);
            DetailZanAction();
        } else if (id == R.id.fabuTv) {//发布
            // The input's raw text is checked, so a reply of spaces alone passes this check.
            if (TextUtils.isEmpty(getContent())){
                showToast("评论不能为空！");
                return;
            }
            hideInputLay.setVisibility(View.VISIBLE);
            showInputLay.setVisibility(View.GONE);
            // addReplyAction reads the text before the next line clears the input, and it writes
            // the text back if the post fails.
            addReplyAction();
            showEt.setText("");
        }
    }


    /*删除帖子*/
    private void DeleteTieThis() {
        HttpUtil.delJournalism(SecondDetailActivity02.this,oneBean.getId()+"", new HttpCallback() {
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

    /*点赞*/
    private void DetailZanAction() {
        /*点赞数*/
        Praise_num=oneBean.getPraise_num();
        // Toggles the header like and changes the count by one before the request is sent. For
        // example, with a count of 5 and not liked, the screen shows 6, the bean stores 6 and type
        // 1 is sent; the next tap reads 6 from the bean and goes back to 5.
        if (My_praise==1){
            zanBottomImg.setImageResource(R.mipmap.zan_no);
            zanImgItem.setImageResource(R.mipmap.zan_no);
            My_praise=0;
            int newNum=Praise_num-1;
            zanNumtv22.setText(newNum+"");
            oneBean.setPraise_num(newNum);
            infoItemShow(2);
        }else{
            zanBottomImg.setImageResource(R.mipmap.new_zan_yes_1);
            zanImgItem.setImageResource(R.mipmap.new_zan_yes_1);
            My_praise=1;
            int newNum=Praise_num+1;
            zanNumtv22.setText(newNum+"");
            oneBean.setPraise_num(newNum);
            infoItemShow(1);
        }
    }

    /*发布回复*/
    private void addReplyAction() {
        // Despite its name, type carries the id being answered: reply_id (the header reply,
        // numeric because it was built from getId()) when Addtype is 1, otherwise the list item's
        // id saved in itemplId.
        int type=0;
        if (Addtype == 1) {
            type=Integer.parseInt(reply_id);
        } else {
            type=itemplId;
        }
        final String content=getContent();
        HttpUtil.addJournalismReply(SecondDetailActivity02.this, id_2+"", content, type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A successful post reloads from page 1. Any other code shows the message and puts
                // the typed reply back into the input.
                if (200==code){
                    page=1;
                    secondList.clear();
                    secondAdapter.notifyDataSetChanged();
                    levelpostcommentinfoAction();
                    hideKeyBoard(SecondDetailActivity02.this,showEt);
                }else{
                    showToast(msg);
                    showEt.setText(content);
                }
            }
        });
    }

    /*取内容*/
    public String getContent() {
        return showEt.getText().toString();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.ImgDelete) {
            DialogUitl.DeleteDialog(SecondDetailActivity02.this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int positionType) {
                    if (positionType==1){
                        deleteAction(position);
                    }
                }
            });
        } else if (id == R.id.secondZanImg) {/*点赞*/
            ImageView imageView= (ImageView) view.findViewById(R.id.secondZanImg);
            BitAllMap.anmoImg(imageView);
            PLlistActioin(position,imageView);
        } else if (id == R.id.huifuTv) {
            hideInputLay.setVisibility(View.GONE);
            showInputLay.setVisibility(View.VISIBLE);
            Addtype=0;
            itemplId=secondList.get(position).getId();
            showKeyBoard(SecondDetailActivity02.this,showEt);
            showEt.setHint("回复"+secondList.get(position).getUserinfo().getUser_nicename());
        }
    }

    /*点赞回复*/
    private void PLlistActioin(final int position, ImageView imageView) {
        int mymess=secondList.get(position).getMy_praise();
        if (mymess==1){
            imageView.setImageResource(R.mipmap.zan_no);
            secondList.get(position).setMy_praise(0);
            int Praise_num=secondList.get(position).getPraise_num();
            if (Praise_num>0){
                secondList.get(position).setPraise_num(Praise_num-1);
            }else{
                secondList.get(position).setPraise_num(0);
            }
            zanItem(position,2);
        }else{
            imageView.setImageResource(R.mipmap.new_zan_yes_1);
            secondList.get(position).setMy_praise(1);
            int Praise_num=secondList.get(position).getPraise_num();
            secondList.get(position).setPraise_num(Praise_num+1);
            zanItem(position,1);
        }
        secondAdapter.notifyItemChanged(position);
    }

    /*点赞*/
    private void zanItem(int position,int type) {
        // Sends the row's like (1) or unlike (2). The server message is shown as a toast whatever
        // the code.
        HttpUtil.praise(SecondDetailActivity02.this, secondList.get(position).getId() + "", 2,type, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e("code====>"+code);
                logXutis.e("msg====>"+msg);
                if (200==code){
                    showToast(msg);
                }else{
                    showToast(msg);
                }
            }
        });
    }

    /*删除评论内容*/
    private void deleteAction(final int position) {
        // Deletes the row at the position captured when the dialog was confirmed, and removes it
        // from the adapter only after the server returns 200.
        HttpUtil.delJournalism(SecondDetailActivity02.this,secondList.get(position).getId() + "",new HttpCallback() {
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


    /*隐藏键盘*/
    public static void hideKeyBoard(Context context, View editText) {
        // Hides the soft keyboard for the window that holds the given view.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /*显示键盘*/
    public static void showKeyBoard(Context context, View editText) {
        // The view is made focusable and given focus first, so the keyboard opened below types
        // into it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        editText.findFocus();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // toggleSoftInput flips the keyboard's state, opening it when it is hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page, which is appended on success. The footer is closed at once,
        // without waiting for the response.
        page++;
        levelpostcommentinfoAction();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same reset as onResume: clear, notify, then request page 1.
        page=1;
        secondList.clear();
        secondAdapter.notifyDataSetChanged();
        levelpostcommentinfoAction();
        refreshLayout.finishRefresh();

    }
}
