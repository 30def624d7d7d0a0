/*
 * Lets callers outside FloatWindowManager attach a FloatViewListener to the floating window.
 */
package com.zendeza.resources.floatWindow;

/**
 * 悬浮窗视图
 */
public interface IFloatView {
    void setFloatViewListener(FloatViewListener listener);
}
