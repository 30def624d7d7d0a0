/*
 * Dialog base with helpers for the window's width, height and gravity. Each helper changes the
 * window created in Dialog's constructor, so it can be called right after super. The one-argument
 * constructor falls back to the library's own dialog style.
 */
package com.zendeza.resources.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zendeza.resources.R;

/**
 * 基础Dialog: window size and gravity are set before setContentView, as the subclasses do.
 */
public class EasyDialog extends Dialog {

    /**
     * Uses the library's no-title, transparent, undimmed dialog style.
     */
    public EasyDialog(Context context) {
        this(context, R.style.dialogNoDimFalse);
    }

    public EasyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    //宽度铺满屏幕
    public void setFullScreenWidth() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    //高度铺满屏幕
    public void setFullScreenHeight() {
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setWidth(int width) {
        Window window = getWindow();
        // The attributes are read, changed and written back with setAttributes, which is what
        // applies a new size to the window.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        window.setAttributes(lp);
    }

    public void setHeight(int height) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the height changes, and the width and other attributes keep their current values.
        lp.height = height;
        window.setAttributes(lp);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }
}
