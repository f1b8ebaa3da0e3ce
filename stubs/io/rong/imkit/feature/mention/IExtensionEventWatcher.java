package io.rong.imkit.feature.mention;

import android.content.Context;
import android.widget.EditText;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Stand-in for RongCloud IM kit's input-area watcher (io.rong.imkit, not served by the registry):
 * told of typing, the send button, the delete key and the input area's end.
 */
public interface IExtensionEventWatcher {

    /**
     * @param text the whole input after the change
     */
    void onTextChanged(Context context, Conversation.ConversationType conversationType, String targetId, int before, int count, String text);

    /**
     * The send button was pressed; the message may still be changed before it goes out.
     */
    void onSendToggleClick(Message message);

    /**
     * @param before the input's length before the delete key acts
     */
    void onDeleteClick(Conversation.ConversationType conversationType, String targetId, EditText editText, int before);

    void onDestroy(Conversation.ConversationType conversationType, String targetId);
}
