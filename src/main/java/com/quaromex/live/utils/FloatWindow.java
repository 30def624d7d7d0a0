/*
 * Holds a view together with its size and position, and puts the view into a system overlay window
 * through WindowManager. The setters only store values. show builds layout params from them and
 * adds the view; restart switches between full screen and the stored geometry; dismiss removes the
 * view. Set the values before show, because restart reuses them later.
 */
package com.quaromex.live.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.quaromex.live.JiuJiuLiveApplication;

/**
 * 系统悬浮窗：按设置的宽高和位置把view加到WindowManager
 */
public class FloatWindow {

    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private View mView;
    private int mWidth;
    private int mHeight;
    private int mX;
    private int mY;

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setX(int x) {
        mX = x;
    }

    public void setY(int y) {
        mY = y;
    }

    public void setView(View view) {
        mView = view;
    }

    /**
     * @return 没有悬浮窗权限等原因添加失败时返回false
     */
    public boolean show() {
        // Uses the application context, so the overlay is not tied to any activity. The params are
        // built anew on each show.
        mWindowManager = (WindowManager) JiuJiuLiveApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required from Android O on; older versions use TYPE_PHONE.
        mLayoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // The window is not focusable, so key input keeps going to the window behind it.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        // With this gravity, x and y are offsets from the top-left corner of the screen.
        mLayoutParams.gravity = Gravity.START | Gravity.TOP;
        mLayoutParams.width = mWidth;
        mLayoutParams.height = mHeight;
        mLayoutParams.x = mX;
        mLayoutParams.y = mY;
        try {
            // Throws, for example, without overlay permission or when the view is null or already
            // attached; the caller then gets false.
            mWindowManager.addView(mView, mLayoutParams);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setVisible(boolean visible) {
        if (mView != null) {
            mView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 切换大小：小窗时放大到全屏，大窗时恢复设置的宽高和位置
     */
    public void restart(boolean isSmall) {
        // Does nothing before show has attached the view or after it was removed, since getParent
        // is non-null only while the view is attached.
        if (mWindowManager == null || mView == null || mView.getParent() == null) {
            return;
        }
        if (isSmall) {
            mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.x = 0;
            mLayoutParams.y = 0;
        } else {
            mLayoutParams.width = mWidth;
            mLayoutParams.height = mHeight;
            mLayoutParams.x = mX;
            mLayoutParams.y = mY;
        }
        mWindowManager.updateViewLayout(mView, mLayoutParams);
    }

    public void dismiss() {
        // The guard means a call before show, or a second dismiss, does not call removeView on a
        // view that is not attached.
        if (mWindowManager != null && mView != null && mView.getParent() != null) {
            mWindowManager.removeView(mView);
        }
    }
}
