/*
 * Shows the friend-verification list. Each row is drawn one of two ways, depending on whether the
 * signed-in user is the request's target (incoming) or its sender (outgoing). The isAgree value 0,
 * 1 or 2 then picks the status text and whether the add button shows. Pressing that button opens
 * AddFriendDetailsActivity with the request's id, message and date. Every refresh goes through the
 * overridden notifyDataSetChanged, which scrolls to the last row.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.activity.AddFriendDetailsActivity;
import com.quaromex.live.bean.AddFriendBean;
import com.quaromex.live.databinding.ItemAddFriendListBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.ImDateUtil;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

import java.util.Collections;
import java.util.Comparator;

/**
 * 验证列表
 */

public class AddFriendListAdapter extends BaseDbListViewAdapter<AddFriendBean, ItemAddFriendListBinding> {
    /**
     * Kept so the add button's listener can start the details activity.
     */
    private Context mContext;
    /**
     * Held so every refresh can scroll this list to its last row.
     */
    private ListView mListView;

    public AddFriendListAdapter(Context context, int layoutId, int itemCount, ListView listView) {
        super(context,layoutId,itemCount);
        this.mContext = context;
        this.mListView = listView;
    }

    /**
     * Sorts oldest first by add date, then refreshes through the override below, which also
     * scrolls the list to its last row, so the newest request is shown.
     */
    public void notifyData() {
        Collections.sort(getDataList(), new Comparator<AddFriendBean>() {
            @Override
            public int compare(AddFriendBean o1, AddFriendBean o2) {
                // Arguments are in natural order (o1 before o2), which gives ascending order:
                // timestamps 200 and 100 sort as 100, then 200.
                return Long.compare(ImDateUtil.DateToTimestamp(o1.getAddDate()), ImDateUtil.DateToTimestamp(o2.getAddDate()));
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        //滑动到底部
        mListView.post(new Runnable() {
            @Override
            public void run() {
                // Runs from a posted Runnable so the selection happens after the ListView has
                // taken in the new data; with 5 rows it selects index 4.
                mListView.setSelection(mListView.getCount() - 1);
            }
        });
    }

    @Override
    protected void getItemView(ItemAddFriendListBinding binding, final AddFriendBean item, int position) {
        // The base class binds the item first, and the lines below then set the name, avatar,
        // message text and status on top of it.
        super.getItemView(binding, item, position);

        binding.tvName.setText(item.getUserNickName());
        // The face URL is first turned into a head URL by BaseConfigUtil, then loaded by Glide
        // with GlideRoundTransform(5) applied.
        Glide.with(context).load(BaseConfigUtil.getHeadUrl(item.getUserFaceUrl()))
                .apply(new RequestOptions().transform(new GlideRoundTransform(5)))
                .into(binding.ivHead);

        // Incoming request: an empty message falls back to the default "asks to add you" text, and
        // a pending request (isAgree 0) shows the add button instead of a result label.
        if (item.getTargetId() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            if (item.getMsg().equals("")) {
                binding.tvMsg.setText("请求添加你为好友");
            } else {
                binding.tvMsg.setText(item.getMsg());
            }
            // For any isAgree other than 0, 1 or 2 no visibility or result text is set, so a
            // recycled row keeps what the previous item left.
            if (item.getIsAgree() == 0) {
                binding.btnAdd.setVisibility(View.VISIBLE);
                binding.result.setVisibility(View.GONE);
            } else if (item.getIsAgree() == 1) {
                binding.btnAdd.setVisibility(View.GONE);
                binding.result.setVisibility(View.VISIBLE);
                binding.result.setText("已添加");
            } else if (item.getIsAgree() == 2) {
                binding.btnAdd.setVisibility(View.GONE);
                binding.result.setVisibility(View.VISIBLE);
                binding.result.setText("已拒绝");
            }
        } else {
            if (item.getMsg().equals("")) {
                binding.tvMsg.setText("请求添加对方为好友");
            } else {
                binding.tvMsg.setText(item.getMsg());
            }
            binding.btnAdd.setVisibility(View.GONE);
            binding.result.setVisibility(View.VISIBLE);
            if (item.getIsAgree() == 0) {
                binding.result.setText("等待验证");
            } else if (item.getIsAgree() == 1) {
                binding.result.setText("已添加");
            } else if (item.getIsAgree() == 2) {
                binding.result.setText("已拒绝你的请求");
            }
        }



        // Set on every bind so the listener captures this row's item; the request's id travels
        // under the key userid, together with its message and add date.
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putLong("userid", item.getId());
                mBundle.putString("msg", item.getMsg());
                mBundle.putString("date",item.getAddDate());
                RedirectUtils.startActivity(mContext, AddFriendDetailsActivity.class, mBundle);
            }
        });


    }


}
