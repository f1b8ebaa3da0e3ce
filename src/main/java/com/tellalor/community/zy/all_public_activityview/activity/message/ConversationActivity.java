/*
 * Shows a RongIM conversation screen and, for chat rooms, fills it with history fetched from the
 * app's server. main reads the title, roomid and num from the intent extras and hosts a
 * ConversationFragment in R.id.container. It also installs an interceptor on the shared RongIM
 * instance that, for each received message, fetches the sender's profile and refreshes RongIM's
 * user cache. When num is above zero, a second later the room's history is loaded into infolist.
 * Each entry is then inserted locally as outgoing if its uid is the logged-in user's id, otherwise
 * as incoming, after its author's profile is fetched and cached. onDestroy removes the interceptor
 * only if no later screen has replaced it.
 */
package com.tellalor.community.zy.all_public_activityview.activity.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.R2;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.HosterLiShiBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.logXutis;

import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.OnSendMessageListener;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ConversationActivity extends BaseActivity implements OnSendMessageListener {

    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.sendTest)
    TextView sendTest;
    @BindView(R2.id.btn_back)
    ImageView btn_back;

    /**
     * The last parsed history response; its entries are copied into infolist.
     */
    HosterLiShiBean hosterLiShiBean;

    /**
     * Page number sent with the history request; nothing here changes it, so only page 1 is
     * requested.
     */
    int page = 1;

    /**
     * Entries from every history response are appended, and sendMessGoUi walks the whole list each
     * time it runs.
     */
    List<HosterLiShiBean.InfoBean> infolist = new ArrayList<>();

    // The interceptor most recently set on the shared RongIM instance by any conversation screen
    private static MessageInterceptor sActiveInterceptor;

    /**
     * This screen's own interceptor. onDestroy compares it with sActiveInterceptor so that a
     * screen never removes an interceptor installed by a newer one.
     */
    private MessageInterceptor messageInterceptor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void main() {
        super.main();

        // Fills titleView, sendTest and btn_back, which are used right below.
        ButterKnife.bind(this);
        StatusBarUtil.setLightMode(ConversationActivity.this);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        titleView.setText(extras.getString("title"));

        // A missing roomid or num defaults to 0; a num of 0 skips the history load below.
        int roomid = extras.getInt("roomid", 0);
        int num = extras.getInt("num", 0);
        logXutis.e("房间的id", "roomid==>" + roomid);


        btn_back.setOnClickListener(view -> {
            if (roomid > 0) {
                finish();
            } else {
                finish();
            }
        });

        // The fragment draws the conversation itself; replace keeps a single fragment in the
        // container.
        ConversationFragment conversation = new ConversationFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, conversation);
        transaction.commit();


        logXutis.e("房间的numid", "num==>" + num);

        // The chained assignment stores the same object in both the static and the instance field,
        // so onDestroy can tell whether this screen's interceptor is still the active one. Setting
        // it replaces whatever interceptor RongIM held before.
        RongIM.getInstance().setMessageInterceptor(sActiveInterceptor = messageInterceptor = new MessageInterceptor() {
            @Override
            public boolean interceptReceivedMessage(Message message, int i, boolean b, boolean b1) {
                logXutis.e("quanbumessgae", "HAHA====>" + new Gson().toJson(message));

                // The server id is the part of the sender id after the first "_"
                String sernd = message.getSenderUserId();
                if (sernd == null) {
                    return false;
                }
                // For example, the sender id "a_42_b" splits into ["a","42","b"] and gives sendId
                // "42". An id with no "_" splits into one part and is skipped.
                String[] splitId = sernd.split("_");
                if (splitId.length < 2) {
                    return false;
                }
                String sendId = splitId[1];


                // The profile request is asynchronous, so this method returns before the cache is
                // refreshed.
                HttpUtil.getRongUserInfo(ConversationActivity.this, sendId, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (200 == code) {
                            try {
                                JSONObject obj = new JSONObject(info[0]);
                                String nick = obj.getString("nickname");
                                String avatar = obj.getString("avatar");
                                String rongId = obj.getString("rong_id");
                                UserInfo userInfo = new UserInfo(rongId, nick, Uri.parse(avatar));

                                RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                            } catch (Exception e) {
                            }
                        }
                    }
                });

                // Returning false lets RongIM handle the message as usual; the interceptor only
                // observes.
                return false;
            }

            @Override
            public boolean interceptOnSendMessage(Message message) {
                logXutis.e("发送的消息ceshi", "222222222interceptOnSendMessage==>" + new Gson().toJson(message.getContent()));
                // Outgoing messages are never blocked; both send hooks only log.
                return false;
            }

            @Override
            public boolean interceptOnSentMessage(Message message) {

                logXutis.e("发送的消息ceshi", "3333333333333interceptOnSentMessage==>" + new Gson().toJson(message.getContent()));

                return false;
            }
        });

        if (num > 0) {
            // The history load starts one second after setup, and only when num is positive.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChatroomChatroominfoAction(roomid);
                }
            }, 1000);
        }
    }

    // Loads the chat room history and inserts it into the local conversation
    private void ChatroomChatroominfoAction(int roomid) {
        // Requests one page of the room's history. On success the entries are appended and all of
        // infolist is pushed into the local conversation.
        HttpUtil.ChatroomChatroominfo(this, page, roomid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A body of two characters or fewer, such as "[]", is treated as empty and
                // ignored.
                if (200 == code && info[0].length() > 2) {
                    hosterLiShiBean = JSON.parseObject(info[0], HosterLiShiBean.class);
                    infolist.addAll(hosterLiShiBean.getInfo());
                    sendMessGoUi(roomid);
                }
            }
        });
    }

    private void sendMessGoUi(int roomid) {

        // The stored login profile's id decides which history entries count as the user's own.
        int ownid = AppConfig.getInstance().getUserLoginBean(ConversationActivity.this).getId();


        for (int i = 0; i < infolist.size(); i++) {


            int messageSendId = infolist.get(i).getUid();

            // With ownid 7, an entry with uid 7 goes through mySendMessage, and an entry with uid
            // 9 goes through yousendMessage with 9 as the sender.
            if (ownid == messageSendId) {

                logXutis.e("发送测试", "自家发送" + i);
                logXutis.e("发送测试", "自家发送i===>" + i + "=====>" + infolist.get(i).getContent());

                // ownid is passed as the sender, so the profile fetched here is the current
                // user's.
                mySendMessage(roomid, i, ownid);

            } else {
                logXutis.e("发送测试", "别人发送=i==>" + i + "=====>" + infolist.get(i).getContent());
                yousendMessage(roomid, i, messageSendId);
            }
        }
    }

    /**
     * Inserts one history entry as the user's own chat room message, already marked SENT, after
     * refreshing the user's profile in the cache.
     */
    private void mySendMessage(int roomid, int i, int messageSendId) {

        final Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;


        // The chat room target id is the room id as text, so room 12 becomes "12".
        final String targetId = "" + roomid;

        final Message.SentStatus sentStatus = Message.SentStatus.SENT;

        final TextMessage content = TextMessage.obtain(infolist.get(i).getContent());

        // The inserted history message is marked as not self-destructing.
        content.setDestruct(false);

        // The server's addtime is used as the message time, so history is placed by when it was
        // posted, not by when it was inserted.
        final long sentTime = infolist.get(i).getAddtime();

        HttpUtil.getRongUserInfo(this, "" + messageSendId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    try {
                        JSONObject obj = new JSONObject(info[0]);
                        String nick = obj.getString("nickname");
                        String avatar = obj.getString("avatar");
                        String rongId = obj.getString("rong_id");
                        UserInfo userInfo = new UserInfo(rongId, nick, Uri.parse(avatar));

                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);

                        // Insertion happens only inside a code-200 profile response. On any other
                        // code or a parse error, this entry is not inserted at all.
                        RongIMClient.getInstance().insertOutgoingMessage(conversationType, targetId, sentStatus, content, sentTime, new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                logXutis.e("发送测试", "自家发送==onSuccess=》");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                logXutis.e("发送测试", "自家发送==onError=》");
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    /**
     * Inserts one history entry as an incoming chat room message from another user, after caching
     * that user's profile.
     */
    private void yousendMessage(int roomid, int i, int messageSendId) {


        final Conversation.ConversationType conversationType = Conversation.ConversationType.CHATROOM;


        final TextMessage messxsend = TextMessage.obtain(infolist.get(i).getContent());

        HttpUtil.getRongUserInfo(this, "" + messageSendId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    try {
                        JSONObject obj = new JSONObject(info[0]);
                        String nick = obj.getString("nickname");
                        String avatar = obj.getString("avatar");
                        String rongId = obj.getString("rong_id");
                        UserInfo userInfo = new UserInfo(rongId, nick, Uri.parse(avatar));

                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);


                        // The entry's rong_uid is passed as the sender id of the incoming message.
                        String contentMess = infolist.get(i).getRong_uid();
                        Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(2);

                        // Callbacks for different entries can complete in any order, but each
                        // message carries its own addtime.
                        long receivedTime = infolist.get(i).getAddtime();

                        RongIMClient.getInstance().insertIncomingMessage(conversationType, "" + roomid, contentMess, receivedStatus, messxsend, receivedTime, new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                logXutis.e("发送测试", "别人发送===onSuccess》");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                logXutis.e("发送测试", "别人发送===onError》");
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The shared interceptor is cleared only while it is still this screen's; one installed by
        // a newer conversation screen is left in place.
        if (messageInterceptor != null && sActiveInterceptor == messageInterceptor) {
            RongIM.getInstance().setMessageInterceptor(null);
            sActiveInterceptor = null;
        }
        messageInterceptor = null;
        super.onDestroy();
    }

    @Override
    public Message onSend(Message message) {
        return null;
    }

    @Override
    public boolean onSent(Message message, RongIMClient.ErrorCode errorCode) {
        return false;
    }
}
