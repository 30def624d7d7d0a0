/*
 * Wraps a RecyclerView driven by a VirtualLayoutManager in a pull-to-refresh layout, with the list
 * as the direct content and no empty view. One DelegateAdapter, built on that layout manager,
 * combines the sub-adapters passed to setAdapters, and the number of those sub-adapters gates
 * setViewPool. The header and footer come from attributes or the classic defaults. Refresh and
 * load-more events are forwarded to one listener, and init ends both states.
 */
package com.zendeza.resources.srecyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zendeza.resources.R;

import java.util.List;

/**
 * SmartRefreshLayout包裹使用VirtualLayoutManager的RecyclerView
 */
public class SVirtualRecyclerView extends SmartRefreshLayout {
    private Context context;
    private RecyclerView recyclerView;
    private OnSRecyclerViewListener onSRecyclerViewListener;
    /**
     * Created once in initView and reused; setAdapters replaces its sub-adapters instead of making
     * a new one.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * Number of sub-adapters from the last accepted setAdapters call; 0 until then.
     */
    private int adapterSize;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SVirtualRecyclerView(Context context) {
        this(context,null);
    }

    public SVirtualRecyclerView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context=context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs){
        setEnableRefresh(true);
        setEnableLoadMore(false);
        recyclerView=new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        // The same layout manager is given to both the RecyclerView and the DelegateAdapter, which
        // lays out each sub-adapter's rows with that sub-adapter's LayoutHelper.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        // The RecyclerView itself is the first child, so a header added next goes in front of it
        // at index 0.
        addView(recyclerView);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SVirtualRecyclerView, 0, 0);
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
     * Null or empty lists are ignored, which keeps the previous adapters and count; for example,
     * three BaseVLayoutAdapter instances set adapterSize to 3.
     */
    public void setAdapters(List<DelegateAdapter.Adapter> adapters){
        if(adapters!=null&&adapters.size()>0) {
            delegateAdapter.setAdapters(adapters);
            recyclerView.setAdapter(delegateAdapter);
            adapterSize=adapters.size();
        }
    }

    public void setViewPool(SparseIntArray typedArray){
        // Applied only when the map has between 1 and adapterSize entries, so it has no effect
        // before setAdapters; with 3 sub-adapters a 2-entry map is applied and a 4-entry map is
        // ignored. Keys are view types and values the most views the new pool keeps for each.
        if(typedArray!=null&&typedArray.size()>0&&typedArray.size()<=adapterSize) {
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
            // With more than one child, index 0 is treated as the previous header and replaced.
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
            // The last child is removed as an old footer unless it is the RecyclerView content.
            if(!(child instanceof RecyclerView)){
                removeView(child);
            }
            addView(footView);
        }
    }

    /**
     * The forwarders read the field at event time, so a later call with null leaves them
     * registered but silent.
     */
    public void setOnSRecyclerViewListener(OnSRecyclerViewListener onSRecyclerViewListener){
        this.onSRecyclerViewListener=onSRecyclerViewListener;
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(SVirtualRecyclerView.this.onSRecyclerViewListener!=null){
                    SVirtualRecyclerView.this.onSRecyclerViewListener.onRefresh(refreshLayout);
                }
            }
        });
        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(SVirtualRecyclerView.this.onSRecyclerViewListener!=null){
                    SVirtualRecyclerView.this.onSRecyclerViewListener.onLoadMore(refreshLayout);
                }
            }
        });
    }

    /**
    * 结束刷新和加载更多状态
    */
    public void init(){
        // One call ends whichever state the caller's onRefresh or onLoadMore work started.
        finishRefresh();
        finishLoadMore();
    }
}
