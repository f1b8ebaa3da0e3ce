/*
 * Reports stream push progress: preview started, push started, or push failed.
 */
package com.tellalor.community.zy.common.interfaces;

/**
 * 推流监听
 */

public interface LivePushListener {
    void onPreviewStart();

    void onPushStart();

    void onPushFailed();
}
