/*
 * Plays a remote video in a JZVideoPlayerStandard: videos index 1 is the address set on the
 * player, and index 0 is fetched on a worker thread and shown as the player's thumbnail. Back
 * presses go to the player first, pausing the screen releases all players, and tapping the back
 * layout closes the activity.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.GSYADVideoPlayer;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.R2;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/*
 * 看视频
 * */
@Route(path = "/allpublic/video")
public class VideoActivity1 extends BaseActivity {
    @BindView(R2.id.videoPlayer)
    JZVideoPlayerStandard videoPlayer;
    @BindView(R2.id.gsyPlayer)
    GSYADVideoPlayer gsyPlayer;
    @BindView(R2.id.iv_backs)
    RelativeLayout iv_backs;


    /**
     * main reads indexes 0 and 1, so the list needs at least two entries: index 0 is the thumbnail
     * image address and index 1 is the video address.
     */
    @Autowired(name = "videos")
    ArrayList<String> videos;

    private boolean isPause;
    private boolean isPlay;
    private OrientationUtils orientationUtils;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_video1;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        logXutis.e("videos.get(1)===>"+videos.get(1));
        logXutis.e("videos.get(0)===>"+videos.get(0));
        videoPlayer.setUp(videos.get(1)
                , 0, "");
        /**
         * 获取视频的第一帧图片
         * */
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The fetch runs off the main thread because Android rejects network calls there,
                // and runOnUiThread hands the result back since views may only be touched on the
                // UI thread; a failed fetch passes null, which clears the thumbnail image.
                Bitmap bitmap = returnBitMap(videos.get(0));
               runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoPlayer.thumbImageView. setImageBitmap(bitmap);
                    }
                });

            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open; otherwise the normal
        // back handling closes it.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every JZ player whenever the screen pauses, so playback does not
        // continue in the background.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @OnClick(R2.id.iv_backs)
    public void onViewClicked() {
        finish();
    }

    /**
     * 从网络地址加载图片，失败时返回null
     * */
    public static Bitmap returnBitMap(String videoUrl ) {
        try {
            Log.d("FileUtil",videoUrl);
            HttpURLConnection conn = (HttpURLConnection) new URL(videoUrl).openConnection();
            conn.setDoInput(true);
            conn.connect();
            // The parameter receives the thumbnail address from videos index 0; decodeStream
            // returns null when the bytes are not an image, and IO errors return null through the
            // catch.
            return BitmapFactory.decodeStream(conn.getInputStream());
        } catch (IOException e) {
            return null;
        }
    }

}
