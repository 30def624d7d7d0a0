/*
 * Binds saved accounts into a switch-account list showing the user number, avatar, level and honor
 * badges. A green check marks the signed-in account, and a delete button appears in edit mode.
 * Deleting removes the account from the JSON list cached in "accountInfoCache.log", saves the list
 * back, removes the row from the adapter's data and refreshes the list.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.SwitchAccountListBean;
import com.quaromex.live.databinding.ItemSwitchAccountBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.viewModel.SwitchAccountViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.JsonUtils;

import java.util.Iterator;
import java.util.List;

public class SwitchAccountAdapter extends BaseDbListViewAdapter<SwitchAccountViewModel, ItemSwitchAccountBinding> {

    /**
     * Toggles the delete buttons for all rows; the setter does not refresh the list, so the change
     * applies on the next bind.
     */
    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public SwitchAccountAdapter(Context context, int iLayoutID, int iBRID) {
        super(context, iLayoutID, iBRID);
    }

    @Override
    protected void getItemView(ItemSwitchAccountBinding value, final SwitchAccountViewModel item, final int position) {
        super.getItemView(value, item, position);
        value.tvNumber.setText("用户号码:" + item.getUserid());

        if (context != null) {
            Glide.with(context).load(BaseConfigUtil.getHeadUrl(item.getHeadurl())).into(value.ivHead);
            Glide.with(context).load(BaseConfigUtil.getLevelUrl(item.getLevel())).into(value.ivLevel);
            Glide.with(context).load(BaseConfigUtil.getLevelUrl(item.getHonorlevel(), 101)).into(value.ivHonorlevel);
        }

        if (item.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            value.ivGreenCheck.setVisibility(View.VISIBLE);
        } else {
            value.ivGreenCheck.setVisibility(View.GONE);
        }

        if (isEdit) {
            value.ivDelete.setVisibility(View.VISIBLE);
        } else {
            value.ivDelete.setVisibility(View.GONE);
        }
        value.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cache is read again at click time, so the removal works on the stored list,
                // not on the adapter's copy. When parseT returns null an empty bean is used, and
                // nothing is removed unless its account list is non-null and non-empty.
                SwitchAccountListBean settingBean = JsonUtils.parseT(CacheUtil.readCache(context, "accountInfoCache.log"), SwitchAccountListBean.class);
                if (settingBean == null) {
                    settingBean = new SwitchAccountListBean();
                }
                List<SwitchAccountViewModel> list = settingBean.getAccountList();
                if (list != null) {
                    if (list.size() > 0) {
                        Iterator<SwitchAccountViewModel> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            SwitchAccountViewModel accountInfo = iterator.next();
                            // Entries are matched by userid and removed through the iterator, so
                            // the list is not changed behind the loop. For each match the cache is
                            // saved and the row at the bound position is dropped from the
                            // adapter's data.
                            if (accountInfo.getUserid() == item.getUserid()) {
                                iterator.remove();
                                CacheUtil.saveCache(context,JsonUtils.toStr(settingBean),"accountInfoCache.log");
                                getDataList().remove(position);
                                notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }
}
