/*
 * Formats a chat-list timestamp by comparing calendar fields of now and the given time in the
 * default time zone: a different year is checked first, then the day-of-year gap picks today,
 * yesterday or an older date.
 */
package com.zendeza.resources.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * 会话列表时间: today "HH:mm", yesterday "昨天 HH:mm", earlier this year "MM-dd", older
     * "yyyy-MM-dd". The time is in milliseconds.
     */
    public static String getNewChatTime(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        Date date = new Date(timeMillis);
        if (now.get(Calendar.YEAR) != time.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        }
        // Both dates share a year here, so the gap is exact: now on day 100 and the message on day
        // 99 gives 1, so "昨天 HH:mm"; a future time gives a negative gap and falls to "MM-dd".
        int days = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } else if (days == 1) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
    }
}
