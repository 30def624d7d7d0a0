package com.quaromex.live.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘高度：根布局可见区域底部到窗口底部的距离即键盘高度，变化时回调
 */
public class KeyBoardUtil implements ViewTreeObserver.OnGlobalLayoutListener {

    private View mRootView;
    private KeyBoardHeightListener mKeyBoardHeightListener;
    private Rect mRect = new Rect();
    private int mLastKeyBoardHeight;

    public KeyBoardUtil(View rootView, KeyBoardHeightListener keyBoardHeightListener) {
        mRootView = rootView;
        mKeyBoardHeightListener = keyBoardHeightListener;
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (mRootView == null || mKeyBoardHeightListener == null) {
            return;
        }
        mRootView.getWindowVisibleDisplayFrame(mRect);
        int keyBoardHeight = mRootView.getRootView().getHeight() - mRect.bottom;
        if (keyBoardHeight != mLastKeyBoardHeight) {
            mLastKeyBoardHeight = keyBoardHeight;
            mKeyBoardHeightListener.onKeyBoardHeightChanged(keyBoardHeight);
        }
    }

    public void release() {
        if (mRootView != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        mRootView = null;
        mKeyBoardHeightListener = null;
    }

    public interface KeyBoardHeightListener {
        void onKeyBoardHeightChanged(int keyBoardHeight);
    }
}
