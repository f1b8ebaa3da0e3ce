package io.rong.imkit.conversation.extension.component.plugin;

/**
 * Stand-in for RongCloud IM kit's input-area plugin (io.rong.imkit, not served by the registry):
 * an entry of the "+" panel. The stand-in's input area has no such panel.
 */
public interface IPluginModule {
}
