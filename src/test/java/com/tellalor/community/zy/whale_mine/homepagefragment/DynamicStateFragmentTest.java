package com.tellalor.community.zy.whale_mine.homepagefragment;

import static com.tellalor.community.zy.whale_mine.Screens.myId;
import static com.tellalor.community.zy.whale_mine.Screens.open;
import static com.tellalor.community.zy.whale_mine.Screens.row;
import static com.tellalor.community.zy.whale_mine.Screens.tap;
import static com.tellalor.community.zy.whale_mine.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.Screens;
import com.tellalor.community.zy.whale_mine.activity.homepage.HomePageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The posts tab of a home page: job 43. */
@RunWith(RobolectricTestRunner.class)
public class DynamicStateFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** Job 43: a user's posts show on their page, and one is liked there. */
    @Test
    public void postsOfAUserAndALike() {
        TestServer.login(app);
        String me = "" + myId(app);
        TestServer.await(r -> HttpUtil.releasepost(app, "第一次直播的心得", "3", "我的动态", "", r));
        HomePageActivity page = open(ARouter.getInstance().build("/mine/homepage").withString("touid", me)
                .withString("youname", "我"), HomePageActivity.class);
        TestServer.waitFor(() -> "动态(1)".equals(((android.widget.TextView) page.findViewById(R.id.tvright)).getText().toString()));

        tap(page.findViewById(R.id.RightLay));
        DynamicStateFragment posts = tab(page);
        TestServer.waitFor(() -> posts.dynaDatas.size() == 1);
        View post = row(posts.recyclerView, 0);
        assertEquals("我的动态", text(post, R.id.contentTv));
        assertEquals("0", text(post, R.id.zanNumTVItem));

        tap(post.findViewById(R.id.zhanImg));
        assertEquals("1", text(row(posts.recyclerView, 0), R.id.zanNumTVItem));
        TestServer.waitFor(() -> JSON.parseArray(TestServer.await(r -> HttpUtil.dynamic(app, me, 1, 20, r)).info[0])
                .getJSONObject(0).getIntValue("my_praise") == 1);
    }

    static DynamicStateFragment tab(HomePageActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicStateFragment) {
                return (DynamicStateFragment) f;
            }
        }
        throw new AssertionError("no posts tab");
    }
}
