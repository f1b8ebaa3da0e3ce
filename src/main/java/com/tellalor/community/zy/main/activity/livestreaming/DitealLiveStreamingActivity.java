/*
 * Shows one platform's detail page: a header with image, name, star rating and brief, like and
 * dislike toggles with counts, and a paged comment list where the user can post and delete
 * comments. main binds the views, registers with EventBus, reads platformid from the intent,
 * attaches the adapter to the shared comment list, then requests the platform info and the first
 * page of comments. The comment list and page move together: load-more appends the next page,
 * while refresh and a successful post clear the list and reload from page 1. Vote taps change the
 * counters and images at once and then call the server; the reply is only shown as a toast. The
 * unread badge is driven by MessageNumBean events, and the registration in main is undone in
 * onDestroy.
 */
package com.tellalor.community.zy.main.activity.livestreaming;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.DiteaLivePLBean;
import com.tellalor.community.zy.common.bean.LiveChangeBean;
import com.tellalor.community.zy.common.bean.MessageNumBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.view.NewsRatingBar;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.adapter.beselectedadapter.LiveStreamDetailAdapter;
import com.tellalor.community.zy.main.bean.DitealLiveBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DitealLiveStreamingActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.m22)
    RelativeLayout m22;//右键消息
    @BindView(R.id.numLay)
    LinearLayout numLay;
    @BindView(R.id.messageNum)
    TextView messageNum;
    @BindView(R.id.socImg)
    RoundedImageView socImg;//公司LOGO
    @BindView(R.id.guanZhuImgNo)
    ImageView guanZhuImgNo;//关注灰色
    @BindView(R.id.guanZhuImgYes)
    ImageView guanZhuImgYes;//关注橙色
    @BindView(R.id.gongNameTv)
    TextView gongNameTv;//公司名称
    @BindView(R.id.id_ratingbar2)
    NewsRatingBar id_ratingbar2;//评星
    @BindView(R.id.gongGaoTv)
    TextView gongGaoTv;//跑马灯的公告
    @BindView(R.id.zanLay)
    LinearLayout zanLay;//赞底布局
    @BindView(R.id.zanImgNiu)
    ImageView zanImgNiu;//赞图片
    @BindView(R.id.caiYesTv)
    TextView caiYesTv;//赞的数量
    @BindView(R.id.SmartReLay)
    SmartRefreshLayout SmartReLay;
    @BindView(R.id.caiLay)
    LinearLayout caiLay;//踩底布局
    @BindView(R.id.caiImg)
    ImageView caiImg;//踩图片
    @BindView(R.id.caiNoTv)
    TextView caiNoTv;//踩数量
    @BindView(R.id.EditS)
    EditText EditS;//输入文本框
    @BindView(R.id.noneShowCheckB)
    CheckBox noneShowCheckB;//是否匿名单选
    @BindView(R.id.fabiaoTv)
    TextView fabiaoTv;//发表
    @BindView(R.id.societyRecyView)
    RecyclerView societyRecyView;
    LiveStreamDetailAdapter detailAdapter;
    /**
     * Platform id read from the intent extra "platformid", with a default of 0; every request on
     * this page sends it.
     */
    int platformid=0;
    List<DiteaLivePLBean> comment=new ArrayList<>();
    DitealLiveBean ditealLiveBean;
    DitealLiveBean.PlatforminfoBean platforminfoBean;
    /**
     * 1 while the anonymous checkbox is checked, otherwise 0; sent with each publish request.
     */
    int anonymous = 0;
    int ifbad = 0;//是否点踩
    int isgood=0;//是否点赞
    int goosnum=0;//点赞数量
    int badsnum=0;//点踩数量
    /**
     * 1-based page of comments last requested; onLoadMore adds one, and refresh or a successful
     * publish resets it to 1.
     */
    int page=1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_diteal_live_streaming;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        // Needed so RightTopNum receives MessageNumBean posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        SmartReLay.setOnRefreshLoadMoreListener(this);
        platformid=getIntent().getIntExtra("platformid",0);

        LinearLayoutManager manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        societyRecyView.setLayoutManager(manager);
        noneShowCheckB.setOnCheckedChangeListener(this);
        detailAdapter=new LiveStreamDetailAdapter(R.layout.society_bottom_item,comment);
        societyRecyView.setAdapter(detailAdapter);
        detailAdapter.setOnItemChildClickListener(this);
        detailAdapter.setOnItemClickListener(this);
        // Only load-more is offered to the user, so new pages are appended and pull-to-refresh is
        // off.
        SmartReLay.setEnableRefresh(false);
        SmartReLay.setEnableLoadMore(true);
        liveStreamAction();//直播APP
        // Starts from an empty list at page 1 before the first comment request, so the list holds
        // only page 1.
        page=1;
        comment.clear();
        plateform_commontActioin();//评论列表
    }
    private void plateform_commontActioin(){
        // Appends the JSON array in info[0] to comment without clearing it, so callers that start
        // over must clear first. A non-200 code or an empty info array leaves the list unchanged.
        HttpUtil.plateform_commont(this, platformid, page,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code&&info.length>0){
                    comment.addAll(JSON.parseArray(info[0], DiteaLivePLBean.class));
                    detailAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        unreadNumAction();

    }

    private void liveStreamAction(){
        HttpUtil.platform(this, platformid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code&&info.length>0){
                    ditealLiveBean=JSON.parseObject(info[0],DitealLiveBean.class);
                    // The header source is the first platforminfo entry, and it is taken only when
                    // the list is non-null, non-empty and that entry is non-null. Otherwise the
                    // field keeps its earlier value (null on the first load), and setMessage is
                    // skipped.
                    if (ditealLiveBean.getPlatforminfo()!=null&&!ditealLiveBean.getPlatforminfo().isEmpty()&&ditealLiveBean.getPlatforminfo().get(0)!=null){
                        platforminfoBean=ditealLiveBean.getPlatforminfo().get(0);
                    }
                    if (platforminfoBean!=null){
                        setMessage();
                    }
                }
            }
        });
    }
    /**
     * Needs platforminfoBean to be non-null. It fills the header from platforminfoBean and the
     * vote state and counts from ditealLiveBean, and seeds the fields that the click handler
     * toggles.
     */
    private void setMessage() {
        if (platforminfoBean.getImg()!=null){
            ImgLoader.display(this,platforminfoBean.getImg(),socImg);
        }
        gongNameTv.setText(""+platforminfoBean.getName());//公司名称
        id_ratingbar2.setStar(platforminfoBean.getStar());//评星
        gongGaoTv.setText(""+platforminfoBean.getBrief());//跑马灯公告
        //直播详情
        isgood=ditealLiveBean.getIs_good();//是否点赞
        // For likes, only 0 shows the not-liked style and any other value shows liked. For
        // dislikes below, only 1 shows disliked.
        if (isgood==0){
            zanLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
            zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
        }else{
            zanLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
            zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
        }
        goosnum=ditealLiveBean.getGoods();//点赞数量
        caiYesTv.setText(""+goosnum);
        ifbad=ditealLiveBean.getIs_bad();//是否踩
        if (ifbad==1){
            caiLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
            caiImg.setImageResource(R.mipmap.news_zan_no);
        }else{
            caiLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
            caiImg.setImageResource(R.mipmap.news_zan_no_0);
        }
        badsnum=ditealLiveBean.getBads();//踩数量
        caiNoTv.setText(""+badsnum);

    }
    @OnClick({R.id.fabiaoTv,R.id.btn_back,R.id.m22,R.id.socImg,R.id.soctopLay,R.id.caiLay
    ,R.id.zanLay,R.id.guanZhuImgNo,R.id.guanZhuImgYes})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.fabiaoTv) {//发表
            // Publishing reads getContent() when the request is built, so the text is captured
            // before EditS is cleared on the next line. Swapping the two steps would send an empty
            // comment.
            if (TextUtils.isEmpty(getContent())) {
                showToast("请输入内容！");
            } else {
                liveStream_publishAction();
                EditS.setText("");
            }
        } else if (id == R.id.socImg) {
        } else if (id == R.id.zanLay) {//赞
            // The update is optimistic: the image, the count and isgood flip before the server
            // call, and nothing rolls back on failure. Example: goosnum 5 becomes 6 and
            // zanCanAction(1) is called; a second tap gives 5 and DisszanCanAction(1).
            if (isgood==0) {
                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
                isgood=1;
                goosnum=goosnum+1;
                caiYesTv.setText(""+goosnum);
                zanCanAction(1);
            }else{
                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
                isgood=0;
                // Floors the count at zero, so an unlike while goosnum is 0 leaves it at 0 instead
                // of -1.
                if (goosnum<1){
                    caiYesTv.setText("0");
                    goosnum=0;
                }else{
                    goosnum=goosnum-1;
                    caiYesTv.setText(""+goosnum);
                }
                DisszanCanAction(1);
            }
            // Posted after every toggle, whether or not the server call succeeds.
            EventBus.getDefault().post(new LiveChangeBean(true));
        } else if (id == R.id.caiLay) {//踩
            if (ifbad==0){
                caiLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
                caiImg.setImageResource(R.mipmap.news_zan_no);
                ifbad=1;
                badsnum=badsnum+1;
                caiNoTv.setText(""+badsnum);
                zanCanAction(2);
            }else{
                caiLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
                caiImg.setImageResource(R.mipmap.news_zan_no_0);
                ifbad=0;
                if (badsnum<1){
                    caiNoTv.setText("0");
                    badsnum=0;
                }else{
                    badsnum = badsnum - 1;
                    caiNoTv.setText("" + badsnum);
                }
                DisszanCanAction(2);
            }
            EventBus.getDefault().post(new LiveChangeBean(true));
        } else if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.m22) {
            // Opens the message screen through the ARouter path "/allpublic/messageactivity".
            ARouter.getInstance().build("/allpublic/messageactivity").navigation();
        } else if (id == R.id.soctopLay) {//列表
        } else if (id == R.id.showMessaImg) {
            IsLogin.ISLogin(this);
        } else if (id == R.id.guanZhuImgNo) {
        } else if (id == R.id.guanZhuImgYes) {
            new DialogUitl().GongHuiDialog(this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int position) {

                }
            });
        }
    }
    //发表
    private void liveStream_publishAction(){
        HttpUtil.platform_publish(this, platformid, anonymous, getContent(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    showToast(msg);
                    page=1;
                    comment.clear();
                    detailAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new LiveChangeBean(true));
                    plateform_commontActioin();
                }else{
                    showToast(msg);
                }
            }
        });
    }
    //点赞点踩1：赞  2：踩
    private void zanCanAction(int act){
        // Both branches show the server message; the local vote state set in onViewClicked is not
        // changed here.
        HttpUtil.platformstar(this, platformid, act, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    showToast(msg);
                }else{
                    showToast(msg);
                }
            }
        });
    }
    //取消点赞点踩1：赞  2：踩

    private void DisszanCanAction(int act){
        // Mirror of zanCanAction for removing a vote, with the same act values.
        HttpUtil.delplatformstar(this, platformid, act, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    showToast(msg);
                }else{
                    showToast(msg);
                }
            }
        });
    }

    private String getContent() {
        return EditS.getText().toString();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the deleteimg child starts a deletion, and only a dialog choice of 1 confirms it.
        if (view.getId() == R.id.deleteimg) {
            DialogUitl.DeleteDialog(this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int position1) {
                    if (position1==1) {
                        platform__delpublishAction(position);
                    }
                }
            });
        }
    }

    private void platform__delpublishAction(int position){
        // The request takes the uid and id of whatever comment sits at position when the dialog is
        // confirmed.
        HttpUtil.platform__delpublish(this, platformid, comment.get(position).getUid(), comment.get(position).getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    showToast(msg);
                    // Removes the row from the adapter only after the server returns 200.
                    detailAdapter.remove(position);
                    detailAdapter.notifyDataSetChanged();
                }else{
                    showToast(msg);
                }
            }
        });
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) anonymous = 1;
        else anonymous = 0;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RightTopNum(MessageNumBean bean) {
        // Example: 150 unread shows "99", 7 shows "7", and 0 or a negative count hides numLay.
        int num=bean.getUnreadNum();
        if (num>0){
            numLay.setVisibility(View.VISIBLE);
            if (num>99){
                messageNum.setText("99");
            }else{
                messageNum.setText(""+bean.getUnreadNum());
            }
        }else{
            numLay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page and ends the loading indicator at once, before the reply arrives;
        // the reply appends to comment.
        page = page + 1;
        plateform_commontActioin();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the list and notifies the adapter before reloading page 1, so stale rows are not
        // shown beside the new page.
        page = 1;
        comment.clear();
        detailAdapter.notifyDataSetChanged();
        plateform_commontActioin();
        refreshLayout.finishRefresh();
    }
}
