package com.zendeza.resources.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定ListView/GridView Adapter: each row is inflated from layoutItemId, its binding reused
 * with the recycled view, and its bean bound to the variable variableId.
 */
public abstract class BaseDbListViewAdapter<T, VDB extends ViewDataBinding> extends BaseAdapter {
    private List<T> dataList;
    private int layoutItemId;
    private int variableId;
    protected Context context;

    public BaseDbListViewAdapter(Context context, int layoutItemId, int variableId) {
        this.context = context;
        this.layoutItemId = layoutItemId;
        this.variableId = variableId;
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
        VDB binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutItemId, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        T bean = getItem(position);
        binding.setVariable(variableId, bean);
        binding.executePendingBindings();
        getItemView(binding, bean, position);
        return binding.getRoot();
    }

    /**
     * Hook for extra per-row binding, called after the variable has been set.
     */
    protected void getItemView(VDB binding, T item, int position) {
    }
}
