/*
 * Helpers shared by the job tests for driving screens under Robolectric. A screen is started the
 * way the app starts it (ARouter navigation records an Intent), then built from that recorded
 * Intent, and its controller is kept in a static list so closeAll can take it down. Taps, results
 * and picks each idle the main looper afterwards, so the screen's reaction is visible when the
 * helper returns. The network helpers go through TestServer.await, so each returns only after the
 * server has answered; mine() also copies flags from the answer into AppConfig for the screens
 * that read them.
 */
package com.tellalor.community.zy.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.fragment.home.NewHomeFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the job tests share: opening a screen as its callers do, a tap, texts, list rows, dialogs
 * and toasts, waiting for the network, switching between logged-in users, the IM connection, and
 * the files the system picker hands back.
 */
public final class Screens {

    /**
     * Controllers built through controller(), in opening order; closeAll empties it, and
     * controller() drops entries left over from an earlier test's Application.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Screens() {
    }

    /** A postcard for this route, as the app's callers build one. */
    public static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Opens a screen by its route (the postcard carries the callers' extras). */
    public static <T extends Activity> T open(Postcard postcard, Class<T> screen) {
        // Under Robolectric the start is only recorded, not carried out, so next() reads the
        // recorded Intent and builds the screen from it.
        postcard.navigation();
        return next(screen);
    }

    /** The Intent of the screen the app started last, checked to be of the class named. */
    public static Intent started(Class<?> screen) {
        // getNextStartedActivity removes the Intent it returns, so a second call for the same
        // start fails with "no screen started".
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the app started last, with the Intent the app built. */
    public static <T extends Activity> T next(Class<T> screen) {
        return controller(screen).get();
    }

    /** The same, keeping the controller to bring the screen back to the front later. */
    public static <T extends Activity> ActivityController<T> controller(Class<T> screen) {
        // setup() takes the screen through create, start, post-create, resume and visible, so the
        // caller gets a screen in the foreground.
        ActivityController<T> controller = Robolectric.buildActivity(screen, started(screen)).setup();
        // Each test runs in a new Application, so a controller whose screen has a different
        // Application belongs to an earlier test and is not closed again.
        opened.removeIf(c -> c.get().getApplication() != controller.get().getApplication()); // an earlier test's
        opened.add(controller);
        return controller;
    }

    /**
     * Closes the screens this test opened, so that the EventBus subscribers they registered (the home
     * page and its tabs) don't answer the next test's posts.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // Each screen goes through pause and stop before destroy, the order a closing screen
            // passes through.
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    public static void returnResult(Activity to, Activity finished) {
        // The finished screen's own Intent identifies the request of "to" that the result answers;
        // the result code and data are the ones the finished screen set.
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idling runs any work the result handler posted before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the click debouncer lets the next tap through once the main looper has run. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with this id in the dialog on top. */
    public static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // If the id is not in the dialog on top, findViewById gives null and tap throws a
        // NullPointerException.
        tap(dialog.findViewById(id));
    }

    /** Sets this date in the date dialog on top and confirms it (the month counted from 0). */
    public static void pickDate(int year, int month, int day) {
        // The dialog on top must hold R.id.datePicker and R.id.btn_confirm; the date is set
        // directly on the picker, then the confirm button is tapped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(year, month, day);
        tap(dialog.findViewById(R.id.btn_confirm));
    }

    /** The view of the agreement dialog on top of the screen. */
    public static View agreement(FragmentActivity screen) {
        // Idling first lets a dialog shown through a posted fragment transaction attach its view
        // before the fragments are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Only a DialogFragment that already has a view counts; the first one found in the
            // manager's list is returned.
            if (f instanceof DialogFragment && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no agreement dialog");
    }

    /**
     * The home page's add button (the home page as the main screen shows it), then the option
     * picked in its dialog (R.id.yuanhangImg 原创, R.id.zhuanzaiImg 转载); returns the screen it opens.
     */
    public static <T extends Activity> T addNewsFromHome(int option, Class<T> screen) {
        // A bare FragmentActivity hosts the home fragment, so the main screen's other tabs and its
        // start-up work are not run.
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewHomeFragment home = new NewHomeFragment();
        // commitNow attaches the fragment at once, so its view exists for the tap on the next
        // line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        tap(home.getView().findViewById(R.id.addNewsTv));
        tapInDialog(option);
        return next(screen);
    }

    /** The text a view shows. */
    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** The text of the view with this id under root. */
    public static String text(View root, int id) {
        return text((TextView) root.findViewById(id));
    }

    /** The text of the view with this id on the screen. */
    public static String text(Activity screen, int id) {
        return text((TextView) screen.findViewById(id));
    }

    /** The row view at this adapter position, after laying the list out as the screen would. */
    public static View row(RecyclerView list, int position) {
        // A RecyclerView creates no rows until it is measured and laid out; with a 1080 by 4000
        // pixel area, only rows within those 4000 pixels get a holder, and a position beyond them
        // fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Waits until no request is on its way and the answers have been handed to the screens. */
    public static void networkIdle() {
        // The first idle delivers anything already posted, which may start requests; the wait then
        // lasts until OkHttp has no running call, and the last idle runs the callbacks those
        // answers posted.
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page at this address, as a browser would fetch it. */
    public static String page(String url) {
        // Fetched with java.net.URL rather than OkGo, so it does not count toward the running
        // calls that networkIdle waits on; the body is always decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the last toast shown. */
    public static String toast() {
        // Gives null while no toast has been shown, so waitToast keeps waiting until a toast with
        // that text appears.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until this toast shows. */
    public static void waitToast(String text) {
        TestServer.waitFor(() -> text.equals(toast()));
    }

    /** A fresh user logged in; returns the stored login, to switch back to it with as(). */
    public static String newUser(Context context) {
        return TestServer.loginAs(context, TestServer.freshMobile());
    }

    /** Makes this stored login the current one, as a login on the device would. */
    public static void as(Context context, String login) {
        // Writes the same SpUtil key under which loginAs stores a login, so switching users only
        // replaces that string.
        SpUtil.getInstance(context).setStringValue("userLoginInfo", login);
    }

    /** The id of the user logged in now. */
    public static int myId(Context context) {
        // Read from the stored login through AppConfig; no request is made.
        return AppConfig.getInstance().getUserLoginBean(context).getId();
    }

    /** What the Mine tab loads (users) and stores for the screens it opens. */
    public static JSONObject mine(Context context) {
        // The first info entry of the users answer is a JSON object; getIntValue yields 0 for a
        // missing key, so absent flags are stored as "0" (is_user_pass is passed as an int, not a
        // string).
        JSONObject mine = JSON.parseObject(TestServer.await(r -> HttpUtil.users(context, r)).info[0]);
        AppConfig.getInstance().setTis_payment_pass(context, "" + mine.getIntValue("is_payment_pass"));
        AppConfig.getInstance().setIs_family(context, "" + mine.getIntValue("is_family"));
        AppConfig.getInstance().setis_user_pass(context, mine.getIntValue("is_user_pass"));
        AppConfig.getInstance().setIs_Anchor(context, "" + mine.getIntValue("is_anchor"));
        AppConfig.getInstance().setIs_VIP(context, "" + mine.getIntValue("vip"));
        return mine;
    }

    /** A post by the user logged in now (their first), in plate 1 (热门话题); returns its id. */
    public static String newPost(Context context, String title) {
        TestServer.await(r -> HttpUtil.releasepost(context, "正文" + title, "1", title, "", r));
        // After the post is released, entry 0 of the user's post list is taken, which is the new
        // post only while it is the user's sole post.
        return JSON.parseArray(TestServer.await(r -> HttpUtil.post(context, r)).info[0]).getJSONObject(0).getString("id");
    }

    /** The post as the server holds it now (postdetailsinfo). */
    public static JSONObject postInfo(Context context, String postid) {
        // The postinfo object is taken from the first info entry of the postdetailsinfo answer.
        return JSON.parseObject(TestServer.await(r -> HttpUtil.postdetailsinfo(context, postid, r)).info[0]).getJSONObject("postinfo");
    }

    /** The newest article of the 头条 tab (index 3), as the home lists it. */
    public static JSONObject newestArticle(Context context) {
        // Asks for tab 3, page 1, and takes the first entry of post.journalism.
        return JSON.parseObject(TestServer.await(r -> HttpUtil.index(context, 3, 1, r)).info[0])
                .getJSONObject("post").getJSONArray("journalism").getJSONObject(0);
    }

    /** Connects to the IM service with the token the server issues, as the main screen does at start. */
    public static void connectIM(Context context) {
        // The token is the rong_token field of the first info entry; connect returns before the
        // connection is made.
        String token = JSON.parseObject(TestServer.await(r -> HttpUtil.getRongToken(context, r)).info[0]).getString("rong_token");
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // A connection error surfaces as an AssertionError thrown from the callback, on
                // whatever thread the IM kit calls it.
                throw new AssertionError(errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
    }

    /** The user picks these files in the system picker that the screen opened. */
    public static void pick(Activity screen, File... files) {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no picker", picker);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The first file always goes into the result's data, as a single pick does; with more
        // files, ClipData lists them all with the first repeated, e.g. three files give data =
        // file 0 and clip items 0, 1, 2.
        Intent result = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            result.setClipData(clip);
        }
        // receiveResult matches the picker Intent to the request code the screen used, then
        // delivers RESULT_OK with the picked files.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small picture (PNG) in the app's cache folder, as the gallery holds one; its name picks its colour. */
    public static File picture(Context context, String name) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The OR sets the alpha byte to FF, so the colour is the low 24 bits of the name's hash,
        // e.g. "a" (hash 97) gives 0xFF000061; the same name always yields the same bytes.
        bitmap.eraseColor(0xFF000000 | name.hashCode());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return file(context, name, png.toByteArray());
    }

    /** A small file with this name and content in the app's cache folder. */
    public static File file(Context context, String name, byte[] content) {
        // A second call with the same name overwrites the earlier file in the cache folder.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
