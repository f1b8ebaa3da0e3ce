package com.tellalor.community.zy.whale_mine.activity.realname;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The real-name check (/mine/real_name, then FaceActivity): job 61. */
@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Job 61, followed to the outside call: the form checks its fields and hands name, ID number
     * and origin to the face check. FaceActivity asks aip.baidubce.com for a token as soon as it
     * opens (and later sends the face there; only a score above 80 reaches the server's "face"),
     * so the test stops at the Intent that opens it and sends nothing to that host.
     */
    @Test
    public void formHandsOnToTheFaceCheck() {
        login(app);
        RealNameActivity form = open(route("/mine/real_name").withString("from", "realName"), RealNameActivity.class);
        assertEquals("实名认证", text(form.titleView));

        tap(form.rl_next);
        assertEquals("请输入真实姓名!", toast());
        form.et_name.setText("张三");
        form.et_idNum.setText("12345");
        tap(form.rl_next);
        assertEquals("请输入正确的身份证号!", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        form.et_idNum.setText("11010519491231002X");
        tap(form.rl_next);
        Intent face = started(FaceActivity.class);
        assertEquals("张三", face.getStringExtra("name"));
        assertEquals("11010519491231002X", face.getStringExtra("idNum"));
        assertEquals("realName", face.getStringExtra("from"));
    }
}
