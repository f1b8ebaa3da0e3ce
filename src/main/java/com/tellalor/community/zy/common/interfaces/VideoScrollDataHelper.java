/*
 * Loads data for the video at a scroll position and reports back through an HttpCallback.
 */
package com.tellalor.community.zy.common.interfaces;

import com.tellalor.community.zy.common.http.HttpCallback;

/**
 * 视频滑动时加载数据
 */

public interface VideoScrollDataHelper {
    void loadData(int position, HttpCallback callback);
}
