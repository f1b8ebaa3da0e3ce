/*
 * Keeps all formatting as spans on the EditText's Editable. Character styles are toggled over the
 * selection, and paragraph styles over the whole lines the selection touches, found by
 * paragraphStart and paragraphEnd. Media become one-character ImageSpans whose source is the URL,
 * while indent and numbering edit the text itself. getHtml converts the spans with Html.toHtml,
 * then turns the img tags of URLs listed in videos into video tags.
 */
package com.tellalor.community.zy.all_public_activityview.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.QuoteSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.tellalor.community.zy.common.glide.ImgLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻正文的富文本编辑框：选中文字后加粗、斜体、下划线、删除线、上下标、文字颜色；
 * 光标所在的段落可以对齐、缩进、引用、加项目符号或编号；可以插入图片和视频（地址）。
 * getHtml() 给出发布和预览用的 html。
 */
public class RichEditorNew extends AppCompatEditText {

    /**
     * 首行缩进用的两个全角空格
     */
    private static final String INDENT = "\u3000\u3000";

    /**
     * 插入的视频地址：编辑框里显示成一张占位图，getHtml 时换成 video 标签
     */
    private final List<String> videos = new ArrayList<>();

    public RichEditorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getHtml() {
        // TO_HTML_PARAGRAPH_LINES_INDIVIDUAL writes each line as its own paragraph, so per-line
        // alignment and quote spans survive, and each ImageSpan appears as an img tag carrying its
        // source.
        String html = Html.toHtml(getText(), Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);
        for (String video : videos) {
            // The match needs the exact text toHtml writes for an image. A video whose placeholder
            // was deleted stays in videos but finds nothing to replace.
            html = html.replace("<img src=\"" + video + "\">", "<video src=\"" + video + "\" controls=\"controls\"></video>");
        }
        return html;
    }

    public void setBold() {
        // Bold and italic share the StyleSpan class, and toggleCharacter tells them apart by
        // style.
        toggleCharacter(new StyleSpan(Typeface.BOLD));
    }

    public void setItalic() {
        toggleCharacter(new StyleSpan(Typeface.ITALIC));
    }

    public void setUnderline() {
        toggleCharacter(new UnderlineSpan());
    }

    public void setStrikeThrough() {
        toggleCharacter(new StrikethroughSpan());
    }

    public void setSuperscript() {
        toggleCharacter(new SuperscriptSpan());
    }

    public void setSubscript() {
        toggleCharacter(new SubscriptSpan());
    }

    /**
     * 选中的文字改成 color
     */
    public void setFontColor(int color) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        // A bare caret is ignored, so no colour is kept waiting for text typed next.
        if (start >= end) {
            return;
        }
        // Existing colour spans are cut back to their parts outside the selection. Example: with
        // red over 0..10 and a new colour on 3..6, red stays on 0..3, a new red span covers 6..10,
        // and the new colour takes 3..6.
        for (ForegroundColorSpan old : getText().getSpans(start, end, ForegroundColorSpan.class)) {
            int oldStart = getText().getSpanStart(old);
            int oldEnd = getText().getSpanEnd(old);
            int flags = getText().getSpanFlags(old);
            getText().removeSpan(old);
            if (oldStart < start) {
                getText().setSpan(old, oldStart, start, flags);
            }
            if (oldEnd > end) {
                // The right part needs a new span because one span object holds only one range,
                // and setting old again would move it off the left part.
                getText().setSpan(new ForegroundColorSpan(old.getForegroundColor()), end, oldEnd, flags);
            }
        }
        getText().setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setAlignLeft() {
        setAlignment(Layout.Alignment.ALIGN_NORMAL);
    }

    public void setAlignCenter() {
        setAlignment(Layout.Alignment.ALIGN_CENTER);
    }

    public void setAlignRight() {
        setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
    }

