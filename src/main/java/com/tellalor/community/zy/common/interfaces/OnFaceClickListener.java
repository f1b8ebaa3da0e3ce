/*
 * Reports a tapped face item's content and type, or a tap on delete.
 */
package com.tellalor.community.zy.common.interfaces;

public interface OnFaceClickListener {
    void onFaceClick(String content, int type);

    void onFaceDeleteClick();
}
