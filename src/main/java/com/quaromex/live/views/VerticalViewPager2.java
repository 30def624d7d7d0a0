/*
 * Vertical pager built on ViewPager. Each touch event's x and y are swapped and scaled to the
 * other axis before ViewPager sees them, so a vertical drag drives its horizontal paging logic.
 * getCurrentView finds the page on show from the horizontal scroll offset that ViewPager keeps.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 上下滑动的ViewPager：触摸事件的x、y互换后交给ViewPager处理，页面的竖直位移由PageTransformer完成
 */
public class VerticalViewPager2 extends ViewPager {

    public VerticalViewPager2(Context context) {
        this(context, null);
    }

    public VerticalViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // The event is changed in place, with each axis scaled to the other's size. On a 1080x1920
        // view, a touch at (0, 480) becomes (480/1920·1080, 0) = (270, 0), so a quarter of the way
        // down maps to a quarter of the way across. Applying the swap twice restores the original
        // point.
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        //还原事件坐标，交给子view时仍是原来的位置
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The swapped coordinates stay in the event after this call.
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * 当前显示的页面：位置最接近当前滚动位置的子view
     */
    public View getCurrentView() {
        View current = null;
        int minDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Decor views are fixed overlays rather than pages, so they are skipped.
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            // This is the distance between the child's left edge and the scrolled viewport's left
            // edge. The page aligned with the view has distance 0.
            int distance = Math.abs(child.getLeft() - getPaddingLeft() - getScrollX());
            if (distance < minDistance) {
                minDistance = distance;
                current = child;
            }
        }
        return current;
    }
}
