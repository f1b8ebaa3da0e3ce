/*
 * Checks that starting the application sets the static instance field of each application class in
 * its chain to that same object, and that ARouter can hand out its instance. Robolectric creates
 * the application from the manifest before the test runs, so the test itself does no setup.
 */
package com.tellalor.community.zy.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.all_public_activityview.MyAllAppclition;
import com.tellalor.community.zy.common.MycommonAppclition;
import com.tellalor.community.zy.whale_login.LoginAppcation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppclitionTest {

    @Test
    public void launchRunsTheApplicationChainAndStartsARouter() {
        MyAppclition app = (MyAppclition) RuntimeEnvironment.getApplication();
        assertSame(app, MyAppclition.myAppclition);
        assertSame(app, LoginAppcation.loginAppcation);
        assertSame(app, MyAllAppclition.sInstance);
        assertSame(app, MycommonAppclition.sInstance);
        assertNotNull(ARouter.getInstance()); // throws InitException before ARouter.init
    }
}
