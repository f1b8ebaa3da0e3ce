package com.tellalor.community.zy.whale_login;

import static com.tellalor.community.zy.whale_login.Screens.next;
import static com.tellalor.community.zy.whale_login.Screens.row;
import static com.tellalor.community.zy.whale_login.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.main.fragment.home.homepage.HotYuFragment;
import com.tellalor.community.zy.testing.TestServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the forced login redirect from the home feed. */
@RunWith(RobolectricTestRunner.class)
public class LoginRedirectTest {

    @Test
    public void feedTapWithoutLoginOpensTheLoginScreen() {
        TestServer.start();
        // a fresh start: no login kept in memory from an earlier test
        AppConfig.getInstance().setUserLoginBean(null);
        MainHomeActivity main = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        RecyclerView[] news = new RecyclerView[1];
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Fragment home : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : home.getChildFragmentManager().getFragments()) {
                    if (f instanceof HotYuFragment && f.getView() != null) {
                        news[0] = f.getView().findViewById(R.id.messRcyView);
                    }
                }
            }
            return news[0] != null && news[0].getAdapter() != null && news[0].getAdapter().getItemCount() > 0;
        });
        tap(row(news[0], 0));

        PwdLoginActivity login = next(PwdLoginActivity.class);
        assertEquals(View.VISIBLE, login.codeLoginLay.getVisibility());
    }
}
