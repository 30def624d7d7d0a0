/*
 * A ViewPager that measures how far a touch travels horizontally between down and up. A release
 * more than MOVE_LIMITATION pixels from the start is turned into a cancel for the base pager, and
 * the page snaps to the current item; shorter gestures pass through unchanged. The intercept and
 * touch paths share mLastMotionX. A private Scroller, advanced in computeScroll, animates the
 * snaps.
 */
package com.quaromex.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class BTViewPager extends ViewPager {
	
	private static final String TAG = "dzt_pager";
	
	/**
	 * Pixel threshold, compared against the difference of getX values.
	 */
	private static final int MOVE_LIMITATION = 100;

	private Scroller mScroller;
	private int mCurScreen;//记录当前第几屏
 

	private float mLastMotionX;

	public BTViewPager(Context context){
		super(context);
		init(context);
	}
	
	public BTViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mScroller = new Scroller(context);//new对象
		mCurScreen = 0;

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		//手势过程中的滚动处理
		final int action = ev.getAction();
		final float x = ev.getX();
		switch(action){
		case MotionEvent.ACTION_DOWN:
			Log.d(TAG, "[BTViewPager->]onTouchEvent ACTION_DOWN");
			mLastMotionX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			Log.d(TAG, "[BTViewPager->]onTouchEvent ACTION_MOVE");//ACTION_MOVE执行的打印信息
			break;
		case MotionEvent.ACTION_UP:

			Log.d(TAG, "Item = " + this.getCurrentItem() + " count = " + this.getChildCount());

			// Positive when the finger moved left. Example: down at 300, up at 150 gives 150 >
			// 100, so UP is consumed and ViewPager receives a cancel instead.
			float deltaX = mLastMotionX - x;
			if (Math.abs(deltaX) > MOVE_LIMITATION) {
				// The copy keeps the event's coordinates. Delivered as ACTION_CANCEL, it ends the
				// base pager's drag instead of handing it the release; the copy is recycled
				// afterwards.
				MotionEvent cancel = MotionEvent.obtain(ev);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.onTouchEvent(cancel);
				cancel.recycle();
				snapToScreen(this.getCurrentItem());
				return true;
			}
			break;
		}
		Log.d(TAG, "[BTViewPager->]onTouchEvent--end");
		return super.onTouchEvent(ev) ;

	}

	@Override
	public void computeScroll() {
		Log.d(TAG, "[BTViewPager->]computeScroll");
		super.computeScroll();
		// True while a snap is running. Scrolling and invalidating on each frame makes
		// computeScroll run again until the Scroller finishes.
		if(mScroller.computeScrollOffset()){
			Log.d(TAG, "[BTViewPager->]computeScroll x = "+mScroller.getCurrX());
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY() );
			invalidate();
		}
	}
	
	public void snapToDestination(){
		int screenWidth = getWidth();
		// Rounds to the nearest page: width 1000 and scrollX 1600 give (1600 + 500) / 1000 = 2. A
		// zero width divides by zero, so call this only after layout.
		int destScreen = (getScrollX() + screenWidth/2)/screenWidth;
		Log.d(TAG, "[BTViewPager->]snapToDestination screenWidth = "+screenWidth + " destScreen = "+destScreen);
		snapToScreen(destScreen);
	}
	
	public void snapToScreen(int whichScreen){
		if(getScrollX() != getWidth() * whichScreen){
			final int delta = getWidth() * whichScreen - getScrollX();
			Log.d(TAG, "[BTViewPager->]snapToScreen-whichScreen = "+whichScreen + " delta = "+delta + " scrollX = "+getScrollX());
			// Duration in milliseconds is twice the distance, so a 600 px snap takes 1200 ms.
			mScroller.startScroll(getScrollX(), 0, 
					delta, 0, Math.abs(delta)*2);
			mCurScreen = whichScreen;
			invalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		Log.d(TAG, "[BTViewPager->]onInterceptTouchEvent");
		final int action = ev.getAction();
		final float x = ev.getX();
		switch(action){
		case MotionEvent.ACTION_MOVE:
			Log.d(TAG, "onInterceptTouchEvent---ACTION_MOVE ");

			break;
		case MotionEvent.ACTION_DOWN:
			Log.d(TAG, "onInterceptTouchEvent---ACTION_DOWN ");
			// Recorded here too: when a child takes the down, onTouchEvent may first see the
			// gesture after interception.
			mLastMotionX = x;
			break;
		case MotionEvent.ACTION_UP:
			Log.d(TAG, "onInterceptTouchEvent---ACTION_UP ");
			break;
		}
		
		return super.onInterceptTouchEvent(ev);
	}

	public View getCurrentView() {
		try {
			int currentItem = this.getCurrentItem();
			for (int i = 0; i < this.getChildCount(); i++) {
				View child = this.getChildAt(i);
				ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) child.getLayoutParams();
				// position is a non-public field of ViewPager.LayoutParams, read by reflection.
				// Decor children are skipped, and null is returned when no child matches or the
				// field cannot be read.
				Field f = layoutParams.getClass().getDeclaredField("position"); //NoSuchFieldException
				f.setAccessible(true);
				int position = (Integer) f.get(layoutParams); //IllegalAccessException
				if (!layoutParams.isDecor && currentItem == position) {
					return child;
				}
			}
		} catch (NoSuchFieldException e) {
			Log.e(TAG, e.toString());
		} catch (IllegalArgumentException e) {
			Log.e(TAG, e.toString());
		} catch (IllegalAccessException e) {
			Log.e(TAG, e.toString());
		}
		return null;
	}
}
