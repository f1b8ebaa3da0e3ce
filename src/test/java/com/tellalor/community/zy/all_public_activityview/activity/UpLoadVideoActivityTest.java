/*
 * Drives the video upload screen from a logged-in session. It first taps upload with nothing
 * chosen and expects a refusal toast. It then picks a small file named clip.mp4, uploads it and
 * waits for the screen to finish. Last, it reads the user's personal record back from the server
 * to check what was stored.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tellalor.community.zy.common.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Video upload (/allpublic/uploadvideo): job 68. */
@RunWith(RobolectricTestRunner.class)
public class UpLoadVideoActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 68: nothing picked is refused; a picked video is uploaded with its cover. */
    @Test
    public void uploadAVideo() {
        login(app);
        UpLoadVideoActivity upload = open(route("/allpublic/uploadvideo"), UpLoadVideoActivity.class);
        assertEquals("视频", text(upload.titleView));
        tap(upload.upLoadPhone);
        assertEquals("请上传视频", toast());

        tap(upload.addImgVideo);
        pick(upload, file(app, "clip.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        tap(upload.upLoadPhone);
        // The success toast is read only once the screen is finishing, so the check follows the
        // end of the upload rather than the tap.
        waitFor(upload::isFinishing);
        assertEquals("上传成功", toast());

        JSONArray video = JSON.parseObject(await(r -> HttpUtil.userpersonal(app, "" + myId(app), r)).info[0]).getJSONArray("video");
        // The stored "video" array must hold exactly two entries. Index 1 is the uploaded .mp4
        // address, and index 0 is that same address with "?vframe/jpg/offset/1" appended. For
        // example, if index 1 is "x.mp4", index 0 must be "x.mp4?vframe/jpg/offset/1".
        assertEquals(2, video.size());
        assertEquals(video.getString(1) + "?vframe/jpg/offset/1", video.getString(0));
        assertTrue(video.getString(1).endsWith(".mp4"));
    }
}
