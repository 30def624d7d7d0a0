// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds a content view with header views above it and footer views below it. The content is the
 * first child added that is neither a RefreshHeader nor a RefreshFooter; children before it are
 * laid out above, children after it below. Pulling down where the content cannot scroll up shows
 * the header, and releasing past it starts a refresh; pulling up likewise starts a load-more. The
 * finish calls put the content back.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContent;
    private boolean mEnableRefresh = true;
    /**
     * Load-more stays off until setEnableLoadMore(true), even after a footer is set; the library's
     * setRefreshFooter turns it on unless it was set by hand.
     */
    private boolean mEnableLoadMore = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private final int mTouchSlop;
    private final int mDefaultTrigger;
    private float mTouchY;
    private boolean mDragging;
    private boolean mDragDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RefreshHeader) {
            if (mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            }
        } else if (child instanceof RefreshFooter) {
            if (mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            }
        } else if (mContent == null) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * No header is made when none is set. The pull then shows nothing above the content and uses
     * the 60 dp default trigger. The library creates a default header.
     */
    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addView(header.getView(), 0, generateDefaultLayoutParams());
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        addView(footer.getView(), -1, generateDefaultLayoutParams());
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /**
     * Jumps back at once and goes straight to None. The library animates back after a short delay
     * and passes through a finish state that the header can show.
     */
    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            moveSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            moveSpinner(0);
        }
        return this;
    }

    private View content() {
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                    mContent = child;
                    break;
                }
            }
        }
        return mContent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        int contentHeight = content == null || content.getVisibility() == GONE ? 0 : content.getMeasuredHeight();
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        int contentIndex = content == null ? getChildCount() : indexOfChild(content);
        int left = getPaddingLeft();
        int contentTop = getPaddingTop();
        int contentBottom = contentTop;
        if (content != null && content.getVisibility() != GONE) {
            contentBottom = contentTop + content.getMeasuredHeight();
            content.layout(left, contentTop, left + content.getMeasuredWidth(), contentBottom);
        }
        // Children before the content stack upwards from its top, children after it downwards
        // from its bottom.
        int top = contentTop;
        for (int i = contentIndex - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
                top -= child.getMeasuredHeight();
            }
        }
        int bottom = contentBottom;
        for (int i = contentIndex + 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
                bottom += child.getMeasuredHeight();
            }
        }
    }

    /**
     * Only plain touch interception is handled here; the library also takes part in nested
     * scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev.getY());
                }
                if (mDragging) {
                    // Halves the finger's travel linearly; the library damps the pull on a curve,
                    // so it slows the further it goes.
                    float dy = (ev.getY() - mTouchY) / 2;
                    int spinner = (int) (mDragDown ? Math.max(0, dy) : Math.min(0, dy));
                    int trigger = mDragDown ? trigger(mRefreshHeader == null ? null : mRefreshHeader.getView())
                            : trigger(mRefreshFooter == null ? null : mRefreshFooter.getView());
                    if (mDragDown) {
                        setState(spinner >= trigger ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    } else {
                        setState(-spinner >= trigger ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                    }
                    scrollTo(0, -spinner);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToRefresh) {
                        setState(RefreshState.Refreshing);
                        moveSpinner(trigger(mRefreshHeader == null ? null : mRefreshHeader.getView()));
                        if (mRefreshListener != null) {
                            mRefreshListener.onRefresh(this);
                        }
                    } else if (mState == RefreshState.ReleaseToLoad) {
                        setState(RefreshState.Loading);
                        moveSpinner(-trigger(mRefreshFooter == null ? null : mRefreshFooter.getView()));
                        if (mLoadMoreListener != null) {
                            mLoadMoreListener.onLoadMore(this);
                        }
                    } else {
                        moveSpinner(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Starts a drag once the finger has moved past the touch slop in a direction that is enabled
     * and that the content cannot scroll itself.
     */
    private void startDragIfPulled(float y) {
        if (mState != RefreshState.None || content() == null) {
            return;
        }
        float dy = y - mTouchY;
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(mContent, -1)) {
            mDragDown = true;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !canScroll(mContent, 1)) {
            mDragDown = false;
        } else {
            return;
        }
        mDragging = true;
        mTouchY = y;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private int trigger(View view) {
        return view == null || view.getHeight() == 0 ? mDefaultTrigger : view.getHeight();
    }

    /**
     * Moves the children by spinner: > 0 shows the header, < 0 the footer.
     */
    private void moveSpinner(int spinner) {
        scrollTo(0, -spinner);
        if (spinner == 0) {
            setState(RefreshState.None);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }
}
