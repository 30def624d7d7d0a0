/*
 * Adds nothing to RadioGroup. Both constructors only forward to it, so the one-checked-at-a-time
 * rule is RadioGroup's own.
 */
package com.quaromex.live.media.ui.beautybox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 一组BeautyBox（美肤或美型），同时只选中一项
 */
public class BeautyBoxGroup extends RadioGroup {

    public BeautyBoxGroup(Context context) {
        super(context);
    }

    public BeautyBoxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
