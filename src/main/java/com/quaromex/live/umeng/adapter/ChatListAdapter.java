/*
 * Shows the list of chat conversations with a nickname, an unread badge, the last message time, an
 * avatar and the rendered last message. Each data change scrolls the list to its last row. It also
 * stores a delete listener and a selected position for outside use.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.quaromex.live.databinding.ItemRoomChatListBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.FaceTextUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;

public class ChatListAdapter extends BaseDbListViewAdapter<RoomUserViewModel, ItemRoomChatListBinding> {
    private ListView mListView;

    public ChatListAdapter(Context context, int xmlId, int resourceId, ListView listView) {
        super(context, xmlId, resourceId);
        this.mListView = listView;
    }

    public interface OnDeleteChatListener {
        void onDeleteChat(int position);
    }

    public void setOnDeleteChatListener(OnDeleteChatListener onDeleteChatListener) {
        this.onDeleteChatListener = onDeleteChatListener;
    }

    private OnDeleteChatListener onDeleteChatListener;


    /**
     * Starts at 0 until setSelectPos is called.
     */
    private int selectPos = 0;

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Deferred by post so the scroll runs after the list has taken in the change, for example
        // selecting row 4 of 5.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(mListView.getCount() - 1);
            }
        });
    }

    @Override
    protected void getItemView(ItemRoomChatListBinding binding, RoomUserViewModel item, int position) {
        super.getItemView(binding, item, position);
        //         roomstatus  最低位 1=隐身   0＝非隐身
        if ((item.getRoomstatus() & 0x1) == 0) {
            binding.tvName.setText(item.getUnickname());
        } else {
            binding.tvName.setText("[隐]" + item.getUnickname());
        }
        // The badge is hidden at zero or below. Counts above 99 are capped in the text: 5 shows
        // "5" and 150 shows "99+".
        if (item.getNoReadMsgNum() > 0) {
            binding.ivChatDot.setVisibility(View.VISIBLE);
            binding.ivChatDot.setText(item.getNoReadMsgNum() > 99 ? "99+" : "" + item.getNoReadMsgNum());
        } else {
            binding.ivChatDot.setVisibility(View.GONE);
        }
        binding.ivTime.setText(item.getLastMsgTime());
        Glide.with(context).load(BaseConfigUtil.getHeadUrl(item.getHeadpicurl())).into(binding.ivHead);
        // Only a non-null message goes through emoticon rendering. A null one is set as it is and
        // clears the text.
        if (item.getLastMsg() != null) {
            binding.tvMsg.setText(FaceTextUtil.renderChatMessage3(context, item.getLastMsg()));
        } else {
            binding.tvMsg.setText(item.getLastMsg());
        }

    }

}
