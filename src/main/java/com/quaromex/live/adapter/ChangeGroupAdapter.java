/*
 * Lists friend groups through the base data-binding adapter, changing only one thing: after the
 * base binding, each row's name text is set to black.
 */
package com.quaromex.live.adapter;

import android.content.Context;

import com.quaromex.live.R;
import com.quaromex.live.bean.FriendGroupBean;
import com.quaromex.live.databinding.ItemGroupBinding;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.ResUtils;

public class ChangeGroupAdapter extends BaseDbListViewAdapter<FriendGroupBean, ItemGroupBinding> {

    public ChangeGroupAdapter(Context context, int layoutId, int itemCount) {
        super(context, layoutId, itemCount);
    }

    @Override
    protected void getItemView(ItemGroupBinding binding, FriendGroupBean item, int position) {
        super.getItemView(binding, item, position);
        // Applied after super so it overrides whatever color the base binding left on the name.
        binding.tvName.setTextColor(ResUtils.getColor(context, R.color.black));

    }


}
