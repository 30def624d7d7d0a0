/*
 * Displays a private chat conversation as left and right bubbles in a ListView. Each message's
 * type picks the layout. Type 0 inflates the left binding and shows the other party's avatar from
 * leftHeadUrl. Any other type inflates the right binding and shows the current user's avatar from
 * the application's user info. notifyDataSetChanged is overridden so that every data refresh also
 * scrolls the list to its last message.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.MsgListItemBean;
import com.quaromex.live.databinding.ItemPriChatLeftBinding;
import com.quaromex.live.databinding.ItemPriChatRightBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.zendeza.resources.databinding.BaseDbListViewComplexAdapter;

public class MsgInnerAdapter extends BaseDbListViewComplexAdapter<MsgListItemBean> {
    /**
     * Head identifier of the other party. setCurSelTarget replaces it, and left rows show the new
     * avatar the next time they are bound.
     */
    private String leftHeadUrl;
    private ListView mListView;

    public MsgInnerAdapter(Context context, @LayoutRes int layoutId,String leftHeadUrl,ListView listView) {
        super(context, layoutId);
        this.leftHeadUrl = leftHeadUrl;
        mListView = listView;
    }
    @Override
    protected ViewDataBinding onCreateViewHolder(ViewGroup parent, View convertView, int type) {
        // A recycled row already carries its binding, so it is fetched with getBinding instead of
        // inflated. ListView only hands back a convertView of the same type, which keeps left and
        // right layouts apart.
        if( convertView == null){
            switch (type){
                // Type 0 maps to the left layout; every other value, including 1, maps to the
                // right layout.
                case 0:return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pri_chat_left,parent,false);
                default:return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pri_chat_right,parent,false);
            }
        }else{
            return DataBindingUtil.getBinding(convertView);
        }
    }

    @Override
    protected int getItemViewType(MsgListItemBean item) {
        return item.getType();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The selection is posted so it runs after the ListView has taken the new count. For
        // example, with 12 messages getCount() is 12 and position 11 is selected.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(mListView.getCount()-1);
            }
        });
    }

    public void setCurSelTarget(String target){
        leftHeadUrl = target;
    }

    @Override
    protected void getItemView(ViewDataBinding dataBinding, MsgListItemBean item, int type, int position) {
        super.getItemView(dataBinding, item, type, position);
        // Casting by type relies on onCreateViewHolder having inflated the matching binding for
        // the same type value.
        switch (type){
            case 0:
                ItemPriChatLeftBinding priChatLeftBinding = (ItemPriChatLeftBinding) dataBinding;
                priChatLeftBinding.tvText.setText(item.getMsg());
                Glide.with(context).load(BaseConfigUtil.getHeadUrl(leftHeadUrl)).into(priChatLeftBinding.tvHead);
                break;
            case 1:
                ItemPriChatRightBinding priChatRightBinding = (ItemPriChatRightBinding) dataBinding;
                priChatRightBinding.tvText.setText(item.getMsg());
                Glide.with(context).load(BaseConfigUtil.getHeadUrl(JiuJiuLiveApplication.getInstance().getUserInfoBean().getHeadUrl())).into(priChatRightBinding.tvHead);
                break;
        }
    }

    @Override
    protected int getItemViewTypeCount() {
        // ListView requires getItemViewType to return values from 0 to this count minus 1, so
        // message types are expected to be 0 or 1.
        return 2;
    }
}
