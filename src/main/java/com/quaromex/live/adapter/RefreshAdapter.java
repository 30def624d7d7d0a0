/*
 * Base RecyclerView adapter that owns the item list and an optional click callback. Subclasses
 * create and bind the view holders, while getItemCount always reports mList's size. refreshData is
 * the one way shown to swap the contents, and it triggers a full redraw.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可刷新列表的 RecyclerView 适配器基类：持有数据列表和条目点击回调
 */
public abstract class RefreshAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList;
    /**
     * Null until setOnItemClickListener2 is called, so subclasses must check it before calling.
     */
    protected OnItemClickListener2<T> mOnItemClickListener2;

    public interface OnItemClickListener2<T> {
        void onItemClick2(T bean, int position, int type);
    }

    public RefreshAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Starts empty, so the count is 0 before the first refresh.
        mList = new ArrayList<>();
    }

    public void setOnItemClickListener2(OnItemClickListener2<T> onItemClickListener2) {
        mOnItemClickListener2 = onItemClickListener2;
    }

    /**
     * 下拉刷新：替换全部数据
     */
    public void refreshData(List<T> list) {
        // With a null argument the list is only cleared, and the adapter then shows nothing.
        mList.clear();
        if (list != null) {
            // The elements are copied into the adapter's own list, so later changes to the
            // caller's list do not change what is shown.
            mList.addAll(list);
        }
        // A full change notice, so every visible row is rebound and no item animations run.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
