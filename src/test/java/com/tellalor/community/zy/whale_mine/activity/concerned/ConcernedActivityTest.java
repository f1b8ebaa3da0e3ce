/*
 * Checks the list of followed users for a logged-in account. The account follows user "1" over
 * HttpUtil before the screen opens, so the list starts with exactly that one entry. Tapping the
 * entry's follow control then unfollows. The local list and the server's follow list must both end
 * up empty.
 */
package com.tellalor.community.zy.whale_mine.activity.concerned;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** People I follow (/mine/concerned): job 46. */
@RunWith(RobolectricTestRunner.class)
public class ConcernedActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 46: the anchor I follow shows in my list, and I unfollow them from it. */
    @Test
    public void unfollowFromTheList() {
        login(app);
        // The follow is made before the screen opens, so the first load of followDatas already
        // includes it.
        await(r -> HttpUtil.livefocusplate(app, "1", r));

        ConcernedActivity following = open(route("/mine/concerned"), ConcernedActivity.class);
        // The row is read only after followDatas holds the one entry, so row 0 is bound.
        waitFor(() -> following.followDatas.size() == 1);
        View anchor = row(following.rectcleView, 0);
        assertEquals("小鹿", text(anchor, R.id.itemName));
        assertEquals("已关注", text(anchor, R.id.itemGZTv));

        tap(anchor.findViewById(R.id.guanLay));
        waitToast("已取消关注");
        // followDatas is already empty when the toast shows. The server's follow list must then be
        // the empty JSON array "[]".
        assertEquals(0, following.followDatas.size());
        assertEquals("[]", await(r -> HttpUtil.follow(app, r)).info[0]);
    }
}
