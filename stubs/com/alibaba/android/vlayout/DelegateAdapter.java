// Stand-in for vlayout (com.alibaba.android.vlayout.DelegateAdapter), on androidx RecyclerView.
package com.alibaba.android.vlayout;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its sub-adapters one after another. Each pair of sub-adapter and item type gets its own
 * view type, numbered from 0 in the order they are first seen, and any change in a sub-adapter
 * refreshes the whole list.
 */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Adapter> mAdapters = new ArrayList<>();
    private final List<Pair<Adapter, Integer>> mItemTypes = new ArrayList<>();
    /**
     * Every change becomes a full refresh here, where vlayout's DelegateAdapter forwards range
     * changes shifted by the sub-adapter's start position.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    /**
     * The layout manager is ignored in this stub, while vlayout's DelegateAdapter keeps it to
     * place each sub-adapter's items.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager) {
    }

    /**
     * onCreateLayoutHelper is never called here, so the sub-adapters' helpers have no effect,
     * unlike vlayout, which collects them and passes them to the layout manager.
     */
    public void setAdapters(List<Adapter> adapters) {
        for (Adapter adapter : mAdapters) {
            adapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapters.clear();
        mItemTypes.clear();
        mAdapters.addAll(adapters);
        for (Adapter adapter : mAdapters) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : mAdapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    /**
     * The sub-adapter holding the global position, and the position within it.
     */
    private Pair<Adapter, Integer> find(int position) {
        for (Adapter adapter : mAdapters) {
            if (position < adapter.getItemCount()) {
                return new Pair<>(adapter, position);
            }
            position -= adapter.getItemCount();
        }
        throw new IndexOutOfBoundsException("no item at " + position);
    }

    @Override
    public int getItemViewType(int position) {
        Pair<Adapter, Integer> found = find(position);
        Pair<Adapter, Integer> type = new Pair<>(found.first, found.first.getItemViewType(found.second));
        int index = mItemTypes.indexOf(type);
        if (index < 0) {
            mItemTypes.add(type);
            index = mItemTypes.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Pair<Adapter, Integer> type = mItemTypes.get(viewType);
        return type.first.onCreateViewHolder(parent, type.second);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Pair<Adapter, Integer> found = find(position);
        found.first.onBindViewHolder(holder, found.second);
    }

    /**
     * A sub-adapter, with the layout helper for its items.
     */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
