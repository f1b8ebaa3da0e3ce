/*
 * Receives the user's choice between starting a video recording or a live broadcast.
 */
package com.tellalor.community.zy.common.interfaces;

/**
 * Main界面启动录制或者直播的选择
 */

public interface MainStartChooseCallback {
    void onVideoClick();

    void onLiveClick();

}
