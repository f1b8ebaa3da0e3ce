package com.tellalor.community.zy.whale_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.testing.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the login tests share: the screen the app started last, a tap as the user makes it, and the
 * agreement dialog the first tap on a login button shows.
 */
final class Screens {

    private Screens() {
    }

    /** The login screen, opened by its route as the home feeds open it, once login_type answered. */
    static PwdLoginActivity openLogin() {
        ARouter.getInstance().build("/login/pwdlogin").navigation();
        PwdLoginActivity login = next(PwdLoginActivity.class);
        TestServer.waitFor(() -> login.loginOtherBean != null);
        return login;
    }

    /** The Intent of the screen the app started last, checked to be of the class named. */
    static Intent started(String className) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(className, intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the app started last, with the Intent the app built. */
    static <T extends Activity> T next(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen.getName())).setup().get();
    }

    /** A tap; the click debouncer lets the next tap through once the main looper has run. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row `position` of a list, laid out as the screen would show it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps "同意" in the agreement dialog on top of the screen. */
    static void agree(FragmentActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                tap(f.getView().findViewById(R.id.agree));
                return;
            }
        }
        throw new AssertionError("no agreement dialog");
    }
}
