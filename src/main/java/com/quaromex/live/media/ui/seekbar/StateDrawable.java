/*
 * A Drawable that picks its paint color from a ColorStateList by view state and leaves the shape
 * to subclasses. onStateChange caches the matching color and invalidates. draw combines that
 * color's own alpha with the setAlpha value on one shared Paint and passes the Paint to doDraw.
 * setColorFilter is stored on the same Paint, and getOpacity always reports translucent.
 */
package com.quaromex.live.media.ui.seekbar;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 按view状态从ColorStateList取颜色的Drawable，子类在doDraw中用该颜色的画笔绘制形状
 */
public abstract class StateDrawable extends Drawable {
    private ColorStateList mTintStateList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentColor;
    private int mAlpha = 255;

    public StateDrawable(ColorStateList tintStateList) {
        mTintStateList = tintStateList;
        // Until the first state change the default color is drawn. A null tintStateList throws
        // here.
        mCurrentColor = tintStateList.getDefaultColor();
    }

    @Override
    public boolean isStateful() {
        return mTintStateList.isStateful() || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // The current color is the fallback when no entry matches the state, so an unmatched state
        // keeps the color. Returning true only on a real change tells Drawable that a redraw was
        // needed.
        int color = mTintStateList.getColorForState(state, mCurrentColor);
        if (color != mCurrentColor) {
            mCurrentColor = color;
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        // setColor also takes the color's alpha, which the next line replaces. Example: color
        // 0x80FF0000 has alpha 128; with setAlpha(128) the paint alpha becomes 128*128/255 = 64.
        mPaint.setColor(mCurrentColor);
        //颜色自身的透明度再乘以setAlpha设置的透明度
        mPaint.setAlpha((mCurrentColor >>> 24) * mAlpha / 255);
        doDraw(canvas, mPaint);
    }

    abstract void doDraw(Canvas canvas, Paint paint);

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
