/*
 * A ViewPager whose swipe paging can be switched off, either by the first MyViewPager layout
 * attribute or at runtime through setCanScroll. When paging is on, touch handling goes to
 * ViewPager, and any exception it throws is swallowed and reported as "not handled". When paging
 * is off, the pager reports every touch as unhandled. getCurrentView finds the child page shown
 * for the current item by reading each child's layout params through reflection.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.R;

import java.lang.reflect.Field;

public class MyViewPager extends ViewPager {
    private boolean mCanScroll;

    public MyViewPager(Context context) {
        this(context, null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyViewPager);
        // Index 0 is the first attribute of the MyViewPager styleable. Scrolling defaults to on
        // when the attribute is absent.
        mCanScroll = ta.getBoolean(0,true);
        ta.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mCanScroll) {
            try{
                return super.onInterceptTouchEvent(event);
            }catch (Exception e){
                return false;
            }
        } else {
            // With paging off, ACTION_DOWN (value 0) still reaches the superclass but is not
            // intercepted. Every other action is intercepted, and onTouchEvent below then returns
            // false for it.
            if((event.getAction() & MotionEvent.ACTION_MASK) == 0){
                super.onInterceptTouchEvent(event);
                return  false;
            }
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCanScroll) {
            try{
                return super.onTouchEvent(event);
            }catch (Exception e){
                return false;
            }
        }
        // With paging off the pager never handles a touch, so ViewPager's own drag code never
        // runs.
        return false ;
    }

    public void setCanScroll(boolean canScroll) {
        this.mCanScroll = canScroll;
    }



    /**
     * 获取当前项的view
     */
    public View getCurrentView() {
        View view = null;
        try {
            final int currentItem = getCurrentItem();
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                final ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) child.getLayoutParams();

                // Reads the position field of the ViewPager.LayoutParams object, which is not
                // public. If the field is missing or cannot be read, the exception is caught below
                // and the method returns null.
                Field f = layoutParams.getClass().getDeclaredField("position"); //NoSuchFieldException
                f.setAccessible(true);
                int position = (Integer) f.get(layoutParams); //IllegalAccessException

                // Decor children are skipped. The first non-decor child whose position equals the
                // current item is returned; if there is none, the result is null.
                if (!layoutParams.isDecor && currentItem == position) {
                    view = child;
                    break;
                }
            }
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException ignored) {
        }
        return view;
    }
}
