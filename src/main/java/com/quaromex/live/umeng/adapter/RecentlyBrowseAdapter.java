/*
 * Binds recently browsed room items into list rows with a cover image, a hidden-entry label and
 * tap targets that open the live play screen. Tapping the whole row calls
 * BaseConfigUtil.toLivePlayActivity with the item's room id and mode 0. Tapping the hidden-entry
 * label calls it with mode 1.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.SearchResultListItem;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.databinding.ItemRecentlyBrowseBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;

public class RecentlyBrowseAdapter extends BaseDbListViewAdapter<SearchResultListItem, ItemRecentlyBrowseBinding> {

    public RecentlyBrowseAdapter(Context context, int iLayoutID, int iBRID) {
        super(context, iLayoutID, iBRID);
    }

    @Override
    protected void getItemView(ItemRecentlyBrowseBinding value, final SearchResultListItem item, int position) {
        super.getItemView(value, item, position);


        if (context != null) {
            Glide.with(context).load(BaseConfigUtil.getCoverUrl(item.getImg())).into(value.ivCover);
        }

        // The user record is read from the application singleton on every bind, so a level change
        // shows up once rows are rebound.
        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();

        //只有等级为710、810、910、430、230、330的用户才能看到隐藏入口
        if (userInfoBean.getLevel() == 710 || userInfoBean.getLevel() == 810 || userInfoBean.getLevel() == 910 || userInfoBean.getLevel() == 430
                || userInfoBean.getLevel() == 230 || userInfoBean.getLevel() == 330) {
            // Visibility is set in both branches because row views are reused, and setting only
            // VISIBLE would leave the label on a recycled row.
            value.tvHidden.setVisibility(View.VISIBLE);
        }else{
            value.tvHidden.setVisibility(View.GONE);
        }


        // Listeners are reattached on every bind so a reused row captures the current item's room
        // id, not the one it showed before.
        value.tvHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseConfigUtil.toLivePlayActivity(context,item.getRId(),1);
            }
        });

        value.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseConfigUtil.toLivePlayActivity(context,item.getRId(),0);
            }
        });
    }
}
