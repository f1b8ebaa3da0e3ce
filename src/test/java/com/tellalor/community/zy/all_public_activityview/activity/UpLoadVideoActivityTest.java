package com.tellalor.community.zy.all_public_activityview.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;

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
        TestServer.login(app);
        UpLoadVideoActivity upload = Screens.open(ARouter.getInstance().build("/allpublic/uploadvideo"), UpLoadVideoActivity.class);
        assertEquals("视频", upload.titleView.getText().toString());
        Screens.tap(upload.upLoadPhone);
        assertEquals("请上传视频", Screens.toast());

        Screens.tap(upload.addImgVideo);
        Screens.pick(upload, Screens.file(app, "clip.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}));
        Screens.tap(upload.upLoadPhone);
        TestServer.waitFor(upload::isFinishing);
        assertEquals("上传成功", Screens.toast());

        String me = "" + AppConfig.getInstance().getUserLoginBean(app).getId();
        JSONArray video = JSON.parseObject(TestServer.await(r -> HttpUtil.userpersonal(app, me, r)).info[0]).getJSONArray("video");
        assertEquals(2, video.size());
        assertEquals(video.getString(1) + "?vframe/jpg/offset/1", video.getString(0));
        assertTrue(video.getString(1).endsWith(".mp4"));
    }
}
