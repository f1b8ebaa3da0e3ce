/*
 * Drives the goods search screen by setting its text field and waiting with networkIdle for the
 * requests that causes and their answers. The first test checks the empty view for a word nothing
 * matches, then a hit for the seed good and that tapping it starts the good's page with that
 * good's id. The second sets two texts back to back and compares the list size with the server's
 * own count for the final word, so answers to the first text must not add rows.
 */
package com.tellalor.community.zy.whale_beselected.searchselected;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_beselected.R;
import com.tellalor.community.zy.whale_beselected.ditalbesele.DeatailBeselectbeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching the goods (/beselected/searchcommodity): job 35. */
@RunWith(RobolectricTestRunner.class)
public class SearchBeSelecttedActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 35: typed words find the good, a word nothing has shows the empty view; a hit opens the good. */
    @Test
    public void searchTheGoods() {
        login(app);
        SearchBeSelecttedActivity search = open(route("/beselected/searchcommodity"), SearchBeSelecttedActivity.class);

        // Only the text is set; networkIdle then waits for whatever request the change sets off
        // and its answer.
        search.searchEt.setText("没有这种货");
        networkIdle();
        assertEquals(View.VISIBLE, search.nomesssLay.getVisibility());
        // No hit shows the empty view and leaves the adapter with no rows.
        assertEquals(0, search.searRecView.getAdapter().getItemCount());

        search.searchEt.setText("野生菌");
        networkIdle();
        assertEquals(View.GONE, search.nomesssLay.getVisibility());
        View hit = row(search.searRecView, 0);
        assertEquals("云南野生菌干货 500克", text(hit, R.id.titleTv));
        assertEquals("用途：煲汤、炒菜", text(hit, R.id.yongtuTv));
        tap(hit);
        // The tap must start the good's page with the id of the first result in datas.
        assertEquals(search.datas.get(0).getId(), started(DeatailBeselectbeActivity.class).getIntExtra("id", 0));
    }

    /** "云" then "云南" typed in quick succession: each good that matches shows once. */
    @Test
    public void typingOnShowsEachGoodOnce() {
        login(app);
        SearchBeSelecttedActivity search = open(route("/beselected/searchcommodity"), SearchBeSelecttedActivity.class);
        search.searchEt.setText("云");
        // The second text is set before the looper runs, so both searches may be in flight when
        // networkIdle starts waiting.
        search.searchEt.setText("云南");
        networkIdle();
        // The server's own count for "云南" is fetched directly, without the screen.
        int matching = JSON.parseArray(await(r -> HttpUtil.Homesselection(app, "云南", 1, r)).info[0]).size();
        assertTrue(matching > 0); // the seed good 云南野生菌干货 500克
        // Equal counts mean each matching good is shown once, with no rows added by the answer to
        // "云".
        assertEquals(matching, search.searRecView.getAdapter().getItemCount());
    }
}
