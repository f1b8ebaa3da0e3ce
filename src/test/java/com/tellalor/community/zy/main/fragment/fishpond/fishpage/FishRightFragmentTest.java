/*
 * Switches the fishpond to its feed, checks that the first post's row ends with the post's title,
 * and likes it. The tap raises the like count on the bean at once. liked() then reads page 1 of
 * HttpUtil.Platedynamic until the same post's my_praise becomes 1.
 */
package com.tellalor.community.zy.main.fragment.fishpond.fishpage;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.bean.FishRightBean;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.Home;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fishpond's feed of all plates: job 26. */
@RunWith(RobolectricTestRunner.class)
public class FishRightFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 26: "动态" lists the posts of every plate; a like reaches the server. */
    @Test
    public void likeAPostInTheFeed() {
        login(app);
        MainHomeActivity main = Home.open();
        Home.tab(main, 1);
        tap(main.findViewById(R.id.rightRlay));
        FishRightFragment feed = Home.fragment(main, FishRightFragment.class);
        waitFor(() -> feed.infoList.size() > 0);
        FishRightBean.InfoBean post = feed.infoList.get(0);
        String shown = text(row(feed.rightRcyview, 0), R.id.contentTv);
        // The content text carries a prefix before the title, so only its end is compared, with
        // the shown text as the failure message.
        assertTrue(shown, shown.endsWith(post.getTitle()));

        int likes = post.getPraise_num();
        tap(row(feed.rightRcyview, 0).findViewById(R.id.zhanImg));
        // The tap updates the bean the adapter holds, so the count rises before any server reply.
        assertEquals(likes + 1, post.getPraise_num());
        waitFor(() -> liked(post.getId()) == 1);
    }

    /**
     * Looks the post up by id in a fresh page 1 and returns its my_praise.
     */
    private int liked(int postId) {
        FishRightBean now = JSON.parseObject(await(r -> HttpUtil.Platedynamic(app, 1, r)).info[0], FishRightBean.class);
        for (FishRightBean.InfoBean p : now.getInfo()) {
            if (p.getId() == postId) {
                return p.getMy_praise();
            }
        }
        // A post missing from page 1 yields -1, so waitFor keeps waiting instead of failing at
        // once.
        return -1;
    }
}
