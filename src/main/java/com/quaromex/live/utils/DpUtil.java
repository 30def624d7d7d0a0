/*
 * Converts dp to pixels with the density read once at class load, rounding to the nearest pixel:
 * 10 dp at density 2.75 gives 28 px.
 */
package com.quaromex.live.utils;

import com.quaromex.live.JiuJiuLiveApplication;

public class DpUtil {
    private static float scala = JiuJiuLiveApplication.getContext().getResources().getDisplayMetrics().density;

    public static int dp2px(int dp) {
        return (int) (dp * scala + 0.5f);
    }
}
