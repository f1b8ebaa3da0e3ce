/*
 * Drag and swipe callback for a list: move an item between positions, or delete one.
 */
package com.tellalor.community.zy.common.interfaces;

public interface TouchCallBack {
    void onItemMove(int startPos, int endPos);

    void onItemDelete(int pos);
}
