/*
 * Routes the chat input through a server round trip: each text change is posted with
 * HttpUtil.ChatroomSend, and the content parsed from a successful reply is kept in mySentMessage.
 * When the send button fires, the outgoing message's content is replaced by that stored text, and
 * the same text is posted with HttpUtil.ChatroomSend_out for targetId. Callers should use the
 * Context constructor and call setTargetId before a send, since both values go straight into that
 * call.
 */
package com.tellalor.community.zy.common.view;

import android.content.Context;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.bean.GetSendBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.logXutis;

import io.rong.imkit.feature.mention.IExtensionEventWatcher;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class MyExtensionWatcher implements IExtensionEventWatcher {

    /**
     * Holds the last content taken from a ChatroomSend reply. It starts empty, so a send before
     * any successful reply carries an empty TextMessage.
     */
    String  mySentMessage="";
    Context context;
    public String targetId;
    public MyExtensionWatcher(Context context) {
        this.context=context;
    }
    public MyExtensionWatcher() {
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public void onTextChanged(Context context, Conversation.ConversationType conversationType, String targetId, int before, int count, String text) {
        ChatroomSendAction(text);
    }

    @Override
    public void onSendToggleClick(Message message) {
        // Sends whatever the latest completed reply stored, which can differ from the typed text
        // if the reply for the newest change has not arrived yet.
        message.setContent(TextMessage.obtain(mySentMessage));
        ChatroomSend_outAction(mySentMessage);
    }
    private void ChatroomSend_outAction(String content) {
        HttpUtil.ChatroomSend_out(context,targetId,content, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
            }
        });
    }
    public void ChatroomSendAction(String msgContent){
        HttpUtil.ChatroomSend(msgContent, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The length check skips very short payloads such as "{}" before parsing. A
                // non-200 code leaves the previous value unchanged.
                if (200==code&&info[0].length()>2){
                    GetSendBean getSendBean = JSON.parseObject(info[0],GetSendBean.class);
                    mySentMessage="";
                    mySentMessage=getSendBean.getContent();
                }
            }
        });

    }
    @Override
    public void onDeleteClick(Conversation.ConversationType conversationType, String targetId, EditText editText, int before) {
        logXutis.e("变化的内容","点击软键盘的删除按钮时触发的回调=onDeleteClick ==》"+editText.getText().toString());
    }

    @Override
    public void onDestroy(Conversation.ConversationType conversationType, String targetId) {
        logXutis.e("变化的内容","输入区销毁时的回调=onDestroy==》");

    }

}
