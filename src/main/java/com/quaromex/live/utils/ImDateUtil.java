/*
 * Chat time helpers. They parse a fixed "yyyy-MM-dd HH:mm:ss" string to epoch milliseconds, decide
 * whether two times are close enough to skip repeating a time label, and format a time by its day
 * and year relative to now.
 */
package com.quaromex.live.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天时间工具（时间均为毫秒）
 */
public class ImDateUtil {

    //两条消息相隔不超过该时间时不重复显示时间
    private static final long INTERVAL_IN_MILLISECONDS = 60 * 1000;

    /**
     * "yyyy-MM-dd HH:mm:ss"转时间戳，解析失败返回0
     */
    public static long DateToTimestamp(String date) {
        try {
            // Parsed in the device's default time zone, with a new formatter on each call. Only
            // ParseException is caught and mapped to 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean isCloseEnough(long time1, long time2) {
        // Example: 30000 ms apart is close (30000 < 60000); exactly 60000 ms apart is not.
        return Math.abs(time1 - time2) < INTERVAL_IN_MILLISECONDS;
    }

    /**
     * 今天显示"HH:mm"，昨天显示"昨天 HH:mm"，今年显示"M月d日 HH:mm"，更早显示"yyyy年M月d日 HH:mm"
     */
    public static String getTimestampString(long time) {
        Calendar now = Calendar.getInstance();
        Calendar msg = Calendar.getInstance();
        msg.setTimeInMillis(time);
        Calendar yesterday = Calendar.getInstance();
        // Calendar arithmetic crosses the year boundary. On January 1, yesterday is December 31 of
        // the previous year, so that message is labeled yesterday before the year check runs.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        if (yesterday.get(Calendar.YEAR) == msg.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == msg.get(Calendar.DAY_OF_YEAR)) {
            pattern = "昨天 HH:mm";
        } else if (now.get(Calendar.YEAR) != msg.get(Calendar.YEAR)) {
            pattern = "yyyy年M月d日 HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) == msg.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) - msg.get(Calendar.DAY_OF_YEAR) == 1) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "M月d日 HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
