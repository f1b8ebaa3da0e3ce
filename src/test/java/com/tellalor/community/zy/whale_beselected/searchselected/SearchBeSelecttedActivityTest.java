package com.tellalor.community.zy.whale_beselected.searchselected;

import static com.tellalor.community.zy.whale_beselected.Screens.row;
import static com.tellalor.community.zy.whale_beselected.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_beselected.R;
import com.tellalor.community.zy.whale_beselected.Screens;
import com.tellalor.community.zy.whale_beselected.ditalbesele.DeatailBeselectbeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching the goods (/beselected/searchcommodity): job 35. */
@RunWith(RobolectricTestRunner.class)
public class SearchBeSelecttedActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 35: typed words find the good, a word nothing has shows the empty view; a hit opens the good. */
    @Test
    public void searchTheGoods() {
        TestServer.login(app);
        ARouter.getInstance().build("/beselected/searchcommodity").navigation();
        SearchBeSelecttedActivity search = Screens.next(SearchBeSelecttedActivity.class);

        search.searchEt.setText("没有这种货");
        Screens.networkIdle();
        assertEquals(View.VISIBLE, search.nomesssLay.getVisibility());
        assertEquals(0, search.searRecView.getAdapter().getItemCount());

        search.searchEt.setText("野生菌");
        Screens.networkIdle();
        assertEquals(View.GONE, search.nomesssLay.getVisibility());
        View hit = row(search.searRecView, 0);
        assertEquals("云南野生菌干货 500克", ((TextView) hit.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("用途：煲汤、炒菜", ((TextView) hit.findViewById(R.id.yongtuTv)).getText().toString());
        tap(hit);
        assertEquals(search.datas.get(0).getId(), Screens.started(DeatailBeselectbeActivity.class).getIntExtra("id", 0));
    }
}
