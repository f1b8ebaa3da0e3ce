package com.tellalor.community.zy.whale_mine.activity.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The real-name check (/mine/real_name, then FaceActivity): job 61. */
@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    /**
     * Job 61, followed to the outside call: the form checks its fields and hands name, ID number
     * and origin to the face check. FaceActivity asks aip.baidubce.com for a token as soon as it
     * opens (and later sends the face there; only a score above 80 reaches the server's "face"),
     * so the test stops at the Intent that opens it and sends nothing to that host.
     */
    @Test
    public void formHandsOnToTheFaceCheck() {
        TestServer.login(RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/mine/real_name").withString("from", "realName").navigation();
        RealNameActivity form = Robolectric.buildActivity(RealNameActivity.class, started(RealNameActivity.class)).setup().get();
        assertEquals("实名认证", form.titleView.getText().toString());

        form.rl_next.performClick();
        assertEquals("请输入真实姓名!", ShadowToast.getTextOfLatestToast());
        form.et_name.setText("张三");
        form.et_idNum.setText("12345");
        form.rl_next.performClick();
        assertEquals("请输入正确的身份证号!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        form.et_idNum.setText("11010519491231002X");
        form.rl_next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent face = started(FaceActivity.class);
        assertEquals("张三", face.getStringExtra("name"));
        assertEquals("11010519491231002X", face.getStringExtra("idNum"));
        assertEquals("realName", face.getStringExtra("from"));
    }

    /** The Intent of the screen the app started last, checked to be of the class named. */
    private static Intent started(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
