/*
 * Wraps a ListView in a pull-to-refresh layout. The constructor builds a RelativeLayout that holds
 * the ListView at index 0 and an empty view at index 1, adds it as the layout's content, then
 * installs a header and footer taken from XML attributes or the classic defaults. The header and
 * footer setters keep their view at the first and last child positions, replacing any previous one
 * there. setOnSListViewListener routes the layout's refresh and load-more callbacks to one
 * listener, and init ends both states once the caller's work is done.
 */
package com.zendeza.resources.slistview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zendeza.resources.R;

/**
 * SmartRefreshLayout包裹ListView
 */
public class SListView extends SmartRefreshLayout {
    /**
     * Kept so the layout-id setters can inflate views after construction.
     */
    private Context context;
    private ListView listView;
    /**
     * Holds the ListView at index 0 and, when set, the empty view at index 1; setEmptyView and
     * removeEmptyView rely on that order.
     */
    private RelativeLayout relativeLayout;
    private OnSListViewListener onSListViewListener;

    public ListView getListView() {
        return listView;
    }

    public SListView(Context context) {
        this(context,null);
    }

    /**
     * initView runs right after the superclass constructor, so the content wrapper becomes the
     * first child before any header or footer is added.
     */
    public SListView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context=context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs){
        // Refresh and load-more both start enabled here, unlike the RecyclerView wrappers.
        setEnableRefresh(true);
        setEnableLoadMore(true);
        listView=new ListView(context);
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout=new RelativeLayout(context);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        relativeLayout.addView(listView);
        // The wrapper must be added before the header so that addRefreshHeadView, seeing only one
        // child, inserts at index 0 without removing anything.
        addView(relativeLayout);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SListView, 0, 0);
        int emptyViewId = a.getResourceId(R.styleable.SListView_slv_emptyView, 0);
        // A missing or zero attribute falls back to the shared empty layout, so an empty view is
        // always installed at construction.
        if (emptyViewId <= 0) {
            emptyViewId = R.layout.view_common_empty;
        }
        setEmptyView(emptyViewId);
        // Header and footer ids are read from the SRecyclerView styleable under its srv_ attribute
        // names, so a second TypedArray is needed alongside the one for slv_emptyView.
        TypedArray b = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SRecyclerView, 0, 0);
        int headViewId=b.getResourceId(R.styleable.SRecyclerView_srv_refreshHeadView,0);
        // A custom header layout is inflated and placed at child 0; otherwise the library's
        // classic header is used.
        if(headViewId>0) {
            addRefreshHeadView(headViewId);
        }else{
            setRefreshHeader(new ClassicsHeader(context));
        }
        int footViewId=b.getResourceId(R.styleable.SRecyclerView_srv_loadFootView,0);
        if(footViewId>0){
            addLoadFootView(footViewId);
        }else{
            setRefreshFooter(new ClassicsFooter(context));
        }
        // Both arrays are recycled only after every read from them is done.
        a.recycle();
        b.recycle();
    }

    /**
     * Passes the adapter straight to the inner ListView; the item count of this adapter decides
     * whether the ListView shows the empty view registered in setEmptyView.
     */
    public void setAdapter(ListAdapter adapter){
        if(listView!=null) {
            listView.setAdapter(adapter);
        }
    }

    public void addRefreshHeadView(@LayoutRes int headViewId){
        if(headViewId>0) {
            View headView= View.inflate(context,headViewId,null);
            addRefreshHeadView(headView);
        }
    }

    /**
     * Whenever there is more than one child, child 0 is taken to be the previous header: with
     * [header, wrapper] the old header is removed and the new one inserted at 0, while with only
     * [wrapper] it is just inserted.
     */
    public void addRefreshHeadView(View headView){
        if(headView!=null) {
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

    /**
     * The last child is treated as an old footer unless it is the content wrapper: [header,
     * wrapper] gets the footer appended, and a second call on [header, wrapper, footer] removes
     * the old footer first.
     */
    public void addLoadFootView(View footView){
        if(footView!=null) {
            View child=getChildAt(getChildCount()-1);
            if(!(child instanceof ListView)&&child!=relativeLayout){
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
     * The view fills the wrapper and starts GONE; after it replaces any view at index 1,
     * ListView.setEmptyView shows it in place of the list while the adapter has no items.
     */
    public void setEmptyView(View emptyView){
        if(emptyView!=null) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView.setLayoutParams(lp);
            emptyView.setVisibility(View.GONE);
            if (relativeLayout.getChildCount() > 1) {
                relativeLayout.removeViewAt(1);
            }
            listView.setEmptyView(emptyView);
            relativeLayout.addView(emptyView);
        }
    }

    /**
     * Unregisters the empty view from the ListView before removing it from the wrapper; with only
     * the ListView present this does nothing.
     */
    public void removeEmptyView() {
        if (relativeLayout.getChildCount() > 1) {
            listView.setEmptyView(null);
            relativeLayout.removeViewAt(1);
        }
    }

    /**
     * The forwarders read the field at event time, so a later call with null leaves both
     * registered but doing nothing.
     */
    public void setOnSListViewListener(OnSListViewListener onSListViewListener){
        this.onSListViewListener=onSListViewListener;
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(SListView.this.onSListViewListener!=null){
                    SListView.this.onSListViewListener.onRefresh(refreshLayout);
                }
            }
        });
        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(SListView.this.onSListViewListener!=null){
                    SListView.this.onSListViewListener.onLoadMore(refreshLayout);
                }
            }
        });
    }

    /**
    * 结束刷新和加载更多状态
    */
    public void init(){
        // Calling both lets the caller end whichever indicator its onRefresh or onLoadMore work
        // started, without tracking which one.
        finishRefresh();
        finishLoadMore();
    }
}
