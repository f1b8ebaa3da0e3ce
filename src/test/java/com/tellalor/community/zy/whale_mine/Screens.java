package com.tellalor.community.zy.whale_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.testing.TestServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the profile and settings tests share: opening a screen as its callers do, a tap, typing,
 * list rows, dialogs, the flags the Mine tab stores, switching users, and the system picker.
 */
public final class Screens {

    private Screens() {
    }

    /** Opens a screen by its route (the postcard carries the callers' extras). */
    public static <T extends Activity> T open(Postcard postcard, Class<T> screen) {
        postcard.navigation();
        return next(screen);
    }

    /** The Intent of the screen the app started last, checked to be of the class named. */
    public static Intent started(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the app started last, with the Intent the app built. */
    public static <T extends Activity> T next(Class<T> screen) {
        return keep(Robolectric.buildActivity(screen, started(screen))).setup().get();
    }

    /** Opens the screen that this screen started (for a result), with the Intent it built. */
    public static <T extends Activity> T nextFrom(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return keep(Robolectric.buildActivity(screen, intent)).setup().get();
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private static <T extends Activity> ActivityController<T> keep(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    /**
     * Closes the screens a test opened, so that the EventBus subscribers they registered (the home
     * page and its tabs) don't answer the next test's posts.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    public static void returnResult(Activity to, Activity finished, Class<?> screen) {
        Intent request = new Intent(to, screen);
        shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the click debouncer lets the next tap through once the main looper has run. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field of the screen. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row view at this adapter position, after laying the list out as the screen would. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the view with this id in the dialog on top. */
    public static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        tap(dialog.findViewById(id));
    }

    /** Waits until this toast shows. */
    public static void waitToast(String text) {
        TestServer.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A fresh user logged in; returns the stored login, to switch back to it with as(). */
    public static String newUser(Context context) {
        TestServer.login(context);
        return SpUtil.getInstance(context).getStringValue("userLoginInfo");
    }

    /** Logs in to an account the server already holds (by SMS code), as the login screen does. */
    public static String loginAs(Context context, String mobile) {
        TestServer.start();
        TestServer.await(r -> HttpUtil.getCode(mobile, r));
        TestServer.Reply login = TestServer.await(r -> HttpUtil.usermobile(context, mobile, TestServer.smsCode(mobile), r));
        SpUtil.getInstance(context).setStringValue("userLoginInfo", login.info[0]);
        return login.info[0];
    }

    /** Makes this stored login the current one, as a login on the device would. */
    public static void as(Context context, String login) {
        SpUtil.getInstance(context).setStringValue("userLoginInfo", login);
    }

    public static int myId(Context context) {
        return AppConfig.getInstance().getUserLoginBean(context).getId();
    }

    /** What the Mine tab loads (users) and stores for the screens it opens. */
    public static JSONObject mine(Context context) {
        JSONObject mine = JSON.parseObject(TestServer.await(r -> HttpUtil.users(context, r)).info[0]);
        AppConfig.getInstance().setTis_payment_pass(context, "" + mine.getIntValue("is_payment_pass"));
        AppConfig.getInstance().setIs_family(context, "" + mine.getIntValue("is_family"));
        AppConfig.getInstance().setis_user_pass(context, mine.getIntValue("is_user_pass"));
        AppConfig.getInstance().setIs_Anchor(context, "" + mine.getIntValue("is_anchor"));
        AppConfig.getInstance().setIs_VIP(context, "" + mine.getIntValue("vip"));
        return mine;
    }

    /** The user picks these files in the system picker that the screen opened. */
    public static void pick(Activity screen, File file) {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no picker", picker);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small picture (PNG) in the app's cache folder, as the gallery holds one. */
    public static File picture(Context context, String name) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
