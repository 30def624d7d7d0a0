/*
 * List adapter for choosing singers that binds each RoomUserViewModel row to its nickname and a
 * checked or unchecked icon.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;

import com.quaromex.live.R;
import com.quaromex.live.databinding.ItemBookingSingerBinding;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;

public class BookingSingerAdapter extends BaseDbListViewAdapter<RoomUserViewModel, ItemBookingSingerBinding> {

    private RoomUserViewModel myRoomUserViewModel;

    public BookingSingerAdapter(Context context, int xmlId, int resourceId) {
        super(context, xmlId, resourceId);
    }


    @Override
    protected void getItemView(ItemBookingSingerBinding binding, RoomUserViewModel item, int position) {
        super.getItemView(binding, item, position);
        binding.ivSingerName.setText(item.getUnickname());
        // The icon follows the item's isChoose flag on every bind. Toggling the flag and notifying
        // the adapter is enough to refresh the mark.
        binding.ivChoose.setImageResource(item.isChoose() ? R.mipmap.rem_user_checked : R.mipmap.rem_user);
    }


}
