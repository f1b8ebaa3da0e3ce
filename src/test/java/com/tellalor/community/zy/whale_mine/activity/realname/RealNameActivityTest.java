/*
 * Checks the real-name form's field rules and the handoff to the face check. An empty name and a
 * too-short ID number are each refused with a toast and start no screen. A valid number starts
 * FaceActivity with the name, ID number and origin as extras. Once FaceActivity's startup requests
 * are done and permissions are granted, its next button starts FaceDetectExpActivity. That screen
 * fails, and after its result is returned nothing further starts and the profile's face value
 * stays 2.
 */
package com.tellalor.community.zy.whale_mine.activity.realname;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The real-name check (/mine/real_name, then FaceActivity and FaceDetectExpActivity): job 61. */
@RunWith(RobolectricTestRunner.class)
public class RealNameActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Job 61: the form checks its fields and hands name, ID number and origin to the face check.
     * FaceActivity asks the stand-in server (Config.aipHost) for a token, which it refuses, and the
     * face SDK's licence is refused, so 开始人脸识别 gives no face: the user stays unverified.
     */
    @Test
    public void formHandsOnToTheFaceCheck() {
        login(app);
        RealNameActivity form = open(route("/mine/real_name").withString("from", "realName"), RealNameActivity.class);
        assertEquals("实名认证", text(form.titleView));

        // Tapped with both fields empty, so the name check is the first rule hit.
        tap(form.rl_next);
        assertEquals("请输入真实姓名!", toast());
        form.et_name.setText("张三");
        // "12345" is too short to be an ID number, so the second rule refuses it.
        form.et_idNum.setText("12345");
        tap(form.rl_next);
        assertEquals("请输入正确的身份证号!", toast());
        // getNextStartedActivity removes the intent it returns. null here shows neither refusal
        // started any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        form.et_idNum.setText("11010519491231002X");
        tap(form.rl_next);
        FaceActivity faceScreen = next(FaceActivity.class);
        Intent face = faceScreen.getIntent();
        assertEquals("张三", face.getStringExtra("name"));
        assertEquals("11010519491231002X", face.getStringExtra("idNum"));
        assertEquals("realName", face.getStringExtra("from"));
        // Waits for FaceActivity's startup requests to finish before its button is tapped.
        networkIdle();
        // Grants camera and storage permissions in the shadow app, so permission checks pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(faceScreen.rl_next);
        FaceDetectExpActivity detect = next(FaceDetectExpActivity.class);
        assertEquals("人脸采集失败", toast());
        // The failed detection's result goes back to faceScreen. Asserting that nothing starts
        // afterwards shows the failure did not move on.
        returnResult(faceScreen, detect);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(2, mine(app).getIntValue("face"));
    }
}
