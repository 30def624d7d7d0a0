package com.quaromex.live.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 弹出框（复制、表情预览）的根布局
 */
public class PopupLayout extends FrameLayout {

    public PopupLayout(Context context) {
        super(context);
    }

    public PopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
