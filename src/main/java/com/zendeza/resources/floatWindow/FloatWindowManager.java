/*
 * Shows one floating window over other apps through the WindowManager of the application context,
 * and moves it when the user drags. showFloatWindow removes any earlier window, derives size and
 * position from the screen metrics into FloatViewParams, then adds a FloatView with matching
 * layout params. FloatView keeps those layout params, changes x and y during a drag and pushes
 * them back with updateViewLayout. Taps, double taps, the close button and drag events go to the
 * FloatViewListener set through IFloatView. addView needs the overlay permission that
 * FloatWinPermissionCompat checks.
 */
package com.zendeza.resources.floatWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zendeza.resources.util.PixelUtils;

/**
 * 视频悬浮窗管理: one 16:9 window, half the screen wide, at the right edge, that can be dragged,
 * tapped, double-tapped and closed. It lives on the application context, so it outlasts the
 * activity that showed it until dismissFloatWindow.
 */
public class FloatWindowManager {
    private WindowManager windowManager;
    private FloatView floatView;

    /**
     * @param viewMargin distance from the screen edge, in dp
     */
    public void showFloatWindow(Context context, int viewMargin) {
        // Runs first, while windowManager still refers to the manager that added the old view, so
        // repeated calls never leave two windows.
        dismissFloatWindow();
        Context appContext = context.getApplicationContext();
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        FloatViewParams params = new FloatViewParams();
        params.screenWidth = dm.widthPixels;
        params.screenHeight = dm.heightPixels;
        params.viewMargin = PixelUtils.dip2px(appContext, viewMargin);
        // Example: a screen 1080 pixels wide gives a width of 540; the height is that width
        // divided by mRatio.
        params.width = params.screenWidth / 2;
        params.height = (int) (params.width / params.mRatio);
        // The window's right edge sits viewMargin pixels in from the screen's right edge: with a
        // width of 1080 and a margin of 40, x = 1080 - 540 - 40 = 500.
        params.x = params.screenWidth - params.width - params.viewMargin;
        // The window's top edge starts at the vertical middle of the screen.
        params.y = params.screenHeight / 2;

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Overlay windows must use TYPE_APPLICATION_OVERLAY from API 26; older levels use
        // TYPE_PHONE.
        lp.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        lp.format = PixelFormat.RGBA_8888;
        // The window is not focusable, so key input and the keyboard stay with the app underneath.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With LEFT|TOP gravity, x and y are offsets from the screen's top-left corner, which the
        // drag arithmetic relies on.
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.width = params.width;
        lp.height = params.height;
        lp.x = params.x;
        lp.y = params.y;
        floatView = new FloatView(appContext, lp);
        windowManager.addView(floatView, lp);
    }

    public void dismissFloatWindow() {
        if (floatView != null) {
            // The removal happens synchronously, so a window added right after cannot overlap one
            // that is still being removed.
            windowManager.removeViewImmediate(floatView);
            floatView = null;
        }
    }

    /**
     * Returns null before the first show and after dismissFloatWindow.
     */
    public IFloatView getFloatView() {
        return floatView;
    }

    private class FloatView extends FrameLayout implements IFloatView {
        /**
         * This is the same object passed to addView; a drag mutates it and submits it again.
         */
        private final WindowManager.LayoutParams lp;
        private FloatViewListener listener;
        private final GestureDetector gestureDetector;
        /**
         * These hold the finger's raw screen position and the window position at ACTION_DOWN. Each
         * move is measured from them rather than from the previous move, so rounding does not
         * build up.
         */
        private float downRawX, downRawY;
        private int downX, downY;
        private boolean dragged;

        FloatView(Context context, WindowManager.LayoutParams layoutParams) {
            super(context);
            lp = layoutParams;
            setBackgroundColor(Color.BLACK);
            TextView close = new TextView(context);
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setTextSize(18);
            int padding = PixelUtils.dip2px(context, 6);
            close.setPadding(padding, 0, padding, 0);
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
            addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (listener != null) {
                        listener.onClick();
                    }
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (listener != null) {
                        listener.onDoubleClick();
                    }
                    return true;
                }
            });
        }

        @Override
        public void setFloatViewListener(FloatViewListener listener) {
            this.listener = listener;
        }

        /**
         * Taps go to the gesture detector; a move of more than a few pixels drags the window.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every event reaches the detector first, so tap and double-tap detection sees the
            // whole sequence, even during a drag.
            gestureDetector.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downX = lp.x;
                    downY = lp.y;
                    dragged = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    // Once the finger passes 8 pixels on either axis, the drag stays on until the
                    // next ACTION_DOWN, so later small moves still follow the finger.
                    if (dragged || Math.abs(dx) > 8 || Math.abs(dy) > 8) {
                        dragged = true;
                        // Example: the window was at x 500 at touch-down and the finger moved 30
                        // pixels left, so x becomes 470.
                        lp.x = downX + (int) dx;
                        lp.y = downY + (int) dy;
                        windowManager.updateViewLayout(this, lp);
                        if (listener != null) {
                            listener.onDragged();
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // onMoved fires at most once per gesture, and only when the window was
                    // dragged.
                    if (dragged && listener != null) {
                        listener.onMoved();
                    }
                    break;
            }
            // Consuming every event keeps the rest of the gesture coming to this view.
            return true;
        }
    }
}
