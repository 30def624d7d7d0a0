/*
 * Builds an explicit Intent for an activity class, attaches an optional Bundle as extras and
 * starts it; the two-argument form passes no Bundle, and the result form starts the page from an
 * Activity with a request code.
 */
package com.zendeza.resources.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class RedirectUtils {

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    /**
     * A context that is not an Activity (the application, a service) starts the page in a new task.
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The request code comes back in the calling activity's onActivityResult, so the caller
        // can tell which start returned.
        activity.startActivityForResult(intent, requestCode);
    }
}
