/*
 * View holder that carries the data binding of its item view. The adapter sets the binding right
 * after construction, so getBinding returns null until setBinding has run.
 */
package com.zendeza.resources.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder holding the item's data binding.
 */
public class BaseRecyclerViewHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private VDB binding;

    public interface OnItemClickListener {
        /**
         * Receives the clicked item's root view and its current adapter position.
         */
        void click(View itemView, int position);
    }

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public VDB getBinding() {
        return binding;
    }

    public void setBinding(VDB binding) {
        this.binding = binding;
    }
}
