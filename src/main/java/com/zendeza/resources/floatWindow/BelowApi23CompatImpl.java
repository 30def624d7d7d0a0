/*
 * Checks the floating-window permission on older Android releases: from KitKat on it asks
 * FloatWinPermissionCompat.checkOp with op 24, and before KitKat it reports granted.
 */
package com.zendeza.resources.floatWindow;

import android.content.Context;
import android.os.Build;

public abstract class BelowApi23CompatImpl implements FloatWinPermissionCompat.CompatImpl {
    public BelowApi23CompatImpl() {

    }

    @Override
    public boolean check(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? FloatWinPermissionCompat.checkOp(context, 24)
                : true;
    }
}
