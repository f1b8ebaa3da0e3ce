/*
 * Attaches one sensitive-word watcher to the RongIM input extension and keeps it pointed at the
 * conversation being opened. It does this by hooking the plugin-module lookup the kit makes for
 * each conversation, and leaves the plugin list as the default config builds it.
 */
package com.tellalor.community.zy.all_public_activityview.activity.message;

import com.tellalor.community.zy.all_public_activityview.MyAllAppclition;
import com.tellalor.community.zy.common.view.MyExtensionWatcher;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 会话输入区的配置：第一次打开会话时注册 MyExtensionWatcher（打字时过敏感词，发送时换成过滤后的文字），
 * 之后每打开一个会话把它的 targetId 交给这个 watcher。
 */
public class MyExtensionConfig extends DefaultExtensionConfig {

    private MyExtensionWatcher myExtensionWatcher;

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        // The null check keeps registration to one watcher per config instance, so each opened
        // conversation does not add another watcher to the manager.
        if (myExtensionWatcher == null) {
            myExtensionWatcher = new MyExtensionWatcher(MyAllAppclition.sInstance);
            RongExtensionManager.getInstance().addExtensionEventWatcher(myExtensionWatcher);
        }
        myExtensionWatcher.setTargetId(targetId);
        return super.getPluginModules(conversationType, targetId);
    }
}
