package com.tellalor.community.zy.main.fragment.community.comFragment;

import static com.tellalor.community.zy.whale_community.Screens.row;
import static com.tellalor.community.zy.whale_community.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_community.Screens;
import com.tellalor.community.zy.whale_community.activity.CommunityHomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home's plate tabs, "我的板块" (CommLeftFragment) and "全部板块" (CommRightFragment): job 28. */
@RunWith(RobolectricTestRunner.class)
public class CommFragmentsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** The page of this class among the home's tabs, once the home has built them. */
    private static <T extends Fragment> T page(FragmentActivity main, Class<T> type) {
        Fragment[] found = new Fragment[1];
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Fragment home : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : home.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f) && f.getView() != null) {
                        found[0] = f;
                    }
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private int followed() {
        return JSON.parseObject(TestServer.await(r -> HttpUtil.plateindex(app, r)).info[0]).getJSONArray("uplate").size();
    }

    /** Job 28: all plates with their buttons; following one puts it in my plates, unfollowing takes it out. */
    @Test
    public void followAndUnfollowAPlate() {
        TestServer.login(app);
        MainHomeActivity main = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        CommRightFragment all = page(main, CommRightFragment.class);
        CommLeftFragment mine = page(main, CommLeftFragment.class);
        TestServer.waitFor(() -> all.comRightAdapter != null && all.comRightAdapter.getItemCount() == 5);
        assertEquals(View.VISIBLE, mine.NoMessageLay.getVisibility());
        View plate = row(all.rightRecyView, 3);
        assertEquals("法律咨询", ((TextView) plate.findViewById(R.id.leftName)).getText().toString());

        tap(plate.findViewById(R.id.rightGzTv));
        assertEquals("已关注", ((TextView) plate.findViewById(R.id.rightGzTv)).getText().toString());
        TestServer.waitFor(() -> mine.uplate.size() == 1);
        assertEquals(View.GONE, mine.NoMessageLay.getVisibility());
        assertEquals("法律咨询", ((TextView) row(mine.leftComRecyView, 0).findViewById(R.id.leftName)).getText().toString());
        assertEquals(1, followed());

        tap(row(mine.leftComRecyView, 0));
        assertEquals("4", Screens.started(CommunityHomeActivity.class).getStringExtra("plate_id"));

        tap(row(all.rightRecyView, 3).findViewById(R.id.rightGzTv));
        TestServer.waitFor(() -> mine.uplate.isEmpty() && mine.NoMessageLay.getVisibility() == View.VISIBLE);
        assertEquals(0, followed());
    }
}
