/*
 * Generic sub-adapter for a vlayout DelegateAdapter. Each row is inflated through data binding
 * from one layout id, and on bind the row's item is set on one binding variable before the
 * getItemView hook runs. The bind step stores the position in the root view's tag, and the click
 * listener installed at creation reads that tag back to report clicks with the position.
 */
package com.zendeza.resources.srecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.zendeza.resources.databinding.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * DelegateAdapter.Adapter基础类
 */
public abstract class BaseVLayoutAdapter<T,VDB extends ViewDataBinding> extends DelegateAdapter.Adapter<BaseRecyclerViewHolder<VDB>> {
    /**
     * Optional; rows get a click listener either way, but clicks are ignored while this is null.
     */
    private BaseRecyclerViewHolder.OnItemClickListener onItemClickListener;
    private List<T> dataList;
    private LayoutHelper layoutHelper;
    private int layoutItemId;
    private int variableId;
    protected Context context;

    public void setOnItemClickListener(BaseRecyclerViewHolder.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Creates and keeps an empty list on first access, so items added to it become the adapter's
     * data; the RecyclerView sees them only after a notify call.
     */
    public List<T> getDataList() {
        if(dataList==null){
            dataList=new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList=dataList;
    }

    public LayoutHelper getLayoutHelper() {
        return layoutHelper;
    }

    public BaseVLayoutAdapter(LayoutHelper layoutHelper, Context context, int layoutItemId, int variableId){
        this.layoutHelper=layoutHelper;
        this.context=context;
        this.layoutItemId=layoutItemId;
        this.variableId=variableId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        VDB binding= DataBindingUtil.inflate(LayoutInflater.from(context),layoutItemId,parent,false);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    // The tag is the position written by the latest onBindViewHolder, so a row
                    // reports the position it was last bound at.
                    int tag=(int)view.getTag();
                    onItemClickListener.click(view,tag);
                }
            }
        });
        BaseRecyclerViewHolder<VDB> viewHolder=new BaseRecyclerViewHolder<>(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder<VDB> holder, int position) {
        VDB binding=holder.getBinding();
        binding.getRoot().setTag(position);
        T bean=getItem(position);
        binding.setVariable(variableId,bean);
        getItemView(binding,bean,position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data is set.
        return dataList==null?0:dataList.size();
    }

    /**
     * Requires dataList to be non-null and position to be below its size, which holds for any
     * position below getItemCount.
     */
    public T getItem(int position){
        return dataList.get(position);
    }

    /**
     * Empty hook, called after the item variable is set, for per-row work the layout's binding
     * expressions do not cover.
     */
    protected void getItemView(VDB binding, T t, int position) {
    }
}
