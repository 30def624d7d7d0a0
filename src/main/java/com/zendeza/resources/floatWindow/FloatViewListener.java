/*
 * Floating-view callbacks: subclasses must handle click and close, while move, drag and
 * double-click default to doing nothing.
 */
package com.zendeza.resources.floatWindow;

public abstract class FloatViewListener {
    public abstract void onClick();

    public abstract void onClose();

    public void onMoved() {}

    public void onDragged() {}

    public void onDoubleClick() {}
}
