/*
 * Reads colours and drawables by resource id through ContextCompat, which picks the right platform
 * call for the running API level.
 */
package com.zendeza.resources.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 资源获取
 */
public class ResUtils {

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }
}
