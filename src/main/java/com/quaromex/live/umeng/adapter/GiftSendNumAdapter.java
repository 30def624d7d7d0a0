/*
 * Adapter for gift send-count items that adds no behaviour of its own; it passes the layout id and
 * binding variable id to BaseDbListViewAdapter, typed with GiftSendNumViewModel and
 * ItemGiftSendNumBinding.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;

import com.quaromex.live.databinding.ItemGiftSendNumBinding;
import com.quaromex.live.viewModel.GiftSendNumViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;

/**
 * 赠送礼物数量adapter
 */
public class GiftSendNumAdapter
        extends BaseDbListViewAdapter<GiftSendNumViewModel, ItemGiftSendNumBinding> {
    public GiftSendNumAdapter(Context context, int layoutId, int brId) {
        super(context, layoutId, brId);
    }
}
