/*
 * Told whether the top AppBarLayout is expanded or collapsed.
 */
package com.tellalor.community.zy.common.interfaces;

/**
 * 顶部AppBarLayout收缩时的监听
 */

public interface MainAppBarExpandListener {
    void onExpand(boolean expand);
}
