package com.tellalor.community.zy.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.tellalor.community.zy.main.fragment.home.NewHomeFragment;
import com.tellalor.community.zy.testing.TestServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests of the main screen share: the main screen as the splash opens it, the home's
 * category tabs as the user picks them, and the pages of the four bottom tabs.
 */
public final class Home {

    private Home() {
    }

    /** The main screen (the splash starts it with a plain Intent). */
    public static MainHomeActivity open() {
        return controller().get();
    }

    /** The same, keeping the controller to take the screen through its lifecycle. */
    public static ActivityController<MainHomeActivity> controller() {
        TestServer.start();
        return Robolectric.buildActivity(MainHomeActivity.class).setup();
    }

    /** A tap on one of the four bottom tabs (0 首页, 1 鱼塘, 2 精选, 3 我的). */
    public static void tab(MainHomeActivity main, int index) {
        main.tabGroup.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home tab, once its category tabs have come from the server. */
    public static NewHomeFragment home(FragmentActivity main) {
        NewHomeFragment home = fragment(main, NewHomeFragment.class);
        TestServer.waitFor(() -> tabs(home).getTabCount() > 0);
        return home;
    }

    /** Picks the home category tab with this name and returns its page once it has its views. */
    public static <T extends Fragment> T category(FragmentActivity main, String name, Class<T> type) {
        NewHomeFragment home = home(main);
        TabLayout tabs = tabs(home);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (name.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        Fragment[] found = new Fragment[1];
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.getUserVisibleHint()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** The name of the home category tab shown now. */
    public static String currentCategory(FragmentActivity main) {
        TabLayout tabs = tabs(home(main));
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString();
    }

    /** A page of the main screen, one it added, or a page of those (the home's categories), once it has its views. */
    public static <T extends Fragment> T fragment(FragmentActivity main, Class<T> type) {
        Fragment[] found = new Fragment[1];
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            List<Fragment> pages = new ArrayList<>(main.getSupportFragmentManager().getFragments());
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                pages.addAll(f.getChildFragmentManager().getFragments());
            }
            for (Fragment f : pages) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static TabLayout tabs(NewHomeFragment home) {
        return home.getView().findViewById(R.id.homeTabLay);
    }
}
