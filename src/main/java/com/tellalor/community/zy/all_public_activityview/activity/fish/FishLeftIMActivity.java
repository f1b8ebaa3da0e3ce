/*
 * Chat room screen: main reads the title and roomid from the "fishbudle" bundle, loads the first
 * history page over HTTP into iudatas, and registers the activity as the RongIM message
 * interceptor. Live messages for this room are appended once the sender's profile has been
 * fetched. Sending first posts the text to ChatroomSend; the content returned is then shown
 * locally through setUi and pushed to the Rong chat room and the app server through setSevver.
 * Pulling down increments page and inserts older history at the top. swach scrolls to the newest
 * item, and its firstLoad flag chooses between a full refresh and a single-item insert.
 */
package com.tellalor.community.zy.all_public_activityview.activity.fish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.GetSendBean;
import com.tellalor.community.zy.common.bean.HosterLiShiBean;
import com.tellalor.community.zy.common.bean.IUBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.viewAdapter.UiAdapter;
import com.tellalor.community.zy.common.xutils.logXutis;

import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description : 聊天室页面
 */
public class FishLeftIMActivity extends BaseActivity implements MessageInterceptor, View.OnClickListener, OnRefreshLoadMoreListener {
    SmartRefreshLayout SmartLay;
    RecyclerView imRccyView;
    TextView titleView;
    RelativeLayout showInputLay;

