package io.rong.imkit.conversation.extension;

import io.rong.imkit.feature.mention.IExtensionEventWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RongCloud IM kit's input-area manager (io.rong.imkit, not served by the registry):
 * keeps the app's input-area configuration and watchers for every conversation screen.
 */
public class RongExtensionManager {

    private static final RongExtensionManager sInstance = new RongExtensionManager();

    private DefaultExtensionConfig mExtensionConfig = new DefaultExtensionConfig();
    private final List<IExtensionEventWatcher> mWatchers = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return sInstance;
    }

    public void setExtensionConfig(DefaultExtensionConfig config) {
        mExtensionConfig = config;
    }

    public DefaultExtensionConfig getExtensionConfig() {
        return mExtensionConfig;
    }

    public void addExtensionEventWatcher(IExtensionEventWatcher watcher) {
        mWatchers.add(watcher);
    }

    public List<IExtensionEventWatcher> getExtensionEventWatcher() {
        return mWatchers;
    }
}
