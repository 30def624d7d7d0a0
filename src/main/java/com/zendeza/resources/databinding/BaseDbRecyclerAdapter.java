/*
 * Generic RecyclerView adapter for a single item layout. onCreateViewHolder inflates the layout
 * with data binding, stores the binding in the holder and attaches the item click listener.
 * onBindViewHolder sets the bean as the binding variable, applies the bindings at once and then
 * calls the getItemView hook. The adapter has no notify calls of its own, so after setDataList, or
 * after changing the list returned by getDataList, the caller must notify the adapter. Every
 * holder shares the same layout id and the same click listener field.
 */
package com.zendeza.resources.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定RecyclerView.Adapter: each item is inflated from layoutItemId and its bean bound to
 * the variable variableId.
 */
public abstract class BaseDbRecyclerAdapter<T, VDB extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerViewHolder<VDB>> {
    private BaseRecyclerViewHolder.OnItemClickListener onItemClickListener;
    private List<T> dataList;
    private int layoutItemId;
    private int variableId;
    protected Context context;

    public BaseDbRecyclerAdapter(Context context, int layoutItemId, int variableId) {
        this.context = context;
        this.layoutItemId = layoutItemId;
        this.variableId = variableId;
    }

    public void setOnItemClickListener(BaseRecyclerViewHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Creates an empty list on demand, so callers can add items before any setDataList call.
     */
    public List<T> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder<VDB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every item uses the same layout.
        VDB binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutItemId, parent, false);
        final BaseRecyclerViewHolder<VDB> viewHolder = new BaseRecyclerViewHolder<>(binding.getRoot());
        viewHolder.setBinding(binding);
        // Each holder gets its listener once, at creation. The position is read at click time, so
        // the listener stays correct after items move.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = viewHolder.getAdapterPosition();
                // NO_POSITION appears while the holder is being removed or before a data change
                // has been laid out. Such clicks are dropped, as are all clicks while no listener
                // is set.
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.click(view, position);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder<VDB> holder, int position) {
        VDB binding = holder.getBinding();
        T bean = getItem(position);
        binding.setVariable(variableId, bean);
        // executePendingBindings applies the new bean now rather than on the next frame. A
        // recycled row then never shows the previous bean, and the hook sees updated views.
        binding.executePendingBindings();
        getItemView(binding, bean, position);
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 items, so binding never reaches getItem with no list.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * A position outside the list makes the list throw IndexOutOfBoundsException.
     */
    public T getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Hook for extra per-item binding, called after the variable has been set.
     */
    protected void getItemView(VDB binding, T item, int position) {
    }
}
