/*
 * Exposes the containers for small linked-mic windows and switches the layout between big and left
 * placement.
 */
package com.tellalor.community.zy.common.interfaces;

import android.view.ViewGroup;

/**
 * 显示连麦小窗口的ViewGroup
 */

public interface ILiveLinkMicViewHolder {

    ViewGroup getPkContainer();

    ViewGroup getRightContainer();

    void changeToBig();

    void changeToLeft();

    ViewGroup getSmallContainer();
}
