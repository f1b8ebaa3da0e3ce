package com.tellalor.community.zy.all_public_activityview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.main.fragment.home.NewHomeFragment;
import com.tellalor.community.zy.testing.TestServer;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests of this package share: opening a screen as its callers do, a tap, list rows,
 * switching between two logged-in users, and a file the system picker hands back.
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
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /**
     * The home page's add button (the home page as the main screen shows it), then the option
     * picked in its dialog: R.id.yuanhangImg 原创, R.id.zhuanzaiImg 转载.
     */
    public static void addNewsFromHome(int option) {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewHomeFragment home = new NewHomeFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        tap(home.getView().findViewById(com.tellalor.community.zy.main.R.id.addNewsTv));
        tap(ShadowDialog.getLatestDialog().findViewById(option));
    }

    /** A tap; the click debouncer lets the next tap through once the main looper has run. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /** Waits until no request is on its way and the answers have been handed to the screens. */
    public static void networkIdle() {
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast shown. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A fresh user logged in; returns the stored login, to switch back to it with as(). */
    public static String newUser(Context context) {
        TestServer.login(context);
        return SpUtil.getInstance(context).getStringValue("userLoginInfo");
    }

    /** Makes this stored login the current one, as a login on the device would. */
    public static void as(Context context, String login) {
        SpUtil.getInstance(context).setStringValue("userLoginInfo", login);
    }

    /** Connects to the IM service with the token the server issues, as the main screen does at start. */
    public static void connectIM(Context context) {
        String token = JSON.parseObject(TestServer.await(r -> HttpUtil.getRongToken(context, r)).info[0]).getString("rong_token");
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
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
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent result = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            result.setClipData(clip);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small picture (PNG) in the app's cache folder, as the gallery holds one. */
    public static File picture(Context context, String name) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return file(context, name, png.toByteArray());
    }

    /** A small file with this name and content in the app's cache folder. */
    public static File file(Context context, String name, byte[] content) {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
