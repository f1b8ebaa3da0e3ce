/*
 * Wraps text in a SpannableString with one foreground colour span over its first characters.
 */
package com.tellalor.community.zy.common.view;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 给文字的一段着色
 */
public class TextViewSetColor {

    /**
     * 前 end 个字用 color 着色
     */
    public static SpannableString getsetColor(String text, int end, int color) {
        SpannableString spannableString = new SpannableString(text);
        // Clamps end to the range [0, text length]. For example, end 5 on "abc" colours all 3
        // characters.
        int to = Math.min(Math.max(end, 0), text.length());
        spannableString.setSpan(new ForegroundColorSpan(color), 0, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 开头 2 个字（如"板块"、"帖子"）用 color 着色
     */
    public static SpannableString getStart2color222string(String text, int color) {
        // A fixed end of 2 colours the first two characters.
        return getsetColor(text, 2, color);
    }
}
