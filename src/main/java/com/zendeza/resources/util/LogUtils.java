/*
 * Wraps Android Log: info uses the caller's tag, errors the fixed TAG plus the throwable.
 */
package com.zendeza.resources.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
