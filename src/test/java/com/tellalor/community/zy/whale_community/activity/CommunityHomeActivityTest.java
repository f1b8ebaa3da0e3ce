package com.tellalor.community.zy.whale_community.activity;

import static com.tellalor.community.zy.whale_community.Screens.row;
import static com.tellalor.community.zy.whale_community.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A plate's page (/community/communityhome): job 29. */
@RunWith(RobolectricTestRunner.class)
public class CommunityHomeActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 29: the plate shows its posts, the user follows it and likes a post. */
    @Test
    public void followThePlateAndLikeAPost() {
        TestServer.login(app);
        String title = "招聘" + System.nanoTime();
        TestServer.await(r -> HttpUtil.releasepost(app, "正文", "2", title, "", r));

        CommunityHomeActivity plate = Screens.open("/community/communityhome", "plate_id", "2", CommunityHomeActivity.class);
        TestServer.waitFor(() -> plate.postplate.size() > 0);
        assertEquals("招聘求职", plate.NameTv.getText().toString());
        View post = row(plate.comRecyView, 0);
        assertEquals(title, ((TextView) post.findViewById(R.id.titleTv)).getText().toString());

        tap(plate.guanzhuImg);
        TestServer.waitFor(() -> plate.yiGuazhuImg.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, plate.guanzhuImg.getVisibility());
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        String followed = TestServer.await(r -> HttpUtil.plateindex(app, r)).info[0];
        assertTrue(followed, JSON.parseObject(followed).getJSONArray("uplate").getJSONObject(0).getIntValue("id") == 2);

        tap(post.findViewById(R.id.zhanImg));
        assertEquals("1", ((TextView) row(plate.comRecyView, 0).findViewById(R.id.zanNumTVItem)).getText().toString());
        String postid = "" + plate.postplate.get(0).getId();
        TestServer.waitFor(() -> JSON.parseObject(TestServer.await(r -> HttpUtil.postdetailsinfo(app, postid, r)).info[0])
                .getJSONObject("postinfo").getIntValue("my_praise") == 1);
    }
}
