/*
 * Binds SearchResultListItem rows whose label and image depend on the mode in pos: mode 0 shows
 * the user id with a head image, and any other mode shows the room id with a cover image. Tapping
 * delete opens one shared UniversalDialog. Confirming records the row in pendingRemovals under its
 * position and sends a getLikeList request carrying that position. The success callback in
 * commonService then removes the recorded row and redraws. Tapping the head image or the
 * hidden-entry label opens the room's live play screen, unless the room id is 0.
 */
package com.quaromex.live.umeng.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.bean.LikeListBean;
import com.quaromex.live.bean.SearchResultListItem;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.databinding.ItemLikeBinding;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.views.UniversalDialog;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LikeAdapter extends BaseDbListViewAdapter<SearchResultListItem, ItemLikeBinding> {

    /**
     * Mode set by the caller through setPos. Binding splits it into 0 and everything else, while
     * the delete dialog and request split it into 0, 1 and everything else. It is read again at
     * click time, so changing it without a refresh changes what a later tap on an already drawn
     * row does.
     */
    private int pos;
    /**
     * Created on the first delete tap and reused by every row. Its click listener is replaced on
     * each tap, so confirming always acts on the row tapped last.
     */
    private UniversalDialog quitDialog;
    /**
     * Keyed by the position sent with a delete request, so the response removes the exact item
     * even if the list changed meanwhile. A second request for the same position before the first
     * response arrives overwrites the entry.
     */
    private final Map<Integer, SearchResultListItem> pendingRemovals = new HashMap<>();

    public void setPos(int pos) {
        this.pos = pos;
    }

    public LikeAdapter(Context context, int layoutResId, int itemCount) {
        super(context, layoutResId, itemCount);
    }

    @Override
    protected void getItemView(ItemLikeBinding binding, final SearchResultListItem item, final int position) {
        super.getItemView(binding, item, position);

        // For example, title "A" with room id 12 in mode 1 shows "A(12)", while mode 0 shows the
        // user id in the brackets instead.
        if (pos == 0) {
            binding.ivName.setText(item.getTitle() + "(" + item.getUId() + ")");
            if (context != null) {
                Glide.with(context).load(BaseConfigUtil.getHeadUrl(item.getImg())).into(binding.ivHead);
            }
        } else {
            binding.ivName.setText(item.getTitle() + "(" + item.getRId() + ")");
            if (context != null) {
                Glide.with(context).load(BaseConfigUtil.getCoverUrl(item.getImg())).into(binding.ivHead);
            }
        }
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quitDialog == null) {
                    quitDialog = new UniversalDialog(context);
                }
                // The message is chosen from pos at tap time, not from the pos the row was drawn
                // with.
                if (LikeAdapter.this.pos == 0) {
                    quitDialog.setMessage("删除关注主播\n\n是否确定删除关注的主播？");
                } else if (LikeAdapter.this.pos == 1) {
                    quitDialog.setMessage("删除关注房间\n\n是否确定删除关注的房间？");
                } else {
                    quitDialog.setMessage("删除管理房间\n\n是否确定删除管理的房间？");
                }

                quitDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
                    @Override
                    public void onSure() {
                        // Stored before the request is sent, so the response handler can find the
                        // item by the position passed through.
                        pendingRemovals.put(position, item);
                        if (LikeAdapter.this.pos == 0) {
                            // Mode 0 passes 0 followed by the user id narrowed to int. The other
                            // modes pass the room id followed by 0. Each mode has its own request
                            // code, and every call forwards position for the callback.
                            commonService.getLikeList(context, 21008, 0, (int) item.getUId(), position);
                        } else if (LikeAdapter.this.pos == 1) {
                            commonService.getLikeList(context, 21010, item.getRId(), 0, position);
                        } else {
                            commonService.getLikeList(context, 21012, item.getRId(), 0, position);
                        }
                        if (quitDialog != null && quitDialog.isShowing()) {
                            quitDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (quitDialog != null && quitDialog.isShowing()) {
                            quitDialog.dismiss();
                        }
                    }
                });
                // The cast requires context to be a MainActivity, whose root layout anchors the
                // dialog at screen centre.
                quitDialog.showAtLocation(((MainActivity) context).getLlRoot(), Gravity.CENTER, 0, 0);
            }
        });

        UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        // The label depends only on the signed-in user's level matching one of the listed values,
        // not on any row data.
        if (userInfoBean.getLevel() == 710 || userInfoBean.getLevel() == 810 || userInfoBean.getLevel() == 910 || userInfoBean.getLevel() == 430
                || userInfoBean.getLevel() == 230 || userInfoBean.getLevel() == 330) {
            binding.tvHidden.setVisibility(View.VISIBLE);
        } else {
            binding.tvHidden.setVisibility(View.GONE);
        }

        binding.tvHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A room id of 0 shows a toast instead of opening the play screen.
                if (item.getRId() == 0) {
                    ToastUtils.showShort(context,"房间不存在或已关闭");
                    return;
                }
                // Passes 1 as the last argument, where the head-image tap passes 0, so both taps
                // enter the same screen in different modes.
                BaseConfigUtil.toLivePlayActivity(context, item.getRId(), 1);
            }
        });
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getRId() == 0) {
                    ToastUtils.showShort(context,"房间不存在或已关闭");
                    return;
                }
                BaseConfigUtil.toLivePlayActivity(context, item.getRId(), 0);
            }
        });
    }

    /**
     * Removes the row that was recorded for the position passed through the request.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetLikeListSuccess(LikeListBean bean, Integer pos) {
            if (bean != null) {
                // Removal needs a non-null response with a non-negative code. Otherwise the
                // pendingRemovals entry for pos is left in place.
                if (bean.getCode() >= 0) {
                    // Skips removal if the recorded row is no longer in the list when the response
                    // arrives.
                    SearchResultListItem removed = pendingRemovals.remove(pos);
                    if (removed != null && getDataList().contains(removed)) {
                        // The item itself is removed, so earlier removals that shifted the list
                        // do not affect which row goes.
                        getDataList().remove(removed);
                        // Redraws every row so the shifted positions are rebound.
                        notifyDataSetChanged();
                    }
                }
            }
        }
    };


}
