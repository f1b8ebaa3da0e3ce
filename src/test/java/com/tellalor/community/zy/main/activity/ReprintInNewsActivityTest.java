/*
 * Drives the reprint screen from the home screen's add button through a refused empty submit, a
 * filled-in submit and the notice dialog that has to be confirmed. It then reads back the server's
 * newest article to check that each field and the type arrived. The test shares one logged-in user
 * and one activity instance, so the steps run strictly in this order.
 */
package com.tellalor.community.zy.main.activity;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.main.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Reposting an outside article, opened from the home screen's add button (转载): job 69. */
@RunWith(RobolectricTestRunner.class)
public class ReprintInNewsActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 69: an empty title is refused; after the 4 s notice the article is submitted to the 头条 tab. */
    @Test
    public void repostAnArticle() {
        String base = start();
        login(app);
        ReprintInNewsActivity reprint = addNewsFromHome(R.id.zhuanzaiImg, ReprintInNewsActivity.class);
        // No field is set yet, so publishing must stop at the title check and only raise the
        // toast.
        tap(reprint.fabuTv);
        assertEquals("标题不能为空", toast());

        // System.nanoTime makes the title unique, so the title check below can only match this
        // run's article even if earlier runs left articles behind.
        String title = "转载" + System.nanoTime();
        reprint.titleEdt.setText(title);
        reprint.lianEdt.setText(base + "/index1.html");
        reprint.zhuanzaiChuEdt.setText("某某日报");
        tap(reprint.fabuTv);
        TextView ok = null;
        // The notice is recognised by its web view. The loop keeps the last showing dialog that
        // has one, so ok stays null, and the next line throws, if no such dialog is open.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.muWebview) != null) {
                ok = shown.findViewById(R.id.okTv);
            }
        }
        assertFalse(ok.isEnabled());
        // Idling the main looper for 5 s runs past the 4 s countdown. Before it the confirm button
        // is disabled; after it the button reads 确定.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("确定", text(ok));
        tap(ok);
        waitFor(reprint::isFinishing);
        assertEquals("提交成功", toast());

        JSONObject news = newestArticle(app);
        assertEquals(title, news.getString("title"));
        // The link is read back under the key "likn", as the server's JSON names it.
        assertEquals(base + "/index1.html", news.getString("likn"));
        assertEquals("某某日报", news.getString("reprint"));
        assertEquals(1, news.getIntValue("type"));
    }
}
