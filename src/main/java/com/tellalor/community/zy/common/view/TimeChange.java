/*
 * Formats millisecond timestamps with SimpleDateFormat in the device's default time zone and
 * locale, and tests whether a timestamp falls on the current day. Each call creates its own
 * formatter, so no SimpleDateFormat instance is shared between calls.
 */
package com.tellalor.community.zy.common.view;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 消息时间的显示（参数都是毫秒时间戳）
 */
public class TimeChange {

    /**
     * 时:分，如 09:05
     */
    public static String stringToDate(long time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * 年-月-日 时:分，如 2024-01-05 09:05
     */
    public static String stampToTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * 是否是今天
     */
    public static boolean IsToday(long time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Formats now as a date string and parses it back to get local midnight at the start of
        // today.
        Date todayStart = format.parse(format.format(new Date()));
        long start = todayStart.getTime();
        long end = start + 24 * 60 * 60 * 1000L;
        // The window is [midnight, midnight + 24 h), so a timestamp exactly at the next midnight
        // does not count as today.
        return time >= start && time < end;
    }
}
