/*
 * RecyclerView adapter for a one-to-one chat whose messages are held in mList. Type 0 rows use the
 * left layout and the peer's avatar, and type 1 rows use the right layout and the signed-in user's
 * avatar. All binding runs through the payload overload of onBindViewHolder, which passes each row
 * the previous message's time so Vh can hide timestamps between close messages. insertItem and
 * scrollToPos use the RecyclerView and LinearLayoutManager saved in onAttachedToRecyclerView, so
 * the adapter must be attached first. Text rows add a long-press copy popup and start GIF
 * emoticons, which onDestroy stops.
 */
package com.quaromex.live.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.UserInfoDetailsActivity;
import com.quaromex.live.bean.FriendPriChatListItemBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.DpUtil;
import com.quaromex.live.utils.FaceTextUtil;
import com.quaromex.live.utils.GifEmoticonHelper;
import com.quaromex.live.utils.ImDateUtil;
import com.zendeza.resources.util.ToastUtils;
import com.zendeza.resources.util.RedirectUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgAdapterNew extends RecyclerView.Adapter {

    /**
     * Match the values of getType(): 0 for the peer's messages on the left, 1 for the user's own
     * on the right.
     */
    private static final int TYPE_TEXT_LEFT = 0;
    private static final int TYPE_TEXT_RIGHT = 1;

    private RecyclerView mRecyclerView;
    private List<FriendPriChatListItemBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    private UserInfoBean mUserBean;
    private String mUserAvatar;
    private String mToUserAvatar;
    /**
     * The most recent copy popup, kept so its copy button can dismiss it.
     */
    private PopupWindow mPopupWindow;
    private LinearLayoutManager mLayoutManager;
    private long mLastMessageTime;
    /**
     * Reused buffer that getLocationInWindow fills when a popup is placed.
     */
    private int[] mLocation;
    private long mToUserId;

    private View.OnClickListener mOnClickListener;

    public ChatMsgAdapterNew(Context context, String avatar, Long userId) {
        this.mContext = context;
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mUserBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        mUserAvatar = mUserBean.getHeadUrl();
        mToUserAvatar = avatar;
        mLocation = new int[2];
        mToUserId = userId;
        // One listener shared by every avatar, so tapping either side opens the details page for
        // mToUserId, the peer, with type 1.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", 1);
                mBundle.putLong("userid", mToUserId);
                RedirectUtils.startActivity(context, UserInfoDetailsActivity.class, mBundle);
            }
        };

    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is the view type, so only 0 or 1 finds a layout in onCreateViewHolder.
        return mList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TEXT_LEFT:
                return new TextVh(mInflater.inflate(R.layout.item_friend_pri_chat_left, parent, false));
            case TYPE_TEXT_RIGHT:
                return new SelfTextVh(mInflater.inflate(R.layout.item_friend_pri_chat_right, parent, false));
        }
        return null;
    }

    /**
     * Left empty because every bind goes through the payload overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Position 0 has no previous message, so 0 is passed as its previous time; only the first
     * payload is used, and it is null for a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        ((Vh) holder).setData(mList.get(position), position,
                position == 0 ? 0 : mList.get(position - 1).getCTime(), payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Saved for insertItem, scrollToBottom and scrollToPos; the cast requires the list to use
        // a LinearLayoutManager.
        this.mRecyclerView = recyclerView;
        mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
    }

    /**
     * 插入一条消息
     */
    public int insertItem(FriendPriChatListItemBean bean) {
        if (mList != null && bean != null) {
            // i is the old size and so the new item's index. With 5 messages the new one lands at
            // 5; if message 4 was the last fully visible row the list jumps to 5, otherwise it
            // scrolls there smoothly. A null bean returns -1.
            int i = mList.size();
            mList.add(bean);
            notifyItemInserted(i);
            if (mLayoutManager.findLastCompletelyVisibleItemPosition() != i - 1) {
                mRecyclerView.smoothScrollToPosition(i);
            } else {
                mRecyclerView.scrollToPosition(i);
            }
            return i;
        }
        return -1;
    }

    public void insertSelfItem(FriendPriChatListItemBean item) {
        int i = insertItem(item);
        if (i != -1) {
            // A bind that carries this payload only records the item and skips the avatar, time
            // and text.
            notifyItemChanged(i, "payload");
        }
    }

    public void setList(List<FriendPriChatListItemBean> list) {
        // A null or empty list is ignored, and the current messages stay.
        if (mList != null && list != null && list.size() > 0) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void scrollToBottom() {
        if (mList.size() > 0) {
            if (mLayoutManager != null) {
                // Does nothing while mLayoutManager is still null; otherwise the last row is shown
                // with a negative 20dp offset.
                mLayoutManager.scrollToPositionWithOffset(mList.size() - 1, -DpUtil.dp2px(20));
            }
        }
    }

    public void scrollToPos(int pos) {
        int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();
        // Rows above or below the visible range are jumped to directly. A visible row is scrolled
        // by its child's top to line up with the top edge: with first visible 10 and pos 12, child
        // 2 is used.
        if (pos < firstVisiblePosition) {
            mRecyclerView.scrollToPosition(pos);
        } else if (pos <= lastVisiblePosition) {
            int top = mRecyclerView.getChildAt(pos - firstVisiblePosition).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(pos);
        }
    }


    public FriendPriChatListItemBean getLastMessage() {
        // Null when there are no messages.
        if (mList == null || mList.size() == 0) {
            return null;
        } else {
            return mList.get(mList.size() - 1);
        }
    }

    public void clear() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }


    class Vh extends RecyclerView.ViewHolder {
        ImageView mAvatar;
        TextView mTime;
        FriendPriChatListItemBean mFriendPriChatListItemBean;

        public Vh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.iv_head);
            mAvatar.setOnClickListener(mOnClickListener);
            mTime = itemView.findViewById(R.id.tv_time);
        }

        void setData(FriendPriChatListItemBean item, int position, long lastMsgItemTime, Object payload) {
            mFriendPriChatListItemBean = item;
            // A non-null payload skips all drawing; only the item reference is updated.
            if (payload == null) {
                if (item.getType() == 1) {
                    Glide.with(mContext).load(BaseConfigUtil.getHeadUrl(mUserAvatar)).into(mAvatar);
                } else {
                    Glide.with(mContext).load(BaseConfigUtil.getHeadUrl(mToUserAvatar)).into(mAvatar);
                }

                // The time shows only when ImDateUtil.isCloseEnough says this message is not close
                // to the previous one; the visibility checks avoid setting a state the view
                // already has.
                if (ImDateUtil.isCloseEnough(item.getCTime(), lastMsgItemTime)) {
                    if (mTime.getVisibility() == View.VISIBLE) {
                        mTime.setVisibility(View.GONE);
                    }
                } else {
                    if (mTime.getVisibility() != View.VISIBLE) {
                        mTime.setVisibility(View.VISIBLE);
                    }
                    mTime.setText(ImDateUtil.getTimestampString(item.getCTime()));
                }
            }
        }
    }

    class TextVh extends Vh {
        TextView mText;

        public TextVh(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.tv_text);
        }

        @Override
        public void setData(FriendPriChatListItemBean item, int position, long lastMsgItemTime, Object payload) {
            super.setData(item, position, lastMsgItemTime, payload);
            if (payload != null) {
                return;
            }
            // Captured as final for the long-press and copy listeners created below.
            final String msg = item.getMsg();
            if (!TextUtils.isEmpty(msg)) {
                mText.setText(FaceTextUtil.renderChatMessage2(mContext, msg));

                mText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        View popupView = LayoutInflater.from(mContext).inflate(R.layout.view_chat_popup, null);
                        popupView.findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                // The clipboard gets renderChatMessage3 of the raw message, while
                                // the text view shows renderChatMessage2.
                                cm.setPrimaryClip(ClipData.newPlainText("text", FaceTextUtil.renderChatMessage3(mContext, msg)));
                                ToastUtils.show("复制成功");
                                if (mPopupWindow != null) {
                                    mPopupWindow.dismiss();
                                }
                            }
                        });
                        if (popupView == null) {
                            return false;
                        }
                        v.getLocationInWindow(mLocation);
                        // A focusable popup 30dp high is placed at the text's window position and
                        // moved up by the same 30dp so it sits above the bubble. The ColorDrawable
                        // background, together with outside touch, lets a tap outside close it.
                        PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, DpUtil.dp2px(30), true);
                        popupWindow.setBackgroundDrawable(new ColorDrawable());
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.showAtLocation(mRecyclerView, Gravity.LEFT | Gravity.TOP, mLocation[0], mLocation[1] - DpUtil.dp2px(30));
                        mPopupWindow = popupWindow;
                        return true;
                    }
                });

                // Started for this text view on each bind; onDestroy stops it across the whole
                // list.
                GifEmoticonHelper.getInstance().playGifEmoticon(mText);
            } else {
                // Cleared because holders are recycled and may still hold a previous message and
                // its long-press menu.
                mText.setText("");
                mText.setOnLongClickListener(null);
            }
        }
    }

    /**
     * Binds exactly like TextVh; a separate class so type 1 rows get their own holder over the
     * right layout.
     */
    class SelfTextVh extends TextVh {

        public SelfTextVh(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(FriendPriChatListItemBean item, int position, long lastMsgItemTime, Object payload) {
            super.setData(item, position, lastMsgItemTime, payload);
        }
    }


    /**
     * Meant for when the chat screen closes; stops the emoticon animations across mRecyclerView.
     */
    public void onDestroy() {
        //停止表情动画
        GifEmoticonHelper.getInstance().stopGifEmoticon(mRecyclerView);
    }
}
