/*
 * A lazily created singleton. When overlays are allowed, it shows the float window through
 * FloatWindowUtil; otherwise it shows a toast and opens the system overlay-permission screen for
 * this package. Nothing here checks again after the user returns from that screen.
 */
package com.quaromex.live.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.quaromex.live.JiuJiuLiveApplication;

/**
 * 悬浮窗权限：已有权限直接显示游戏浮窗，没有则打开系统的授权页面
 */
public class FloatWindowPermission {

    private static FloatWindowPermission sInstance;

    public static FloatWindowPermission getInstance() {
        if (sInstance == null) {
            synchronized (FloatWindowPermission.class) {
                if (sInstance == null) {
                    sInstance = new FloatWindowPermission();
                }
            }
        }
        return sInstance;
    }

    public void requestPermission() {
        Context context = JiuJiuLiveApplication.getContext();
        // Before Android M, overlay permission is granted at install, so the runtime check is
        // needed only from M on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
            FloatWindowUtil.getInstance().show();
            return;
        }
        Toast.makeText(context, "请开启悬浮窗权限", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // Required because the context is the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
