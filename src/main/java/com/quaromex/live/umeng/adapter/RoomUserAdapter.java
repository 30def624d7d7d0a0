/*
 * Binds room user view models into audience list rows, like the singer list but with a send
 * button, a singer icon for singerlevel above 0 and a secondary-mic state. showWatch picks whether
 * the watch label or the send button is visible. Tapping send posts a "send_gift_to_user"
 * BaseEventsBean on the default EventBus, carrying the row's userid in a Bundle under "id". If the
 * row is the signed-in user, a toast is shown instead.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.databinding.ItemRoomUserBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.ResUtils;

import org.greenrobot.eventbus.EventBus;

public class RoomUserAdapter extends BaseDbListViewAdapter<RoomUserViewModel, ItemRoomUserBinding> {
    private boolean showWatch = false;

    public RoomUserAdapter(Context context, int iLayoutID, int iBRID) {
        super(context, iLayoutID, iBRID);
    }

    public void setShowWatch(boolean showWatch) {
        this.showWatch = showWatch;
    }

    /**
     * Assigned during binding to the row whose userid matches the signed-in user. It holds the
     * last such item bound and stays null until one is bound.
     */
    private RoomUserViewModel myRoomUserViewModel;

    @Override
    protected void getItemView(ItemRoomUserBinding value, final RoomUserViewModel item, int position) {
        super.getItemView(value, item, position);

        // Exactly one of tvWatch and tvSend is visible in each row, and both are set explicitly
        // because rows are reused.
        if(showWatch){
            value.tvWatch.setVisibility(View.VISIBLE);
            value.tvSend.setVisibility(View.GONE);
        }else{
            value.tvWatch.setVisibility(View.GONE);
            value.tvSend.setVisibility(View.VISIBLE);
        }

        if (item.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            value.tvName.setTextColor(ResUtils.getColor(context, R.color.colorAccent));
            myRoomUserViewModel = item;
        } else {
            value.tvName.setTextColor(ResUtils.getColor(context, R.color.color_181818));
        }
        Glide.with(context).load(BaseConfigUtil.getHeadUrl(item.getHeadpicurl())).into(value.ivHead);

        if (context != null) {
            // Primary badge priority: first the isFJTX fixed image, then the singer icon when
            // singerlevel > 0, then getLevelUrl with argument 1, falling back to argument 5 when
            // that URL is empty. The last three loads pass LivePlay2Activity.activity to Glide
            // instead of the adapter's context.
            if (BaseConfigUtil.isFJTX(item.getSzActivityStart())) {
                Glide.with(context).load(BaseConfigUtil.getLevelUrl(127, 98)).into(value.ivLevel);
            } else if (item.getSingerlevel() > 0) {
                Glide.with(LivePlay2Activity.activity).load(BaseConfigUtil.getSingerIconUrl()).into(value.ivLevel);
            } else if (TextUtils.isEmpty(BaseConfigUtil.getLevelUrl(item.getLevel(), 1))) {
                Glide.with(LivePlay2Activity.activity).load(BaseConfigUtil.getLevelUrl(item.getLevel(), 5)).into(value.ivLevel);
            } else {
                Glide.with(LivePlay2Activity.activity).load(BaseConfigUtil.getLevelUrl(item.getLevel(), 1)).into(value.ivLevel);
            }

            if (context != null) {
                BaseConfigUtil.setSecondLevelUrl(context, item, value.ivLevel2);
            }

            // Same priority as the singer list, with a secondary-mic check inserted after private
            // mic. For example, primic 0 and secmic 1 shows mic_sec even when pubmic is 2.
            if (item.getNforbbidchat() == 1) {
                value.ivLevel3.setImageResource(R.mipmap.forbidchat);
            } else if (item.getPrimic() == 1) {
                value.ivLevel3.setImageResource(R.mipmap.mic_pri);
            } else if (item.getSecmic() == 1) {
                value.ivLevel3.setImageResource(R.mipmap.mic_sec);
            } else if (item.getPubmic() == 1 || item.getPubmic() == 2 || item.getPubmic() == 3) {
                value.ivLevel3.setImageResource(R.mipmap.mic_pub);
            } else {
                if (item.getSequence() > 0) {
                    value.ivLevel3.setImageResource(R.mipmap.mic_wait);
                } else {
                    if (context != null) {
                        Glide.with(context).load(BaseConfigUtil.getLevelUrl(item.getHonorlevel(), 101)).into(value.ivLevel3);
                    }
                }
            }
        }

        value.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The self check runs again at click time against the current signed-in userid, so
                // it holds even if the account changed after the row was bound.
                if(item.getUserid()==JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()){
                    Toast.makeText(context, "选中对象无法选为本人", Toast.LENGTH_SHORT).show();
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", item.getUserid());
                    EventBus.getDefault().post(new BaseEventsBean("send_gift_to_user", bundle));
                }
            }
        });
    }
}
