/*
 * Edits a seeded anchor's profile through EditdataActivity and the sub-screens it opens. The
 * avatar, sex, birthday and city are changed on the screen itself. Nickname, signature and live
 * history each go through change(), and the anchor style goes through AnchorStyleActivity. Every
 * sub-screen's result is handed back with returnResult before the rows are checked. The saved
 * profile is then read from the server. A second test shows an empty nickname is refused on its
 * own screen.
 */
package com.tellalor.community.zy.whale_mine.activity.editdata;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.activity.setting.SettingNiceNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Editing my profile (/mian/editdata) and its sub-screens: job 44. */
@RunWith(RobolectricTestRunner.class)
public class EditdataActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 44: avatar, sex, birthday, city, nickname, signature, live history and anchor style. */
    @Test
    public void editMyProfile() {
        loginAs(app, "13900000002"); // an anchor, so the style row shows
        mine(app);
        EditdataActivity edit = open(route("/mian/editdata"), EditdataActivity.class);
        assertEquals("阿杰", text(edit.nameTv));
        assertEquals(View.VISIBLE, edit.anthorLay.getVisibility());

        tap(edit.meHeadImg);
        pick(edit, picture(app, "head.png"));
        // The avatar pick uploads at once and reports 修改成功 before the next row is tapped.
        waitToast("修改成功");
        tap(edit.sexLay);
        tapInDialog(R.id.nvTv);
        assertEquals("女", text(edit.sexITv));
        tap(edit.birdayLay);
        // pickDate(1996, 1, 29) shows as 1996-02-29, so its month argument counts from 0 and 1 is
        // February. 1996 is a leap year, so the 29th exists. The server later reports 双鱼座 for this
        // date.
        pickDate(1996, 1, 29);
        assertEquals("1996-02-29", text(edit.birdayTv));
        tap(edit.adressLay);
        // The city dialog's 确定 button has no id here, so withText searches the dialog's decor view
        // for it. Accepting the defaults gives 北京市-北京市-东城区.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("北京市-北京市-东城区", text(edit.adressTv));

        change(edit, edit.nameLay, SettingNiceNameActivity.class, R.id.nameEditText, "阿杰哥");
        change(edit, edit.r1, SettingSignActivity.class, R.id.sigEditText, "周末户外直播");
        change(edit, edit.a2, SettingZhiBoActivity.class, R.id.sigEditText, "户外主播三年");
        tap(edit.anthorLay);
        // next() returns the started AnchorStyleActivity. Its six styles must load before row 1
        // can be tapped.
        AnchorStyleActivity style = next(AnchorStyleActivity.class);
        waitFor(() -> style.anchorStyle.size() == 6);
        tap(row(style.styleRecyView, 1)); // 跳舞, added to 户外
        tap(style.okTv);
        waitFor(style::isFinishing);
        // The style screen's result reaches edit only through returnResult, after the screen has
        // finished.
        returnResult(edit, style);
        assertEquals("阿杰哥", text(edit.nameTv));
        assertEquals("周末户外直播", text(edit.singTv));
        assertEquals("户外主播三年", text(edit.livev));
        assertEquals("户外,跳舞", text(edit.anthorstyTv));

        // The profile is read back for user "2". sex 2 matches the 女 chosen on screen, and
        // personality has 2 entries, 户外 and 跳舞.
        JSONObject me = JSON.parseObject(await(r -> HttpUtil.userpersonal(app, "2", r)).info[0]).getJSONObject("userinfo");
        assertEquals("阿杰哥", me.getString("user_nicename"));
        assertEquals(2, me.getIntValue("sex"));
        assertEquals("北京市-北京市-东城区", me.getString("city_province"));
        assertEquals("双鱼座", me.getString("constellation"));
        assertEquals("周末户外直播", me.getString("signature"));
        assertEquals("户外主播三年", me.getString("live_resume"));
        assertEquals(2, me.getJSONArray("personality").size());
        // The avatar URL is passed as the assertion message, so a failure prints the stored value.
        assertTrue(me.getString("avatar"), me.getString("avatar").contains("/upload/"));
    }

    /** An empty nickname is refused before anything is sent. */
    @Test
    public void emptyNicknameIsRefused() {
        login(app);
        // The nickname screen is built on its own with no intent, and tv_right is tapped with the
        // field left empty.
        SettingNiceNameActivity name = Robolectric.buildActivity(SettingNiceNameActivity.class).setup().get();
        tap(name.findViewById(R.id.tv_right));
        assertEquals("请输入新名字", toast());
        assertFalse(name.isFinishing());
    }

    /** A tap on the row, the text typed into the screen it opens and saved there, the result handed back. */
    private static void change(EditdataActivity edit, View row, Class<? extends Activity> screen, int field, String text) {
        // next(screen) returns the sub-screen the row started. Waiting on isFinishing before
        // returnResult makes sure the save tap finished the screen and set its result, which edit
        // then receives.
        tap(row);
        Activity sub = next(screen);
        ((TextView) sub.findViewById(field)).setText(text);
        tap(sub.findViewById(R.id.tv_right));
        waitFor(sub::isFinishing);
        returnResult(edit, sub);
    }

    private static View withText(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text matches too. The search
        // is depth-first: a parent's children are tried in order, and the first match is returned.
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
        // null means no TextView in this subtree has exactly that text.
        return null;
    }
}
