package com.tellalor.community.zy.main.fragment.home.homepage;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.activity.MyNewsActivity;
import com.tellalor.community.zy.all_public_activityview.activity.h5Activity.H5ShowActivity002;
import com.tellalor.community.zy.all_public_activityview.activity.message.ConversationActivity;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.main.Home;
import com.tellalor.community.zy.main.MainHomeActivity;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.activity.law.LawyerInfoActivity;
import com.tellalor.community.zy.whale_login.PwdLoginActivity;

import io.rong.imkit.utils.RouteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** The home tab's categories, each picked from the tab strip of the main screen: jobs 16 to 24. */
@RunWith(RobolectricTestRunner.class)
public class HomeCategoriesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** The home category with this name, for a logged-in user. */
    private <T extends Fragment> T category(String name, Class<T> type) {
        login(app);
        return Home.category(Home.open(), name, type);
    }

    /** The rows of a category as the server lists them now (index). */
    private JSONArray result(int tab) {
        return JSON.parseObject(await(r -> HttpUtil.index(app, tab, 1, r)).info[0]).getJSONArray("result");
    }

    private JSONObject item(int tab, String key, int id) {
        for (JSONObject o : result(tab).toJavaList(JSONObject.class)) {
            if (o.getIntValue(key) == id) {
                return o;
            }
        }
        throw new AssertionError("no " + key + " " + id + " in tab " + tab);
    }

    /** Job 16: the news categories show their pinned, hot and news rows; a news row opens the article, an outside one its page; "更多" switches category. */
    @Test
    public void browseTheNewsFeeds() {
        login(app);
        MainHomeActivity main = Home.open();
        HotYuFragment feed = Home.category(main, "推荐", HotYuFragment.class);
        waitFor(() -> feed.Journalism.size() > 1);
        assertEquals("社区公约更新", text(row(feed.topRectView, 0), R.id.titlenewsTv));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("欢迎来到社区！发布内容前请阅读社区公约，文明交流，共建良好氛围。", text(notice.getWindow().getDecorView(), R.id.showTv));
        notice.dismiss();

        for (int i = 0; i < feed.Journalism.size(); i++) {
            if ("主播入驻指南".equals(feed.Journalism.get(i).getTitle())) {
                tap(row(feed.messRcyView, i));
            }
        }
        assertEquals("2", started(MyNewsActivity.class).getStringExtra("newsId"));
        for (int i = 0; i < feed.Journalism.size(); i++) {
            if (feed.Journalism.get(i).getType() == 1) {
                tap(row(feed.messRcyView, i));
            }
        }
        assertTrue(page(started(H5ShowActivity002.class).getStringExtra("url")).contains("直播间留住观众的五个方法"));

        tap(feed.dayHotMoreLay);
        assertEquals("主播", Home.currentCategory(main));

        NewsFragment news = Home.category(main, "头条", NewsFragment.class);
        waitFor(() -> news.Journalism.size() > 0);
        boolean found = false;
        for (int i = 0; i < news.Journalism.size(); i++) {
            found |= "如何辨别直播间诈骗".equals(news.Journalism.get(i).getTitle());
        }
        assertTrue(found);
    }

    /** Job 17: without a login the feed first shows the agreement; agreeing starts the app's services. */
    @Test
    public void agreeToTheUserAgreement() {
        AppConfig.getInstance().setUserLoginBean(null); // a fresh install: nobody has logged in
        MainHomeActivity main = Home.open();
        Home.category(main, "推荐", HotYuFragment.class);
        View agreement = agreement(main);
        assertTrue(text(agreement, R.id.tv_content).contains("《用户协议》"));
        assertFalse(servicesStarted());

        tap(agreement.findViewById(R.id.agree));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
        assertTrue("the services were not started", servicesStarted());
        assertEquals("official", AppConfig.getInstance().getDeviceAndChannel()); // the manifest's UMENG_CHANNEL
    }

    /** The main screen's service start (StartOk) has run: it listens for WeChat's refresh. */
    private static boolean servicesStarted() {
        boolean started = false;
        for (ShadowApplication.Wrapper r : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            started |= r.getIntentFilter().hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        }
        return started;
    }

    /** Job 18: the hot posts; a like reaches the server. */
    @Test
    public void likeAHotPost() {
        HotFragment hot = category("热门", HotFragment.class);
        waitFor(() -> hot.result.size() > 0);
        int post = hot.result.get(0).getId();
        tap(row(hot.hotRecyView, 1).findViewById(R.id.zhanImg)); // row 0 is the hot titles header
        waitToast("点赞成功");
        assertEquals(1, item(20, "id", post).getIntValue("my_praise"));
    }

    /** Job 19: the anchors; a thumbs-up and then a thumbs-down reach the server as two marks. */
    @Test
    public void rateAnAnchor() {
        AnchorHomeFragment anchors = category("主播", AnchorHomeFragment.class);
        waitFor(() -> anchors.result.size() > 0);
        assertEquals(anchors.result.get(0).getUser_nicename(), text(row(anchors.homeanchRecycle, 1), R.id.titleTv));
        int anchor = anchors.result.get(0).getUid();
        tap(row(anchors.homeanchRecycle, 1).findViewById(R.id.zanLay));
        networkIdle();
        assertEquals(1, item(4, "uid", anchor).getIntValue("is_good"));
        tap(row(anchors.homeanchRecycle, 1).findViewById(R.id.caiLay));
        networkIdle();
        assertEquals(1, item(4, "uid", anchor).getIntValue("is_good"));
        assertEquals(1, item(4, "uid", anchor).getIntValue("is_bad"));
    }

    /** Job 20: the guilds; a thumbs-up and then a thumbs-down reach the server as two marks. */
    @Test
    public void rateAGuild() {
        SocietyHomeFragment guilds = category("公会", SocietyHomeFragment.class);
        waitFor(() -> guilds.result.size() > 0);
        assertEquals("星河公会", text(row(guilds.rightRecyView, 1), R.id.titleRightTv));
        tap(row(guilds.rightRecyView, 1).findViewById(R.id.zanLay));
        networkIdle();
        assertEquals(1, item(5, "id", guilds.result.get(0).getId()).getIntValue("is_good"));
        tap(row(guilds.rightRecyView, 1).findViewById(R.id.caiLay));
        networkIdle();
        assertEquals(1, item(5, "id", guilds.result.get(0).getId()).getIntValue("is_good"));
        assertEquals(1, item(5, "id", guilds.result.get(0).getId()).getIntValue("is_bad"));
    }

    /** Job 21: the live platforms; a thumbs-down reaches the server; a thumbs-up is kept beside it and taken back. */
    @Test
    public void rateALivePlatform() {
        LiveStreamingFragment platforms = category("直播", LiveStreamingFragment.class);
        waitFor(() -> platforms.result.size() > 0);
        assertEquals("星光直播", text(row(platforms.liveRecyView, 1), R.id.titleTvlive));
        tap(row(platforms.liveRecyView, 1).findViewById(R.id.caiLay));
        networkIdle();
        assertEquals(1, item(6, "id", platforms.result.get(0).getId()).getIntValue("is_bad"));
        tap(row(platforms.liveRecyView, 1).findViewById(R.id.zanLay));
        networkIdle();
        assertEquals(1, item(6, "id", platforms.result.get(0).getId()).getIntValue("is_good"));
        tap(row(platforms.liveRecyView, 1).findViewById(R.id.zanLay));
        networkIdle();
        assertEquals(0, item(6, "id", platforms.result.get(0).getId()).getIntValue("is_good"));
        assertEquals(1, item(6, "id", platforms.result.get(0).getId()).getIntValue("is_bad"));
    }

    /** A turned phone rebuilds the main screen; its categories come back through their empty constructors and still load. */
    @Test
    public void turnThePhone() {
        login(app);
        ActivityController<MainHomeActivity> main = Home.controller();
        Home.home(main.get());
        networkIdle();
        main.recreate();
        LiveStreamingFragment platforms = Home.category(main.get(), "直播", LiveStreamingFragment.class);
        waitFor(() -> platforms.result.size() > 0);
    }

    /** Job 22: the recruitment posts; a like reaches the server. */
    @Test
    public void likeARecruitmentPost() {
        JobFairFragment jobs = category("招聘", JobFairFragment.class);
        waitFor(() -> jobs.result.size() > 0);
        int post = jobs.result.get(0).getId();
        assertEquals(jobs.result.get(0).getTitle(), text(row(jobs.jobRecyView, 1), R.id.contentTv));
        tap(row(jobs.jobRecyView, 1).findViewById(R.id.zhanImg));
        networkIdle();
        assertEquals(1, item(12, "id", post).getIntValue("my_praise"));

        as(app, ""); // logged out: a like opens the login screen first
        AppConfig.getInstance().setUserLoginBean(null);
        tap(row(jobs.jobRecyView, 1).findViewById(R.id.zhanImg));
        started(PwdLoginActivity.class);
    }

    /** Job 23: the lawyers and legal tips; a lawyer's details; "咨询" opens a private chat with the lawyer; a tip opens its article. */
    @Test
    public void consultALawyer() {
        LawFragment law = category("法律", LawFragment.class);
        waitFor(() -> law.datsas.size() == 2 && law.tdData.size() == 2);
        View lawyer = row(law.lawRecyView, 0);
        assertEquals("王律师", text(lawyer, R.id.lawItemNameTv));

        tap(lawyer);
        LawyerInfoActivity info = next(LawyerInfoActivity.class);
        waitFor(() -> "王律师".equals(text(info, R.id.lawNameTv)));
        assertEquals("专长领域：劳动争议、合同纠纷", text(info, R.id.lawExpertiseTv));

        tap(row(law.lawRecyView, 0).findViewById(R.id.zixunTv));
        networkIdle();
        assertEquals("u_4", started(ConversationActivity.class).getStringExtra(RouteUtils.TARGET_ID));

        tap(row(law.tiandiRecyView, 0));
        MyNewsActivity tip = next(MyNewsActivity.class);
        waitFor(() -> "试用期的那些事".equals(text(tip, R.id.titleBiaoTv)));
    }

    /** Job 24: the signatory text. */
    @Test
    public void readTheSignatoryText() {
        SignatoryFragment sign = category("签约", SignatoryFragment.class);
        waitFor(() -> text(sign.signatorTv).startsWith("    签约主播享有平台流量扶持"));
    }
}
