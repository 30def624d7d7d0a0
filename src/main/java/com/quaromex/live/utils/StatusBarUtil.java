package com.quaromex.live.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {

    /**
     * 隐藏底部导航栏，从屏幕底部滑动时临时显示
     */
    public static void hideBottomNav(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
