/*
 * Second item tap callback of the same shape, so one class can handle two kinds of tap.
 */
package com.tellalor.community.zy.common.interfaces;

/**
 * 另一个Item点击事件回调
 * @param <T>
 */

public interface OnItemClickListener2<T> {
    void onItemClick2(T bean, int position);
}
