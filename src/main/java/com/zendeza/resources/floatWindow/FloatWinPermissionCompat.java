/*
 * Checks and requests the permission to draw over other apps through one lazily created singleton.
 * The constructor picks a CompatImpl once, by SDK level. From API 23, check uses
 * Settings.canDrawOverlays and apply opens the overlay-permission screen. Below API 23, check
 * comes from BelowApi23CompatImpl and apply opens the app's details settings. The instance methods
 * forward to that choice, and checkOp is a separate static helper that queries one app-op by
 * reflection.
 */
package com.zendeza.resources.floatWindow;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * 悬浮窗权限检查与申请. From API 23 the platform's overlay permission is used; below it the
 * SYSTEM_ALERT_WINDOW app-op (BelowApi23CompatImpl), with the app's settings page to change it.
 */
public class FloatWinPermissionCompat {
    private static FloatWinPermissionCompat instance;
    private CompatImpl compat;

    public interface CompatImpl {
        boolean check(Context context);

        boolean apply(Context context);
    }

    private FloatWinPermissionCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            compat = new CompatImpl() {
                @Override
                public boolean check(Context context) {
                    return Settings.canDrawOverlays(context);
                }

                @Override
                public boolean apply(Context context) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + context.getPackageName()));
                    // NEW_TASK lets a non-activity context, such as the application context, start
                    // the settings screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // true only means the settings screen was launched. The user's choice is not
                    // known here, so call check again once the user comes back.
                    return true;
                }
            };
        } else {
            compat = new BelowApi23CompatImpl() {
                @Override
                public boolean apply(Context context) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                }
            };
        }
    }

    /**
     * synchronized, so concurrent first callers still build only one instance.
     */
    public static synchronized FloatWinPermissionCompat getInstance() {
        if (instance == null) {
            instance = new FloatWinPermissionCompat();
        }
        return instance;
    }

    public boolean check(Context context) {
        return compat.check(context);
    }

    public boolean apply(Context context) {
        return compat.apply(context);
    }

    /**
     * Asks AppOpsManager.checkOp(int, int, String), a hidden method, for this app. Any failure of the
     * lookup counts as not allowed.
     */
    public static boolean checkOp(Context context, int op) {
        try {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            // Outside an incoming binder call, Binder.getCallingUid returns this process's own
            // uid, so the op is checked for this app.
            return AppOpsManager.MODE_ALLOWED == (int) method.invoke(manager, op, Binder.getCallingUid(), context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
