package com.tellalor.community.zy.main.fragment.beselected;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tellalor.community.zy.main.Home;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_beselected.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The "精选" tab of the main screen: job 34. */
@RunWith(RobolectricTestRunner.class)
public class BeSelectedFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 34: the tab asks the server for its notice and shows it, and lists the goods. */
    @Test
    public void browseTheGoodsAndTheirNotice() {
        TestServer.login(app);
        MainHomeActivity main = Home.open();
        Screens.networkIdle();
        Home.tab(main, 2);
        BeSelectedFragment goods = Home.fragment(main, BeSelectedFragment.class);
        Screens.networkIdle();

        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("优品栏目展示经过审核的商品，购买前请与商家确认资质和价格。", ((TextView) notice.findViewById(R.id.showTv)).getText().toString());
        Screens.tap(notice.findViewById(R.id.okTv));
        assertFalse(notice.isShowing());

        View seed = Screens.rowTitled(goods.beselectRecyView, "云南野生菌干货 500克");
        assertEquals("产地：云南楚雄", ((TextView) seed.findViewById(R.id.candiTv)).getText().toString());
        assertEquals("产量：年产约2吨", ((TextView) seed.findViewById(R.id.canliangTv)).getText().toString());
    }
}
