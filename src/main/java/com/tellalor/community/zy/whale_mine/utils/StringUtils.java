/*
 * Two checks on form text; both call trim first, so null input throws NullPointerException.
 */
package com.tellalor.community.zy.whale_mine.utils;

/**
 * 输入检查
 */
public class StringUtils {

    /**
     * 没有内容（空或只有空白）时返回 true
     */
    public static boolean isSpace(String s) {
        return s.trim().length() == 0;
    }

    /**
     * 不是身份证号（17 位数字加 1 位数字或 X）时返回 true
     */
    public static boolean isSpacenum(String s) {
        // matches must cover the whole trimmed string: "12345678901234567X" gives false, while 17
        // digits alone or a trailing Y gives true. Only the shape is checked.
        return !s.trim().matches("\\d{17}[\\dXx]");
    }
}
