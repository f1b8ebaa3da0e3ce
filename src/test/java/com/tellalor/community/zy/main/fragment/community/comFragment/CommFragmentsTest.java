/*
 * Checks the home's two plate lists side by side: following in the all-plates list must show up in
 * the my-plates list, and unfollowing must remove it. followed() counts the uplate array from
 * HttpUtil.plateindex, so each screen change is also confirmed on the server. The user starts with
 * no followed plates, as the empty layout's check expects.
 */
package com.tellalor.community.zy.main.fragment.community.comFragment;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.Home;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.whale_community.activity.CommunityHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home's plate tabs, "我的板块" (CommLeftFragment) and "全部板块" (CommRightFragment): job 28. */
@RunWith(RobolectricTestRunner.class)
public class CommFragmentsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private int followed() {
        return JSON.parseObject(await(r -> HttpUtil.plateindex(app, r)).info[0]).getJSONArray("uplate").size();
    }

    /** Job 28: all plates with their buttons; following one puts it in my plates, unfollowing takes it out. */
    @Test
    public void followAndUnfollowAPlate() {
        login(app);
        MainHomeActivity main = Home.open();
        CommRightFragment all = Home.fragment(main, CommRightFragment.class);
        CommLeftFragment mine = Home.fragment(main, CommLeftFragment.class);
        // The adapter stays null until the first answer arrives, hence the null check before the
        // count of 5.
        waitFor(() -> all.comRightAdapter != null && all.comRightAdapter.getItemCount() == 5);
        networkIdle(); // my plates have their answer too
        assertEquals(View.VISIBLE, mine.NoMessageLay.getVisibility());
        // Row 3 holds 法律咨询; the extra read later shows its plate id is "4".
        View plate = row(all.rightRecyView, 3);
        assertEquals("法律咨询", text(plate, R.id.leftName));

        // The button text flips to 已关注 at once, before the server confirms the follow.
        tap(plate.findViewById(R.id.rightGzTv));
        assertEquals("已关注", text(plate, R.id.rightGzTv));
        waitFor(() -> mine.uplate.size() == 1);
        assertEquals(View.GONE, mine.NoMessageLay.getVisibility());
        assertEquals("法律咨询", text(row(mine.leftComRecyView, 0), R.id.leftName));
        assertEquals(1, followed());

        tap(row(mine.leftComRecyView, 0));
        // Tapping the followed plate opens its community page with the id as the string extra
        // "plate_id".
        assertEquals("4", started(CommunityHomeActivity.class).getStringExtra("plate_id"));

        // A second tap on the same plate's button unfollows it. The wait needs both the emptied
        // uplate list and the returning empty layout.
        tap(row(all.rightRecyView, 3).findViewById(R.id.rightGzTv));
        waitFor(() -> mine.uplate.isEmpty() && mine.NoMessageLay.getVisibility() == View.VISIBLE);
        assertEquals(0, followed());
    }
}
