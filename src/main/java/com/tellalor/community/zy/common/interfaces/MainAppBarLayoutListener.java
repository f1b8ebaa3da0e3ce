/*
 * Receives the top AppBarLayout scroll state as a float drag progress.
 */
package com.tellalor.community.zy.common.interfaces;

/**
 * 顶部AppBatLayout滑动时的监听
 */

public interface MainAppBarLayoutListener {
    void onOffsetChanged(float dragProgress);
}
