package com.tellalor.community.zy.all_public_activityview.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.Screens;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notifications (/allpublic/messageactivity) and the thread a message opens: job 62. */
@RunWith(RobolectricTestRunner.class)
public class AllMessageActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 62: a reply to my comment shows in 消息; its thread opens and takes my reply and my like. */
    @Test
    public void readAMessageAndAnswerInItsThread() {
        String me = Screens.newUser(app);
        TestServer.await(r -> HttpUtil.releasepost(app, "正文", "1", "我的帖子", "", r));
        String postid = JSON.parseArray(TestServer.await(r -> HttpUtil.post(app, r)).info[0]).getJSONObject(0).getString("id");
        TestServer.await(r -> HttpUtil.addReply(app, postid, "我的评论", 0, r));
        int myComment = JSON.parseArray(TestServer.await(r -> HttpUtil.postcommentinfo(app, postid, 1, 15, r)).info[0])
                .getJSONObject(0).getIntValue("id");
        Screens.newUser(app);
        TestServer.await(r -> HttpUtil.addReply(app, postid, "别人的回复", myComment, r));
        Screens.as(app, me);

        AllMessageActivity messages = Screens.open(ARouter.getInstance().build("/allpublic/messageactivity"), AllMessageActivity.class);
        assertEquals("消息", messages.titleView.getText().toString());
        TestServer.waitFor(() -> messages.messBean.size() == 1);
        View row = Screens.row(messages.RecyView, 0);
        assertEquals("别人的回复", ((TextView) row.findViewById(R.id.yuanTv)).getText().toString());
        assertEquals("评论:我的评论", ((TextView) row.findViewById(R.id.tieziTv)).getText().toString());

        Screens.tap(row);
        AllSecondDetailActivity thread = Screens.next(AllSecondDetailActivity.class);
        assertEquals("别人的回复", thread.contentTv.getText().toString());
        TestServer.waitFor(() -> thread.secondList.size() == 1);

        Screens.tap(thread.showTv);
        Screens.tap(thread.fabuTv);
        assertEquals("评论不能为空！", Screens.toast());
        thread.showEt.setText("我的回复");
        Screens.tap(thread.fabuTv);
        TestServer.waitFor(() -> thread.secondList.size() == 2);
        assertEquals("我的回复", thread.secondList.get(1).getReply_content());

        Screens.tap(thread.zanImgItem);
        assertEquals("1", thread.zanNumtv22.getText().toString());
        TestServer.waitFor(() -> {
            JSONArray replies = JSON.parseArray(TestServer.await(r -> HttpUtil.levelpostcommentinfo(app, postid, 1, "" + myComment, "", r)).info[0]);
            return replies.getJSONObject(0).getIntValue("my_praise") == 1;
        });
    }
}
