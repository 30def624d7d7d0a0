/*
 * Binds room rows showing the title with the room id and a cover image. The cover and the
 * hidden-entry label both open the room's live play screen, with 0 and 1 as the last argument. The
 * label is shown only when the signed-in user's level is one of a fixed set.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.SearchResultListItem;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.databinding.ItemSearchResultBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;

public class NewRecentlyBrowseAdapter extends BaseDbListViewAdapter<SearchResultListItem, ItemSearchResultBinding> {
    public NewRecentlyBrowseAdapter(Context context, int layoutResId, int itemCount) {
        super(context, layoutResId, itemCount);
    }

    @Override
    protected void getItemView(ItemSearchResultBinding binding, final SearchResultListItem item, int position) {
        super.getItemView(binding, item, position);
        binding.ivName.setText(item.getTitle() + "(" + item.getRId() + ")");
        // Without a context the cover is not loaded, and the view keeps whatever image it held
        // when it was recycled.
        if (context != null) {
            Glide.with(context).load(BaseConfigUtil.getCoverUrl(item.getImg())).into(binding.ivCover);
        }
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        // Uses the same level values as the follow-list adapter. It is evaluated per row though it
        // depends only on the signed-in user.
        if (userInfoBean.getLevel() == 710 || userInfoBean.getLevel() == 810 || userInfoBean.getLevel() == 910 || userInfoBean.getLevel() == 430
                || userInfoBean.getLevel() == 230 || userInfoBean.getLevel() == 330) {
            binding.tvHidden.setVisibility(View.VISIBLE);
        } else {
            binding.tvHidden.setVisibility(View.GONE);
        }

        binding.tvHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no room-id check here, so a room id of 0 is passed straight to
                // toLivePlayActivity.
                BaseConfigUtil.toLivePlayActivity(context, item.getRId(), 1);
            }
        });
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseConfigUtil.toLivePlayActivity(context, item.getRId(), 0);
            }
        });
    }

}
