/*
 * Tests the main screen's IM connection, tab switching and double-back exit. The first test logs
 * in, opens the screen and waits until the IM client's current user is "u_" plus the user's id. It
 * then taps the tabs from 3 down to 0, checking the pager page and the selected state each time.
 * The second test swaps in a SecurityManager so that the process exit on the second back press
 * becomes an exception it can catch and inspect.
 */
package com.tellalor.community.zy.main;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import io.rong.imlib.RongIMClient;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen with its four tabs: jobs 3 and 4. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 3: for a logged-in user the main screen connects to the IM service and its tabs switch pages. */
    @Test
    public void aLoggedInUserIsConnectedAndCanSwitchTabs() {
        login(app);
        // Example: a user with id 42 is expected as IM user "u_42".
        String me = "u_" + myId(app);
        MainHomeActivity main = Home.open();
        waitFor(() -> me.equals(RongIMClient.getInstance().getCurrentUserId()));
        networkIdle();
        assertNull(toast()); // Umeng's init finds its libraries and says nothing

        // Each step taps a different tab from the one before, so every assertion follows a switch.
        for (int tab = 3; tab >= 0; tab--) {
            tap(main.tabGroup.getChildAt(tab));
            assertEquals(tab, main.viewPager.getCurrentItem());
            assertTrue(main.tabGroup.getChildAt(tab).isSelected());
        }
    }

    /** Job 4: the first back only asks for a second one; the second, within 2 s, closes the app. */
    @Test
    public void backTwiceExits() {
        MainHomeActivity main = Home.open();
        main.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());

        // The old manager is saved and put back in finally, so a failing assertion does not leave
        // exits blocked for later tests.
        SecurityManager system = System.getSecurityManager();
        // Both checkPermission overloads allow everything, so installing this manager changes only
        // exit: checkExit throws with the status, turning System.exit into a catchable exception.
        System.setSecurityManager(new SecurityManager() { // stands in for the OS ending the process
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            fail("the process was not ended");
        } catch (SecurityException exit) {
            // The message carries the exit status, so the screen is expected to end the process
            // with status 1.
            assertEquals("exit 1", exit.getMessage());
        } finally {
            System.setSecurityManager(system);
        }
        assertTrue(main.isFinishing());
    }
}
