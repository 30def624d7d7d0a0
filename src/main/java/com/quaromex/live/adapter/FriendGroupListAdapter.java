/*
 * Renders friend-group rows as the group name with a trailing drawable that shows whether the
 * group is checked.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.widget.ListView;

import androidx.annotation.LayoutRes;

import com.quaromex.live.R;
import com.quaromex.live.bean.FriendGroupCheckedBean;
import com.quaromex.live.databinding.ItemFriendGroupListBinding;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.ResUtils;

public class FriendGroupListAdapter extends BaseDbListViewAdapter<FriendGroupCheckedBean,ItemFriendGroupListBinding> {
    private Context mContext;
    private ListView mListView;
    public FriendGroupListAdapter(Context context, @LayoutRes int layoutId, int viewId,ListView listView){
        super(context,layoutId,viewId);
        mContext = context;
        mListView = listView;
    }
    @Override
    protected void getItemView(ItemFriendGroupListBinding dataBinding, FriendGroupCheckedBean item, int position) {
        super.getItemView(dataBinding, item, position);
        dataBinding.groupName.setText(item.getName());
        // The right-hand compound drawable is the blue check mipmap when the bean is checked.
        // Otherwise it is the white color resource loaded as a drawable through ResUtils. Both
        // states are set on every bind, so a recycled row never keeps the previous item's mark.
        dataBinding.groupName.setCompoundDrawablesWithIntrinsicBounds(null,null, ResUtils.getDrawable(context, item.getIsChecked() ? R.mipmap.blue_checked : R.color.white),null);
    }
}
