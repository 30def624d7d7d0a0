package com.zendeza.resources.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.zendeza.resources.BaseApplication;

/**
 * 短提示. One toast is reused, so a new message replaces the one on screen. Calls from a worker
 * thread (the socket threads) are posted to the main thread.
 */
public class ToastUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showShort(final Context context, final CharSequence msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showShort(context, msg);
                }
            });
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 不需要Context的提示, 使用Application
     */
    public static void show(CharSequence msg) {
        showShort(BaseApplication.getApplication(), msg);
    }

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
