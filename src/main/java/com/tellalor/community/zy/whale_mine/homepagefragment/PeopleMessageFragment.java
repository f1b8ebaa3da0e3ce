/*
 * Shows one user's profile details and a paged list of comments about that user, and lets the
 * viewer like or dislike the user, post a comment, or delete one. Everything starts when a
 * HomePageBean arrives on the EventBus main thread. That sets toUid, resets paging, refetches
 * comments, and fills the counts, the like and dislike states, the label grid and the profile
 * texts. Load-more raises page and appends each fetched page to the comment list that backs
 * PeopleMessageAdapter. The like, dislike, post and delete requests all send toUid, so they act on
 * whichever user the last HomePageBean named.
 */
package com.tellalor.community.zy.whale_mine.homepagefragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseFragment;
import com.tellalor.community.zy.common.bean.AnchorChangeBean;
import com.tellalor.community.zy.common.bean.PeopleMessagePLBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.adapter.ItemShowAdapter12;
import com.tellalor.community.zy.whale_mine.adapter.homepageadapter.PeopleMessageAdapter;
import com.tellalor.community.zy.whale_mine.bean.HomePageBean;
import com.tellalor.community.zy.whale_mine.bean.PublishBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeopleMessageFragment extends BaseFragment implements OnRefreshLoadMoreListener, CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.siginTv)
    TextView siginTv;
    @BindView(R.id.xingzuoTv)
    TextView xingzuoTv;
    @BindView(R.id.jiaXinagTv)
    TextView jiaXinagTv;
    @BindView(R.id.lichengTv)
    TextView lichengTv;
    @BindView(R.id.inputMessEt)
    EditText inputMessEt;
    @BindView(R.id.noneShowCheckB)
    CheckBox noneShowCheckB;
    @BindView(R.id.fabiaoTv)
    TextView fabiaoTv;
    @BindView(R.id.bottom2)
    RelativeLayout bottom2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.SmartRef)
    SmartRefreshLayout SmartRef;
    @BindView(R.id.bottom1)
    LinearLayout bottom1;
    @BindView(R.id.recyView)
    RecyclerView recyView;
    @BindView(R.id.zanLay)
    LinearLayout zanLay;
    @BindView(R.id.zanImgNiu)
    ImageView zanImgNiu;
    @BindView(R.id.caiYesTv)
    TextView caiYesTv;
    @BindView(R.id.showCaiZanLay)
    LinearLayout showCaiZanLay;
    @BindView(R.id.caiLay)
    LinearLayout caiLay;
    @BindView(R.id.caiImg)
    ImageView caiImg;
    @BindView(R.id.caiNoTv)
    TextView caiNoTv;

    /**
     * One-based page index sent to users_comment; set back to 1 by each new HomePageBean and by
     * onRefresh, raised by onLoadMore.
     */
    int page=1;
    /**
     * Backing list handed to PeopleMessageAdapter; it is cleared in place rather than reassigned,
     * so the adapter keeps seeing the same list.
     */
    List<PeopleMessagePLBean> comment=new ArrayList<>();
    PeopleMessageAdapter peopleMessageAdapter;
    /**
     * Layout mode from HomePageBean: 1 shows bottom1 and bottom2, 0 and 2 hide them, and any other
     * value leaves their visibility unchanged.
     */
    int type=0;
    int anonymous=0; //1隐藏(匿名)；0明示
    int fans=0;
    /**
     * goods and bads are the displayed counts, and is_good and is_bad are 1/0 flags for the
     * viewer's own vote; clicks change them locally before any server reply.
     */
    int goods=0;
    int bads=0;
    int is_good=0;
    int is_bad=0;
    /**
     * Id of the user whose page is shown; it stays 0 until the first HomePageBean arrives and is
     * sent as a string with every request.
     */
    int toUid=0;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_people_message;
    }

    @Override
    protected void onInitView(Bundle bundle) {
        // Registered here and unregistered in onDestroy, so HomePageBean events reach only a live
        // fragment.
        EventBus.getDefault().register(this);
         noneShowCheckB.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onInitData() {
        LinearLayoutManager layoutManager=new
                LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        SmartRef.setOnRefreshLoadMoreListener(this);

          peopleMessageAdapter= new PeopleMessageAdapter(R.layout.people_message_item,comment);
          recyclerView.setAdapter(peopleMessageAdapter);
          peopleMessageAdapter.setOnItemChildClickListener(this);


        // Pull-to-refresh is disabled, so paging here advances only through onLoadMore.
        SmartRef.setEnableRefresh(false);
        SmartRef.setEnableLoadMore(true);
    }
    @Override
    protected void lazyLoad() {

    }

    /**
     * Fetches page `page` of comments for toUid and appends the list parsed from info[0]; a
     * non-200 code or empty info leaves the list as it was. Because it only appends, callers must
     * clear comment before requesting page 1.
     */
    private void users_commentAction() {
        logXutis.e("主播评论测试","pagepage======》"+page);
        logXutis.e("主播评论测试","toUid======》"+toUid);
        HttpUtil.users_comment(getContext(),toUid+"",page
         , new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (200==code){
                            if (info.length>0){
                                comment.addAll(JSON.parseArray(info[0], PeopleMessagePLBean.class));
                                peopleMessageAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Posts only non-empty text; clearing the field right after is safe for the request because
     * publishAction reads getContent() synchronously when it builds the call.
     */
    @OnClick(R.id.fabiaoTv)
    public void onViewClicked() {
        if (inputMessEt.length()>0){
            publishAction();  //发布人品评论
              inputMessEt.setText("");
        }else {
            showToast("输入不能为空");
        }

    }
      /*发布*/
   private void publishAction() {
        // anonymous (1 when the checkbox is ticked) controls whether the comment is posted hidden.
        // On code 200 it posts PublishBean(2) and AnchorChangeBean(true) for other subscribers;
        // this method does not reload the list here.
        HttpUtil.publish(getContext(),toUid+"",getContent(),anonymous, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code==200){
                    showToast(msg);
                    EventBus.getDefault().post(new PublishBean(2));
                    EventBus.getDefault().post(new AnchorChangeBean(true));
                }else {
                    showToast(msg);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEarchMessage(HomePageBean homePageBean){  //设置 作答主播 主页的信息
        if (homePageBean!=null){
            // 直接隐藏自己（无任何的点赞显示）
            if (homePageBean.gettTouid().equals(AppConfig.getInstance().getUserLoginBean(getContext()).getId()+"")){
                showCaiZanLay.setVisibility(View.GONE);
            }else {
                showCaiZanLay.setVisibility(View.VISIBLE);
            }

            HomePageBean.UserinfoBean userinfoBean = homePageBean.getUserinfo();
            toUid=homePageBean.getUserinfo().getId();

            // 评论
            page=1;
            comment.clear();
            logXutis.e("主播评论测试","1111111111111======》"+page);
            logXutis.e("主播评论测试","comment.size======》"+comment.size());
            users_commentAction(); //评论列表

            type=homePageBean.getType();
            goods=homePageBean.getGoods();//点赞     int
            is_good=homePageBean.getIs_good();//是否赞     int
            is_bad=homePageBean.getIs_bad();//当前自己是否踩     int
            bads=homePageBean.getBads();
            caiYesTv.setText(goods+"");
            caiNoTv.setText(bads+"");
            // These background and image pairs are also used by the click handler, so the two
            // places must be changed together.
            if (is_good==1){  //已经点赞
                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
            }else { //未点赞
                zanLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
                zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
            }
            if ( is_bad==1){  //已经踩
                caiLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
                caiImg.setImageResource(R.mipmap.news_zan_no);
            }else {
                caiLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
                caiImg.setImageResource(R.mipmap.news_zan_no_0);
            }

            //标签
            GridLayoutManager layoutManager=new GridLayoutManager(mContext,4);
            recyView.setLayoutManager(layoutManager);
            ItemShowAdapter12 showAdaprt=new ItemShowAdapter12(R.layout.anchor_item_label,userinfoBean.getPersonality());
            recyView.setAdapter(showAdaprt);


            if (type==1){
                bottom1.setVisibility(View.VISIBLE);
                bottom2.setVisibility(View.VISIBLE);
            }else if (type==2){
                bottom1.setVisibility(View.GONE);
                bottom2.setVisibility(View.GONE);
            }else if (type==0){
                bottom1.setVisibility(View.GONE);
                bottom2.setVisibility(View.GONE);
            }


            // 星座
            if (TextUtils.isEmpty(userinfoBean.getConstellation())){
                xingzuoTv.setText("未设置");
            }else {
                xingzuoTv.setText(userinfoBean.getConstellation()+"");
            }
            // 家乡
            if (TextUtils.isEmpty(userinfoBean.getCity_province())){
                jiaXinagTv.setText("未设置");
            }else {
                jiaXinagTv.setText(userinfoBean.getCity_province()+"");
            }
            // Appending "" turns a null signature or resume into the text "null", since these two
            // fields have no placeholder check.
            siginTv.setText(userinfoBean.getSignature()+"");//个性签名
            lichengTv.setText(userinfoBean.getLive_resume()+"");

        }
    }


    @OnClick({R.id.caiLay, R.id.zanLay})
    public void onViewClicked(View view) { //点赞 踩
        int viewId = view.getId();
        if (viewId == R.id.zanLay) { //点赞
                if (is_good==0){  //未点赞，  先点赞（目前是未点赞，即点一下即是点赞）
                    zanLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
                    zanImgNiu.setImageResource(R.mipmap.new_zan_yes_1);
                    is_good=1;
                    goods=goods+1;
                    caiYesTv.setText(goods+"");
                    familystarAction(1);
                }else {  //已点赞，取消点赞
                    zanLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
                    zanImgNiu.setImageResource(R.mipmap.new_zan_yes);
                    is_good=0;
                    if (goods<1){
                        caiYesTv.setText("0");
                        goods=0;
                    }else {
                        goods=goods-1;
                        caiYesTv.setText(goods+"");
                    }
                    delfamilystarAction(1);
                }
                // Posted on every tap, regardless of how the request later turns out.
                EventBus.getDefault().post(new AnchorChangeBean(true)); //刷新主播列表
        } else if (viewId == R.id.caiLay) { //踩

                if (is_bad==0){  //未踩，点击踩
                    caiLay.setBackground(getResources().getDrawable(R.drawable.cai_yes));
                    caiImg.setImageResource(R.mipmap.news_zan_no);
                    is_bad=1;
                    bads=bads+1;
                    caiNoTv.setText(bads+"");

                    familystarAction(2);

                }else {
                    caiLay.setBackground(getResources().getDrawable(R.drawable.cai_no));
                    caiImg.setImageResource(R.mipmap.news_zan_no_0);
                    is_bad=0;
                    if (bads<1){
                        caiNoTv.setText("0");
                        bads=0;
                    }else {
                        bads=bads-1;
                        caiNoTv.setText(bads+"");
                    }
                    delfamilystarAction(2);
                }
                EventBus.getDefault().post(new AnchorChangeBean(true)); //刷新主播列表
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page+=1;
        users_commentAction();//评论列表
        refreshLayout.finishLoadMore();
    }

    public String getContent() {
        return inputMessEt.getText().toString();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        comment.clear();
        peopleMessageAdapter.notifyDataSetChanged();
        users_commentAction();//评论列表
        refreshLayout.setEnableRefresh(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChanged) {
        if (isChanged){
            anonymous=1;
        }else {
            anonymous=0;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                 if (view.getId() == R.id.deleteIMG) {
                         DialogUitl.DeleteDialog(getContext(), new DialogUitl.ImagesShow() {
                             @Override
                             public void onItemClick(int id) {
                                 if (id ==1){
                                          delpublishAction(position);
                                 }
                             }
                         });
                 }
    }

    /**
     * Sends a vote for toUid, where type 1 is a like and 2 a dislike, as passed by the click
     * handler; the server message is toasted whatever the code.
     */
    private void familystarAction(int type) {
        HttpUtil.authstar(getContext(), toUid+"",type+"", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    showToast(msg);
                }else {
                    showToast(msg);
                }
            }
        });
    }
  /**
   * Withdraws the vote of the given type (1 like, 2 dislike) for toUid, and toasts the server
   * message in every case.
   */
  private void delfamilystarAction(int type) {
        HttpUtil.delauthstar(getContext(), toUid+"", type+"", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    showToast(msg);
                }else {
                    showToast(msg);
                }
            }
        });
  }

    /*删除人品评论*/
    private void delpublishAction(int position) {
        // Reads the commenter's uid and the comment id at the given position when the dialog is
        // confirmed, and on code 200 removes that row from the adapter.
        int uid=comment.get(position).getUserinfo().getId();
        int commentId=comment.get(position).getId();
        HttpUtil.delpublish(getContext(), toUid+"", uid, commentId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    showToast(msg);
                    peopleMessageAdapter.remove(position);
                    peopleMessageAdapter.notifyDataSetChanged();

                }else {
                    showToast(msg);
                }
            }
        });

    }

}
