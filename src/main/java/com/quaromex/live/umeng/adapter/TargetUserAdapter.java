/*
 * Binds RoomUserViewModel items into ItemUserTargetBinding rows through the base adapter, then
 * sets the name color on each row according to a type value the caller may set.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;

import com.quaromex.live.R;
import com.quaromex.live.databinding.ItemUserTargetBinding;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.ResUtils;

public class TargetUserAdapter extends BaseDbListViewAdapter<RoomUserViewModel, ItemUserTargetBinding> {

    /**
     * Defaults to 0 until setType is called, and is read on every item bind.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public TargetUserAdapter(Context context, int variableId, int layoutRes) {
        super(context, variableId, layoutRes);
    }

    @Override
    protected void getItemView(ItemUserTargetBinding itemBinding, RoomUserViewModel itemViewModel, int position) {
        super.getItemView(itemBinding, itemViewModel, position);
        // Either branch applies the black color resource, resolved through ResUtils with the
        // adapter's context for each bound row.
        if(type==1){
            itemBinding.tvName.setTextColor(ResUtils.getColor(context, R.color.black));
        }else{
            itemBinding.tvName.setTextColor(ResUtils.getColor(context, R.color.black));
        }

    }

}
