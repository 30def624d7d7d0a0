/*
 * Wraps an EmptyRecyclerView in a pull-to-refresh layout, inside a RelativeLayout that holds the
 * list at index 0 and an empty view at index 1. Construction builds that wrapper, installs the
 * empty view from srv_emptyView or the shared default, and adds a header and footer from
 * attributes or the classic defaults. From then on the empty view's visibility follows the
 * adapter's item count through EmptyRecyclerView. setOnSRecyclerViewListener forwards refresh and
 * load-more events to one listener, and init ends both states.
 */
package com.zendeza.resources.srecyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zendeza.resources.R;

/**
 * SmartRefreshLayout包裹RecyclerView
 */
public class SRecyclerView extends SmartRefreshLayout {
    private Context context;
    /**
     * Typed as EmptyRecyclerView so setEmptyView can hand it the empty view; getRecyclerView
     * exposes it only as a plain RecyclerView.
     */
    private EmptyRecyclerView recyclerView;
    /**
     * Index 0 is the list, and index 1 is the empty view when one is set.
     */
    private RelativeLayout relativeLayout;
    private OnSRecyclerViewListener onSRecyclerViewListener;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SRecyclerView(Context context) {
        this(context,null);
    }

    public SRecyclerView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context=context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs){
        setEnableRefresh(true);
        // Load-more starts disabled, unlike SListView.
        setEnableLoadMore(false);
        recyclerView=new EmptyRecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout=new RelativeLayout(context);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.addView(recyclerView);
        // The wrapper is added before the header so that the header lands at index 0 in front of
        // it.
        addView(relativeLayout);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SRecyclerView, 0, 0);
        int emptyViewId = a.getResourceId(R.styleable.SRecyclerView_srv_emptyView, 0);
        // A missing attribute falls back to the shared empty layout, so an empty view is always
        // installed.
        if (emptyViewId <= 0) {
            emptyViewId = R.layout.view_common_empty;
        }
        setEmptyView(emptyViewId);
        // All three srv_ attributes come from the same TypedArray, which is recycled once at the
        // end.
        int headViewId=a.getResourceId(R.styleable.SRecyclerView_srv_refreshHeadView,0);
        if(headViewId>0){
            addRefreshHeadView(headViewId);
        }else{
            setRefreshHeader(new ClassicsHeader(context));
        }
        int footViewId=a.getResourceId(R.styleable.SRecyclerView_srv_loadFootView,0);
        if(footViewId>0){
            addLoadFootView(footViewId);
        }else{
            setRefreshFooter(new ClassicsFooter(context));
        }
        a.recycle();
    }

    /**
     * A null adapter is ignored and the current one stays; a non-null one is observed by
     * EmptyRecyclerView for its item count.
     */
    public void setAdapters(RecyclerView.Adapter adapter){
        if(adapter!=null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Keys are view types and values the maximum number of recycled views kept for each; for
     * example {1: 10, 2: 4} keeps up to 10 type-1 views and 4 type-2 views. Each call builds a
     * fresh pool that replaces the list's current one; null or empty input is ignored.
     */
    public void setViewPool(SparseIntArray typedArray){
        if(typedArray!=null&&typedArray.size()>0) {
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            for (int i = 0; i < typedArray.size(); i++) {
                Integer key = typedArray.keyAt(i);
                Integer value = typedArray.valueAt(i);
                viewPool.setMaxRecycledViews(key, value);
            }
            recyclerView.setRecycledViewPool(viewPool);
        }
    }

    public void addRefreshHeadView(@LayoutRes int headViewId){
        if(headViewId>0) {
            View headView= View.inflate(context,headViewId,null);
            addRefreshHeadView(headView);
        }
    }

    public void addRefreshHeadView(View headView){
        if(headView!=null) {
            // With more than one child, index 0 is taken to be the previous header and is
            // replaced; with only the wrapper, the header is just inserted.
            if(getChildCount()>1){
                removeViewAt(0);
            }
            addView(headView,0);
        }
    }

    public void addLoadFootView(@LayoutRes int footViewId){
        if(footViewId>0) {
            View footView=View.inflate(context,footViewId,null);
            addLoadFootView(footView);
        }
    }

    public void addLoadFootView(View footView){
        if(footView!=null) {
            View child=getChildAt(getChildCount()-1);
            // The last child is removed as an old footer unless it is the content wrapper.
            if(!(child instanceof RecyclerView)&&child!=relativeLayout){
                removeView(child);
            }
            addView(footView);
        }
    }

    public void setEmptyView(@LayoutRes int emptyViewId){
        if(emptyViewId>0) {
            View emptyView= View.inflate(context,emptyViewId,null);
            setEmptyView(emptyView);
        }
    }

    /**
     * Starts GONE so that nothing shows before EmptyRecyclerView checks the adapter; any view
     * already at index 1 is replaced.
     */
    public void setEmptyView(View emptyView){
        if(emptyView!=null) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView.setLayoutParams(lp);
            emptyView.setVisibility(View.GONE);
            if (relativeLayout.getChildCount() > 1) {
                relativeLayout.removeViewAt(1);
            }
            recyclerView.setEmptyView(emptyView);
            relativeLayout.addView(emptyView);
        }
    }

    public void removeEmptyView() {
        if (relativeLayout.getChildCount() > 1) {
            recyclerView.setEmptyView(null);
            // Once the empty view is cleared, EmptyRecyclerView stops its checks, so the list is
            // made visible here in case it was left GONE while empty.
            recyclerView.setVisibility(View.VISIBLE);
            relativeLayout.removeViewAt(1);
        }
    }

    /**
     * Both forwarders read the field at event time, so a later call with null leaves them
     * registered but silent.
     */
    public void setOnSRecyclerViewListener(OnSRecyclerViewListener onSRecyclerViewListener){
        this.onSRecyclerViewListener=onSRecyclerViewListener;
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(SRecyclerView.this.onSRecyclerViewListener!=null){
                    SRecyclerView.this.onSRecyclerViewListener.onRefresh(refreshLayout);
                }
            }
        });
        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(SRecyclerView.this.onSRecyclerViewListener!=null){
                    SRecyclerView.this.onSRecyclerViewListener.onLoadMore(refreshLayout);
                }
            }
        });
    }

    /**
    * 结束刷新和加载更多状态
    */
    public void init(){
        // Ends both states in one call, so the caller need not track whether refresh or load-more
        // started the work.
        finishRefresh();
        finishLoadMore();
    }
}