    /**
     * The adapter holds this same list instance, so every add to iudatas must be followed by a
     * notify call. History is inserted at the front, while received and sent messages are appended
     * at the end.
     */
    UiAdapter iuadapter;
    List<IUBean> iudatas = new ArrayList<>();
    //加载一次然后跳到最后的标识
    boolean firstLoad = true;
    /**
     * Holds the most recently parsed history page; it is replaced on each successful load.
     */
    HosterLiShiBean hosterLiShiBean;
    /**
     * Defaults to 0 when the bundle has no roomid. Its string form is used as the chat room target
     * id when joining checks, quitting and sending.
     */
    int roomid = 0;
    /**
     * Starts at 1 and grows by one per pull-to-refresh. Page 1 scrolls to the bottom; later pages
     * keep the view near the older block just inserted.
     */
    int page = 1;
    ImageView btn_back;
    //底部发送与表情
    ImageView input_panel_emoji_btn;
    EditText edit_btn;
    Button input_panel_send_btn;
    private int screenHeight = 0;
    /**
     * Set in main to a third of the screen height, e.g. 1920 gives 640.
     */
    private int keyHeight = 0;
    /**
     * Compared with each message's uid: a match gives itemtype 1 (own message), anything else
     * gives itemtype 0.
     */
    int myuid=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fish_left_imactivity;
    }

    @Override
    protected void main() {
        super.main();
        myuid=AppConfig.getInstance().getUserLoginBean(this).getId();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.picture_color_white), 0);
        StatusBarUtil.setLightMode(this);
        findViewInit();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        keyHeight = screenHeight/3;
        // Expects a bundle under "fishbudle" carrying "title" and "roomid".
        Bundle bundle = getIntent().getBundleExtra("fishbudle");
        String title=bundle.getString("title");
        // Concatenating with "" shows the text "null" when the title is missing.
        titleView.setText(title+"");
        //房间号
        roomid=bundle.getInt("roomid",0);

        //设置recycleview的数据加载并且聚焦到底部焦点todo==============================================
        LinearLayoutManager linearLayoutManagerStar = new LinearLayoutManager(FishLeftIMActivity.this,RecyclerView.VERTICAL, false);
        imRccyView.setLayoutManager(linearLayoutManagerStar);
        iuadapter=new UiAdapter(iudatas);
        // The adapter is attached before the history request, so the callback only needs to notify
        // it.
        imRccyView.setAdapter(iuadapter);

        //聊天室请求历史记录todo==================================================================
        ChatroomChatroominfoAction();
        // From here RongIM calls the intercept methods below for every received and sent message,
        // until onDestroy clears it.
        RongIM.getInstance().setMessageInterceptor(this);
        //监听键盘弹出todo===========================================================================
        imRccyView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //通过布局底部位置的变化来判断键盘是否弹出
                if(bottom<oldBottom){
                    // 软键盘弹起的操作，recyclerview滚到底部
                    imRccyView.scrollToPosition(iudatas.size() - 1);
                    imRccyView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imRccyView.scrollToPosition(iudatas.size() - 1);
                        }
                    }, 200);
                }
            }
        });
    }


    //删除光标前的表情或字符
    public void onFaceDeleteClick() {
        if (edit_btn != null) {
            int selection = edit_btn.getSelectionStart();
            String text = edit_btn.getText().toString();
            if (selection > 0) {
                String text2 = text.substring(selection - 1, selection);
                if ("]".equals(text2)) {
                    int start = text.lastIndexOf("[",selection);
                    if(start >= 0)
                        edit_btn.getText().delete(start, selection);
                    else
                        edit_btn.getText().delete(selection - 1, selection);
                } else {
                    edit_btn.getText().delete(selection - 1, selection);
                }
            }
        }
    }



    /**
     * description ：初始化控件
     */
    private void findViewInit() {
        SmartLay = findViewById(R.id.SmartLay);
        imRccyView = findViewById(R.id.imRccyView);
        titleView = findViewById(R.id.titleView);
        showInputLay=findViewById(R.id.showInputLay);
        //底部关闭与发送
        btn_back=findViewById(R.id.btn_back);
        //底部发送与表情
        input_panel_emoji_btn=findViewById(R.id.input_panel_emoji_btn);
        edit_btn=findViewById(R.id.edit_btn);
        input_panel_send_btn=findViewById(R.id.input_panel_send_btn);

        btn_back.setOnClickListener(this);
        input_panel_send_btn.setOnClickListener(this);
        input_panel_emoji_btn.setOnClickListener(this);
        // Only pull-down refresh stays active; it is what loads older pages.
        SmartLay.setOnRefreshLoadMoreListener(this);
        SmartLay.setEnableLoadMore(false);

    }

    //请求历史记录
    private void ChatroomChatroominfoAction() {
        // Fetches the history page given by the current page and roomid.
        HttpUtil.ChatroomChatroominfo(this,page,roomid,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A body of more than two characters is required, so an empty array or object body
                // is skipped and the list is left unchanged.
                if (200==code && info[0].length()>2){
                    hosterLiShiBean= JSON.parseObject(info[0],HosterLiShiBean.class);
                    for (int i=0;i<hosterLiShiBean.getInfo().size();i++){
                        HosterLiShiBean.InfoBean infoBean=hosterLiShiBean.info.get(i);
                        IUBean jresult=new IUBean();
                        jresult.setId(infoBean.getId());
                        int uid=infoBean.getUid();
                        jresult.setUid(uid+"");
                        // Own messages get itemtype 1, others itemtype 0, matching the check used
                        // for live messages.
                        if (myuid==uid){
                            jresult.setItemtype(1);
                        }else {
                            jresult.setItemtype(0);
                        }
                        jresult.setContent(infoBean.getContent());
                        jresult.setSentTime(infoBean.getAddtime());
                        jresult.setRong_uid(infoBean.getRong_uid());
                        jresult.setAvatar(infoBean.getAvatar());
                        jresult.setUser_nicename(infoBean.getUser_nicename());
                        // Inserting at index i keeps the page's order and places it before
                        // everything already shown: existing [A,B] with page [x,y] becomes [x,A,B]
                        // and then [x,y,A,B].
                        iudatas.add(i,jresult);
                    }
                    iuadapter.notifyDataSetChanged();
                    // On the first page swach scrolls to the newest message. Later pages jump to
                    // page size plus two instead; with 20 older messages loaded that is position
                    // 22, just past the boundary with the previous content.
                    if (page==1){
                        swach();
                    }else{
                        if (hosterLiShiBean.getInfo().size()!= 0) {
                            ((SimpleItemAnimator) imRccyView.getItemAnimator()).setSupportsChangeAnimations(false);
                            imRccyView.scrollToPosition(hosterLiShiBean.getInfo().size()+2);
                        }
                    }
                }
            }
        });
    }


    //监听拦截接收消息
    @Override
    public boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline) {
        // Only messages of this chat room that are not offline and arrive with left equal to zero
        // are shown; any others are passed on without being added here.
        if (offline==false&&left==0&&message.getConversationType()==Conversation.ConversationType.CHATROOM&&(roomid+"").equals(message.getTargetId())){
        // Final so that the profile callback below can fill and append the same object.
        final IUBean iuBean=new IUBean();
        try {
            // The content object is turned into JSON through Gson and read back. If content,
            // destructTime or isDestruct is missing, the exception is swallowed; those fields stay
            // unset but the message is still processed.
            Gson gson = new Gson();
            String s1 = gson.toJson(message.getContent());
            JSONObject jsonObject= new JSONObject(s1);
            String content=jsonObject.getString("content");
            int destructTime=jsonObject.getInt("destructTime");
            Boolean isDestruct=jsonObject.getBoolean("isDestruct");
            iuBean.setContent(content);
            iuBean.setDestructTime(destructTime);
            iuBean.setDestruct(isDestruct);
        } catch (Exception e) {
        }
        iuBean.setMessageId(message.getMessageId()+"");
        iuBean.setSentTime(message.getSentTime());
        String senderUserId=message.getSenderUserId();
        // The sender id is split on "_" and its second part is taken as the uid, e.g. "u_42" gives
        // "42". Ids without "_" are never added to the list.
        String [] arrSplit = senderUserId.split("_");
        iuBean.setSenderUserId(senderUserId);
        if (arrSplit.length>1){
            iuBean.setUid(arrSplit[1]);
            if (String.valueOf(myuid).equals(arrSplit[1])){
                iuBean.setItemtype(1);
            }else {
                iuBean.setItemtype(0);
            }

            // The message is appended, and swach called, only when this profile request returns
            // 200 and its JSON has nickname, avatar and rong_id. Otherwise the message is dropped
            // from the view.
            HttpUtil.getRongUserInfo(FishLeftIMActivity.this,arrSplit[1],new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (200==code){
                            try {
                                JSONObject jsonObjectuid= new JSONObject(info[0]);
                                String nickname=jsonObjectuid.getString("nickname");
                                String headMeg=jsonObjectuid.getString("avatar");
                                String rong_id=jsonObjectuid.getString("rong_id");
                                iuBean.setRong_uid(rong_id);
                                iuBean.setUser_nicename(nickname);
                                iuBean.setAvatar(headMeg);
                                iudatas.add(iuBean);
                                swach();
                            } catch (Exception e) {
                            }
                        }
                    }
                });
            }
        }
        // False is returned in every case, so the message is never marked as intercepted and
        // RongIM continues its own handling.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cleared before destruction so that RongIM stops calling into this activity.
        RongIM.getInstance().setMessageInterceptor(null);
        super.onDestroy();
    }

    @Override
    public boolean interceptOnSendMessage(Message message) {
        // Outgoing messages are never blocked.
        return false;
    }

    @Override
    public boolean interceptOnSentMessage(Message message) {
        // Only logs the serialized content of a sent message.
        Gson gson = new Gson();
        String s1 = gson.toJson(message.getContent());

        logXutis.e("发送的消息ceshi","3333333333333interceptOnSentMessage==>"+s1);
        return false;
    }


    /**
     * @ description ：滑动到底部
     */
    public void swach(){
        // Does nothing while the list is empty. notifyItemInserted assumes exactly one item was
        // appended since the last notify, which holds for the live-message and send paths that
        // call it. Change animations are disabled, presumably so the inserted row does not flash.
        if (iuadapter!= null&&iudatas.size()>0) {
                    ((SimpleItemAnimator) imRccyView.getItemAnimator()).setSupportsChangeAnimations(false);
                    if (firstLoad) {
                        //第一次加载直接全部刷新
                        iuadapter.notifyDataSetChanged();
                    } else {
                        //之后每次只追加一条数据，用notifyItemInserted
                        iuadapter.notifyItemInserted(iudatas.size() - 1);
                    }
                    imRccyView.scrollToPosition(iudatas.size() - 1);

        }
        // Cleared even when the list was empty, so the first message after an empty history uses
        // notifyItemInserted.
        firstLoad = false;
    }


    @Override
    public void onClick(View view) {
        // Back quits the chat room and finishes in both the success and the error callback. The
        // emoji button has no action, and send is refused only for an empty input, not a
        // whitespace-only one.
        int i = view.getId();
        if(i == R.id.btn_back){
            RongIMClient.getInstance().quitChatRoom(roomid+"", new RongIMClient.OperationCallback() {
                        @Override
                        public void onSuccess() {
                            logXutis.e( "房间的id","退出该房间     onSuccess.msg==>");
                            finish();
                        }
                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            finish();
                            logXutis.e( "房间的id","退出该房间     onError.msg==>"+e.getMessage());
                            logXutis.e( "房间的id","退出该房间     onError.msg==>"+e.code);
                            logXutis.e( "房间的id","退出该房间     onError.msg==>"+e.msg);
                        }
                    });
        } else if(i == R.id.input_panel_emoji_btn){
        } else if(i == R.id.input_panel_send_btn){
            if (TextUtils.isEmpty(getMess())){
                showToast("发送不能为空！");
            }else{
                sendMesage();
            }
        }
    }

    /**
     * 发送
     */
    private void  sendMesage(){
        // This local string shadows the int field of the same name and is used for the profile
        // lookup.
        final String myuid=""+AppConfig.getInstance().getUserLoginBean(this).getId();
        logXutis.e("发送测试","ceshi"+myuid);
        // The text first goes to ChatroomSend, and the content in its reply, not the typed text,
        // is what gets shown and broadcast. A non-200 code or a short body leaves the input
        // untouched and sends nothing.
        HttpUtil.ChatroomSend(getMess(),new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code && info[0].length()>2){
                    GetSendBean getSendBean= JSON.parseObject(info[0],GetSendBean.class);
                    // Tag 1 makes setUi clear the input once the message has been shown.
                    setUi(myuid,1,getSendBean);
                    setSevver(getSendBean);
                }
            }
        });
    }

    /**
     * Broadcasts the content to the chat room with roomid as the target, then separately posts it
     * to the app server. The server save is issued without waiting for the Rong result.
     */
    private void setSevver( GetSendBean getSendBean) {
        logXutis.e("敏感字显示","敏感字==》"+getSendBean.getContent());

        //发过去并把自己的信息 存到我自己的服务器上
        //描述消息收发双方的会话类型：聊天室会话
        Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;
        TextMessage textMessage = TextMessage.obtain(getSendBean.getContent());
        // 聊天室ID,消息类型，消息实体。
        io.rong.imlib.model.Message chatMessage = io.rong.imlib.model.Message.obtain(roomid+"",conversationType,textMessage);
        // All three callbacks only log, so a failed send is not shown in the list or to the user.
        RongIMClient.getInstance().sendMessage(chatMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {
                logXutis.e( "发送==onAttached》");
            }

            //为消息发送成功回调。
            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {
                logXutis.e( "发送==onSuccess》");
            }

            //为消息发送失败回调。
            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                logXutis.e( "发送==onError》");
            }
        });
        //发送到自己的服务器上保存
        HttpUtil.ChatroomSend_out(this,roomid+"",getSendBean.getContent(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                logXutis.e( "发给服务器==》"+msg);
            }
        });

    }

    /**
     * Fetches the given user's profile, then appends an own-message item (itemtype 1) and scrolls
     * down. Nothing is added if the request fails or the JSON lacks a key. Only tag 1 clears the
     * input field.
     */
    private void setUi(String myuid,final int tag,final GetSendBean getSendBean){
        HttpUtil.getRongUserInfo(this,myuid,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200==code){
                    try {
                        JSONObject jsonObjectuid= new JSONObject(info[0]);
                        String nickname=jsonObjectuid.getString("nickname");
                        String headMeg=jsonObjectuid.getString("avatar");
                        String rong_id=jsonObjectuid.getString("rong_id");
                        IUBean jresult=new IUBean();
                        jresult.setAvatar(headMeg);
                        jresult.setUid(myuid);
                        jresult.setItemtype(1);
                        jresult.setContent(getSendBean.getContent());
                        // Uses the device clock, not a server timestamp.
                        jresult.setSentTime(System.currentTimeMillis());
                        jresult.setRong_uid(rong_id);
                        jresult.setUser_nicename(nickname);
                        iudatas.add(jresult);
                        swach();
                        if(tag==1){
                            edit_btn.setText("");
                        }
                    } catch (Exception e) {
                    }
                }

            }
        });
    }

    /**
     * @ description ：获取输入的信息
     */
    private String getMess(){
        return edit_btn.getText().toString();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is disabled once more if it is ever triggered; older messages come only
        // through refresh.
        refreshLayout.setEnableLoadMore(false);
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Advances to the next older page and requests it. The refresh indicator is closed
        // immediately, not when the response arrives.
        page=page+1;
        ChatroomChatroominfoAction();
        refreshLayout.finishRefresh();
    }
}
