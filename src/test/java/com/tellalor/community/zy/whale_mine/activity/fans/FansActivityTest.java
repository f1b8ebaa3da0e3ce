/*
 * Shows a new fan in the fans list and follows them back. Two fresh users are created one after
 * the other, and the id of each is read straight after it is created. The second user then follows
 * the first through HttpUtil.livefocusplate. as(app, me) returns the session to the first user
 * before FansActivity opens. The list is expected to show the fan's nickname, as read from the
 * server, with a plain 关注 button. After the tap the list shows mutual follow and the server follow
 * list contains the fan's touid.
 */
package com.tellalor.community.zy.whale_mine.activity.fans;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My fans (/mine/fans): job 45. */
@RunWith(RobolectricTestRunner.class)
public class FansActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 45: a new fan shows in my list, and I follow them back from it. */
    @Test
    public void followAFanBack() {
        String me = newUser(app);
        String myId = "" + myId(app);
        // myId is read again after the second newUser, so fanId is the second user's id and
        // differs from myId.
        newUser(app);
        String fanId = "" + myId(app);
        String fanName = JSON.parseObject(await(r -> HttpUtil.userpersonal(app, fanId, r)).info[0])
                .getJSONObject("userinfo").getString("user_nicename");
        // This follow is made while the second user is current, so it makes that user a fan of
        // myId.
        await(r -> HttpUtil.livefocusplate(app, myId, r));
        as(app, me);

        FansActivity fans = open(route("/mine/fans"), FansActivity.class);
        // Waits until exactly one fan has loaded, so row 0 is the new fan.
        waitFor(() -> fans.datasx.size() == 1);
        View fan = row(fans.fansRecyView, 0);
        assertEquals(fanName, text(fan, R.id.itemName));
        assertEquals("关注", text(fan, R.id.itemGZTv));

        tap(fan.findViewById(R.id.guanLay));
        waitToast("关注成功");
        // The row is fetched again after the tap, and it now reads 互相关注 because both users follow
        // each other.
        assertEquals("互相关注", text(row(fans.fansRecyView, 0), R.id.itemGZTv));
        // The raw JSON of the follow list is searched for "touid": followed by the fan's id, for
        // example "touid":57 when fanId is "57".
        assertTrue(await(r -> HttpUtil.follow(app, r)).info[0].contains("\"touid\":" + fanId));
    }
}
