/*
 * Adds nothing to AppCompatRadioButton. Both constructors only forward to it, so checking follows
 * the standard radio-button behavior of whatever group it sits in.
 */
package com.quaromex.live.media.ui.beautybox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 一项美颜参数的选择按钮，放在BeautyBoxGroup中，同组只能选中一项；
 * 参数名取自id（beauty_box_xxx对应参数xxx）
 */
public class BeautyBox extends AppCompatRadioButton {

    public BeautyBox(Context context) {
        super(context);
    }

    public BeautyBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
