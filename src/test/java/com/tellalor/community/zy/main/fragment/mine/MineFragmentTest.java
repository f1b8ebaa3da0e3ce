package com.tellalor.community.zy.main.fragment.mine;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.main.Home;
import com.tellalor.community.zy.main.MainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The "我的" tab: job 27. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 27: the tab shows the user's profile summary from the server. */
    @Test
    public void showsMyProfileSummary() {
        login(app);
        UserLoginBean me = AppConfig.getInstance().getUserLoginBean(app);
        MainHomeActivity main = Home.open();
        Home.tab(main, 3);
        MineFragment mine = Home.fragment(main, MineFragment.class);
        waitFor(() -> ("ID：" + me.getId()).equals(text(mine.myId)));
        assertEquals("" + me.getUser_nicename(), text(mine.meName));
        assertEquals("0", text(mine.tieNumTv));
        assertEquals("0", text(mine.fensiTv));
        assertEquals("未认证", text(mine.realName_status));
    }

    /** Leaving the main screen while the profile is on its way: the late reply finds no page and is dropped. */
    @Test
    public void leaveBeforeTheProfileArrives() throws InterruptedException {
        login(app);
        ActivityController<MainHomeActivity> main = Home.controller();
        networkIdle();
        main.pause().resume(); // the tab asks for the profile again
        while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) {
            Thread.sleep(5); // the reply is waiting for the main thread
        }
        main.destroy();
        networkIdle();
    }
}
