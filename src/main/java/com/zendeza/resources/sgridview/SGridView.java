/*
 * Pull-to-refresh container whose content is a two-column GridView inside a RelativeLayout that
 * can also hold an empty view. The constructor builds the grid and wrapper, then reads XML
 * attributes for the empty view, header and footer. When an attribute is absent it uses the common
 * empty layout and the classic header and footer. Pull-to-refresh starts enabled and load-more
 * disabled. Both gestures are forwarded to one OnSGridViewListener.
 */
package com.zendeza.resources.sgridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zendeza.resources.R;

public class SGridView extends SmartRefreshLayout {

    private Context context;

    /**
     * Keeps the grid at index 0 and an empty view at index 1; removeViewAt(1) below relies on that
     * layout.
     */
    private RelativeLayout relativeLayout;
    private GridView gridView;
    public GridView getGridView() {
        return gridView;
    }

    public SGridView(Context context) {
        this(context, null);
    }

    public SGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setEnableRefresh(true);
        setEnableLoadMore(false);

        gridView = new GridView(context);
        gridView.setVerticalScrollBarEnabled(false);
        // These values are pixels, not density-independent units.
        gridView.setHorizontalSpacing(22);
        gridView.setVerticalSpacing(22);
        gridView.setNumColumns(2);
        gridView.setPadding(22,11,22,11);
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.addView(gridView);
        // Attached before the attributes are read, because addLoadFootView compares the last child
        // against this wrapper and addRefreshHeadView counts children.
        addView(relativeLayout);

        // With null attrs or no matching attribute, getResourceId returns the default 0, which
        // means unset.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SListView, 0, 0);

        int resId = typedArray.getResourceId(R.styleable.SListView_slv_emptyView, 0);
        setEmptyView(resId > 0 ? resId : R.layout.view_common_empty);
        // The first array is recycled before the second is obtained and is not touched again.
        typedArray.recycle();

        typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SRecyclerView, 0, 0);

        resId = typedArray.getResourceId(R.styleable.SRecyclerView_srv_refreshHeadView, 0);
        if (resId > 0) {
            addRefreshHeadView(resId);
        } else {
            setRefreshHeader(new ClassicsHeader(context));
        }

        resId = typedArray.getResourceId(R.styleable.SRecyclerView_srv_loadFootView, 0);
        if (resId > 0) {
            addLoadFootView(resId);
        } else {
            setRefreshFooter(new ClassicsFooter(context));
        }

        typedArray.recycle();
    }

    public void setAdapter(ListAdapter adapter) {
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
    }

    public void addRefreshHeadView(int layout) {
        if (layout > 0) {
            addRefreshHeadView(View.inflate(context, layout, null));
        }
    }

    public void addRefreshHeadView(View view) {
        if (view != null) {
            // With only the wrapper attached, the new header is simply inserted. When more
            // children exist, the child at index 0 is removed as the old header first.
            if (getChildCount() > 1) {
                removeViewAt(0);
            }
            addView(view, 0);
        }
    }

    public void addLoadFootView(int layout) {
        if (layout > 0) {
            addLoadFootView(View.inflate(context, layout, null));
        }
    }

    public void addLoadFootView(View view) {
        if (view != null) {
            // Example: for [header, wrapper, footer] the footer is replaced; for [header, wrapper]
            // the wrapper is kept and the view is appended after it.
            View child = getChildAt(getChildCount() - 1);
            // keep the content view, replace only a previous footer
            if (child != relativeLayout) {
                removeView(child);
            }
            addView(view);
        }
    }

    public void setEmptyView(int layout) {
        if (layout > 0) {
            setEmptyView(View.inflate(context, layout, null));
        }
    }

    public void setEmptyView(View view) {
        if (view != null) {
            // Added hidden so that AdapterView can show it in place of the grid when the adapter
            // holds no items.
            view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setVisibility(GONE);
            // Any earlier empty view at index 1 is detached so the wrapper never holds more than
            // one.
            if (relativeLayout.getChildCount() > 1) {
                relativeLayout.removeViewAt(1);
            }
            gridView.setEmptyView(view);
            relativeLayout.addView(view);
        }
    }

    public void removeEmptyView() {
        if (relativeLayout.getChildCount() > 1) {
            // Unregisters the empty view from the grid before detaching it from the wrapper.
            gridView.setEmptyView(null);
            relativeLayout.removeViewAt(1);
        }
    }

    private OnSGridViewListener onSGridViewListener;
    public void setOnSGridViewListener(OnSGridViewListener onSGridViewListener) {
        this.onSGridViewListener = onSGridViewListener;
        // The anonymous listeners look up the field on every event, so replacing or nulling it
        // later takes effect without re-registering.
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (SGridView.this.onSGridViewListener != null) {
                    SGridView.this.onSGridViewListener.onRefresh(refreshLayout);
                }
            }
        });

        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (SGridView.this.onSGridViewListener != null) {
                    SGridView.this.onSGridViewListener.onLoadMore(refreshLayout);
                }
            }
        });
    }

    public void init() {
        // Stops both the refresh and load-more states; call it after a requested load completes.
        finishRefresh();
        finishLoadMore();
    }
}
