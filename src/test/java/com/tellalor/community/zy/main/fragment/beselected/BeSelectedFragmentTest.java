/*
 * Opens the 精选 tab, at index 2, of the main screen, confirms the notice dialog the tab fetches,
 * and checks a goods row's origin and yield fields. rowTitled finds the row by its title, so the
 * test does not depend on the list's order.
 */
package com.tellalor.community.zy.main.fragment.beselected;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tellalor.community.zy.main.Home;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.main.R;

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
        login(app);
        MainHomeActivity main = Home.open();
        // The main screen's own requests settle here; the second wait after the tab switch covers
        // the tab's notice and goods.
        networkIdle();
        Home.tab(main, 2);
        BeSelectedFragment goods = Home.fragment(main, BeSelectedFragment.class);
        networkIdle();

        // The latest dialog is taken as the tab's notice, and its text is read through the
        // window's decor view.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("优品栏目展示经过审核的商品，购买前请与商家确认资质和价格。", text(notice.getWindow().getDecorView(), R.id.showTv));
        tap(notice.findViewById(R.id.okTv));
        assertFalse(notice.isShowing());

        View seed = rowTitled(goods.beselectRecyView, "云南野生菌干货 500克");
        assertEquals("产地：云南楚雄", text(seed, R.id.candiTv));
        assertEquals("产量：年产约2吨", text(seed, R.id.canliangTv));
    }

    /** The row whose title (R.id.titleTv) shows this text. */
    private static View rowTitled(RecyclerView list, String title) {
        // The scan runs to the adapter's count; row(list, i) is called again on a match to return
        // that row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (title.equals(text(row(list, i), R.id.titleTv))) {
                return row(list, i);
            }
        }
        // Failing names the missing title, so a changed goods list shows up plainly in the test
        // report.
        throw new AssertionError("no row titled " + title);
    }
}
