/*
 * Binds emoji grid cells: each cell loads its thumbnail through Glide and passes taps to the click
 * listener. A long press shows an enlarged preview in a popup placed above the pressed cell. The
 * long-press handler stores that popup in a shared field, and the touch handler on the same cell
 * dismisses it when the finger lifts or the gesture is cancelled. The preview therefore lasts only
 * while the press is held.
 */
package com.quaromex.live.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.quaromex.live.R;
import com.quaromex.live.bean.EmojiListBean;
import com.quaromex.live.databinding.ItemEmojiChooseBinding;
import com.quaromex.live.listener.OnEmojiClickListener;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.DpUtil;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;

public class EmojiListAdapter extends BaseDbListViewAdapter<EmojiListBean, ItemEmojiChooseBinding> {
    private OnEmojiClickListener mOnEmojiClickListener;
    /**
     * Reused buffer for the long-pressed cell's window coordinates: index 0 holds x and index 1
     * holds y.
     */
    private int[] mLocation;
    /**
     * Anchor passed to showAtLocation, which takes the window token from this view, so the view
     * must be attached when a long press happens.
     */
    private View mParentView;
    /**
     * Last preview shown, written by the long-press handler and read by the touch handler to
     * dismiss it.
     */
    private PopupWindow mPopupWindow;

    public EmojiListAdapter(Context context, @LayoutRes int layoutId, int viewId,
                            OnEmojiClickListener onEmojiClickListener,
                            LinearLayout linearLayout) {
        super(context, layoutId, viewId);
        mOnEmojiClickListener = onEmojiClickListener;
        mLocation = new int[2];
        mParentView = linearLayout;
    }

    @Override
    protected void getItemView(ItemEmojiChooseBinding dataBinding, final EmojiListBean item, int position) {
        super.getItemView(dataBinding, item, position);
        // Thumbnails whose name ends in ".gif" are loaded as animated GIFs; any other name goes
        // through Glide's default load.
        if (item.getPicThumb().endsWith(".gif")) {
            Glide.with(context).asGif().load(BaseConfigUtil.getEmojiUrl(item.getPicThumb())).into(dataBinding.ivEmoji);
        } else {
            Glide.with(context).load(BaseConfigUtil.getEmojiUrl(item.getPicThumb())).into(dataBinding.ivEmoji);
        }
        final EmojiListBean mEmojiListBean = getItem(position);
        dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEmojiClickListener != null) {
                    mOnEmojiClickListener.onEmojiClick(mEmojiListBean);
                }
            }
        });
        dataBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                    View emojiContainer = LayoutInflater.from(context).inflate(R.layout.view_emoji_preview, null);
                    if(emojiContainer == null){
                        return false;
                    }
                    ImageView iv_emoji = emojiContainer.findViewById(R.id.emoji_preview);
                    if(item.getPicOriginal().endsWith("gif")){
                        Glide.with(context).asGif().load(BaseConfigUtil.getEmojiUrl(item.getPicOriginal())).into(iv_emoji);
                    }else{
                        Glide.with(context).load(BaseConfigUtil.getEmojiUrl(item.getPicOriginal())).into(iv_emoji);
                    }
                    v.getLocationInWindow(mLocation);
                    // The popup has a fixed height of 120dp and takes focus (last argument true).
                    // The empty ColorDrawable background plus outside-touchable lets a touch
                    // outside the popup close it.
                    PopupWindow popupWindow = new PopupWindow(emojiContainer, ViewGroup.LayoutParams.WRAP_CONTENT, DpUtil.dp2px(120), true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable());
                    popupWindow.setOutsideTouchable(true);
                    // The popup's top-left corner is placed 30dp left of the cell and 130dp above
                    // it, so its 120dp height ends 10dp above the cell. For example, at density 2
                    // a cell at (200, 500) px puts the popup at (140, 240), and its bottom lands
                    // at 480.
                    popupWindow.showAtLocation(mParentView, Gravity.TOP | Gravity.LEFT,
                            mLocation[0] - DpUtil.dp2px(30), mLocation[1] - DpUtil.dp2px(130));
                    mPopupWindow = popupWindow;
                    // Returning true consumes the long press, so no click fires when the finger
                    // lifts.
                    return true;
            }
        });
        dataBinding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false keeps the touch unconsumed, so click and long-click detection
                // still run while this listener only closes the preview.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() ==MotionEvent.ACTION_CANCEL) {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }
                return false;
            }
        });

    }
}
