/*
 * Tests the posts tab of a user's home page against the test server. Each test logs in, publishes
 * one post and waits for the server's reply, then routes to the home page of the logged-in user.
 * The first test opens the tab, likes the post and follows it to its detail screen. The second
 * test rebuilds the page and checks that the tab still loads that one post.
 */
package com.tellalor.community.zy.whale_mine.homepagefragment;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.Home;
import com.tellalor.community.zy.whale_community.activity.communitydetail.CommunityDetailActivity;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.activity.homepage.HomePageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The posts tab of a home page: job 43. */
@RunWith(RobolectricTestRunner.class)
public class DynamicStateFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void closeScreens() {
        // Closes the screens each test opened so they do not carry over into the next test.
        closeAll();
    }

    /** A new user's own home page, after they have posted "我的动态". */
    private ActivityController<HomePageActivity> myPageWithAPost() {
        login(app);
        // await blocks until the reply arrives, so the post exists before the page asks for it,
        // which is why the label below reads "动态(1)".
        await(r -> HttpUtil.releasepost(app, "第一次直播的心得", "3", "我的动态", "", r));
        // touid is the logged-in user's own id, so the page lists that user's posts.
        route("/mine/homepage").withString("touid", "" + myId(app)).withString("youname", "我").navigation();
        return controller(HomePageActivity.class);
    }

    /** Job 43: a user's posts show on their page, and one is liked there. */
    @Test
    public void postsOfAUserAndALike() {
        HomePageActivity page = myPageWithAPost().get();
        String me = "" + myId(app);
        waitFor(() -> "动态(1)".equals(text(page, R.id.tvright)));

        tap(page.findViewById(R.id.RightLay));
        DynamicStateFragment posts = Home.fragment(page, DynamicStateFragment.class);
        waitFor(() -> posts.dynaDatas.size() == 1);
        View post = row(posts.recyclerView, 0);
        assertEquals("我的动态", text(post, R.id.contentTv));
        assertEquals("0", text(post, R.id.zanNumTVItem));

        tap(post.findViewById(R.id.zhanImg));
        // Read right after the tap, before the server is checked, so this count comes from the row
        // itself.
        assertEquals("1", text(row(posts.recyclerView, 0), R.id.zanNumTVItem));
        // Re-reads the user's posts from the server until the first has my_praise 1, since the
        // like's request may still be running.
        waitFor(() -> JSON.parseArray(await(r -> HttpUtil.dynamic(app, me, 1, 20, r)).info[0])
                .getJSONObject(0).getIntValue("my_praise") == 1);

        tap(row(posts.recyclerView, 0));
        assertEquals("我的动态", started(CommunityDetailActivity.class).getStringExtra("titleName"));
    }

    /** A turned phone rebuilds the page; its posts tab comes back through the empty constructor and still shows this user's posts. */
    @Test
    public void postsAfterTurningThePhone() {
        ActivityController<HomePageActivity> page = myPageWithAPost();
        tap(page.get().findViewById(R.id.RightLay));
        // Lets the tab's first load finish, so no reply is still on its way when the page is
        // rebuilt.
        networkIdle();
        page.recreate();

        // Home.fragment also searches the child pages of the page's fragments, which is where the
        // rebuilt posts tab is found.
        DynamicStateFragment posts = Home.fragment(page.get(), DynamicStateFragment.class);
        waitFor(() -> posts.dynaDatas.size() == 1);
    }
}
