package com.tellalor.community.zy.whale_mine.activity.applayforanchor;

import static com.tellalor.community.zy.whale_mine.Screens.open;
import static com.tellalor.community.zy.whale_mine.Screens.pick;
import static com.tellalor.community.zy.whale_mine.Screens.picture;
import static com.tellalor.community.zy.whale_mine.Screens.row;
import static com.tellalor.community.zy.whale_mine.Screens.tap;
import static com.tellalor.community.zy.whale_mine.Screens.waitToast;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Applying to be an anchor (/mine/applayforanchor): job 51. */
@RunWith(RobolectricTestRunner.class)
public class ApplayforAnchorActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 51: a real-name verified user fills the form, picks a guild, uploads the ID and applies. */
    @Test
    public void applyToBeAnAnchor() {
        TestServer.login(app);
        TestServer.await(r -> HttpUtil.commitRealInfo(app, "张三", "11010519491231002X", r));
        ApplayforAnchorActivity form = open(ARouter.getInstance().build("/mine/applayforanchor"), ApplayforAnchorActivity.class);
        TestServer.waitFor(() -> "张三".equals(form.fullName()));
        assertEquals("11010519491231002X", form.cerNo());

        form.phoneEt.setText("13700000000");
        form.wecatEt.setText("zhangsan_wx");
        form.qqEt.setText("123456");
        tap(form.gonghuiEt);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.familyRvw), 0));
        assertEquals("星河公会", form.gonghuiEt.getText().toString());
        tap(form.ZhengImg);
        pick(form, picture(app, "front.png"));
        TestServer.waitFor(() -> !form.front_view.isEmpty());
        tap(form.FanImg);
        pick(form, picture(app, "back.png"));
        TestServer.waitFor(() -> !form.back_view.isEmpty());
        form.checkbox.setChecked(true);

        tap(form.wanchengTV);
        waitToast("申请已提交，请等待审核");
        TestServer.waitFor(form::isFinishing);
        assertEquals(0, Screens.mine(app).getIntValue("is_anchor"));
    }
}
