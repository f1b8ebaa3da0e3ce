/*
 * Generic list item tap callback that gives the item and its position.
 */
package com.tellalor.community.zy.common.interfaces;

/**
 * 通用的Item点击事件回调(点击事件)
 * @param <T>
 */

public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
