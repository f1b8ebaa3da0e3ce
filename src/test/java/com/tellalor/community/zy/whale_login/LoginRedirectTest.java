/*
 * Checks that a tap in the home feed without a logged-in user opens the login screen. The kept
 * user is cleared, the home screen and its HotYuFragment are opened, and the first feed row is
 * tapped once the list has items.
 */
package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.main.Home;
import com.tellalor.community.zy.main.fragment.home.homepage.HotYuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the forced login redirect from the home feed. */
@RunWith(RobolectricTestRunner.class)
public class LoginRedirectTest {

    @Test
    public void feedTapWithoutLoginOpensTheLoginScreen() {
        // a fresh start: no login kept in memory from an earlier test
        AppConfig.getInstance().setUserLoginBean(null);
        RecyclerView news = Home.fragment(Home.open(), HotYuFragment.class).getView().findViewById(R.id.messRcyView);
        // The adapter may not be set right after opening, so both a missing adapter and an empty
        // list are waited out.
        waitFor(() -> news.getAdapter() != null && news.getAdapter().getItemCount() > 0);
        tap(row(news, 0));

        PwdLoginActivity login = next(PwdLoginActivity.class);
        // The code-login layout is visible, so the redirect lands on the login screen in its code
        // mode.
        assertEquals(View.VISIBLE, login.codeLoginLay.getVisibility());
    }
}
