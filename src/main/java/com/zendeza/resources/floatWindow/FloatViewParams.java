/*
 * Plain mutable holder for a floating view's position, size, screen and bar heights, width limits
 * and margin; mRatio starts at 1.77F.
 */
package com.zendeza.resources.floatWindow;

public class FloatViewParams {
    public int x;
    public int y;

    public int width;
    public int height;

    public int statusBarHeight;
    public int titleBarHeight;
    public int contentWidth;

    public int screenHeight;
    public int screenWidth;

    public int mMinWidth;
    public int mMaxWidth;

    public int viewMargin;

    public float mRatio = 1.77F;
}
