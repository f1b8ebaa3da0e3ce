/*
 * Opens a private chat through the IM kit's routing, with the peer's IM id and a Bundle whose
 * "title" is the peer's nickname. After a new user connects and IMManager is set up, the test
 * types into the kit-built input area and sends. It checks the masked text in three places: the IM
 * client's private history, the last row of the on-screen list, and its absence from chat room 1's
 * server history. Seller id "1" is also a room id, so the last check shows the private message did
 * not land in that room.
 */
package com.tellalor.community.zy.all_public_activityview.activity.message;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.http.HttpUtil;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The private chat, opened through the IM kit's route as the goods and lawyer pages do: job 65. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 65: the chat with a seller opens under the seller's name; a message goes out filtered, not into a chat room. */
    @Test
    public void chatWithASeller() {
        String seller = "1"; // also the id of a chat room
        newUser(app);
        connectIM(app);
        IMManager.getInstance().init((Application) app);

        JSONObject other = JSON.parseObject(await(r -> HttpUtil.getRongUserInfo(app, seller, r)).info[0]);
        Bundle bundle = new Bundle();
        bundle.putString("title", other.getString("nickname"));
        RouteUtils.routeToConversationActivity(app, Conversation.ConversationType.PRIVATE, other.getString("rong_id"), bundle);
        ConversationActivity chat = next(ConversationActivity.class);
        assertEquals(other.getString("nickname"), text(chat.titleView));

        ViewGroup input = (ViewGroup) chat.findViewById(R.id.container);
        EditText text = find(input, EditText.class);
        // The filter masks the first two characters here: "骗子你好" goes out as "**你好".
        text.setText("骗子你好");
        // Outstanding requests are drained before the send, so the tap is not raced by setup
        // traffic.
        networkIdle();
        tap(find(input, Button.class));

        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, other.getString("rong_id"));
        assertEquals("**你好", ((TextMessage) sent.get(sent.size() - 1).getContent()).getContent());
        ListView shown = find(input, ListView.class);
        // The list adapter's rows are plain Strings of the form "<nickname>: <text>", so the
        // expected row joins the logged-in user's nickname with ": **你好".
        String row = (String) shown.getAdapter().getItem(shown.getAdapter().getCount() - 1);
        assertEquals(AppConfig.getInstance().getUserLoginBean(app).getUser_nicename() + ": **你好", row);
        networkIdle();
        // indexOf gives -1 when the masked text appears nowhere on page 1 of room 1's history.
        assertEquals(-1, await(r -> HttpUtil.ChatroomChatroominfo(app, 1, 1, r)).info[0].indexOf("**你好"));
    }

    /** The first view of this type inside the conversation area (the IM kit builds it in code). */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
