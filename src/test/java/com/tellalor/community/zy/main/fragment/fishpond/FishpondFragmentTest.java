/*
 * Opens the fishpond tab, at index 1, and checks that its chat-room and feed fragments are
 * switched by hiding and showing. The rooms show first; the 动态 header hides them and shows the
 * feed, and the 鱼塘 header reverses that. Each switch also makes the chosen header's underline view
 * visible.
 */
package com.tellalor.community.zy.main.fragment.fishpond;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalor.community.zy.main.Home;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.fragment.fishpond.fishpage.FishLeftFragment;
import com.tellalor.community.zy.main.fragment.fishpond.fishpage.FishRightFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fishpond tab switching between its chat rooms and its feed: job 25. */
@RunWith(RobolectricTestRunner.class)
public class FishpondFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 25: the fishpond opens on the chat rooms; "动态" switches to the feed and "鱼塘" back. */
    @Test
    public void switchBetweenRoomsAndFeed() {
        login(app);
        MainHomeActivity main = Home.open();
        Home.tab(main, 1);
        FishpondFragment fishpond = Home.fragment(main, FishpondFragment.class);
        FishLeftFragment rooms = Home.fragment(main, FishLeftFragment.class);
        RecyclerView roomList = rooms.getView().findViewById(R.id.ltsRecyView);
        // Three rooms are expected, the first being 新人交流群.
        waitFor(() -> roomList.getAdapter().getItemCount() == 3);
        assertEquals("新人交流群", text(row(roomList, 0), R.id.titlefish));

        tap(fishpond.rightRlay);
        FishRightFragment feed = Home.fragment(main, FishRightFragment.class);
        // The same rooms instance is still checked after switching, so the fragments stay added
        // and only their hidden state changes.
        assertTrue(rooms.isHidden());
        assertFalse(feed.isHidden());
        // rightview marks the selected header; leftview takes its place after switching back.
        assertEquals(View.VISIBLE, fishpond.rightview.getVisibility());

        tap(fishpond.leftRlay);
        assertFalse(rooms.isHidden());
        assertTrue(feed.isHidden());
        assertEquals(View.VISIBLE, fishpond.leftview.getVisibility());
    }
}
