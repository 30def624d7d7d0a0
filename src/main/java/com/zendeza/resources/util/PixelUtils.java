/*
 * Converts dp to px and reads screen size, all from the context's display metrics.
 */
package com.zendeza.resources.util;

import android.content.Context;

/**
 * 尺寸转换与屏幕宽高
 */
public class PixelUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The +0.5 rounds: 3 dp at density 1.5 gives 4.5, so 5, not 4.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
