/*
 * Lets a parent intercept a touch gesture only when this list cannot scroll vertically either way.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 房间内的聊天列表：列表能上下滚动时，不让外层（上下切换房间的ViewPager）拦截滑动
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Decided once per gesture on ACTION_DOWN; the parent keeps the request until the next
        // gesture starts.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // 1 tests downward, -1 upward; a list whose items all fit yields false.
            getParent().requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1));
        }
        return super.dispatchTouchEvent(ev);
    }
}
