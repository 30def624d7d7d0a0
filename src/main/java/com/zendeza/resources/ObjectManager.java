/*
 * Static helpers that get system objects from a Context: the window manager, the package manager,
 * package or application info, and display metrics. The info getters go through getPackageManager
 * and pass NameNotFoundException on to the caller. The package-info overload without a name
 * delegates to the named one.
 */
package com.zendeza.resources;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 系统管理获取
 */
public class ObjectManager {

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
    }

    public static PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }

    /**
     * A null or empty packageName falls back to the context's own package. The flags are 0, so
     * only basic package info is requested.
     */
    public static PackageInfo getPackageInfo(Context context,
                                             String packageName) throws PackageManager.NameNotFoundException {
        return getPackageManager(context).getPackageInfo(
                TextUtils.isEmpty(packageName) ? context.getPackageName()
                        : packageName, 0);
    }

    /**
     * Passes an empty string so the lookup resolves to the context's own package.
     */
    public static PackageInfo getPackageInfo(Context context)
            throws PackageManager.NameNotFoundException {
        return getPackageInfo(context, "");
    }

    public static ApplicationInfo getApplicationInfo(Context context,
                                                     int Flags) throws PackageManager.NameNotFoundException {
        return getPackageManager(context).getApplicationInfo(
                context.getPackageName(), Flags);
    }

    /**
     * Builds a new DisplayMetrics on each call and fills it from the default display, so callers
     * get their own copy to keep or modify.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager(context).getDefaultDisplay().getMetrics(
                displayMetrics);
        return displayMetrics;
    }

}
