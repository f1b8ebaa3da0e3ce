/*
 * Shows one community post with its paged comment list and lets the user like, reply, delete or
 * report. main sets up the list and asks for comment page 1, while onResume fetches the post
 * itself and setThisMessage fills the header, isme and mypraise from it. Every comment page goes
 * through the shared httpCallback, which appends to listData, the same list the adapter renders.
 * Like toggles change local counts and icons first and then call the praise endpoint, whose
 * callback only logs. Posting a reply clears the list and reloads from page 1.
 */
package com.tellalor.community.zy.whale_community.activity.communitydetail;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.CommunityDetailItemBean;
import com.tellalor.community.zy.common.bean.JobCChangeBean;
import com.tellalor.community.zy.common.bean.JobCRightChangeBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.ItemDecoration;
import com.tellalor.community.zy.common.view.NewsToast;
import com.tellalor.community.zy.common.viewAdapter.MoreAdapter;
import com.tellalor.community.zy.common.viewAdapter.commdeatiladapter.CommDeatilAdapter;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.bean.CommunityDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 社区详情
 * */
@Route(path = "/community/communitydetail")
public class CommunityDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {



    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.iv_right)
    ImageView ivRight;



    @BindView(R.id.SmarFLay)
    SmartRefreshLayout SmarFLay;
    @BindView(R.id.RecyView)
    RecyclerView RecyView;
    @BindView(R.id.showTv)
    TextView showTv;
    CommDeatilAdapter commDeatilAdapter;  //评论列表adapter
    @Autowired(name = "postid")
    String postid;   //帖子ID
    @Autowired(name = "titleName")
    String titleName;
    /**
     * Replaced on each successful details response; setThisMessage reads postinfo from it.
     */
    CommunityDetailBean communityDetailBean;
    /**
     * True only when the post's uid matches the logged-in user's id; it picks delete or report for
     * the top-right button. It stays false until details arrive, so an early tap opens the report
     * screen.
     */
    boolean isme = false;
    /**
     * The adapter is built on this very list, so every clear or addAll here must be followed by a
     * notify call before the list is redrawn.
     */
    List<CommunityDetailItemBean> listData = new ArrayList<>();
    /**
     * 1-based comment page; onLoadMore raises it and httpCallback lowers it again when a page
     * request fails.
     */
    int page = 1;

    //帖子基本信息
    CommunityDetailBean.PostinfoBean postinfo;
    CommunityDetailBean.PostinfoBean.UserinfoBean userinfo;
    List<String> media;  //图片
    /**
     * 1 means the current user has liked the post; any other value is treated as not liked.
     */
    int mypraise;

    @BindView(R.id.itemImg)
    RoundedImageView itemImg;
    @BindView(R.id.younameTv)
    TextView younameTv;
    @BindView(R.id.sexTv)
    TextView sexTv;
    @BindView(R.id.sexImg)
    ImageView sexImg;
    @BindView(R.id.sexLay)
    LinearLayout sexLay;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.titleTopTv)
    TextView titleTopTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.contentLay)
    LinearLayout contentLay;
    @BindView(R.id.oneImg)
    RoundedImageView oneImg;
    @BindView(R.id.oneImgLay)
    LinearLayout oneImgLay;
    @BindView(R.id.imgMoreRectView)
    RecyclerView imgMoreRectView;
    @BindView(R.id.imgMoreLay)
    LinearLayout imgMoreLay;
    @BindView(R.id.zanImgItem)
    ImageView zanImgItem;
    @BindView(R.id.zanNumTv1)
    TextView zanNumTv1;
    @BindView(R.id.itemMessage)
    ImageView itemMessage;
    @BindView(R.id.messTv)
    TextView messTv;

    @BindView(R.id.hideInputLay)
    RelativeLayout hideInputLay;   //回复布局
    @BindView(R.id.showInputLay)
    RelativeLayout showInputLay;
    @BindView(R.id.showEt)
    EditText showEt;
    @BindView(R.id.fabuTv)
    TextView fabuTv;
    @BindView(R.id.zanBottomImg)
    ImageView zanBottomImg;
    /**
     * Not used locally; it is only forwarded inside JobCRightChangeBean. It stays 0 when the extra
     * is absent.
     */
    @Autowired(name = "muposition")
    int muposition;





    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_detail;
    }

    @Override
    protected void main() {
        super.main();
        // Must run before any @BindView field is touched below.
        ButterKnife.bind(this);
        // When titleName was not supplied, the concatenation shows the text "null".
        setTitle("" + titleName);
        logXutis.e("postid===>" + postid);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.rightbackimg);


        SmarFLay.setOnRefreshLoadMoreListener(this);
        // Only load-more paging is used; pull-to-refresh stays off, and onRefresh turns it off
        // again.
        SmarFLay.setEnableRefresh(false);
        SmarFLay.setEnableLoadMore(true);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyView.setLayoutManager(linearLayoutManager2);
        commDeatilAdapter = new CommDeatilAdapter(R.layout.commdetail_item, listData);
        RecyView.setAdapter(commDeatilAdapter);

        commDeatilAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);




        // Start from page 1 with an empty list so httpCallback's append does not mix in old rows;
        // post details load in onResume, not here.
        page = 1;
        listData.clear();
        postcommentinfoAction();



    }

    @OnClick({R.id.btn_back, R.id.iv_right, R.id.showTv, R.id.fabuTv , R.id.zanBottomImg , R.id.zanImgItem , R.id.itemMessage})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.iv_right) {   //删除或举报帖子
            if (isme){
                DialogUitl dialogUitl = new DialogUitl();
                dialogUitl.DeleteTieDialog(this, new DialogUitl.ImagesShow() {
                    @Override
                    public void onItemClick(int postionnn) {

                        // Only a dialog result of 1 deletes the post.
                        if (postionnn==1){
                            delportAction();
                        }

                    }
                });
            }else {
                ARouter.getInstance().build("/allpublic/reportactivity")
                        .withString("title" , "举报帖子")
                        .withInt("otherstyle" , 2)
                        .withString("pid" , postid)
                        .navigation();
                overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
            }

        } else if (id == R.id.zanBottomImg) {  //点赞
            // Both like buttons share DetailZanAction, so their icons and the count stay in step.
            BitAllMap.anmoImg(zanBottomImg);
            DetailZanAction();

        } else if (id == R.id.zanImgItem) {   //详情点赞
            BitAllMap.anmoImg(zanImgItem);
            DetailZanAction();
        } else if (id == R.id.showTv) {  // 打开输入框

            // Swaps the collapsed bar for the input bar, then focuses the field and raises the
            // keyboard.
            hideInputLay.setVisibility(View.GONE);
            showInputLay.setVisibility(View.VISIBLE);
            showKeyBoard(this, showEt);

        } else if (id == R.id.fabuTv) {  //发表评论

            // TextUtils.isEmpty only checks length, so text made only of spaces is still sent.
            if (TextUtils.isEmpty(getContent())){
                showToast("评论不能为空！");
                return;
            }
            hideInputLay.setVisibility(View.VISIBLE);
            showInputLay.setVisibility(View.GONE);
            // The text is read inside addReplyAction before the field is cleared on the next line;
            // reversing these steps would send an empty reply.
            addReplyAction();
            showEt.setText("");

        }
    }

    //详情通过图片点赞
    private void DetailZanAction(){
        // postinfo is null until the first details response, so taps before then do nothing.
        if (postinfo == null) {
            return;
        }
        // d is the count before the toggle. With 5 likes and mypraise 1 the view shows 4 and sends
        // type 2; otherwise it shows 6 and sends type 1.
        int d = postinfo.getPraise_num();

        if (mypraise == 1) {   //取消点赞
            zanBottomImg.setImageResource(R.mipmap.zan_no);
            zanImgItem.setImageResource(R.mipmap.zan_no);
            mypraise = 0;
            int aa = d - 1;
            zanNumTv1.setText("" + aa);
            postinfo.setPraise_num(aa);
            // The local count and icon are already changed, and DetailZan's callback only logs, so
            // a failed request is not rolled back.
            DetailZan(2);
        } else {  //点赞
            zanBottomImg.setImageResource(R.mipmap.new_zan_yes_1);
            zanImgItem.setImageResource(R.mipmap.new_zan_yes_1);
            mypraise = 1;
            zanNumTv1.setText("" + (postinfo.getPraise_num() + 1));
            postinfo.setPraise_num(d + 1);
            DetailZan(1);
        }
        // Subscribers receive the new count, the new mypraise and muposition, so they can update
        // their own copy of this post.
        EventBus.getDefault().post(new JobCChangeBean(true));
        EventBus.getDefault().post(new JobCRightChangeBean(postinfo.getPraise_num(), mypraise, muposition));
    }



    //详情点赞
    private void DetailZan(int mytype) {
        // The third argument is 1 here together with the post id; infoItemShow passes 2 together
        // with a comment id.
        HttpUtil.praise(this, "" + postinfo.getId(), 1 , mytype , new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                logXutis.e("code=====>" + code);
                logXutis.e("msg=====>" + msg);

            }
        });
    }

    //item点赞
    private void infoZanAction(int position ,int myPraise , ImageView view){
        // myPraise comes from the comment's own my_praise, so each row toggles on its own state,
        // not on the post's mypraise.
        logXutis.e("item点赞" , "mypraise==>"+myPraise);
        if (myPraise == 1){
            //表示已经点了赞
            infoItemShow(position , 2);
            view.setImageResource(R.mipmap.zan_no);
            logXutis.e("item点赞" , "mypraise==>111111111111111");
            int zanNum = listData.get(position).getPraise_num();
            // The count is clamped at zero, so an unlike on a count of 0 stores 0 rather than -1.
            if (zanNum > 0 ){
                listData.get(position).setPraise_num(zanNum -1);
            }else {
                listData.get(position).setPraise_num(0);
            }

            listData.get(position).setMy_praise(0);
        }else{
            infoItemShow(position , 1);
            logXutis.e("item点赞" , "mypraise==>2222222222222");
            view.setImageResource(R.mipmap.new_zan_yes_1);
            int zanNum = listData.get(position).getPraise_num();
            listData.get(position).setPraise_num(zanNum+1);
            listData.get(position).setMy_praise(1);
        }
        // Rebinds only this row so the stored count and my_praise are drawn from listData.
        commDeatilAdapter.notifyItemChanged(position);
    }
    //点赞接口
    private void infoItemShow(int postion , int  mytype){
        // The comment id is looked up by position when the request is sent, so listData must not
        // have shifted since the tap.
        HttpUtil.praise(this, "" + listData.get(postion).getId(), 2 , mytype ,  new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                logXutis.e("code=====>" + code);
                logXutis.e("msg=====>" + msg);

            }
        });
    }


    //删除帖子
    private void delportAction(){
        HttpUtil.delport(CommunityDetailActivity.this, postid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                // Only code 200 counts as success; the activity then closes, and any other code
                // shows the server's message.
                if (200 == code) {
                    NewsToast.topImGGou(CommunityDetailActivity.this , R.mipmap.baigou , "帖子已删除");
                    finish();
                } else {
                    showToast(msg);

                }

            }
        });
    }

    //添加回复
    private void addReplyAction(){
        logXutis.e("getContent===>" + getContent());
        // Kept in a final local so it can be put back into the field when the request fails,
        // because the caller clears the field right after this call.
        final String content = getContent();
        HttpUtil.addReply(CommunityDetailActivity.this, postid, content, 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e("code===>" + code);
                logXutis.e("msg===>" + msg);

                if (200 == code) {
                    // A new reply resets paging: the list is emptied and redrawn at once, then
                    // page 1 is fetched again so the new reply appears in server order.
                    page = 1;
                    listData.clear();
                    commDeatilAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new JobCChangeBean(true));
                    postcommentinfoAction();
                    // The keyboard is hidden only on success; on failure the restored text stays
                    // editable.
                    hideKeyBoard(CommunityDetailActivity.this, showEt);
                } else {
                    showToast(msg);
                    showEt.setText(content);
                }

            }
        });
    }


    /**
     * Returns the raw text, untrimmed.
     */
    public  String getContent() {
        String r_content = showEt.getText().toString();
        return r_content;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the header, like state and counts are reloaded each time the
        // screen returns to the foreground.
        postdetailsinfoAction();
    }

    //帖子评论列表
    private void postcommentinfoAction() {
        // 15 comments per page; the shared httpCallback appends the result, so callers set page
        // and clear listData first when starting over.
        HttpUtil.postcommentinfo(this, postid, page, 15, httpCallback);
    }

    //帖子详情
    private void postdetailsinfoAction() {
        logXutis.e("postid===>" + postid);
        HttpUtil.postdetailsinfo(this, postid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                if (200 == code) {
                    // Only bodies longer than two characters are parsed, so a two-character body
                    // such as an empty JSON object is skipped.
                    if (info[0].length() > 2) {
                        communityDetailBean = JSON.parseObject(info[0], CommunityDetailBean.class);
                        setThisMessage();
                    }
                } else {
                    showToast(msg);

                }

            }
        });
    }

    private void setThisMessage(){
        postinfo = communityDetailBean.getPostinfo();
        if (postinfo != null) {
            // The uid string is compared with the logged-in id converted to a string; any mismatch
            // sets isme to false.
            if (postinfo.getUid().equals("" + AppConfig.getInstance().getUserLoginBean(this).getId())) {
                isme = true;
            }else {
                isme = false;
            }

            userinfo = postinfo.getUserinfo();
            // A null media list keeps the previous value, and setImgssageMedia is only called when
            // media is present.
            if (postinfo.getMedia() != null) {
                media = postinfo.getMedia();
            }

            titleTopTv.setText("" + postinfo.getTitle());
            ImgLoader.display(CommunityDetailActivity.this, "" + userinfo.getAvatar(), itemImg);
            int sex = userinfo.getSex();
            // Values other than 1 and 2 leave the badge background and icon as they were.
            if (sex == 1) {   //男
                sexLay.setBackground(getResources().getDrawable(R.drawable.sex_boylay));
                sexImg.setImageResource(R.mipmap.ic_c_boy);
            } else if (sex == 2) {
                sexLay.setBackground(getResources().getDrawable(R.drawable.sex_girllay));
                sexImg.setImageResource(R.mipmap.ic_c_girl);
            }


            sexTv.setText("" + userinfo.getAge());
            younameTv.setText("" + userinfo.getUser_nicename());
            timeTv.setText("" + postinfo.getAdd_time_cn());
            contentTv.setText("" +  postinfo.getContent());
            if (postinfo.getMedia() != null) {
                setImgssageMedia();
            }

            // Server state replaces any local toggle made before this response.
            mypraise = postinfo.getMy_praise();
            if (mypraise == 1) {
                zanBottomImg.setImageResource(R.mipmap.new_zan_yes_1);
                zanImgItem.setImageResource(R.mipmap.new_zan_yes_1);
            } else {
                zanBottomImg.setImageResource(R.mipmap.zan_no);
                zanImgItem.setImageResource(R.mipmap.zan_no);
            }


            zanNumTv1.setText("" + postinfo.getPraise_num());
            messTv.setText("" + postinfo.getReply_num());
        }

    }

    //设置图片
    private void setImgssageMedia() {
        // Exactly one image uses the single large view, two or more use the 3-column grid, and an
        // empty list hides both.
        if (media.size() == 1) {
            oneImgLay.setVisibility(View.VISIBLE);
            imgMoreLay.setVisibility(View.GONE);
            ImgLoader.display(CommunityDetailActivity.this, media.get(0), oneImg);
            setOnClick(media, oneImg);

        } else if (media.size() > 1) {
            oneImgLay.setVisibility(View.GONE);
            imgMoreLay.setVisibility(View.VISIBLE);
            setMoreImg(media, imgMoreRectView);

        } else {
            oneImgLay.setVisibility(View.GONE);
            imgMoreLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, and the spinner is closed at once without waiting
        // for the response.
        page++;
        postcommentinfoAction();
        refreshLayout.finishLoadMore();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        SmarFLay.setEnableRefresh(false);
    }


    /**
     * Shared by every comment page request. If page 3 fails, page goes back to 2, so the next
     * load-more asks for 3 again; an empty but successful page keeps the raised number.
     */
    HttpCallback httpCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (200 == code) {
                if (info[0].length() > 2) {
                    listData.addAll(JSON.parseArray(info[0], CommunityDetailItemBean.class));
                    commDeatilAdapter.notifyDataSetChanged();

                }

            } else {
                if (page > 1) {
                    page--;
                }
                showToast(msg);

            }
        }
    };


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int id = view.getId();
        // Only a dialog result of 1 deletes the comment at the tapped position.
        if (id == R.id.ImgDelete) {  //删除评论
            DialogUitl.DeleteDialog(this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int postionnn) {

                    if (postionnn == 1){
                        delpublishAction(position);
                    }

                }
            });

        } else if (id == R.id.rightImgViewZan) {  //点赞
            // The clicked view has this id, so findViewById returns that same view, and it is
            // passed on for its icon to change.
            ImageView zanView = view.findViewById(R.id.rightImgViewZan);
            BitAllMap.anmoImg(zanView);
            infoZanAction(position , listData.get(position).getMy_praise() , zanView);

        } else if (id == R.id.huifuTv) {
            logXutis.e("listData====>" + listData.size());
            logXutis.e("position====>" + position);
            Intent intent = new Intent(CommunityDetailActivity.this, SecondDetailActivity.class);
            Bundle bundle = new Bundle();
            // The comment bean goes in as a Serializable under "listData", inside a bundle stored
            // under the extra "ldbundle".
            bundle.putSerializable("listData", listData.get(position));
            intent.putExtra("ldbundle", bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
        }

    }

    //删除评论
    private void delpublishAction(int postion) {
        HttpUtil.deletepublish(CommunityDetailActivity.this, "" + listData.get(postion).getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                if (200 == code) {
                    // The adapter's remove acts on listData itself, since the adapter was built on
                    // that list.
                    commDeatilAdapter.remove(postion);
                    commDeatilAdapter.notifyDataSetChanged();
                } else {
                    showToast(msg);

                }

            }
        });

    }


    //多张图片
    private void setMoreImg(List<String> media, RecyclerView rectView) {
        // Set again on every details response, which arrives on each resume.
        rectView.setLayoutManager(new GridLayoutManager(this, 3));

        ItemDecoration itemDecoration = new ItemDecoration(this, getResources().getColor(R.color.white),
                6, 6);
        // Checking the decoration count keeps repeated calls from stacking extra spacing on the
        // grid.
        if (rectView.getItemDecorationCount() == 0) {
            rectView.addItemDecoration(itemDecoration);
        }
        MoreAdapter moreAdapter = new MoreAdapter(R.layout.feedback_img_item11, media);
        rectView.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The viewer position is 1-based: tapping the third thumbnail (position 2) sends
                // "3".
                ARouter.getInstance().build("/allpublic/pic")
                        .withStringArrayList("list", (ArrayList<String>) media)
                        .withString("pos", String.valueOf(position + 1))
                        .navigation();
            }
        });

    }

    //单张图片
    private void setOnClick(List<String> media, RoundedImageView oneImg) {
        oneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single image always opens the viewer at position "1".
                ARouter.getInstance().build("/allpublic/pic")
                        .withStringArrayList("list", (ArrayList<String>) media)
                        .withString("pos", String.valueOf(1))
                        .navigation();
            }
        });

    }

    /**
     * 显示键盘
     *
     * @param context 用于拿到系统服务
     * @param v       输入框
     */
    public static void showKeyBoard(Context context, View v) {
        // The field is made focusable and given focus before the keyboard is shown so input goes
        // to it.
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.findFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard, so if the keyboard is already showing this call
        // hides it.
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏键盘
     *
     * @param context 用于拿到系统服务
     * @param v       输入框
     */
    public static void hideKeyBoard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the field's window token; the second argument of 0 means no extra hide flags.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }





}
