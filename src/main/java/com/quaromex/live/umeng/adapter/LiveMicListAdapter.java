/*
 * Binds mic-queue rows of RoomUserViewModel. A null item draws a placeholder row with its badges
 * and status label hidden. A real user gets a rounded head image, name with user id, an open-mic
 * icon, three badges and a status label. The label text comes from selectPos and then from the
 * user's mic flags. Tapping the label passes the position and the label's current text to
 * OnBtnStatusClickListener, so the caller acts on whatever text the row shows.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.databinding.ItemMicListBinding;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.viewhelp.GlideRoundTransform;

public class LiveMicListAdapter extends BaseDbListViewAdapter<RoomUserViewModel, ItemMicListBinding> {

    /**
     * -1 matches no position, so no row starts selected. setSelectPosAndRefresh changes it and
     * redraws every row.
     */
    private int selectPos = -1;
    private OnBtnStatusClickListener onBtnStatusClickListener;
    /**
     * When 3, the status label is hidden on every user row. Any other value shows it on every row
     * except the signed-in user's own.
     */
    private int type;

    public LiveMicListAdapter(Context context, @LayoutRes int layoutResId, int itemCount) {
        super(context, layoutResId, itemCount);
    }

    public void setOnBtnStatusClickListener(LiveMicListAdapter.OnBtnStatusClickListener onBtnStatusClickListener) {
        this.onBtnStatusClickListener = onBtnStatusClickListener;
    }

    public void setSelectPosAndRefresh(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void getItemView(ItemMicListBinding binding, final RoomUserViewModel roomUserViewModel, int position) {
        super.getItemView(binding, roomUserViewModel, position);

        // Null items draw a placeholder instead of failing. The status label is set to GONE, so it
        // takes no taps on such rows.
        if (roomUserViewModel == null) {
            binding.ivLevel.setVisibility(View.GONE);
            binding.ivLevel2.setVisibility(View.GONE);
            binding.ivLevel3.setVisibility(View.GONE);
            binding.tvName.setText("暂无上麦信息");
            binding.ivHead.setImageResource(R.mipmap.live_def_head);
            binding.ivOpenMic.setVisibility(View.GONE);
            binding.tvMicStatus.setVisibility(View.GONE);
        } else {
            binding.ivLevel.setVisibility(View.VISIBLE);
            binding.ivLevel2.setVisibility(View.VISIBLE);
            binding.ivLevel3.setVisibility(View.VISIBLE);
            // Rounds the head image with radius 18 and shows the default head image while loading
            // and on error.
            Glide.with(context).
                    load(BaseConfigUtil.getHeadUrl(roomUserViewModel.getHeadpicurl()))
                    .apply(new RequestOptions().transform(new GlideRoundTransform(18)))
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .into(binding.ivHead);
            binding.tvName.setText(roomUserViewModel.getUnickname() + "(" + roomUserViewModel.getUserid() + ")");

            //判断是否开麦 0开麦1闭麦
            if (roomUserViewModel.getN_audiostatus() == 0) {
                binding.ivOpenMic.setVisibility(View.VISIBLE);
            } else {
                binding.ivOpenMic.setVisibility(View.GONE);
            }
            // Text set in this block is replaced further down for every user whose chat is not
            // forbidden, so the watch texts stay visible only on forbidden rows.
            if (type == 3) {
                binding.tvMicStatus.setVisibility(View.GONE);
            } else {
                binding.tvMicStatus.setVisibility(View.VISIBLE);
                //自己不能操作自己
                if (roomUserViewModel.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                    binding.tvMicStatus.setVisibility(View.GONE);
                } else if (position == selectPos) {
                    binding.tvMicStatus.setVisibility(View.VISIBLE);
                    binding.tvMicStatus.setText("观看中");
                    binding.tvMicStatus.setBackgroundResource(R.drawable.radius_5_8d03f8);
                } else {
                    binding.tvMicStatus.setVisibility(View.VISIBLE);
                    binding.tvMicStatus.setText("观看");
                    binding.tvMicStatus.setBackgroundResource(R.drawable.radius_5_3d94f5);
                }
            }


            if (context != null) {

                // Tries sources in order. An active-activity check gives a fixed image from
                // arguments 127 and 98. Otherwise it uses the variant-1 URL for the user's level.
                // If that is empty, it falls back to variant 5.
                if (BaseConfigUtil.isFJTX(roomUserViewModel.getSzActivityStart())) {
                    Glide.with(context).load(BaseConfigUtil.getLevelUrl(127, 98)).into(binding.ivLevel);
                } else if (!TextUtils.isEmpty(BaseConfigUtil.getLevelUrl(roomUserViewModel.getLevel(), 1))) {
                    Glide.with(context).load(BaseConfigUtil.getLevelUrl(roomUserViewModel.getLevel(), 1)).into(binding.ivLevel);
                } else {
                    Glide.with(context).load(BaseConfigUtil.getLevelUrl(roomUserViewModel.getLevel(), 5)).into(binding.ivLevel);
                }

            }

            if (context != null) {
                // The second badge is filled by BaseConfigUtil from the whole view model.
                BaseConfigUtil.setSecondLevelUrl(context, roomUserViewModel, binding.ivLevel2);
            }

            //禁言直接显示禁言 ,不是禁言判断是否是密麦 ,不是密麦判断是否是私麦,都不是显示排麦序
            //是否禁言：0表示未禁言，1表示禁言
            //是否密麦：0表示不是，1表示是
            //是否私麦：0表示不是，1表示是
            if (roomUserViewModel.getNforbbidchat() == 1) {
                binding.ivLevel3.setImageResource(R.mipmap.forbidchat);
            } else if (roomUserViewModel.getSecmic() == 1) {
                binding.ivLevel3.setImageResource(R.mipmap.mic_sec);
                binding.tvMicStatus.setText("密麦");
            } else if (roomUserViewModel.getPrimic() == 1) {
                binding.ivLevel3.setImageResource(R.mipmap.mic_pri);
                binding.tvMicStatus.setText("私麦");
            } else {
                binding.ivLevel3.setImageResource(R.mipmap.mic_wait);
                binding.tvMicStatus.setText("麦序");
            }
        }

        binding.tvMicStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a queued user's tap reports "麦序" rather than the watch text
                // set earlier.
                String status = binding.tvMicStatus.getText().toString();
                if (onBtnStatusClickListener != null) {
                    onBtnStatusClickListener.onClick(position, status);
                }
            }
        });

    }

    public interface OnBtnStatusClickListener {
        void onClick(int pos, String status);
    }

}
