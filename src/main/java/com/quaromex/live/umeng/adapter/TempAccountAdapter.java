/*
 * Lists saved accounts and lets each row delete its own account from both the on-disk cache and
 * the displayed list. A delete click reads accountInfoCache.log, parses it as
 * SwitchAccountListBean, and removes each entry whose userid matches the row's. For a match it
 * writes the trimmed list back, drops the row at its bound position from the adapter data and
 * redraws. Once the adapter data is empty, OnNoItemListener is called if one is set.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.View;

import com.quaromex.live.bean.SwitchAccountListBean;
import com.quaromex.live.databinding.ItemAccountBinding;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.viewModel.SwitchAccountViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.JsonUtils;

import java.util.Iterator;
import java.util.List;

public class TempAccountAdapter extends BaseDbListViewAdapter<SwitchAccountViewModel, ItemAccountBinding> {


    /**
     * Optional; when null, emptying the list is not reported.
     */
    private OnNoItemListener onNoItemListener;

    public interface OnNoItemListener {
        void onNoItem();
    }

    public void setOnNoItemListener(OnNoItemListener onNoItemListener) {
        this.onNoItemListener = onNoItemListener;
    }

    public TempAccountAdapter(Context context, int variableId, int layoutRes) {
        super(context, variableId, layoutRes);
    }

    @Override
    protected void getItemView(ItemAccountBinding itemBinding, final SwitchAccountViewModel itemViewModel, final int position) {
        super.getItemView(itemBinding, itemViewModel, position);

        itemBinding.ivDelUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cacheStr = CacheUtil.readCache(context,"accountInfoCache.log");//临时账号缓存
                SwitchAccountListBean accountListBean = JsonUtils.parseT(cacheStr,SwitchAccountListBean.class);
                // An empty or unparsable cache yields null, so a fresh bean is used to allow
                // getAccountList to be called.
                if(accountListBean==null){
                    accountListBean = new SwitchAccountListBean();
                }
                List<SwitchAccountViewModel> accountList = accountListBean.getAccountList();
                if(accountList!=null&&accountList.size()>0){
                    // An explicit iterator lets entries be removed during the loop without a
                    // ConcurrentModificationException.
                    Iterator<SwitchAccountViewModel> it = accountList.iterator();
                    while (it.hasNext()){
                        SwitchAccountViewModel rb = it.next();
                        if(rb.getUserid()==itemViewModel.getUserid()){
                            it.remove();
                            // The whole remaining list is serialized back, so the cache file
                            // always reflects the removal before the adapter changes.
                            CacheUtil.saveCache(context,JsonUtils.toStr(accountListBean),"accountInfoCache.log");
                            // position is the index captured when this row was bound, not looked
                            // up again at click time.
                            getDataList().remove(position);
                            // The empty notice fires before notifyDataSetChanged, so the listener
                            // runs while the old rows are still drawn.
                            if(getDataList().size()<1){
                                if(onNoItemListener!=null){
                                    onNoItemListener.onNoItem();
                                }
                            }
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });

    }

}
