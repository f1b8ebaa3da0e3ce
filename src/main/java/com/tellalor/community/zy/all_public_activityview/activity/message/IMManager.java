/*
 * Holds a single lazily created IMManager that configures RongIM for the app when init is called.
 * Configuration routes conversation screens to ConversationActivity, installs the current-user
 * info provider and sets the extension config. None of this takes effect until init runs with the
 * Application.
 */
package com.tellalor.community.zy.all_public_activityview.activity.message;

import android.app.Application;
import android.content.Context;

import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.utils.RouteUtils;

public class IMManager {

    /**
     * Application context only, so the singleton keeps no activity alive.
     */
    private Context context;

    private IMInfoProvider imInfoProvider;

    /**
     * volatile makes the double-checked locking in getInstance work, so no thread sees a partly
     * built instance.
     */
    private static volatile IMManager instance;

    public static IMManager getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads from each creating one.
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        this.context = application.getApplicationContext();
        initIMConfig();
    }

    /**
     * 初始化IM配置（三个步骤）
     */
    private void initIMConfig() {
        initConversation();
        initInfoProvider(context);
        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());
    }

    //设置一个自定义Activity来打开Conversation界面（单聊或群聊）
    private void initConversation() {
        // Conversation screens that RongIM opens through RouteUtils now start
        // ConversationActivity.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
    }

    private void initInfoProvider(Context context) {
        imInfoProvider = new IMInfoProvider();
        imInfoProvider.init(context);
    }

}
