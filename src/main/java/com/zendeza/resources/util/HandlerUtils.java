/*
 * Posts runnables to one Handler bound to the main looper, so they run later on the main thread.
 */
package com.zendeza.resources.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler
 */
public class HandlerUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
