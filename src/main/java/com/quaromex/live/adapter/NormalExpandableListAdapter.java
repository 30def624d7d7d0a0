/*
 * Feeds an ExpandableListView a two-level friend list built from two flat lists: a list of groups
 * and a list of friends, where each friend sits under the group whose id equals its group id.
 * Nothing is pre-indexed, so getChildrenCount, getChild and getChildView each rescan the whole
 * friend list for the requested group, and a friend's child position is its order among the
 * matching entries. Rows are recycled through holder objects kept in each view's tag. The two
 * setters replace a list and call notifyDataSetChanged to redraw, and group expansion is passed on
 * to an optional listener.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.R;
import com.quaromex.live.bean.FriendGroupBean;
import com.quaromex.live.bean.FriendInfoBean;
import com.quaromex.live.listener.OnGroupExpandedListener;
import com.quaromex.live.utils.BaseConfigUtil;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class NormalExpandableListAdapter extends BaseExpandableListAdapter {

    private List<FriendGroupBean> groupData;
    private List<FriendInfoBean> childData;
    private Context mContext;

    private static final String TAG = "NormalExpandableListAda";

    private OnGroupExpandedListener mOnGroupExpandedListener;

    /**
     * Keeps the given lists as they are; the context is used later to load the arrow drawables and
     * the Glide images.
     */
    public NormalExpandableListAdapter(Context context, List<FriendGroupBean> groupData, List<FriendInfoBean> childData) {
        this.mContext = context;
        this.groupData = groupData;
        this.childData = childData;
    }

    public void setOnGroupExpandedListener(OnGroupExpandedListener onGroupExpandedListener) {
        mOnGroupExpandedListener = onGroupExpandedListener;
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts the friends whose group id matches this group's id; for example, friends with
        // group ids 1, 2 and 1 under a group with id 1 give a count of 2.
        List<FriendInfoBean> abc = new ArrayList<>();
        for (int i = 0; i < childData.size(); i++) {
            if (childData.get(i).getGroupId()==groupData.get(groupPosition).getId()){
                abc.add(childData.get(i));
            }
        }
        return abc.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Builds the same filtered list as getChildrenCount, so childPosition must be below that
        // count or the list lookup throws an IndexOutOfBoundsException.
        List<FriendInfoBean> abc = new ArrayList<>();
        for (FriendInfoBean bean : childData) {
            if (bean.getGroupId()==groupData.get(groupPosition).getId()) abc.add(bean);
        }
        return abc.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupData.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the index within its group, so the same id appears under different
        // groups.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when there is no recycled view; otherwise the holder
            // saved in the tag gives the title view without another lookup.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group_normal, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.label_group_normal);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // The title shows the group name with its friend count, such as "Family (3)", which costs
        // one more scan of the friend list for each group row drawn.
        holder.tvTitle.setText(groupData.get(groupPosition).getName()+" ("+getChildrenCount(groupPosition)+")");
        // 设置分组指示器
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                ResUtils.getDrawable(mContext, isExpanded ? R.mipmap.arrow_down3 : R.mipmap.arrow_right3), null, null, null);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child, parent, false);
            holder = new ChildViewHolder();
            holder.tvSign = convertView.findViewById(R.id.tv_sign);
            holder.tvNickname = convertView.findViewById(R.id.tv_nickname);
            holder.ivHead = convertView.findViewById(R.id.iv_head);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The match rule is the same as in getChildrenCount, so child positions here line up with
        // the count the list view was given.
        List<FriendInfoBean> abc = new ArrayList<>();
        for (int i = 0; i < childData.size(); i++) {
            if (childData.get(i).getGroupId()==groupData.get(groupPosition).getId()){
                abc.add(childData.get(i));
            }
        }
        // When childPosition is out of range nothing is bound, and a recycled row keeps the text
        // and image it showed before.
        if (abc.size() > 0){
            if (abc.size()>childPosition){
                holder.tvNickname.setText(abc.get(childPosition).getUserFriendRemark());
                holder.tvSign.setText(abc.get(childPosition).getUserSign());
                // The avatar URL comes from BaseConfigUtil, is drawn with rounded corners of 5,
                // and shows the default head while loading and when the load fails.
                Glide.with(mContext).load(BaseConfigUtil.getHeadUrl(abc.get(childPosition).getUserFaceUrl())).
                        apply(new RequestOptions()
                                .transform(new GlideRoundTransform(5)))
                        .error(R.mipmap.default_head)
                        .placeholder(R.mipmap.default_head)
                        .into(holder.ivHead);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        Log.d(TAG, "onGroupExpanded() called with: groupPosition = [" + groupPosition + "]");
        // The position is passed on only when a listener has been set.
        if (mOnGroupExpandedListener != null){
            mOnGroupExpandedListener.onGroupExpanded(groupPosition);
        }
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        // Collapsing is only logged and is not passed to the listener.
        Log.d(TAG, "onGroupCollapsed() called with: groupPosition = [" + groupPosition + "]");
    }

    private static class GroupViewHolder {
        TextView tvTitle;
    }

    private static class ChildViewHolder {
        TextView tvNickname;
        TextView tvSign;
        ImageView ivHead;
    }

    /**
     * Replaces the group list and redraws; child counts are worked out again against the current
     * friend list on the next draw.
     */
    public void setGroupData(List<FriendGroupBean> data){
        this.groupData = data;
        notifyDataSetChanged();
    }
    /**
     * Replaces the friend list and redraws, so child counts and rows come from the new list.
     */
    public void setFriendData(List<FriendInfoBean> friendData) {
        this.childData = friendData;
        notifyDataSetChanged();
    }

}
