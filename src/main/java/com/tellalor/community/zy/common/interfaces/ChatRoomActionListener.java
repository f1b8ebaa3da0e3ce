/*
 * Callbacks from the chat input area to its host, for popup height changes and button taps, plus a
 * query for the ViewGroup that holds images.
 */
package com.tellalor.community.zy.common.interfaces;

import android.view.ViewGroup;

/**
 * 聊天功能界面的交互事件监听
 */

public interface ChatRoomActionListener {

    void onPopupWindowChanged(int height);

    void onChooseImageClick();

    void onCameraClick();

    void onLocationClick();

    void onVoiceInputClick();

    void onVoiceClick();

    void onCloseClick();

    ViewGroup getImageParentView();
}
