/*
 * Shows chat messages in two layouts, left and right, chosen per item by getType. getItemViewType
 * returns that type, and onCreateViewHolder inflates the matching layout only when no view is
 * recycled. getItemView then casts the binding according to the type. Both layouts show the
 * message text and a tag that is visible when chatMode is non-zero.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.bean.PriChatListItemBean;
import com.quaromex.live.databinding.ItemPriChatLeftBinding;
import com.quaromex.live.databinding.ItemPriChatRightBinding;
import com.zendeza.resources.databinding.BaseDbListViewComplexAdapter;

public class PriChatListAdapter extends BaseDbListViewComplexAdapter<PriChatListItemBean> {
    public PriChatListAdapter(Context context, int itemCount) {
        super(context, itemCount);
    }

    @Override
    protected ViewDataBinding onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        ViewDataBinding binding;
        // A recycled convertView has its existing binding returned as is. Reuse therefore depends
        // on that view having been built for the same viewType.
        if (convertView == null) {
            // Type 0 inflates the left layout; every other value inflates the right one.
            if (viewType == 0) {
                //左边的
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pri_chat_left, parent, false);
            } else {
                //右边的
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pri_chat_right, parent, false);
            }
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        return binding;
    }

    @Override
    protected int getItemViewType(PriChatListItemBean item) {
        // Only types 0 and 1 fill in content. A larger type still inflates the right layout but
        // gets no text in getItemView.
        return item.getType();
    }

    @Override
    protected void getItemView(ViewDataBinding binding, PriChatListItemBean item, int viewType, int position) {
        super.getItemView(binding, item, viewType, position);
        switch (viewType) {
            case 0:
                ItemPriChatLeftBinding binding0 = (ItemPriChatLeftBinding) binding;
                binding0.tvText.setText(item.getMsg());
                // chatMode 0 hides the tag; any other value shows it.
                if (item.getChatMode() == 0) {
                    binding0.tvPriTag.setVisibility(View.GONE);
                } else {
                    binding0.tvPriTag.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                ItemPriChatRightBinding binding1 = (ItemPriChatRightBinding) binding;
                binding1.tvText.setText(item.getMsg());
                if (item.getChatMode() == 0) {
                    binding1.tvPriTag.setVisibility(View.GONE);
                } else {
                    binding1.tvPriTag.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected int getItemViewTypeCount() {
        // Counts the two types 0 and 1 that the inflate and bind steps handle.
        return 2;
    }

}
