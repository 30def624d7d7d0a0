/*
 * A static relay: the one registered ActionListener receives setFloatWindowVisible calls. With no
 * listener set, the calls are dropped, and a new registration replaces the old one.
 */
package com.quaromex.live.utils;

/**
 * 把应用前后台切换转给浮窗（FloatWindowUtil注册为监听）
 */
public class FloatWindowHelper {

    private static ActionListener sActionListener;

    public static void setActionListener(ActionListener actionListener) {
        sActionListener = actionListener;
    }

    public static void setFloatWindowVisible(boolean visible) {
        if (sActionListener != null) {
            sActionListener.setFloatWindowVisible(visible);
        }
    }

    public interface ActionListener {
        void setFloatWindowVisible(boolean visible);
    }
}
