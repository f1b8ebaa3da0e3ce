/*
 * Drives the album upload screen: an empty upload is refused, two picked photos are uploaded and
 * added to my album, and a second visit deletes one of them. album() reads the album back from my
 * personal page each time, so every step is checked against what the server holds, not only the
 * screen.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.http.HttpUtil;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Album photo upload (/allpublic/uploadimg): job 67. */
@RunWith(RobolectricTestRunner.class)
public class UpLoadImgActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 67: nothing picked is refused; two photos go to the album; one is deleted again. */
    @Test
    public void uploadPhotosThenDeleteOne() {
        login(app);
        UpLoadImgActivity upload = open(route("/allpublic/uploadimg").withStringArrayList("albums", new ArrayList<>()), UpLoadImgActivity.class);
        tap(upload.upLoadPhone);
        assertEquals("请上传图片", toast());

        // The first row's itemImg1 opens the picker on a screen that has no photos yet.
        tap(row(upload.imgRecyView, 0).findViewById(R.id.itemImg1));
        pick(upload, picture(app, "a.png"), picture(app, "b.png"));
        // Three entries for two photos: the list keeps one entry beyond the photos, which is also
        // why a two-photo album shows 2 entries after one delete below.
        assertEquals(3, upload.datas.size());
        tap(upload.upLoadPhone);
        waitFor(() -> upload.ImgUrl.size() == 2);
        // Moves the main looper forward 3 s so that work posted with a delay after the uploads can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(upload::isFinishing);
        assertEquals("上传成功", toast());
        ArrayList<String> album = album();
        assertEquals(2, album.size());

        UpLoadImgActivity again = open(route("/allpublic/uploadimg").withStringArrayList("albums", album), UpLoadImgActivity.class);
        tap(row(again.imgRecyView, 0).findViewById(R.id.deleteIMg3));
        waitFor(() -> again.datas.size() == 2);
        // Deleting row 0 leaves the album's second photo first.
        assertEquals(album.get(1), again.datas.get(0).getImguil());
        assertEquals(1, album().size());
    }

    /** Job 67: a photo that can't be uploaded (an empty file) is reported as failed. */
    @Test
    public void emptyPhotoUploadFails() {
        login(app);
        UpLoadImgActivity upload = open(route("/allpublic/uploadimg").withStringArrayList("albums", new ArrayList<>()), UpLoadImgActivity.class);
        tap(row(upload.imgRecyView, 0).findViewById(R.id.itemImg1));
        // A zero-byte file cannot be uploaded, and that failure is what brings up the failure
        // toast.
        pick(upload, file(app, "empty.png", new byte[0]));
        tap(upload.upLoadPhone);
        networkIdle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("图片上传失败", toast());
    }

    /**
     * Fetches my own personal page and copies its album into an ArrayList, the type
     * withStringArrayList takes.
     */
    private ArrayList<String> album() {
        JSONArray album = JSON.parseObject(await(r -> HttpUtil.userpersonal(app, "" + myId(app), r)).info[0]).getJSONArray("album");
        return new ArrayList<>(album.toJavaList(String.class));
    }
}
