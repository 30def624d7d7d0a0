package com.zendeza.resources.databinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 多布局数据绑定ListView Adapter: the subclass picks the type of each bean and inflates (or
 * takes back from the recycled view) the binding for that type; the bean is bound to variableId.
 */
public abstract class BaseDbListViewComplexAdapter<T> extends BaseAdapter {
    private List<T> dataList;
    private int variableId;
    protected Context context;

    public BaseDbListViewComplexAdapter(Context context, int variableId) {
        this.context = context;
        this.variableId = variableId;
    }

    public List<T> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * convertView is null for a new row, or a recycled row of the same type.
     */
    protected abstract ViewDataBinding onCreateViewHolder(ViewGroup parent, View convertView, int viewType);

    //布局类型, 0 .. getItemViewTypeCount()-1
    protected abstract int getItemViewType(T item);

    protected abstract int getItemViewTypeCount();

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(getItem(position));
    }

    @Override
    public int getViewTypeCount() {
        return getItemViewTypeCount();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T bean = getItem(position);
        int viewType = getItemViewType(bean);
        ViewDataBinding binding = onCreateViewHolder(parent, convertView, viewType);
        binding.setVariable(variableId, bean);
        binding.executePendingBindings();
        getItemView(binding, bean, viewType, position);
        return binding.getRoot();
    }

    /**
     * Hook for extra per-row binding, called after the variable has been set.
     */
    protected void getItemView(ViewDataBinding binding, T item, int viewType, int position) {
    }
}
