/*
 * Lists the users found by a search. Each row shows a rounded avatar taken from BaseConfigUtil's
 * head URL, with the default head used while loading and on failure, plus the nickname and user
 * id. keyword is only stored for callers through its getter; binding does not read it.
 */
package com.quaromex.live.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.R;
import com.quaromex.live.bean.SearchUserBean;
import com.quaromex.live.databinding.ItemSearchBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

public class SearchUserResultAdapter extends BaseDbListViewAdapter<SearchUserBean, ItemSearchBinding> {
    private  String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public SearchUserResultAdapter(Context context, int type, int layoutId) {
        super(context, type, layoutId);
    }

    @Override
    protected void getItemView(ItemSearchBinding binding, SearchUserBean bean, int postion) {
        super.getItemView(binding, bean, postion);
        Glide.with(context).load(BaseConfigUtil.getHeadUrl(bean.getHeadUrl())).apply(new RequestOptions().transform(new GlideRoundTransform(5))
        ).error(R.mipmap.default_head).placeholder(R.mipmap.default_head).into(binding.sAvatar);
        binding.sName.setText(bean.getUserNickName());
        // Concatenating with "" passes a String, so setText shows the number itself and does not
        // look it up as a resource id.
        binding.sUid.setText("" + bean.getUserId());
    }
}