    /**
     * 段落开头加两个全角空格
     */
    public void setIndent() {
        // Inserted only at the start of the first line of the selection; other selected lines are
        // not indented.
        getText().insert(paragraphStart(), INDENT);
    }

    /**
     * 去掉段落开头的两个全角空格
     */
    public void setOutdent() {
        int start = paragraphStart();
        // Only two leading full-width spaces are removed; a line without them is left unchanged.
        if (getText().toString().startsWith(INDENT, start)) {
            getText().delete(start, start + INDENT.length());
        }
    }

    public void setBlockquote() {
        toggleParagraph(new QuoteSpan());
    }

    public void setBullets() {
        toggleParagraph(new BulletSpan());
    }

    /**
     * 选中的每一行前面加上 1. 2. 3. ……
     */
    public void setNumbers() {
        Editable text = getText();
        int line = paragraphStart();
        int end = paragraphEnd();
        // Example: with "a\nb" fully selected, line is 0 and end is 3. Inserting "1. " makes end
        // 6, and the next newline at 4 lies inside, so line becomes 5. "2. " goes there and end
        // becomes 9; with no later newline the loop ends. end grows by each prefix so the check
        // still reaches the shifted last line.
        for (int number = 1; ; number++) {
            String prefix = number + ". ";
            text.insert(line, prefix);
            end += prefix.length();
            int next = text.toString().indexOf('\n', line);
            if (next < 0 || next >= end) {
                break;
            }
            line = next + 1;
        }
    }

