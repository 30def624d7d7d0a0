/*
 * Binds room user view models into singer list rows: an optional watch label, a name colour that
 * marks the signed-in user, the avatar, a primary level badge, a second badge set by
 * BaseConfigUtil, and a status icon. The status icon takes the first state that matches, in this
 * order: chat forbidden, private mic, public mic, waiting in sequence, and otherwise an
 * honor-level image.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.databinding.ItemRoomSingerBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.ResUtils;

public class RoomSingerAdapter extends BaseDbListViewAdapter<RoomUserViewModel, ItemRoomSingerBinding> {
    /**
     * Applies to every row and takes effect only when rows are rebound, because the setter does
     * not refresh the list.
     */
    private boolean showWatch = false;

    public RoomSingerAdapter(Context context, int iLayoutID, int iBRID) {
        super(context, iLayoutID, iBRID);
    }

    public void setShowWatch(boolean showWatch) {
        this.showWatch = showWatch;
    }

    @Override
    protected void getItemView(ItemRoomSingerBinding value, final RoomUserViewModel item, int position) {
        super.getItemView(value, item, position);
        if (showWatch) {
            value.tvWatch.setVisibility(View.VISIBLE);
        } else {
            value.tvWatch.setVisibility(View.GONE);
        }

        // The current user's row gets the accent colour and every other row gets the default text
        // colour, so a reused row never keeps the highlight.
        if (item.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            value.tvName.setTextColor(ResUtils.getColor(context, R.color.colorAccent));
        } else {
            value.tvName.setTextColor(ResUtils.getColor(context, R.color.color_181818));
        }
        Glide.with(context).load(BaseConfigUtil.getHeadUrl(item.getHeadpicurl())).into(value.ivHead);

        if (context != null) {
            // Primary badge choice: a fixed level image when BaseConfigUtil.isFJTX accepts the
            // item's activity start value. Otherwise the URL from getLevelUrl with argument 1 is
            // used, falling back to argument 5 only when that URL is empty.
            if (BaseConfigUtil.isFJTX(item.getSzActivityStart())) {
                Glide.with(context).load(BaseConfigUtil.getLevelUrl(127, 98)).into(value.ivLevel);
            } else if (TextUtils.isEmpty(BaseConfigUtil.getLevelUrl(item.getLevel(), 1))) {
                Glide.with(context).load(BaseConfigUtil.getLevelUrl(item.getLevel(), 5)).into(value.ivLevel);
            } else {
                Glide.with(context).load(BaseConfigUtil.getLevelUrl(item.getLevel(), 1)).into(value.ivLevel);
            }

            if (context != null) {
                BaseConfigUtil.setSecondLevelUrl(context, item, value.ivLevel2);
            }

            // Order matters because an item can match several states. For example, nforbbidchat 1
            // together with primic 1 shows forbidchat, and pubmic values 1, 2 and 3 all map to the
            // same icon.
            if (item.getNforbbidchat() == 1) {
                value.ivLevel3.setImageResource(R.mipmap.forbidchat);
            } else if (item.getPrimic() == 1) {
                value.ivLevel3.setImageResource(R.mipmap.mic_pri);
            } else if (item.getPubmic() == 1 || item.getPubmic() == 2 || item.getPubmic() == 3) {
                value.ivLevel3.setImageResource(R.mipmap.mic_pub);
            } else {
                // A sequence above 0 shows the waiting icon, and 0 or below falls through to the
                // honor-level image.
                if (item.getSequence() > 0) {
                    value.ivLevel3.setImageResource(R.mipmap.mic_wait);
                } else {
                    if (context != null) {
                        Glide.with(context).load(BaseConfigUtil.getLevelUrl(item.getHonorlevel(), 101)).into(value.ivLevel3);
                    }
                }
            }
        }
    }

}
