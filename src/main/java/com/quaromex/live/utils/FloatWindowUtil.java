/*
 * Keeps one app-wide floating window that shows a game web page. show() fills the game URL
 * template from config with the user id and session id, drops its scheme, and loads it into a web
 * view inside an inflated layout. The window is sized from the screen width and placed at the
 * right edge. mFloatWindow, mIsVisible and isSmall are shared state: show() sets the first two
 * only on success, and dismiss() resets all three so a later show() starts fresh.
 * FloatWindowHelper calls back into setFloatWindowVisible().
 */
package com.quaromex.live.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;

public class FloatWindowUtil implements FloatWindowHelper.ActionListener {
    private static FloatWindowUtil sInstance;
    private FloatWindow mFloatWindow;
    private boolean mIsVisible = false;
    private static final String TAG = "float";
    /**
     * Kept so dismiss() can destroy the web view together with the window.
     */
    private CustomWebView customWebView;

    private FloatWindowUtil() {
        // Registers the single instance as the helper's listener once, at construction.
        FloatWindowHelper.setActionListener(this);
    }

    /**
     * Passed to restart() on each size toggle; true means the window is in its small state.
     */
    private boolean isSmall = true;

    public static FloatWindowUtil getInstance() {
        if (sInstance == null) {
            synchronized ((FloatWindowUtil.class)) {
                if (sInstance == null) {
                    sInstance = new FloatWindowUtil();
                }
            }
        }
        return sInstance;
    }

    public void requestPermission() {
        FloatWindowPermission.getInstance().requestPermission();
    }

    /**
     * 显示浮窗
     */
    public void show() {
        if (mIsVisible) {
            return;
        }
        long myuserid = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        String mySessionId = JiuJiuLiveApplication.getInstance().getUserInfoBean().getCguid();
        String urlStart = JiuJiuLiveApplication.getInstance().getConfigList().getGameUrl(13);
        // Fills the {uid}, {sid} and {time} placeholders; time is always "0".
        String urlHalf = urlStart.replace("{uid}", String.valueOf(myuserid));
        urlHalf = urlHalf.replace("{sid}", mySessionId);
        String url = urlHalf.replace("{time}", "0");
        String urlSideDropped = url.substring(url.substring(0, url.indexOf("://")).length() + 3, url.length());

        View contentView =
                LayoutInflater.from(JiuJiuLiveApplication.getContext()).inflate(R.layout.view_game_float_window, null);
        LinearLayout rootView = contentView.findViewById(R.id.ll_root);
        customWebView = new CustomWebView(JiuJiuLiveApplication.getContext(), rootView, urlSideDropped);
        customWebView.getsWebView().setEnableRefresh(false);
        contentView.findViewById(R.id.iv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWH();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.measure(0, 0);
        ScreenDimenUtil dimenUtil = ScreenDimenUtil.getInstance();
        int screenWdith = dimenUtil.getScreenWdith();
        int screenHeight = dimenUtil.getScreenHeight();
        // For a 1080-pixel-wide screen: width 640, height round(640 × 1.65) = 1056, x = 440 so the
        // right edges align, and the bottom sits 150dp above the screen bottom.
        int floatWindowWidth = screenWdith / 2 + 100;
        int floatWindowHeight = (int) Math.round(floatWindowWidth * 1.65);
        int x = screenWdith - floatWindowWidth;
        int y = screenHeight - floatWindowHeight - DpUtil.dp2px(150);

        // A local window; the field takes it only if show() succeeds.
        FloatWindow mFloatWindow = new FloatWindow();
        mFloatWindow.setWidth(floatWindowWidth);
        mFloatWindow.setHeight(floatWindowHeight);
        mFloatWindow.setX(x);
        mFloatWindow.setY(y);
        mFloatWindow.setView(contentView);
        boolean isShow = mFloatWindow.show();

        if (isShow) {
            this.mFloatWindow = mFloatWindow;
        }
        // A window that failed to show leaves later show() calls free to try again.
        mIsVisible = isShow;
    }

    @Override
    public void setFloatWindowVisible(boolean visible) {
        // Null before a successful show() or after dismiss(), so visibility callbacks are then
        // ignored.
        if (mFloatWindow != null) {
            mFloatWindow.setVisible(visible);
        }
    }

    /**
     * 隐藏浮窗
     */
    public void dismiss() {
        if (customWebView != null) {
            customWebView.onDestory();
        }
        if (mFloatWindow != null) {
            mFloatWindow.dismiss();
        }
        mFloatWindow = null;
        mIsVisible = false;
        // Resets the toggle so the next window starts in its small state.
        isSmall = true;
    }

    public void release() {
        dismiss();
    }

    /**
     * 切换浮窗大小
     */
    public void setWH() {
        // restart() receives the current state, which is then flipped; the first tap passes true.
        mFloatWindow.restart(isSmall);
        isSmall = !isSmall;

    }

}
