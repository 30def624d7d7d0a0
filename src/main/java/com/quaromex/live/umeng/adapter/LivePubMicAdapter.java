/*
 * Binds public-mic rows of RoomUserViewModel. A null item shows a placeholder text and the default
 * head. A real user shows a head image, name with user id, and an open-mic icon when audio status
 * is 0. One row, chosen by selectPos, shows a selection marker. setSelectPosAndRefresh changes
 * that row and redraws the list.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.quaromex.live.R;
import com.quaromex.live.databinding.ItemPubMicBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;

public class LivePubMicAdapter extends BaseDbListViewAdapter<RoomUserViewModel, ItemPubMicBinding> {


    public interface OnSelectUserListener {
        void onSelectUser(RoomUserViewModel roomUserViewModel);
    }

    /**
     * -1 selects no row until setSelectPosAndRefresh is called.
     */
    private int selectPos = -1;

    private OnSelectUserListener onSelectUserListener;


    public LivePubMicAdapter(Context context, @LayoutRes int layoutResId, int itemCount) {
        super(context, layoutResId, itemCount);
    }

    public void setOnSelectUserListener(OnSelectUserListener onSelectUserListener) {
        this.onSelectUserListener = onSelectUserListener;
    }

    public void setSelectPosAndRefresh(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void getItemView(ItemPubMicBinding binding, final RoomUserViewModel roomUserViewModel, final int position) {
        super.getItemView(binding, roomUserViewModel, position);

        // A null entry draws placeholder text and the default head, and hides the open-mic icon
        // left over from a recycled view.
        if (roomUserViewModel == null) {
            binding.tvName.setText("暂无主播上麦\n");
            binding.ivHead.setImageResource(R.mipmap.live_def_head);
            binding.ivOpenMic.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(BaseConfigUtil.getHeadUrl(roomUserViewModel.getHeadpicurl())).into(binding.ivHead);
            binding.tvName.setText(roomUserViewModel.getUnickname() + "(" + roomUserViewModel.getUserid() + ")");
            //判断是否开麦 0开麦1闭麦
            if (roomUserViewModel.getN_audiostatus() == 0) {
                binding.ivOpenMic.setVisibility(View.VISIBLE);
            } else {
                binding.ivOpenMic.setVisibility(View.GONE);
            }
        }

        // Depends only on position, so a placeholder row can show the marker too.
        if (selectPos == position) {
            binding.vSelect.setVisibility(View.VISIBLE);
        } else {
            binding.vSelect.setVisibility(View.INVISIBLE);
        }
    }


}
