/*
 * Stream-pushing view holder. It adds lifecycle calls, push start with a URL, camera, flash and
 * voice toggles, and background music control to the linked-mic containers, and reports progress
 * through a LivePushListener.
 */
package com.tellalor.community.zy.common.interfaces;

/**
 * 用于推流的ViewHolder接口
 */

public interface ILivePushViewHolder extends ILiveLinkMicViewHolder {

    void pause();

    void resume();

    void release();

    void setLivePushListener(LivePushListener livePushListener);

    void setOpenCamera(boolean openCamera);

    void startPush(String pushUrl);

    void toggleFlash();

    void toggleCamera();

    void openVoice();

    void closeVoice();

    void startBgm(String path);

    void pauseBgm();

    void resumeBgm();

    void stopBgm();

}
