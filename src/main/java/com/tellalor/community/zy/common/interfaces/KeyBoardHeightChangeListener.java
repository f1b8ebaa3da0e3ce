/*
 * Receives soft keyboard height changes with a view id, and answers whether the keyboard is
 * showing.
 */
package com.tellalor.community.zy.common.interfaces;

/**
 * 键盘高度改变的监听
 */

public interface KeyBoardHeightChangeListener {
    void onKeyBoardHeightChanged(int keyboardHeight, int viewId);

    boolean isSoftInputShowed();
}
