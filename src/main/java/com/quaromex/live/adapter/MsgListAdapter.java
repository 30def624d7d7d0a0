package com.quaromex.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.FriendPriChatBean;
import com.quaromex.live.databinding.ItemMsgListBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.FaceTextUtil;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.DateUtils;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

import java.util.Collections;
import java.util.Comparator;

/**
 * Rows for private chat conversations. The shown name comes from the app's friend list rather than
 * from the chat bean.
 */
public class MsgListAdapter extends BaseDbListViewAdapter<FriendPriChatBean, ItemMsgListBinding> {

    private int selectPos = 0;
    private ListView mListView;

    public MsgListAdapter(Context context, int itemLayoutId, int itemVariable, ListView listview) {
        super(context, itemLayoutId, itemVariable);

        this.mListView = listview;
    }

    public void notifyData() {
        // Sorts the adapter's own list in place, so positions change before the refresh below.
        Collections.sort(getDataList(), new Comparator<FriendPriChatBean>() {

            @Override
            public int compare(FriendPriChatBean friendPriChatBean, FriendPriChatBean t1) {
                // Arguments are swapped so the latest time comes first. Long.compare avoids the
                // overflow that subtracting two longs could cause.
                return Long.compare(t1.getTime(), friendPriChatBean.getTime());
            }
        });
        notifyDataSetChanged();
    }

    public void setSelectPos(int pos) {
        this.selectPos = pos;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Posted so the selection runs after the ListView has picked up the new item count. It
        // then jumps to the last row.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(mListView.getCount() - 1);
            }
        });
    }

    /**
     * Hides the badge on an existing row without rebinding it. A null item, such as a row not
     * currently on screen, is ignored.
     */
    public void notifyDataSetChangedAt(View item) {
        if (item != null) {
            TextView tvRedDot = (TextView) item.findViewById(R.id.tv_red_dot);
            tvRedDot.setVisibility(View.GONE);
        }
    }

    @Override
    protected void getItemView(ItemMsgListBinding binding, FriendPriChatBean t, int position) {
        super.getItemView(binding, t, position);
        // If several friends share the id, the last match wins. If none match, tvName keeps
        // whatever the base binding set.
        for (int i = 0; i < JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().size(); i++) {
            if (JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getId() == t.getUserId()) {
                binding.tvName.setText(JiuJiuLiveApplication.getInstance().getFriendInfoBeanList().get(i).getUserFriendRemark());
            }
        }

        if (t.getUnReadCount() > 0) {
            binding.tvRedDot.setVisibility(View.VISIBLE);
            // Large counts are capped in the badge, e.g. 150 unread shows "99+".
            if (t.getUnReadCount() > 99) {
                binding.tvRedDot.setText("99+");
            } else {
                binding.tvRedDot.setText(t.getUnReadCount() + "");
            }
        } else {
            binding.tvRedDot.setVisibility(View.GONE);
        }
        binding.tvTime.setText(DateUtils.getNewChatTime(t.getTime()));
        Glide.with(context).load(BaseConfigUtil.getHeadUrl(t.getHeadImage())).
                apply(new RequestOptions()
                        .transform(new GlideRoundTransform(5)))
                .error(R.mipmap.default_head)
                .into(binding.ivHead);
        // Face rendering runs only on a real message. A null message clears the text.
        if (null != t.getLastMsg()) {
            binding.tvMsg.setText(
                    FaceTextUtil.renderChatMessage3(context, t.getLastMsg())
            );
        } else {
            binding.tvMsg.setText(t.getLastMsg());
        }
    }
}
