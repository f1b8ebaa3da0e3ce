package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu, not served by the registry): the app
 * only declares a field of this type.
 */
public class OrientationUtils {
}
