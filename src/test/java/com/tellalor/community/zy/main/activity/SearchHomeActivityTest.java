/*
 * Tests the search screen behind the home tab's search box: one text field feeds both an anchor
 * list fragment and a guild list fragment. The first test walks the login gate, an anchor query,
 * the guild tab with its empty state, opening a guild and clearing the field. The second checks
 * that a new query after paging to the end replaces the list rather than adding to it. Rows are
 * read from the RecyclerViews themselves, so the assertions see what a user sees.
 */
package com.tellalor.community.zy.main.activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.main.Home;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.activity.societyactivity.SocietyDetailActivity;
import com.tellalor.community.zy.main.fragment.home.NewHomeFragment;
import com.tellalor.community.zy.whale_login.PwdLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The anchor and guild search, opened from the search box of the home tab: job 72. */
@RunWith(RobolectricTestRunner.class)
public class SearchHomeActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 72: logged out the search box opens the login screen; a name finds the anchor, the guild tab finds the guild and opens it; an empty search shows nothing found. */
    @Test
    public void searchAnchorsAndGuilds() {
        // With no login bean, tapping the search box must lead to PwdLoginActivity instead of the
        // search screen.
        AppConfig.getInstance().setUserLoginBean(null); // nobody logged in yet
        View searchBox = Home.fragment(Home.open(), NewHomeFragment.class).getView().findViewById(R.id.searchLay);
        tap(searchBox);
        started(PwdLoginActivity.class);
        login(app);
        // The same searchBox view is tapped again after logging in, which shows that the login
        // check happens at tap time and not when the fragment was built.
        tap(searchBox);
        SearchHomeActivity search = next(SearchHomeActivity.class);
        View anchors = search.anchorLeftFragment.getView();
        View guilds = search.societyRightFragment.getView();
        RecyclerView anchorList = anchors.findViewById(R.id.leftRctView);
        RecyclerView guildList = guilds.findViewById(R.id.rightRecyView);

        search.searchEt.setText("小鹿");
        // Setting the text alone starts the search; waiting on the adapter count covers the server
        // round trip.
        waitFor(() -> anchorList.getAdapter().getItemCount() > 0);
        assertEquals("小鹿", text(row(anchorList, 0), R.id.titleTv));

        tap(search.rightLay);
        // The query is still 小鹿, which matches no guild, so the guild tab's empty-state layout
        // must show before the guild name is typed.
        waitFor(() -> guilds.findViewById(R.id.nomesssLay).getVisibility() == View.VISIBLE);
        search.searchEt.setText("星河");
        // Exactly one row is expected, so a looser match that lists more guilds would fail here.
        waitFor(() -> guildList.getAdapter().getItemCount() == 1);
        View guild = row(guildList, 0);
        assertEquals("星河公会", text(guild, R.id.titleRightTv));
        assertEquals(View.GONE, guilds.findViewById(R.id.nomesssLay).getVisibility());
        tap(guild);
        // Tapping the row passes the guild's id as the string extra "familyid", here "1".
        assertEquals("1", started(SocietyDetailActivity.class).getStringExtra("familyid"));

        // Clearing empties the field and brings the guild empty state back, so an empty query
        // shows nothing found.
        tap(search.clerIMg);
        assertEquals("", text(search.searchEt));
        assertEquals(View.VISIBLE, guilds.findViewById(R.id.nomesssLay).getVisibility());
    }

    /** Job 72: after loading more anchors up to the end, another name typed still finds that anchor. */
    @Test
    public void anotherNameAfterLoadingMore() {
        login(app);
        tap(Home.fragment(Home.open(), NewHomeFragment.class).getView().findViewById(R.id.searchLay));
        SearchHomeActivity search = next(SearchHomeActivity.class);
        View anchors = search.anchorLeftFragment.getView();
        RecyclerView anchorList = anchors.findViewById(R.id.leftRctView);
        search.searchEt.setText("小鹿");
        waitFor(() -> anchorList.getAdapter().getItemCount() > 0);
        // The count before paging is kept so the call below can be shown to add nothing.
        int shown = anchorList.getAdapter().getItemCount();
        // onLoadMore is called directly with the fragment's SmartRefresh layout instead of
        // simulating a swipe.
        search.anchorLeftFragment.onLoadMore((RefreshLayout) anchors.findViewById(R.id.smartRf));
        networkIdle();
        assertEquals(shown, anchorList.getAdapter().getItemCount()); // nothing more: the end

        // The new query must restart the list at row 0 instead of appending to the page loaded
        // above.
        search.searchEt.setText("阿杰");
        networkIdle();
        assertTrue(text(row(anchorList, 0), R.id.titleTv).startsWith("阿杰")); // another test may have renamed him
    }
}
