/*
 * Shows users found by a search in a RecyclerView, one item_search row per SearchUserBean with a
 * rounded avatar loaded by Glide, the nickname and the user id. All binding happens in the
 * payload-aware onBindViewHolder. Each row stores its bean as the item view's tag. Two click
 * listeners, shared by every row, read that tag back, so a holder recycled for another item
 * reports the item it now shows.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.SearchUserBean;
import com.quaromex.live.utils.BaseConfigUtil;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

import java.util.List;

public class SearchFriendAdapter extends RefreshAdapter<SearchUserBean> {

    private int mFrom;
    /**
     * The current user's id as text, read once when the adapter is built. Inside Vh this field is
     * hidden by Vh's own TextView named mUid.
     */
    private String mUid;

    public SearchFriendAdapter(Context context) {
        super(context);
        // Concatenating with "" turns the id into a String, whatever type getUserid returns.
        mUid = "" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_search, parent, false));
    }

    /**
     * Only the first payload is passed on. An empty payload list gives null, which setData treats
     * as a full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position, List payloads) {
        Object obj = null;
        if (payloads.size() > 0) {
            obj = payloads.get(0);
        }
        ((Vh) vh).setData(mList.get(position), position, obj);
    }

    /**
     * RecyclerView's default payload overload would call this method, but it is overridden above,
     * so the framework does not reach this body.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    private View.OnClickListener mAddFriendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object fansBean = v.getTag();
            if (fansBean == null) {
                return;
            }
            SearchUserBean bean = (SearchUserBean) fansBean;
        }
    };

    /**
     * Row taps hand the tapped bean to mOnItemClickListener2 with 0 for both numeric arguments, so
     * a receiver has to identify the item from the bean itself.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object fansBean = v.getTag();
            // The tag is null if the row is tapped before setData has run for it.
            if (fansBean == null) {
                return;
            }
            SearchUserBean bean = (SearchUserBean) fansBean;
            if (mOnItemClickListener2 != null) {
                mOnItemClickListener2.onItemClick2(bean, 0, 0);
            }
        }
    };

    /**
     * Holds the views for one row. The listeners are attached once, when the holder is created,
     * not on each bind.
     */
    class Vh extends RecyclerView.ViewHolder {

        ImageView mAvatar;
        TextView mName;
        TextView mUid;
        TextView mButtonAdd;

        public Vh(View itemView) {
            super(itemView);
            mAvatar = (ImageView) itemView.findViewById(R.id.s_avatar);
            mName = (TextView) itemView.findViewById(R.id.s_name);
            mUid = (TextView) itemView.findViewById(R.id.s_uid);
            mButtonAdd = (TextView) itemView.findViewById(R.id.btn_add);
            itemView.setOnClickListener(mClickListener);
            mButtonAdd.setOnClickListener(mAddFriendClickListener);
        }

        void setData(SearchUserBean bean, int position, Object payload) {
            // The tag is set on every bind, payload binds included, so the click listeners always
            // see the bean now shown in the row.
            itemView.setTag(bean);
            // A non-null payload skips reloading the image and text, so a partial update leaves
            // the avatar, name and id as they were.
            if (payload == null) {
                // The default head image is used both while loading and when the load fails.
                Glide.with(mContext).load(BaseConfigUtil.getHeadUrl(bean.getHeadUrl()))
                        .apply(new RequestOptions().transform(new GlideRoundTransform(44))).error(R.mipmap.default_head).placeholder(R.mipmap.default_head).into(mAvatar);
                mName.setText(bean.getUserNickName());
                mUid.setText("" + bean.getUserId());
            }
        }
    }
}
