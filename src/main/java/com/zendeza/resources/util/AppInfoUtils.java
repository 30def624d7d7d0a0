/*
 * Returns this app's PackageInfo by passing the context to ObjectManager.getPackageInfo;
 * NameNotFoundException from that call reaches the caller.
 */
package com.zendeza.resources.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zendeza.resources.ObjectManager;

/**
 * 应用信息
 */
public class AppInfoUtils {

    /**
     * This app's own PackageInfo (versionName, versionCode).
     */
    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return ObjectManager.getPackageInfo(context);
    }
}
