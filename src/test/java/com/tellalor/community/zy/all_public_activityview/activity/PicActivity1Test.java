/*
 * Uploads two pictures and a video through the uploader the app uses, then opens the photo pager
 * and the video player with their addresses. It checks the page counter, the starting page, the
 * played address, and that each back button finishes its screen. The private upload helper turns
 * the uploader's callback into a return value by polling.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tellalor.community.zy.common.upload.VideoUploadBean;
import com.tellalor.community.zy.common.upload.VideoUploadCallback;
import com.tellalor.community.zy.common.upload.VideoUploadQnImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen viewers (/allpublic/pic, /allpublic/video) for an album: job 71. */
@RunWith(RobolectricTestRunner.class)
public class PicActivity1Test {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 71: the second of two photos opens, the pager counts along; a video opens in the player. */
    @Test
    public void viewPhotosAndAVideo() {
        login(app);
        ArrayList<String> album = new ArrayList<>(Arrays.asList(
                upload(picture(app, "one.png"), false), upload(picture(app, "two.png"), false)));

        // pos is text and counts from 1, so "2" opens pager index 1 with the label "2 / 2".
        PicActivity1 pics = open(route("/allpublic/pic").withStringArrayList("list", album).withString("pos", "2"), PicActivity1.class);
        assertEquals("2 / 2", text(pics.tvNum));
        assertEquals(1, pics.vpPic.getCurrentItem());
        pics.vpPic.setCurrentItem(0);
        assertEquals("1 / 2", text(pics.tvNum));
        tap(pics.ivBacks);
        assertTrue(pics.isFinishing());

        String video = upload(file(app, "movie.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}), true);
        // The list holds one address with a suffix and the plain one; the player's current address
        // must be the plain one.
        VideoActivity1 player = open(route("/allpublic/video")
                .withStringArrayList("videos", new ArrayList<>(Arrays.asList(video + "?vframe/jpg/offset/1", video))), VideoActivity1.class);
        assertEquals(video, player.videoPlayer.getCurrentUrl());
        tap(player.iv_backs);
        assertTrue(player.isFinishing());
    }

    /** A file put on the server as the upload screens do; returns its address. */
    private String upload(File file, boolean video) {
        // A one-element array, because the anonymous callback can only write through an
        // effectively final variable.
        String[] url = new String[1];
        VideoUploadCallback done = new VideoUploadCallback() {
            @Override
            public void onSuccess(VideoUploadBean bean) {
                url[0] = video ? bean.getResultVideoUrl() : bean.getResultImageUrl();
            }

            @Override
            public void onFailure() {
                // If the uploader calls back on another thread, the test learns of the failure
                // only because waitFor below never sees an address.
                throw new AssertionError("upload failed");
            }
        };
        // The flag picks both the upload call and which address the result bean yields.
        if (video) {
            new VideoUploadQnImpl().upload(new VideoUploadBean(file, "video"), done);
        } else {
            new VideoUploadQnImpl().uploadPic(new VideoUploadBean(file), done);
        }
        waitFor(() -> url[0] != null);
        return url[0];
    }
}
