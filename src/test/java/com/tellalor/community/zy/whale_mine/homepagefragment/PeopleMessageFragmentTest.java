/*
 * Exercises the info tab on another user's home page (uid 2) in one pass: post an anonymous
 * comment, like, dislike, take the like back, and delete the comment. Each action waits for its
 * toast. The marks are then read back through userpersonal so that the server state, not only the
 * screen, is checked. closeAll after the test closes the opened screens.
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
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.activity.homepage.HomePageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The info tab of a home page: job 42. */
@RunWith(RobolectricTestRunner.class)
public class PeopleMessageFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void closeScreens() {
        closeAll();
    }

    /** Job 42: comment on an anchor anonymously, like and dislike them, take the like back, then delete the comment. */
    @Test
    public void commentRateAndDelete() {
        login(app);
        HomePageActivity page = open(route("/mine/homepage").withString("touid", "2").withString("youname", "阿杰"), HomePageActivity.class);
        PeopleMessageFragment info = Home.fragment(page, PeopleMessageFragment.class);
        waitFor(() -> info.toUid == 2);
        assertEquals(View.VISIBLE, info.bottom2.getVisibility());
        // The like count before the test; the screen must then show one more.
        int goods = info.goods;

        // nanoTime makes the text unique, so comments left on the shared account by earlier runs
        // cannot match.
        String words = "唱得真好" + System.nanoTime();
        info.inputMessEt.setText(words);
        info.noneShowCheckB.setChecked(true);
        tap(info.fabiaoTv);
        waitToast("评论成功");
        // The newest comment is expected first in the list.
        waitFor(() -> !info.comment.isEmpty() && words.equals(info.comment.get(0).getContent()));
        View mine = row(info.recyclerView, 0);
        assertEquals("匿名用户", text(mine, R.id.younnameTv));
        assertEquals(words, text(mine, R.id.contentTv));

        tap(info.zanLay);
        waitToast("点赞成功");
        assertEquals("" + (goods + 1), text(info.caiYesTv));
        String page2 = await(r -> HttpUtil.userpersonal(app, "2", r)).info[0];
        assertEquals(1, JSON.parseObject(page2).getIntValue("is_good"));
        tap(info.caiLay);
        waitToast("已踩");
        // A second tap on like takes the like back while the dislike stays, hence is_good 0 and
        // is_bad 1 below.
        tap(info.zanLay);
        waitToast("已取消");
        String marks = await(r -> HttpUtil.userpersonal(app, "2", r)).info[0];
        assertEquals(0, JSON.parseObject(marks).getIntValue("is_good"));
        assertEquals(1, JSON.parseObject(marks).getIntValue("is_bad"));

        tap(row(info.recyclerView, 0).findViewById(R.id.deleteIMG));
        tapInDialog(R.id.deleteTv);
        waitToast("删除成功");
        String left = await(r -> HttpUtil.users_comment(app, "2", 1, r)).info[0];
        // indexOf returning -1 means the text is gone from the first page of comments.
        assertEquals(-1, left.indexOf(words));
    }
}
