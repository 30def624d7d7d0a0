/*
 * getRootView supplies the controller's view, and back presses plus resume, pause and destroy are
 * passed through to the controller.
 */
package com.quaromex.live.listener;

import android.view.ViewGroup;

/**
 * 直播间控制器随 LivePlay2Activity 的生命周期被调用
 */
public interface LivePlayListener {

    /**
     * 控制器的视图加入页面后
     */
    void onAdd();

    /**
     * 滑动切换房间时移除，type 1 / 2 为滑动方向
     */
    void onRemove(int type);

    ViewGroup getRootView();

    void onBackPressed();

    void onResume();

    void onPause();

    void onDestroy();
}
