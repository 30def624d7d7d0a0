/*
 * A ViewPager whose interception can be switched off for horizontal drags, so its children keep
 * them. With mCanScrollLeft false, it behaves as a plain ViewPager.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BadViewPager extends ViewPager {

	private int mLastXIntercept;

	private int mLastYIntercept;
	
	private boolean mCanScrollLeft = false;

	public BadViewPager(Context context) {
		super(context);
	}

	public BadViewPager(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public void setCanScrollLeft(boolean canScrollLeft) {
		mCanScrollLeft = canScrollLeft;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int intercepted = 0;
		int x = (int)ev.getX();
		int y = (int)ev.getY();
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mLastXIntercept = (int)ev.getX();
				mLastYIntercept = (int)ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:

				int deltaX = x - mLastXIntercept;
				int deltaY = y - mLastYIntercept;
				// Only a move more horizontal than vertical counts, in either direction, measured
				// from the down point. Ties and vertical moves go to the base pager.
				if (Math.abs(deltaX) > Math.abs(deltaY)) {
					if (mCanScrollLeft) {
						intercepted = -1;
					}
				}
				break;
			default:
				break;
		}

		return intercepted == -1 ? false : super.onInterceptTouchEvent(ev);
	}
}
