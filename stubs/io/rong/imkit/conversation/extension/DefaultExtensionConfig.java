package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RongCloud IM kit's input-area configuration (io.rong.imkit, not served by the
 * registry); an app extends it to set up the input area of each conversation.
 */
public class DefaultExtensionConfig {

    /**
     * Asked when a conversation's input area is built, with that conversation.
     */
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        // Returns no plugins, where the real kit's default lists its built-in ones.
        return new ArrayList<>();
    }
}
