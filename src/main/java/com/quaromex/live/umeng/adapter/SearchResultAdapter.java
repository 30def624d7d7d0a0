/*
 * Binds room search results into list rows. Each row is labelled with the title and the room id in
 * parentheses, shows the cover image and has a hidden-entry label shown only for the listed user
 * levels. Tapping the cover opens the room on the live play screen with mode 0, and tapping the
 * hidden label opens it with mode 1; the rest of the row has no click handler here.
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

public class SearchResultAdapter extends BaseDbListViewAdapter<SearchResultListItem, ItemSearchResultBinding> {

    public SearchResultAdapter(Context context, int iLayoutID, int iBRID) {
        super(context, iLayoutID, iBRID);
    }

    @Override
    protected void getItemView(ItemSearchResultBinding value, final SearchResultListItem item, int position) {
        super.getItemView(value, item, position);
        // For example, title "Music" and room id 1234 give the label "Music(1234)".
        value.ivName.setText(item.getTitle() + "(" + item.getRId() + ")");

        if (context != null) {
            Glide.with(context).load(BaseConfigUtil.getCoverUrl(item.getImg())).into(value.ivCover);
        }

        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();

        //只有等级为710、810、910、430、230、330的用户才能看到隐藏入口
        if (userInfoBean.getLevel() == 710 || userInfoBean.getLevel() == 810 || userInfoBean.getLevel() == 910 || userInfoBean.getLevel() == 430
                || userInfoBean.getLevel() == 230 || userInfoBean.getLevel() == 330) {
            // Both branches set visibility so a reused row never keeps the label from an earlier
            // bind.
            value.tvHidden.setVisibility(View.VISIBLE);
        }else{
            value.tvHidden.setVisibility(View.GONE);
        }
        value.tvHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseConfigUtil.toLivePlayActivity(context,item.getRId(),1);
            }
        });

        value.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseConfigUtil.toLivePlayActivity(context,item.getRId(),0);
            }
        });
    }
}
