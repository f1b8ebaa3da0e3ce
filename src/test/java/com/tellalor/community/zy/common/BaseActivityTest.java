package com.tellalor.community.zy.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tellalor.community.zy.all_public_activityview.activity.PwdInputPayActivity;
import com.tellalor.community.zy.all_public_activityview.activity.showaddnews.ShowLookNewsActivity;
import com.tellalor.community.zy.whale_login.RetrievePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BaseActivity.killAll (as the logout in SettingActivity calls it) closes every open screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void killAllFinishesEveryOpenScreen() {
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        PwdInputPayActivity pay = Robolectric.buildActivity(PwdInputPayActivity.class).setup().get();
        ShowLookNewsActivity preview = Robolectric.buildActivity(ShowLookNewsActivity.class).setup().get();
        assertFalse(retrieve.isFinishing() || pay.isFinishing() || preview.isFinishing());

        BaseActivity.killAll();

        assertTrue(retrieve.isFinishing());
        assertTrue(pay.isFinishing());
        assertTrue(preview.isFinishing());
    }
}
