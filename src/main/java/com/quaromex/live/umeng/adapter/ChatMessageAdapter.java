/*
 * Binds room chat messages in a ListView as two row kinds chosen by each ChatMsgBean's view type.
 * Type 0 uses the right-hand layout with avatar and text. Type 1 uses the left-hand layout, which
 * adds the level icon, "nickname(userid)", an optional "@recipient：" prefix, and click handlers.
 * Those handlers post "show_userinfo_pop" events with a user id Bundle on the default EventBus.
 * Every data change scrolls the list to its last message.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.ChatMsgBean;
import com.quaromex.live.databinding.ItemChatMsgLeftBinding;
import com.quaromex.live.databinding.ItemChatMsgRightBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewComplexAdapter;
import com.zendeza.resources.util.ResUtils;

import org.greenrobot.eventbus.EventBus;

public class ChatMessageAdapter extends BaseDbListViewComplexAdapter<ChatMsgBean> {

    private ListView listView;

    public ChatMessageAdapter(Context context, int xmlId, ListView listView) {
        super(context, xmlId);
        this.listView = listView;
    }

    @Override
    protected ViewDataBinding onCreateViewHolder(ViewGroup parent, View convertView, int viewType) {
        // A recycled view keeps its binding. A fresh one is inflated by type: 0 maps to the right
        // layout and any non-zero type to the left layout, which is the reverse of how the layout
        // names might suggest.
        if (convertView == null) {
            if (viewType != 0) {
                return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_msg_left,
                        parent, false);
            } else {
                return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_msg_right,
                        parent, false);
            }
        } else {
            return DataBindingUtil.getBinding(convertView);
        }
    }

    @Override
    protected int getItemViewType(ChatMsgBean bean) {
        // Must return 0 or 1 to match the declared count of two types. getItemView binds only
        // those values.
        return bean.getViewType();
    }

    @Override
    protected void getItemView(ViewDataBinding viewDataBinding, final ChatMsgBean item, int viewType, int position) {
        super.getItemView(viewDataBinding, item, viewType, position);
        switch (viewType) {
            case 0:
                // Type 0 sets just the sender avatar and the plain message.
                ItemChatMsgRightBinding rightBinding = (ItemChatMsgRightBinding) viewDataBinding;
                Glide.with(context).load(BaseConfigUtil.getHeadUrl(item.getSenderInfo().getHeadpicurl()))
                        .into(rightBinding.ivHeadRight);
                rightBinding.tvMsgRight.setText(item.getMessage());

                break;
            case 1:
                ItemChatMsgLeftBinding leftBinding = (ItemChatMsgLeftBinding) viewDataBinding;
                Glide.with(context).load(BaseConfigUtil.getHeadUrl(item.getSenderInfo().getHeadpicurl()))
                        .into(leftBinding.ivHeadLeft);
                Glide.with(context).load(getLevelIcon(item.getSenderInfo())).into(leftBinding.ivLevelLeft);
                leftBinding.tvNameLeft.setText(item.getSenderInfo().getUnickname() + "(" +
                        item.getSenderInfo().getUserid() + ")");
                // Without a recipient the prefix stays empty, so the span below covers zero
                // characters and tvRecName shows nothing.
                String recName = "";
                if (item.getRecInfo() != null) {
                    recName = "@" + item.getRecInfo().getUnickname() + "：";
                }
                leftBinding.tvRecName.setText(recName);
                // The prefix is also put in front of the message, and the range 0 to
                // recName.length() is painted with the transparent color resource. For example,
                // "@Ann：" covers characters 0 to 5.
                SpannableString spanText = new SpannableString(recName + item.getMessage());
                spanText.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.transparent)), 0, recName.length()
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                leftBinding.tvMsgLeft.setText(spanText);
                // The listener is attached again on every bind, so a recycled row always posts the
                // id of the sender it currently shows.
                leftBinding.ivHeadLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", item.getSenderInfo().getUserid());
                        EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                    }
                });
                leftBinding.tvRecName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the recipient opens its info only when a recipient exists and is
                        // not the current user. The check reads the application's user info when
                        // tapped.
                        if (item.getRecInfo() != null && item.getRecInfo().getUserid() != JiuJiuLiveApplication.getInstance().
                                getUserInfoBean().getUserid()) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("id", item.getRecInfo().getUserid());
                            EventBus.getDefault().post(new BaseEventsBean("show_userinfo_pop", bundle));
                        }
                    }
                });

                break;

        }

    }

    /**
     * When szActivityStart is set and passes isFJTX, a fixed level URL is used. Otherwise the
     * level URL with variant 1 is tried first, and variant 5 is used when that result is empty.
     */
    private String getLevelIcon(RoomUserViewModel item) {
        if (item.getSzActivityStart() != null && BaseConfigUtil.isFJTX(item.getSzActivityStart())) {
            return BaseConfigUtil.getLevelUrl(127, 98);
        }else {
            return TextUtils.isEmpty(BaseConfigUtil.getLevelUrl(item.getLevel()
                    , 1)) ? BaseConfigUtil.getLevelUrl(item.getLevel(), 5) :
                    BaseConfigUtil.getLevelUrl(item.getLevel()
                            , 1);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Posted so the selection runs after the list has taken in the new data and getCount
        // includes it.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(listView.getCount() - 1);
            }
        });
    }

    @Override
    protected int getItemViewTypeCount() {
        return 2;
    }

}
