/*
 * Binds private-mic user rows: head image, name with user id, an open-mic icon when audio status
 * is 0, and a selection marker on the row at selectPos.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.quaromex.live.databinding.ItemPriMicBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;

public class LivePriMicAdapter extends BaseDbListViewAdapter<RoomUserViewModel, ItemPriMicBinding> {
    /**
     * -1 selects no row. setSelectPosAndRefresh sets it and redraws all rows.
     */
    private int selectPos = -1;

    public LivePriMicAdapter(Context context, @LayoutRes int layoutResId, int itemCount) {
        super(context, layoutResId, itemCount);
    }

    public void setSelectPosAndRefresh(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void getItemView(ItemPriMicBinding binding, final RoomUserViewModel roomUserViewModel, final int position) {
        super.getItemView(binding, roomUserViewModel, position);


        // No null branch exists here, so every item in the list must be non-null.
        Glide.with(context).load(BaseConfigUtil.getHeadUrl(roomUserViewModel.getHeadpicurl())).into(binding.ivHead);
        binding.tvName.setText(roomUserViewModel.getUnickname() + "(" + roomUserViewModel.getUserid() + ")");

        //判断是否开麦 0开麦1闭麦
        if (roomUserViewModel.getN_audiostatus() == 0) {
            binding.ivOpenMic.setVisibility(View.VISIBLE);
        } else {
            binding.ivOpenMic.setVisibility(View.GONE);
        }

        if (this.selectPos == position) {
            binding.vSelect.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the marker's space, so rows have the same layout whether selected or
            // not.
            binding.vSelect.setVisibility(View.INVISIBLE);
        }
    }

}
