package com.tellalor.community.zy.whale_mine.activity.editdata;

import static com.tellalor.community.zy.whale_mine.Screens.nextFrom;
import static com.tellalor.community.zy.whale_mine.Screens.open;
import static com.tellalor.community.zy.whale_mine.Screens.returnResult;
import static com.tellalor.community.zy.whale_mine.Screens.row;
import static com.tellalor.community.zy.whale_mine.Screens.tap;
import static com.tellalor.community.zy.whale_mine.Screens.tapInDialog;
import static com.tellalor.community.zy.whale_mine.Screens.type;
import static com.tellalor.community.zy.whale_mine.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.testing.TestServer;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.Screens;
import com.tellalor.community.zy.whale_mine.activity.setting.SettingNiceNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing my profile (/mian/editdata) and its sub-screens: job 44. */
@RunWith(RobolectricTestRunner.class)
public class EditdataActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 44: avatar, sex, birthday, city, nickname, signature, live history and anchor style. */
    @Test
    public void editMyProfile() {
        Screens.loginAs(app, "13900000002"); // an anchor, so the style row shows
        Screens.mine(app);
        EditdataActivity edit = open(ARouter.getInstance().build("/mian/editdata"), EditdataActivity.class);
        assertEquals("阿杰", edit.nameTv.getText().toString());
        assertEquals(View.VISIBLE, edit.anthorLay.getVisibility());

        tap(edit.meHeadImg);
        Screens.pick(edit, Screens.picture(app, "head.png"));
        waitToast("修改成功");
        tap(edit.sexLay);
        tapInDialog(R.id.nvTv);
        assertEquals("女", edit.sexITv.getText().toString());
        tap(edit.birdayLay);
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(1996, 1, 29);
        tap(date.findViewById(R.id.btn_confirm));
        assertEquals("1996-02-29", edit.birdayTv.getText().toString());
        tap(edit.adressLay);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("北京市-北京市-东城区", edit.adressTv.getText().toString());

        tap(edit.nameLay);
        SettingNiceNameActivity name = nextFrom(edit, SettingNiceNameActivity.class);
        type(name, R.id.nameEditText, "阿杰哥");
        tap(name.findViewById(R.id.tv_right));
        TestServer.waitFor(name::isFinishing);
        returnResult(edit, name, SettingNiceNameActivity.class);
        tap(edit.r1);
        SettingSignActivity sign = nextFrom(edit, SettingSignActivity.class);
        type(sign, R.id.sigEditText, "周末户外直播");
        tap(sign.findViewById(R.id.tv_right));
        TestServer.waitFor(sign::isFinishing);
        returnResult(edit, sign, SettingSignActivity.class);
        tap(edit.a2);
        SettingZhiBoActivity live = nextFrom(edit, SettingZhiBoActivity.class);
        type(live, R.id.sigEditText, "户外主播三年");
        tap(live.findViewById(R.id.tv_right));
        TestServer.waitFor(live::isFinishing);
        returnResult(edit, live, SettingZhiBoActivity.class);
        tap(edit.anthorLay);
        AnchorStyleActivity style = nextFrom(edit, AnchorStyleActivity.class);
        TestServer.waitFor(() -> style.anchorStyle.size() == 6);
        tap(row(style.styleRecyView, 1)); // 跳舞, added to 户外
        tap(style.okTv);
        TestServer.waitFor(style::isFinishing);
        returnResult(edit, style, AnchorStyleActivity.class);
        assertEquals("阿杰哥", edit.nameTv.getText().toString());
        assertEquals("周末户外直播", edit.singTv.getText().toString());
        assertEquals("户外主播三年", edit.livev.getText().toString());
        assertEquals("户外,跳舞", edit.anthorstyTv.getText().toString());

        JSONObject me = JSON.parseObject(TestServer.await(r -> HttpUtil.userpersonal(app, "2", r)).info[0]).getJSONObject("userinfo");
        assertEquals("阿杰哥", me.getString("user_nicename"));
        assertEquals(2, me.getIntValue("sex"));
        assertEquals("北京市-北京市-东城区", me.getString("city_province"));
        assertEquals("双鱼座", me.getString("constellation"));
        assertEquals("周末户外直播", me.getString("signature"));
        assertEquals("户外主播三年", me.getString("live_resume"));
        assertEquals(2, me.getJSONArray("personality").size());
        assertTrue(me.getString("avatar"), me.getString("avatar").contains("/upload/"));
    }

    /** An empty nickname is refused before anything is sent. */
    @Test
    public void emptyNicknameIsRefused() {
        TestServer.login(app);
        SettingNiceNameActivity name = Robolectric.buildActivity(SettingNiceNameActivity.class).setup().get();
        tap(name.findViewById(R.id.tv_right));
        assertEquals("请输入新名字", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
