/*
 * Binds room category groups into recycler rows showing each group's title. The row whose position
 * equals selectPos gets white text on one rounded background, and all other rows get dark text on
 * another.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;

import com.quaromex.live.R;
import com.quaromex.live.bean.H5UrlBean;
import com.quaromex.live.databinding.ItemRoomSortBinding;
import com.zendeza.resources.databinding.BaseDbRecyclerAdapter;
import com.zendeza.resources.util.ResUtils;

public class RoomSortAdapter extends BaseDbRecyclerAdapter<H5UrlBean.GroupBean, ItemRoomSortBinding> {
    /**
     * Defaults to 0, so the first group is highlighted until setSelectPos is called; the setter
     * does not refresh, so the caller must notify the adapter.
     */
    private int selectPos = 0;

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public RoomSortAdapter(Context context, int iLayoutID, int iBRID) {
        super(context, iLayoutID, iBRID);
    }

    @Override
    protected void getItemView(ItemRoomSortBinding value, H5UrlBean.GroupBean item, int position) {
        super.getItemView(value, item, position);

        value.tvTitle.setText(item.getTitle());

        if (selectPos == position) {
            value.tvTitle.setTextColor(ResUtils.getColor(context, R.color.white));
            value.tvTitle.setBackground(ResUtils.getDrawable(context, R.drawable.radius_2_ffa200));
        } else {
            value.tvTitle.setTextColor(ResUtils.getColor(context, R.color.color_181818));
            value.tvTitle.setBackground(ResUtils.getDrawable(context, R.drawable.radius_2_f5f5f5));
        }


    }
}
