/*
 * Opens the news editor from the home screen's add button and drives its rich text editor. The
 * first test checks that publishing without a title is refused. It then bolds the first three
 * characters, inserts a picked picture and checks the HTML, and compares the preview's title,
 * author and WebView data. Finally it publishes and compares the server's stored content with the
 * editor's HTML. The second test bolds a span, un-bolds its first half, and checks that exactly
 * one bold span remains.
 */
package com.tellalor.community.zy.all_public_activityview.activity.showaddnews;

import static com.tellalor.community.zy.testing.Screens.*;
import static com.tellalor.community.zy.testing.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.http.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news editor, opened from the home screen's add button (原创), and its preview: job 70. */
@RunWith(RobolectricTestRunner.class)
public class AddNewsEditTextActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Job 70: an empty title is refused; bold text and a picture are previewed, then published. */
    @Test
    public void writePreviewAndPublishAnArticle() {
        login(app);
        AddNewsEditTextActivity editor = addNewsFromHome(R.id.yuanhangImg, AddNewsEditTextActivity.class);
        tap(editor.fabuTv);
        assertEquals("标题不能为空", toast());

        // System.nanoTime makes the title unique, so the newest article found later can be matched
        // to this run by title.
        String title = "原创" + System.nanoTime();
        editor.titleEt.setText(title);
        editor.mEditor.setText("第一段正文");
        editor.mEditor.setSelection(0, 3);
        tap(editor.mBold);
        // The cursor is moved to the end so the picture goes after the text rather than at the
        // bold selection.
        editor.mEditor.setSelection(editor.mEditor.length());
        tap(editor.mImage);
        pick(editor, picture(app, "photo.png"));
        waitFor(() -> editor.mEditor.getHtml().contains("<img src=\""));
        String html = editor.mEditor.getHtml();
        assertTrue(html, html.contains("<b>"));
        // Html.fromHtml puts U+FFFC in place of the image, so that character is removed before
        // comparing. What remains must be exactly the typed text.
        assertEquals("第一段正文", Html.fromHtml(html, 0).toString().replace("\uFFFC", "").trim());

        tap(editor.mPreView);
        ShowLookNewsActivity preview = next(ShowLookNewsActivity.class);
        assertEquals("预览", text(preview.titleView));
        assertEquals(title, text(preview.titleBiaoTv));
        assertEquals(AppConfig.getInstance().getUserLoginBean(app).getUser_nicename(), text(preview.nametV));
        WebView page = preview.findViewById(R.id.showdiarys);
        // The preview's WebView data must end with the editor's HTML, so anything the preview adds
        // has to come before it.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.endsWith(html));

        tap(editor.fabuTv);
        waitFor(editor::isFinishing);
        assertEquals("发布成功", toast());
        JSONObject item = newestArticle(app);
        assertEquals(title, item.getString("title"));
        JSONObject news = JSON.parseObject(await(r -> HttpUtil.journalism(app, item.getString("id"), item.getString("likn"), r)).info[0]);
        // The stored content is compared with the editor's HTML trimmed, so only surrounding
        // whitespace may differ.
        assertEquals(html.trim(), news.getJSONArray("list").getJSONObject(0).getString("content"));
    }

    /** A whole word made bold, then part of it un-bolded: the rest of the word stays bold. */
    @Test
    public void unboldPartOfABoldWord() {
        login(app);
        AddNewsEditTextActivity editor = addNewsFromHome(R.id.yuanhangImg, AddNewsEditTextActivity.class);
        editor.mEditor.setText("今天天气很好");
        // Worked example: "今天天气很好" has six characters. Bold first covers 2..6, "天气很好". Un-bolding
        // 2..4, "天气", must leave one bold span over 4..6, "很好".
        editor.mEditor.setSelection(2, 6);
        tap(editor.mBold);
        editor.mEditor.setSelection(2, 4);
        tap(editor.mBold);
        Spanned shown = Html.fromHtml(editor.mEditor.getHtml(), 0);
        StyleSpan[] bold = shown.getSpans(0, shown.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals("很好", shown.subSequence(shown.getSpanStart(bold[0]), shown.getSpanEnd(bold[0])).toString());
    }
}
