/*
 * Binds a private-chat conversation in a ListView as two row kinds: the other party's messages
 * (type 0) and the current user's (type 1). Both kinds render emoticons in the text, start any GIF
 * emoticons, and show a private tag when chatMode is non-zero. The other party's avatar comes from
 * the stored leftHeadUrl. The user's own avatar comes from the application's user info. Every data
 * change scrolls the list to its last row.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.PriChatListItemBean;
import com.quaromex.live.databinding.ItemPriChatLeftBinding;
import com.quaromex.live.databinding.ItemPriChatRightBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.FaceTextUtil;
import com.quaromex.live.utils.GifEmoticonHelper;
import com.zendeza.resources.databinding.BaseDbListViewComplexAdapter;

public class ChatInnerAdapter extends BaseDbListViewComplexAdapter<PriChatListItemBean> {
    private ListView mListView;
    private String leftHeadUrl;

    public ChatInnerAdapter(Context context, int xmlId, String leftHeadUrl, ListView listView) {
        super(context, xmlId);
        this.leftHeadUrl = leftHeadUrl;
        this.mListView = listView;
    }

    @Override
    protected ViewDataBinding onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        // A recycled convertView already carries its binding and is reused. Otherwise the layout
        // is picked by type: 0 inflates the left layout and any non-zero type inflates the right
        // one.
        if (convertView == null) {
            if (viewType != 0) {
                return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pri_chat_right,
                        parent, false);
            } else {
                return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pri_chat_left,
                        parent, false);
            }
        } else {
            return DataBindingUtil.getBinding(convertView);
        }
    }

    @Override
    protected int getItemViewType(PriChatListItemBean bean) {
        // The type must be 0 or 1, since two view types are declared. getItemView only binds those
        // two values, so any other type leaves the row unbound.
        return bean.getType();
    }

    @Override
    protected int getItemViewTypeCount() {
        return 2;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Posting the selection defers it until the list has processed the change, so getCount
        // covers the new rows. With 12 rows, row 11 becomes selected.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(mListView.getCount() - 1);
            }
        });
    }

    /**
     * Replaces the avatar source for the other party's rows. It only reaches rows that are bound
     * afterwards, so call notifyDataSetChanged to update rows already on screen.
     */
    public void setCurSelTarget(String curSelTarget) {
        this.leftHeadUrl = curSelTarget;
    }

    @Override
    protected void getItemView(ViewDataBinding viewDataBinding, PriChatListItemBean item, int viewType, int position) {
        super.getItemView(viewDataBinding, item, viewType, position);
        switch (viewType) {
            case 0:
                ItemPriChatLeftBinding itemLeftBinding = (ItemPriChatLeftBinding) viewDataBinding;
                itemLeftBinding.tvText.setText(FaceTextUtil.renderChatMessage2(context, item.getMsg()));
                GifEmoticonHelper.getInstance().playGifEmoticon(itemLeftBinding.tvText);
                // A chatMode of 0 hides the tag. Any other value shows it.
                if (item.getChatMode() == 0) {
                    itemLeftBinding.tvPriTag.setVisibility(View.GONE);
                } else {
                    itemLeftBinding.tvPriTag.setVisibility(View.VISIBLE);
                }

                Glide.with(context).load(BaseConfigUtil.getHeadUrl(leftHeadUrl)).into(itemLeftBinding.tvHead);
                break;
            case 1:
                ItemPriChatRightBinding itemRightBinding = (ItemPriChatRightBinding) viewDataBinding;
                itemRightBinding.tvText.setText(FaceTextUtil.renderChatMessage2(context, item.getMsg()));
                GifEmoticonHelper.getInstance().playGifEmoticon(itemRightBinding.tvText);
                if (item.getChatMode() == 0) {
                    itemRightBinding.tvPriTag.setVisibility(View.GONE);
                } else {
                    itemRightBinding.tvPriTag.setVisibility(View.VISIBLE);
                }

                // Reads the head URL from the application's user info at bind time, so this needs
                // a user info object to be present.
                Glide.with(context).load(BaseConfigUtil.getHeadUrl(JiuJiuLiveApplication.getInstance().getUserInfoBean()
                        .getHeadUrl())).into(itemRightBinding.tvHead);
                break;

        }

    }

}
