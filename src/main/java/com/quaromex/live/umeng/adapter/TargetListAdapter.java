/*
 * Binds TargetListItemViewModel items into ItemTargetBinding rows through the base adapter, then
 * shows the gift count in tvId only when that count is positive.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.View;

import com.quaromex.live.databinding.ItemTargetBinding;
import com.quaromex.live.viewModel.TargetListItemViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;

public class TargetListAdapter extends BaseDbListViewAdapter<TargetListItemViewModel, ItemTargetBinding> {

    public TargetListAdapter(Context context, int variableId, int layoutRes) {
        super(context, variableId, layoutRes);
    }

    @Override
    protected void getItemView(ItemTargetBinding itemBinding, TargetListItemViewModel itemViewModel, int position) {
        super.getItemView(itemBinding, itemViewModel, position);
        // A null count hides tvId, "0" or a negative value hides it, "3" shows "3"; a non-numeric
        // string makes parseInt throw.
        if (itemViewModel.getGiftNum() != null && Integer.parseInt(itemViewModel.getGiftNum())>0){
            itemBinding.tvId.setText(itemViewModel.getGiftNum());
            itemBinding.tvId.setVisibility(View.VISIBLE);
        }else {
            itemBinding.tvId.setVisibility(View.GONE);
        }
    }
}
