/*
 * Opens users' home pages by route with a touid and a display name. It checks a seeded anchor's
 * header and info fragment, following and unfollowing a fresh user, sharing an anchor's page, and
 * the VIP gate on contact. Most tests go through openPage, which waits until homePageBean is
 * loaded. closeAll runs after each test. The follow test makes two new users, so the page opened
 * belongs to someone other than the current user, and the follow state is checked both on screen
 * and through HttpUtil.follow.
 */
package com.tellalor.community.zy.whale_mine.activity.homepage;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.activity.vip.MineVip;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user's home page (/mine/homepage): jobs 38 to 41. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Closes every screen opened during a test, so none carry into the next test.
     */
    @After
    public void closeScreens() {
        closeAll();
    }

    private HomePageActivity openPage(String touid, String name) {
        HomePageActivity page = open(route("/mine/homepage").withString("touid", touid).withString("youname", name), HomePageActivity.class);
        // homePageBean is set once the page's data arrives. Callers can read the page's fields
        // only after that.
        waitFor(() -> page.homePageBean != null);
        return page;
    }

    /** Job 38: an anchor's page, opened from the anchor list with the app bar collapsed. */
    @Test
    public void showsAnAnchorsPage() {
        login(app);
        // This test builds its own route because it adds the tobottom int extra that openPage does
        // not pass.
        HomePageActivity page = open(route("/mine/homepage").withString("touid", "1")
                .withInt("tobottom", 9).withString("youname", "小鹿"), HomePageActivity.class);
        waitFor(() -> "小鹿".equals(text(page.nameTv)));
        assertEquals("小鹿", text(page.titleView));
        assertEquals(View.VISIBLE, page.zhubo_fenLay.getVisibility());
        assertEquals(View.VISIBLE, page.guanzhuImg.getVisibility());
        assertEquals("动态(1)", text(page.tvright));
        // The signature, live history and home town are read from the info fragment's own view,
        // not from the activity.
        View info = page.peopleMessageFragment.getView();
        assertEquals("每晚八点唱歌给你听", text(info, R.id.siginTv));
        assertEquals("唱歌主播三年", text(info, R.id.lichengTv));
        assertEquals("浙江省 杭州市", text(info, R.id.jiaXinagTv));
    }

    /** Job 39: follow a user from their page, then unfollow after confirming. */
    @Test
    public void followAndUnfollow() {
        newUser(app);
        // other is the first new user's id. The second newUser makes the viewer someone else, so
        // the follow button shows.
        String other = "" + myId(app);
        newUser(app);
        HomePageActivity page = openPage(other, "他");
        assertEquals("0", text(page.fensiuTvNum));

        tap(page.guanzhuImg);
        waitToast("关注成功");
        assertEquals("1", text(page.fensiuTvNum));
        assertEquals(View.VISIBLE, page.yiguanzhuImg.getVisibility());
        // The regex keeps only the digits after "touid":, for example "57" from
        // [{"touid":57,...}]. This works while exactly one follow exists.
        assertEquals(other, await(r -> HttpUtil.follow(app, r)).info[0].replaceAll(".*\"touid\":(\\d+).*", "$1"));

        tap(page.yiguanzhuImg);
        // Unfollowing asks for confirmation first. gaunzhuTv in that dialog confirms it.
        tapInDialog(R.id.gaunzhuTv);
        waitToast("已取消关注");
        assertEquals("0", text(page.fensiuTvNum));
        assertEquals(View.VISIBLE, page.guanzhuImg.getVisibility());
        assertEquals("[]", await(r -> HttpUtil.follow(app, r)).info[0]);
    }

    /** Job 40: share an anchor's page to WeChat through the share service. */
    @Test
    public void shareAnAnchor() {
        login(app);
        HomePageActivity page = openPage("1", "小鹿");
        // The share icon is checked only after shareTYpeBean has loaded.
        waitFor(() -> page.shareTYpeBean != null);
        assertEquals(View.VISIBLE, page.fenxiangImg.getVisibility());

        tap(page.fenxiangImg);
        tapInDialog(R.id.shareWc);
        waitToast("成功了");
    }

    /** Job 41: a user without VIP who asks for an anchor's contact is sent to the VIP page. */
    @Test
    public void contactNeedsVip() {
        login(app);
        HomePageActivity page = openPage("1", "小鹿");

        tap(page.lianxiImg);
        // peek leaves the started intent in the queue, so started() can still read it and check
        // that it targets MineVip.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started(MineVip.class);
    }
}
