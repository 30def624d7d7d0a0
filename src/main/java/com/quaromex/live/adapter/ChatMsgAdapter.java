/*
 * Binds private-chat messages in a ListView with two row layouts. getItemViewType returns the
 * item's own type: 0 picks the left layout and any other value the right one. Filling the rows is
 * left to the base complex adapter. Each refresh scrolls the list to the last message.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.FriendPriChatListItemBean;
import com.zendeza.resources.databinding.BaseDbListViewComplexAdapter;

public class ChatMsgAdapter extends BaseDbListViewComplexAdapter<FriendPriChatListItemBean> {
    private ListView listView;
    private long mLastMessageTime;
    private long roomId;
    private final String headUrl;
    private String srcHeadUrl;
    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public ChatMsgAdapter(Context context, int layoutId, ListView listView) {
        super(context, layoutId);
        this.listView = listView;
        // The signed-in user's avatar URL is read once, at construction.
        headUrl = JiuJiuLiveApplication.getInstance().getUserInfoBean().getHeadUrl();
    }

    public void setSrcHeadUrl(String srcHeadUrl) {
        this.srcHeadUrl = srcHeadUrl;
    }

    @Override
    protected ViewDataBinding onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        ViewDataBinding binding = null;
        // A binding is inflated only when no recycled view is given; otherwise the binding already
        // attached to convertView is taken back, so rows are reused rather than inflated again.
        if (convertView == null) {
            switch (viewType) {
                case 0:
                    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_friend_pri_chat_left, parent, false);
                    break;
                default:
                    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_friend_pri_chat_right, parent, false);
                    break;
            }
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        return binding;
    }

    @Override
    protected int getItemViewType(FriendPriChatListItemBean item) {
        return item.getType();
    }

    @Override
    protected int getItemViewTypeCount() {
        // Two types, matching the left layout for type 0 and the right one for every other value.
        return 2;
    }

    @Override
    protected void getItemView(ViewDataBinding viewDataBinding, FriendPriChatListItemBean item, int position, int itemType) {
        super.getItemView(viewDataBinding, item, position, itemType);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        //滑动到底部
        listView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the selection runs after the list has taken in the new data; with 8
                // messages it selects index 7.
                listView.setSelection(listView.getCount() - 1);
            }
        });
    }

}
