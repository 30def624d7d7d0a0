/*
 * Binds private-chat target rows. Each row shows the nickname, prefixed when bit 0 of roomstatus
 * is set, plus a head image and a red dot for new messages. The row at selectPos is highlighted
 * and shows a delete icon. Tapping that icon reports the row's position to OnDeleteChatListener.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quaromex.live.R;
import com.quaromex.live.databinding.ItemPrivateTargetBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.ResUtils;

public class PrivateTargetUserListAdapter extends BaseDbListViewAdapter<RoomUserViewModel, ItemPrivateTargetBinding> {
    /**
     * Starts at 0, so the first row is highlighted. setSelectPos does not redraw, so the caller
     * must refresh the list afterwards.
     */
    private int selectPos = 0;
    private OnDeleteChatListener onDeleteChatListener;

    public PrivateTargetUserListAdapter(Context context, int layoutResId, int itemCount) {
        super(context, layoutResId, itemCount);
    }

    public void setOnDeleteChatListener(OnDeleteChatListener onDeleteChatListener) {
        this.onDeleteChatListener = onDeleteChatListener;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void getItemView(ItemPrivateTargetBinding binding, final RoomUserViewModel model, final int position) {
        super.getItemView(binding, model, position);

        // Only the lowest bit is tested. For example, roomstatus 3 gets the prefix and 2 does not.
        if ((model.getRoomstatus() & 1) == 0) {
            binding.tvName.setText(model.getUnickname());
        } else {
            binding.tvName.setText("[隐]" + model.getUnickname());
        }
        Glide.with(context).load(BaseConfigUtil.getHeadUrl(model.getHeadpicurl())).into(binding.ivHead);
        // The selected row gets the grey background and a visible delete icon. Other rows are
        // transparent, and their icon is INVISIBLE, so it keeps its space but takes no taps.
        if (selectPos == position) {
            binding.rlRoot.setBackgroundColor(ResUtils.getColor(context, R.color.color_666666));
            binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            binding.rlRoot.setBackgroundColor(ResUtils.getColor(context, R.color.transparent));
            binding.ivDelete.setVisibility(View.INVISIBLE);
        }

        // Shows the red dot from the model's new-message flag, which this adapter never clears.
        if (model.isHaveNewMsg()) {
            binding.vRedDot.setVisibility(View.VISIBLE);
        } else {
            binding.vRedDot.setVisibility(View.INVISIBLE);
        }

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭聊天
                if (onDeleteChatListener != null) {
                    // Reports the position from bind time, so the listener acts on the list index
                    // as it was when the row was drawn.
                    onDeleteChatListener.onDeleteChat(position);
                }
            }
        });


    }

    public interface OnDeleteChatListener {
        void onDeleteChat(int pos);
    }
}
