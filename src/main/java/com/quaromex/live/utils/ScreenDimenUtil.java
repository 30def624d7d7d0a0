package com.quaromex.live.utils;

import android.util.DisplayMetrics;

import com.quaromex.live.JiuJiuLiveApplication;

/**
 * 屏幕宽高（像素）
 */
public class ScreenDimenUtil {

    private static ScreenDimenUtil sInstance;

    public static ScreenDimenUtil getInstance() {
        if (sInstance == null) {
            synchronized (ScreenDimenUtil.class) {
                if (sInstance == null) {
                    sInstance = new ScreenDimenUtil();
                }
            }
        }
        return sInstance;
    }

    private DisplayMetrics getDisplayMetrics() {
        return JiuJiuLiveApplication.getContext().getResources().getDisplayMetrics();
    }

    public int getScreenWdith() {
        return getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }
}
