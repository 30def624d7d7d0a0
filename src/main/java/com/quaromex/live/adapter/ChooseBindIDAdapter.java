/*
 * Lists the accounts the user can choose to bind, one row per ChooseBindIDViewModel. The number
 * text gets a fixed label before the id, and Glide loads the head, level and honor-level images
 * from the item's values. The check icon shows whether the item is chosen.
 */
package com.quaromex.live.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.quaromex.live.R;
import com.quaromex.live.databinding.ItemChooseBindIdBinding;
import com.quaromex.live.viewModel.ChooseBindIDViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;

public class ChooseBindIDAdapter extends BaseDbListViewAdapter<ChooseBindIDViewModel, ItemChooseBindIdBinding> {

    public ChooseBindIDAdapter(Context context, int layoutId, int ItemViewType) {
        super(context, layoutId, ItemViewType);
    }


    @Override
    protected void getItemView(ItemChooseBindIdBinding binding, ChooseBindIDViewModel item, int position) {
        super.getItemView(binding, item, position);

        binding.tvNumber.setText("用户号码:" + item.getUId());

        // The images are skipped when no context is set, while the text and check icon are still
        // bound.
        if (context != null) {
            Glide.with(context).load(item.getUImg()).into(binding.ivHead);
            Glide.with(context).load(item.getULevel()).into(binding.ivLevel);
            Glide.with(context).load(item.getUPay()).into(binding.ivHonorlevel);
        }

        // Both branches set an icon, so a recycled row never keeps the previous item's check
        // state.
        if (item.getIsChoose()) {
            binding.ivGreenCheck.setImageResource(R.mipmap.bindid_checked);
        } else {
            binding.ivGreenCheck.setImageResource(R.mipmap.bindid_no_checked);
        }

    }
}
