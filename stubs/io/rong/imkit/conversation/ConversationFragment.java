package io.rong.imkit.conversation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.feature.mention.IExtensionEventWatcher;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Stand-in for RongCloud IM kit's conversation screen (io.rong.imkit, not served by the registry):
 * the messages of the conversation its Activity was opened for (RouteUtils extras), as
 * "name: text" rows (failed sends marked), with an input and a send button, built in code.
 */
public class ConversationFragment extends Fragment {

    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private ArrayAdapter<String> mAdapter;
    private EditText mInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mConversationType = Conversation.ConversationType.valueOf(requireActivity().getIntent().getStringExtra(RouteUtils.CONVERSATION_TYPE));
        mTargetId = requireActivity().getIntent().getStringExtra(RouteUtils.TARGET_ID);
        // The returned plugins are dropped, so no plugin panel is built; the real kit shows them
        // in the input area.
        RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(mConversationType, mTargetId);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        ListView listView = new ListView(getContext());
        mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(mAdapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(getContext());
        mInput = new EditText(getContext());
        mInput.setHint("请输入消息");
        inputBar.addView(mInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        inputBar.addView(send);
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (IExtensionEventWatcher watcher : RongExtensionManager.getInstance().getExtensionEventWatcher()) {
                    watcher.onTextChanged(getContext(), mConversationType, mTargetId, before, count, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mInput.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                for (IExtensionEventWatcher watcher : RongExtensionManager.getInstance().getExtensionEventWatcher()) {
                    watcher.onDeleteClick(mConversationType, mTargetId, mInput, mInput.getText().length());
                }
            }
            return false;
        });
        send.setOnClickListener(v -> sendText());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (IExtensionEventWatcher watcher : RongExtensionManager.getInstance().getExtensionEventWatcher()) {
            watcher.onDestroy(mConversationType, mTargetId);
        }
    }

    private void sendText() {
        String text = mInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Message message = Message.obtain(mTargetId, mConversationType, TextMessage.obtain(text));
        for (IExtensionEventWatcher watcher : RongExtensionManager.getInstance().getExtensionEventWatcher()) {
            watcher.onSendToggleClick(message);
        }
        mInput.setText("");
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                refresh();
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void refresh() {
        mAdapter.clear();
        for (Message message : RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId)) {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            String name = userInfo != null ? userInfo.getName() : message.getSenderUserId();
            // Any content other than text shows as an empty row text, unlike the real kit, which
            // draws images and other kinds.
            String text = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "";
            mAdapter.add(name + ": " + text + (message.getSentStatus() == Message.SentStatus.FAILED ? "（发送失败）" : ""));
        }
    }
}
