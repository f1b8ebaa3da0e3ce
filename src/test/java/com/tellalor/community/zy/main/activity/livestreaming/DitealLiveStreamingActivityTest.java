package com.tellalor.community.zy.main.activity.livestreaming;

import static com.tellalor.community.zy.all_public_activityview.Screens.row;
import static com.tellalor.community.zy.all_public_activityview.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.testing.TestServer;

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
        TestServer.login(app);
        DitealLiveStreamingActivity live = Robolectric.buildActivity(DitealLiveStreamingActivity.class,
                new Intent(app, DitealLiveStreamingActivity.class).putExtra("platformid", 2)).setup().get();
        TestServer.waitFor(() -> "户外TV".equals(live.gongNameTv.getText().toString()));
        assertEquals("户外、旅行类直播平台。", live.gongGaoTv.getText().toString());

        tap(live.fabiaoTv);
        assertEquals("请输入内容！", Screens.toast());

        String words = "画质清楚" + System.nanoTime();
        live.EditS.setText(words);
        tap(live.noneShowCheckB);
        tap(live.fabiaoTv);
        TestServer.waitFor(() -> live.comment.size() > 0 && words.equals(live.comment.get(0).getContent()));
        View mine = row(live.societyRecyView, 0);
        assertEquals("匿名用户", ((TextView) mine.findViewById(R.id.nameItem)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.deleteimg).getVisibility());
        assertEquals("", live.EditS.getText().toString());

        int bads = Integer.parseInt(live.caiNoTv.getText().toString());
        tap(live.caiLay);
        assertEquals("" + (bads + 1), live.caiNoTv.getText().toString());
        TestServer.waitFor(() -> JSON.parseObject(TestServer.await(r -> HttpUtil.platform(app, 2, r)).info[0])
                .getIntValue("is_bad") == 1);
    }
}
