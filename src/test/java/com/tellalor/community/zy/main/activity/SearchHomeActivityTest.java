package com.tellalor.community.zy.main.activity;

import static com.tellalor.community.zy.all_public_activityview.Screens.row;
import static com.tellalor.community.zy.all_public_activityview.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.activity.societyactivity.SocietyDetailActivity;
import com.tellalor.community.zy.main.fragment.home.NewHomeFragment;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The anchor and guild search, opened from the search box of the home tab: job 72. */
@RunWith(RobolectricTestRunner.class)
public class SearchHomeActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 72: a name finds the anchor, the guild tab finds the guild and opens it; an empty search shows nothing found. */
    @Test
    public void searchAnchorsAndGuilds() {
        TestServer.login(app);
        MainHomeActivity main = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            if (home instanceof NewHomeFragment) {
                tap(home.getView().findViewById(R.id.searchLay));
            }
        }
        SearchHomeActivity search = Screens.next(SearchHomeActivity.class);
        View anchors = search.anchorLeftFragment.getView();
        View guilds = search.societyRightFragment.getView();
        RecyclerView anchorList = anchors.findViewById(R.id.leftRctView);
        RecyclerView guildList = guilds.findViewById(R.id.rightRecyView);

        search.searchEt.setText("小鹿");
        TestServer.waitFor(() -> anchorList.getAdapter().getItemCount() > 0);
        assertEquals("小鹿", ((TextView) row(anchorList, 0).findViewById(R.id.titleTv)).getText().toString());

        tap(search.rightLay);
        TestServer.waitFor(() -> guilds.findViewById(R.id.nomesssLay).getVisibility() == View.VISIBLE);
        search.searchEt.setText("星河");
        TestServer.waitFor(() -> guildList.getAdapter().getItemCount() == 1);
        View guild = row(guildList, 0);
        assertEquals("星河公会", ((TextView) guild.findViewById(R.id.titleRightTv)).getText().toString());
        assertEquals(View.GONE, guilds.findViewById(R.id.nomesssLay).getVisibility());
        tap(guild);
        assertEquals("1", Screens.started(SocietyDetailActivity.class).getStringExtra("familyid"));

        tap(search.clerIMg);
        assertEquals("", search.searchEt.getText().toString());
        assertEquals(View.VISIBLE, guilds.findViewById(R.id.nomesssLay).getVisibility());
    }
}
