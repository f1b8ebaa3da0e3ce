package com.tellalor.community.zy.whale_mine.activity.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the wallet tests share: the wallet opened by its route as the mine tab opens it, the screen
 * the app started last, a tap, and a list row.
 */
final class Screens {

    private Screens() {
    }

    /** My red packets, opened by its route as the mine tab opens it. */
    static MyRedPacketActivity openWallet() {
        ARouter.getInstance().build("/mine/myradpacket").navigation();
        return next(MyRedPacketActivity.class);
    }

    /** The Intent of the screen the app started last, checked to be of the class named. */
    static Intent started(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the app started last, with the Intent the app built. */
    static <T extends Activity> T next(Class<T> screen) {
        return controller(screen).get();
    }

    /** The same, keeping the controller to bring the screen back to the front later. */
    static <T extends Activity> ActivityController<T> controller(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup();
    }

    /** A tap; the click debouncer lets the next tap through once the main looper has run. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at this adapter position, after laying the list out as the screen would. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
