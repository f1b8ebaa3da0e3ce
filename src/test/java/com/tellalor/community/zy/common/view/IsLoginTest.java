package com.tellalor.community.zy.common.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** IsLogin.ISLogin: true while nobody is logged in, false once a login is stored. */
@RunWith(RobolectricTestRunner.class)
public class IsLoginTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nobodyLoggedInAsksForLogin() {
        assertTrue(IsLogin.ISLogin(context));
    }

    @Test
    public void aStoredLoginCountsAsLoggedIn() {
        TestServer.login(context);
        assertFalse(IsLogin.ISLogin(context));
    }
}
