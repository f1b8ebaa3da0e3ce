/*
 * Tests the post search screen. A post whose title holds a unique word is published to plate 1,
 * and the word is typed into the search field. The result row is then checked, liked and opened.
 * In the second test the search icon is tapped after typing. Since typing alone already fills the
 * list in the first test, the icon tap must not add the same post a second time.
 */
package com.tellalor.community.zy.whale_community.search;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.activity.communitydetail.CommunityDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The post search (/community/searchpost): job 33. */
@RunWith(RobolectricTestRunner.class)
public class SearchPostActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 33: a word finds the post, a tap on its heart likes it, a tap on the row opens it. */
    @Test
    public void searchLikeAndOpenAPost() {
        login(app);
        // The nanosecond suffix keeps the word unique, so exactly one post can match it.
        String word = "鲸" + System.nanoTime();
        await(r -> HttpUtil.releasepost(app, "正文", "1", "标题" + word, "", r));

        SearchPostActivity search = open(route("/community/searchpost"), SearchPostActivity.class);
        search.searchEt.setText(word);
        // Setting the text alone is enough to start the search; no button is tapped here.
        waitFor(() -> search.searCommData.size() == 1);
        View row = row(search.searchRecyView, 0);
        assertEquals("标题" + word, text(row, R.id.searchTitleTv));
        // The row shows the name of the plate the post went to, and the same name is later passed
        // to the post page.
        assertEquals("热门话题", text(row, R.id.plateNameTv));
        assertEquals(View.GONE, search.searNoMessageLay.getVisibility());

        // The id comes from the screen's data list and is turned into a string for the server
        // lookups and the intent check.
        String postid = "" + search.searCommData.get(0).getId();
        tap(row.findViewById(R.id.zanImgx));
        assertEquals("1", text(row(search.searchRecyView, 0), R.id.zanNumTv));
        waitFor(() -> postInfo(app, postid).getIntValue("my_praise") == 1);

        // Tapping the whole row, not the heart, opens the post page with the post id and the plate
        // name as extras.
        tap(row(search.searchRecyView, 0));
        Intent detail = started(CommunityDetailActivity.class);
        assertEquals(postid, detail.getStringExtra("postid"));
        assertEquals("热门话题", detail.getStringExtra("titleName"));
    }

    /** A word typed, then the search icon tapped: each post found shows once. */
    @Test
    public void searchIconShowsEachPostOnce() {
        login(app);
        String word = "鲸" + System.nanoTime();
        await(r -> HttpUtil.releasepost(app, "正文", "1", "标题" + word, "", r));

        SearchPostActivity search = open(route("/community/searchpost"), SearchPostActivity.class);
        search.searchEt.setText(word);
        tap(search.search);
        networkIdle();
        // The adapter's item count is checked rather than searCommData alone, so a row shown twice
        // would fail here.
        assertEquals(1, search.searchRecyView.getAdapter().getItemCount());
        assertEquals("标题" + word, text(row(search.searchRecyView, 0), R.id.searchTitleTv));
    }
}
