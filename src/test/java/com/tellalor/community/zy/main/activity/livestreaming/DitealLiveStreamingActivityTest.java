/*
 * Opens the live platform page directly with platformid 2, then checks the loaded header, the
 * empty comment check, an anonymous comment and a dislike. The comment is matched through the
 * activity's own comment list and then through its first row. The dislike is checked first on
 * screen and then on the server through HttpUtil.platform.
 */
package com.tellalor.community.zy.main.activity.livestreaming;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live platform's page, opened from the live tab with the platform's id: job 75. */
@RunWith(RobolectricTestRunner.class)
public class DitealLiveStreamingActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 75: an empty comment is refused; an anonymous comment is posted; a dislike is counted. */
    @Test
    public void commentAndRateAPlatform() {
        login(app);
        // setup() takes the activity through create, start and resume, so its loading of platform
        // 2 begins before the header is awaited.
        DitealLiveStreamingActivity live = Robolectric.buildActivity(DitealLiveStreamingActivity.class,
                new Intent(app, DitealLiveStreamingActivity.class).putExtra("platformid", 2)).setup().get();
        waitFor(() -> "户外TV".equals(text(live.gongNameTv)));
        assertEquals("户外、旅行类直播平台。", text(live.gongGaoTv));

        tap(live.fabiaoTv);
        assertEquals("请输入内容！", toast());

        // System.nanoTime keeps the text unique, so matching comment.get(0) cannot hit a comment
        // left from an earlier run.
        String words = "画质清楚" + System.nanoTime();
        live.EditS.setText(words);
        // Ticking noneShowCheckB before posting makes the new row show 匿名用户 instead of the user's
        // name.
        tap(live.noneShowCheckB);
        tap(live.fabiaoTv);
        waitFor(() -> live.comment.size() > 0 && words.equals(live.comment.get(0).getContent()));
        View mine = row(live.societyRecyView, 0);
        assertEquals("匿名用户", text(mine, R.id.nameItem));
        // The user's own comment carries a visible delete icon, and the input box is emptied after
        // a successful post.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.deleteimg).getVisibility());
        assertEquals("", text(live.EditS));

        int bads = Integer.parseInt(text(live.caiNoTv));
        tap(live.caiLay);
        // The count rises as soon as the tap lands, before any reply. The server's is_bad flag for
        // platform 2 is therefore awaited separately.
        assertEquals("" + (bads + 1), text(live.caiNoTv));
        waitFor(() -> JSON.parseObject(await(r -> HttpUtil.platform(app, 2, r)).info[0]).getIntValue("is_bad") == 1);
    }
}