    /**
     * 在光标处插入一张图片，先放占位图，图片下载好后换上
     */
    public void insertImage(String url) {
        // The placeholder span is kept so the callback can find the image's current position, even
        // after text before it has been edited.
        final ImageSpan placeholder = insertObject(url);
        ImgLoader.displayDrawable(url, new ImgLoader.DrawableCallback() {
            @Override
            public void callback(Drawable drawable) {
                int start = getText().getSpanStart(placeholder);
                // A start of -1 means the placeholder was deleted before the image arrived, so the
                // image is dropped.
                if (drawable == null || start < 0) {
                    return;
                }
                // Scaled to the editor's inner width while keeping the aspect ratio. Example: a
                // 1040 px wide view with 20 px padding on each side and a 500 x 250 image gives
                // 1000 x 500. With no intrinsic width, the height falls back to half the width.
                int width = getWidth() > 0 ? getWidth() - getPaddingLeft() - getPaddingRight() : drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicWidth() > 0 ? width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth() : width / 2;
                drawable.setBounds(0, 0, width, height);
                int end = getText().getSpanEnd(placeholder);
                getText().removeSpan(placeholder);
                // The new span reuses the placeholder's source, so getHtml still writes the same
                // URL.
                getText().setSpan(new ImageSpan(drawable, placeholder.getSource()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });
    }

    /**
     * 在光标处插入一个视频（占位图）
     */
    public void insertVideo(String url) {
        // The URL is recorded before insertion so getHtml can recognise this placeholder's img
        // tag.
        videos.add(url);
        insertObject(url);
    }

    /**
     * Used by both images and videos. It inserts one character at the cursor, covers it with a
     * gray placeholder ImageSpan whose source is the URL, and returns that span.
     */
    private ImageSpan insertObject(String source) {
        Drawable drawable = new ColorDrawable(Color.LTGRAY);
        // Before layout the placeholder is 300 x 150; after layout it spans the inner width at a
        // 2:1 ratio.
        int width = getWidth() > 0 ? getWidth() - getPaddingLeft() - getPaddingRight() : 300;
        drawable.setBounds(0, 0, width, width / 2);
        ImageSpan span = new ImageSpan(drawable, source);
        // A negative selection start, meaning there is no cursor, inserts at position 0.
        int at = Math.max(getSelectionStart(), 0);
        // U+FFFC is the Unicode object replacement character, and the ImageSpan draws over that
        // single character.
        getText().insert(at, "\uFFFC");
        getText().setSpan(span, at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 选中的文字已有同样的样式就去掉，没有就加上
     */
    private void toggleCharacter(Object span) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start >= end) {
            return;
        }
        boolean had = false;
        // Any overlapping span of the same kind counts as present, so a partly styled selection
        // has the style removed, not extended.
        for (Object old : getText().getSpans(start, end, span.getClass())) {
            // For StyleSpan only a matching style, bold or italic, counts; for the other classes
            // any instance counts.
            if (!(span instanceof StyleSpan) || ((StyleSpan) old).getStyle() == ((StyleSpan) span).getStyle()) {
                int oldStart = getText().getSpanStart(old);
                int oldEnd = getText().getSpanEnd(old);
                int flags = getText().getSpanFlags(old);
                getText().removeSpan(old);
                // The parts of the old span outside the selection are restored. Example: with bold
                // on 0..10, toggling 3..6 leaves bold on 0..3 and on 6..10.
                if (oldStart < start) {
                    getText().setSpan(old, oldStart, start, flags);
                }
                if (oldEnd > end) {
                    // If the left part already reuses old, the right part needs a copy, since
                    // setting old again would move it instead of adding a second range.
                    getText().setSpan(oldStart < start ? copyOf(old) : old, end, oldEnd, flags);
                }
                had = true;
            }
        }
        if (!had) {
            // EXCLUSIVE_INCLUSIVE lets text typed right after the selection take the style, but
            // not text typed right before it.
            getText().setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private Object copyOf(Object span) {
        if (span instanceof StyleSpan) {
            return new StyleSpan(((StyleSpan) span).getStyle());
        } else if (span instanceof UnderlineSpan) {
            return new UnderlineSpan();
        } else if (span instanceof StrikethroughSpan) {
            return new StrikethroughSpan();
        } else if (span instanceof SuperscriptSpan) {
            return new SuperscriptSpan();
        } else if (span instanceof SubscriptSpan) {
            return new SubscriptSpan();
        }
        // Every class toggleCharacter passes in is listed above, so calls from toggleCharacter do
        // not reach this fallback.
        return span;
    }

    /**
     * 光标所在的段落已有同样的段落样式就去掉，没有就加上
     */
    private void toggleParagraph(Object span) {
        int start = paragraphStart();
        int end = paragraphEnd();
        // Any span of that class touching these lines counts. In that case the toggle removes it
        // from every touched line and adds nothing.
        Object[] old = getText().getSpans(start, end, span.getClass());
        for (Object o : old) {
            getText().removeSpan(o);
        }
        if (old.length == 0) {
            // INCLUSIVE_INCLUSIVE makes text typed at either end of the lines join the style.
            getText().setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    private void setAlignment(Layout.Alignment alignment) {
        int start = paragraphStart();
        int end = paragraphEnd();
        // Earlier alignment spans in the range are removed first, so only one alignment applies to
        // these lines.
        for (AlignmentSpan old : getText().getSpans(start, end, AlignmentSpan.class)) {
            getText().removeSpan(old);
        }
        getText().setSpan(new AlignmentSpan.Standard(alignment), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * 选区第一行的行首
     */
    private int paragraphStart() {
        int start = Math.max(getSelectionStart(), 0);
        // Example: in "ab\ncd" with the cursor at 4, lastIndexOf from 3 finds 2, so the paragraph
        // starts at 3. With no earlier newline, or with the cursor at 0, -1 + 1 gives 0.
        return getText().toString().lastIndexOf('\n', start - 1) + 1;
    }

    /**
     * 选区最后一行的行尾（不含换行）
     */
    private int paragraphEnd() {
        int end = Math.max(getSelectionEnd(), 0);
        int next = getText().toString().indexOf('\n', end);
        // With no later newline the paragraph runs to the end of the text.
        return next < 0 ? getText().length() : next;
    }
}
