/*
 * Reads and writes booleans, ints and strings by key; each call looks the preferences up again
 * from the context, so the class holds no state of its own. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background.
 */
package com.zendeza.resources.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取, 所有值存在以包名命名的同一个文件中
 */
public class SharedPreUtils {

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        // A key never written reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defVal) {
        // Reading a key that was saved under another type throws ClassCastException from
        // SharedPreferences.
        return getSp(context).getBoolean(key, defVal);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A key never written reads as 0.
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defVal) {
        return getSp(context).getInt(key, defVal);
    }

    public static void putInt(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    /**
     * A key that was never written gives "".
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }
}
