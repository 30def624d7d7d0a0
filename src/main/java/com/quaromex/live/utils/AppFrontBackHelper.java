/*
 * Tracks whether the app has a visible activity by counting activity starts and stops through one
 * ActivityLifecycleCallbacks registered on the Application. onFront fires when the count goes from
 * 0 to 1, and onBack fires when it returns to 0. The other lifecycle callbacks do nothing.
 */
package com.quaromex.live.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 应用前后台切换监听：第一个Activity可见时回调onFront，最后一个Activity不可见时回调onBack
 */
public class AppFrontBackHelper {

    private OnAppStatusListener mOnAppStatusListener;
    //当前处于started状态的Activity数量
    private int mActivityStartCount = 0;

    /**
     * Each call registers the same callbacks object again and replaces the listener, so calling it
     * twice would count every start and stop twice.
     */
    public void register(Application application, OnAppStatusListener listener) {
        mOnAppStatusListener = listener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // When switching activities, the new one starts before the old one stops. The count
            // goes 1→2→1, so neither callback fires.
            mActivityStartCount++;
            if (mActivityStartCount == 1 && mOnAppStatusListener != null) {
                mOnAppStatusListener.onFront();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The count reaches 0 only after every started activity has stopped. For example,
            // pressing Home from a single activity takes it 1→0, and onBack fires.
            mActivityStartCount--;
            if (mActivityStartCount == 0 && mOnAppStatusListener != null) {
                mOnAppStatusListener.onBack();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
