/*
 * Holds the shared test-server plumbing: start() starts the server and points the app at it,
 * await() hands a Reply to one HttpUtil call, and waitFor() idles the main looper until that Reply
 * is marked done. loginAs builds on these, running the SMS-code login the way the app does and
 * storing the reply where the app reads the current login. Every helper fails with an
 * AssertionError on timeout, network error or refused login instead of returning a partial result.
 */
package com.tellalor.community.zy.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.whale_mine.face.Config;

import java.util.Random;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Test support for every job test: the stand-in server (started once per sandbox on a free port,
 * the app and its face check pointed at it), waiting while the main looper runs the posted network callbacks, and a
 * login of a fresh user through the app's own calls.
 */
public final class TestServer {

    /**
     * Unseeded, so freshMobile gives different numbers on each run.
     */
    private static final Random RANDOM = new Random();

    private TestServer() {
    }

    /** Starts the server if needed, points the app at it, returns its base URL. */
    public static String start() {
        // Port 0 lets the server choose a free port; the same base is then given to the app host
        // and to the face check, every time start() is called.
        String base = StandInServer.start(0);
        AppConfig.getInstance().setHOST(base);
        Config.aipHost = base;
        return base;
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before anything is idled, so one that already holds returns at
        // once; otherwise the check repeats every 5 ms until the deadline.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            // Answers posted to the main looper run only during this idle; the sleep gives the
            // network threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A new number that no account has yet. */
    public static String freshMobile() {
        // "137" plus eight zero-padded digits from 0 to 99,999,999, e.g. 4521 gives "13700004521",
        // eleven digits in all; a repeated number would reach an existing account, which loginAs
        // still logs into.
        return "137" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    /** The last SMS code the server sent to this number. */
    public static String smsCode(String mobile) {
        return StandInServer.lastCode(mobile);
    }

    /** Logs a fresh user in (see loginAs). Returns the number. */
    public static String login(Context context) {
        String mobile = freshMobile();
        loginAs(context, mobile);
        return mobile;
    }

    /**
     * Logs in to this number's account (a new number gets one) with an SMS code (getCode +
     * usermobile) and stores the reply under "userLoginInfo" as PwdLoginActivity does. Returns it.
     */
    public static String loginAs(Context context, String mobile) {
        start();
        // The server issues a code for the number, and smsCode then reads it straight from the
        // server.
        await(reply -> HttpUtil.getCode(mobile, reply));
        // smsCode is evaluated when this lambda runs, after the getCode reply has arrived.
        Reply login = await(reply -> HttpUtil.usermobile(context, mobile, smsCode(mobile), reply));
        // A refused login still comes through onSuccess with a non-200 code, so it is checked
        // here; network failures are caught inside await.
        if (login.code != 200) {
            throw new AssertionError("login refused: " + login.msg);
        }
        // The first info entry is stored unchanged and returned, so Screens.as can restore it
        // later.
        SpUtil.getInstance(context).setStringValue("userLoginInfo", login.info[0]);
        return login.info[0];
    }

    /** Sends one request through HttpUtil and waits for its reply. */
    public static Reply await(java.util.function.Consumer<Reply> call) {
        Reply reply = new Reply();
        call.accept(reply);
        // The call only sends the request; the reply is delivered while waitFor idles the main
        // looper, within 10 s.
        waitFor(() -> reply.done);
        if (reply.failed) {
            throw new AssertionError("network error");
        }
        return reply;
    }

    /** An HttpCallback that keeps what arrived. */
    public static class Reply extends HttpCallback {
        /**
         * done is set last in both callbacks, so once waitFor sees it the other fields are already
         * filled; volatile makes it visible across threads.
         */
        public volatile boolean done;
        public boolean failed;
        public int code;
        public String msg;
        public String[] info;

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            this.code = code;
            this.msg = msg;
            this.info = info;
            done = true;
        }

        @Override
        public void onError() {
            // An error leaves code, msg and info unset; await throws before any caller can read
            // them.
            failed = true;
            done = true;
        }
    }
}
