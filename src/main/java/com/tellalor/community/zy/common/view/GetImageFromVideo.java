/*
 * Reads one frame from a video file with MediaMetadataRetriever. The retriever is released in
 * finally whether or not the frame was read.
 */
package com.tellalor.community.zy.common.view;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 取视频的一帧做封面
 */
public class GetImageFromVideo {

    /**
     * 本地视频文件的第一帧，取不到时返回 null
     */
    public static Bitmap getImageFromVideo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
