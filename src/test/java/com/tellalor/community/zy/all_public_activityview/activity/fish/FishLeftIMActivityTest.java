/*
 * Tests the chat room screen against the server and the IM client, with two users. The first user
 * posts a greeting to room 3 over HTTP and keeps its IM id. A second user then connects, joins the
 * room and opens the screen with a Bundle under "fishbudle". The test checks the history row,
 * feeds the screen an incoming message from the first user, and checks that an empty send is
 * refused. It also checks that a sent message is masked on screen, in the IM history and in the
 * server's room history. The greeting must be posted before the second user opens the room, or the
 * history check has nothing to show.
 */
package com.tellalor.community.zy.all_public_activityview.activity.fish;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.http.HttpUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat room screen, opened from the fishpond's room list: job 64. */
@RunWith(RobolectricTestRunner.class)
public class FishLeftIMActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 64: the room's history shows, and a message arriving through the IM; an empty message is refused; a message goes out filtered. */
    @Test
    public void joinARoomAndChat() {
        newUser(app);
        // The first user's IM id is captured here, before the next newUser call replaces the
        // session and every later call acts as the second user.
        String other = JSON.parseObject(await(r -> HttpUtil.getRongToken(app, r)).info[0]).getString("rong_uid");
        await(r -> HttpUtil.ChatroomSend_out(app, "3", "大家好", r));
        newUser(app);
        connectIM(app);

        // Any join error fails the test by throwing from the callback. onSuccess needs no work
        // because the screen is opened next.
        RongIMClient.getInstance().joinChatRoom("3", -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                throw new AssertionError(errorCode);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("title", "同城闲聊");
        bundle.putInt("roomid", 3);
        // The title and room id travel in a Bundle under the extra key "fishbudle". The test reads
        // them back from the title view and through the room-3 history.
        FishLeftIMActivity room = Robolectric.buildActivity(FishLeftIMActivity.class,
                new Intent(app, FishLeftIMActivity.class).putExtra("fishbudle", bundle)).setup().get();
        assertEquals("同城闲聊", text(room.titleView));
        waitFor(() -> room.iudatas.size() > 0);
        assertEquals("大家好", text(row(room.imRccyView, room.iudatas.size() - 1), R.id.conetctTv));
        // the IM hands the screen a message of that user, sent under the IM id the server issued
        Message arrived = Message.obtain("3", Conversation.ConversationType.CHATROOM, TextMessage.obtain("欢迎新人"));
        arrived.setSenderUserId(other);
        // The message is handed straight to the screen's receive hook instead of going through the
        // network. Such a row is expected to get item type 0, while a row this user sends gets
        // type 1.
        room.interceptReceivedMessage(arrived, 0, false, false);
        waitFor(() -> "欢迎新人".equals(room.iudatas.get(room.iudatas.size() - 1).getContent()));
        assertEquals(0, room.iudatas.get(room.iudatas.size() - 1).getItemType());

        tap(room.input_panel_send_btn);
        assertEquals("发送不能为空！", toast());
        // shown is the row count before the send, so the new row is expected at index shown and
        // the count at shown + 1.
        int shown = room.iudatas.size();
        room.edit_btn.setText("你是傻瓜");
        tap(room.input_panel_send_btn);
        waitFor(() -> room.iudatas.size() == shown + 1);
        // The filter masks the last two characters: "你是傻瓜" is shown as "你是**". The input is
        // cleared after the send.
        assertEquals("你是**", text(row(room.imRccyView, shown), R.id.conetctTv));
        assertEquals(1, room.iudatas.get(shown).getItemType());
        assertEquals("", text(room.edit_btn));

        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.CHATROOM, "3");
        assertEquals("你是**", ((TextMessage) sent.get(sent.size() - 1).getContent()).getContent());
        // Page 1 of room 3's server history is polled until its last entry has the masked text and
        // the current user's uid, because the server write may land after the screen updates.
        waitFor(() -> {
            JSONArray history = JSON.parseObject(await(r -> HttpUtil.ChatroomChatroominfo(app, 1, 3, r)).info[0]).getJSONArray("info");
            return "你是**".equals(history.getJSONObject(history.size() - 1).getString("content"))
                    && myId(app) == history.getJSONObject(history.size() - 1).getIntValue("uid");
        });

        tap(room.btn_back);
        assertTrue(room.isFinishing());
    }
}
