/*
 * Shows the private-chat partners of a live room as a bottom dialog and hosts one
 * LiveChatInnerFragment for the open conversation. The rows come from user, and the unread counts
 * come from priChatListBean; the two lists are matched by userid and grow or shrink together.
 * Opening a row clears that conversation's unread count, takes it off the total handed to the
 * fragment, and then either retargets the fragment already shown or creates and shows a new one.
 * The fragment's sends are passed on to OnPriMsgSendListener, and a conversation it reports as
 * empty is dropped from both lists.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.PriChatBean;
import com.quaromex.live.bean.PriChatListBean;
import com.quaromex.live.databinding.DialogLiveChatListBinding;
import com.quaromex.live.umeng.adapter.ChatListAdapter;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.dialog.EasyDialog;
import com.zendeza.resources.util.PixelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 私聊会话列表: one row per chat partner. A row opens the conversation in a LiveChatInnerFragment.
 * The controller fills getUser() and getPriChatListBean() and calls the refresh methods; a
 * conversation's unread messages count as read once it is opened.
 */
public class LiveChatListDialog extends EasyDialog {

    /**
     * Must be a LivePlay2Activity, because it is cast to one to get the fragment manager when the
     * chat fragment is shown.
     */
    private Context context;
    private DialogLiveChatListBinding binding;
    private ChatListAdapter chatListAdapter;
    /**
     * These are the rows in display order. getUser() returns this list itself, so rows the
     * controller adds appear only after the next refreshChatListData call.
     */
    private List<RoomUserViewModel> user = new ArrayList<>();
    private PriChatListBean priChatListBean = new PriChatListBean();
    private boolean isPubChat = false;//公聊、私聊切换
    /**
     * Row clicks pass this value to openChatInnerFragment, which subtracts from its own copy. So
     * this field changes only through updateUnReadMagNum.
     */
    private int mUnReadMsgNum = 0;//私聊未读消息总数
    private LiveChatInnerFragment mLiveChatInnerFragment;
    /**
     * Set each time a conversation opens. refreshChatInnerData compares incoming messages against
     * it to decide which conversation is read at once.
     */
    private long curChatUserid;//打开着的聊天对象

    private OnPriMsgSendListener onPriMsgSendListener;
    private OnNoReadMsgNumChangeListener onNoReadMsgNumChangeListener;

    public interface OnPriMsgSendListener {
        void onSendPriMsg(long toId, String content, boolean isPubChat);
    }

    /**
     * num is the number of messages just read.
     */
    public interface OnNoReadMsgNumChangeListener {
        /**
         * Fired only from readMsg, and only when the cleared count is above zero.
         */
        void onNoReadMsgNumChange(int num);
    }

    public void setOnPriMsgSendListener(OnPriMsgSendListener onPriMsgSendListener) {
        this.onPriMsgSendListener = onPriMsgSendListener;
    }

    public void setOnNoReadMsgNumChangeListener(OnNoReadMsgNumChangeListener onNoReadMsgNumChangeListener) {
        this.onNoReadMsgNumChangeListener = onNoReadMsgNumChangeListener;
    }

    public List<RoomUserViewModel> getUser() {
        return user;
    }

    public PriChatListBean getPriChatListBean() {
        return priChatListBean;
    }

    public void setPubChat(boolean isPubChat) {
        this.isPubChat = isPubChat;
    }

    /**
     * Only stores the total that later row clicks start from. Nothing is redrawn.
     */
    public void updateUnReadMagNum(int num) {
        mUnReadMsgNum = num;
    }

    public LiveChatListDialog(Context context) {
        super(context, R.style.dialogNoDimFalse);
        // For example, on a 1080x2340 screen the cast gives 2340 - 810 = 1530, and then 44dp in
        // pixels is taken off.
        this.context = context;
        // Same height as PrivateChatDialog: screen height minus 0.75 of the width minus 44dp.
        setHeight((int) (PixelUtils.getScreenHeight(context) - PixelUtils.getScreenWidth(context) * 0.75) - PixelUtils.dip2px(context, 44));
        setGravity(Gravity.BOTTOM);
        binding = DialogLiveChatListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        chatListAdapter = new ChatListAdapter(context, R.layout.item_room_chat_list, 33, binding.lvUser);
        binding.lvUser.setAdapter(chatListAdapter);
        binding.lvUser.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes user directly. This lines up with the rows only because
                // refreshChatListData copies user into the adapter in the same order.
                openChatInnerFragment(user.get(position), isPubChat, mUnReadMsgNum);
            }
        });
    }

    /**
     * Linear search that returns the first conversation with this userid, or null if there is
     * none.
     */
    private PriChatBean getPriChatBean(long userid) {
        for (PriChatBean bean : priChatListBean.getPriChatList()) {
            if (bean.getUserid() == userid) {
                return bean;
            }
        }
        return null;
    }

    private RoomUserViewModel getChatUser(long userid) {
        for (RoomUserViewModel roomUserViewModel : user) {
            if (roomUserViewModel.getUserid() == userid) {
                return roomUserViewModel;
            }
        }
        return null;
    }

    //会话已读, 返回读过的消息数
    private int readMsg(PriChatBean bean) {
        // Reads the count before zeroing it, so the caller gets the amount just read. A second
        // call returns 0 and does not notify.
        int num = bean.getNoReadMsgNum();
        bean.setNoReadMsgNum(0);
        if (num > 0 && onNoReadMsgNumChangeListener != null) {
            onNoReadMsgNumChangeListener.onNoReadMsgNumChange(num);
        }
        return num;
    }

    //打开与 curSelTarget 的聊天框
    public void openChatInnerFragment(RoomUserViewModel curSelTarget, boolean isPubChat, int unReadMsgNum) {
        PriChatBean bean = getPriChatBean(curSelTarget.getUserid());
        // A partner with no conversation yet gets a new empty one. It is appended to both lists at
        // the same time so they stay matched.
        if (bean == null) {
            bean = new PriChatBean();
            bean.setUserid(curSelTarget.getUserid());
            priChatListBean.getPriChatList().add(bean);
            user.add(curSelTarget);
        }
        // For example, a total of 7 with 3 unread in this conversation hands 4 to the fragment.
        unReadMsgNum -= readMsg(bean);
        // Redraws before showing the fragment, so the opened row already shows no unread count.
        refreshChatListData();
        curChatUserid = curSelTarget.getUserid();
        // If a chat fragment is still added, it is pointed at the new partner instead of stacking
        // a second fragment.
        if (mLiveChatInnerFragment != null && mLiveChatInnerFragment.isAdded()) {
            mLiveChatInnerFragment.setCurSelTarget(curSelTarget, bean, isPubChat, unReadMsgNum);
            return;
        }
        mLiveChatInnerFragment = new LiveChatInnerFragment(context, isPubChat, curSelTarget, bean, unReadMsgNum);
        mLiveChatInnerFragment.setOnPriMsgSendListener(new LiveChatInnerFragment.OnPriMsgSendListener() {
            @Override
            public void onSendPriMsg(long userID, String msgValue, boolean isPubChat) {
                if (onPriMsgSendListener != null) {
                    onPriMsgSendListener.onSendPriMsg(userID, msgValue, isPubChat);
                }
            }
        });
        mLiveChatInnerFragment.setOnNoMsgSendListener(new LiveChatInnerFragment.OnNoMsgSendListener() {
            @Override
            public void onNoPriMsg(Long userID) {
                //没有聊过的会话从列表移除
                priChatListBean.getPriChatList().remove(getPriChatBean(userID));
                user.remove(getChatUser(userID));
                refreshChatListData();
                // Closing when the last row goes avoids leaving an empty list open.
                if (user.size() == 0) {
                    dismiss();
                }
            }
        });
        // showNow commits at once, so isAdded() is already true for the next open or refresh.
        mLiveChatInnerFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
    }

    //刷新打开着的聊天框; 打开的会话收到的消息即为已读
    public void refreshChatInnerData(PriChatBean priChatBean, int unReadMsgNum, int type) {
        // With no chat fragment added, nothing is read or redrawn, and the unread counts stay as
        // they are.
        if (mLiveChatInnerFragment == null || !mLiveChatInnerFragment.isAdded()) {
            return;
        }
        // Only for type 0, and only for the partner now open, is the conversation read here. Other
        // types or partners pass unReadMsgNum on unchanged.
        if (type == 0 && priChatBean.getUserid() == curChatUserid) {
            unReadMsgNum -= readMsg(priChatBean);
            refreshChatListData();
        }
        mLiveChatInnerFragment.setUnReadMsg(unReadMsgNum);
        mLiveChatInnerFragment.refreshInnerData(priChatBean);
    }

    //刷新会话列表, 未读数取自各会话
    public void refreshChatListData() {
        // Copies each conversation's unread count onto its row, using 0 when a row has no
        // conversation. Then it replaces the adapter's list with user.
        for (RoomUserViewModel roomUserViewModel : user) {
            PriChatBean bean = getPriChatBean(roomUserViewModel.getUserid());
            roomUserViewModel.setNoReadMsgNum(bean == null ? 0 : bean.getNoReadMsgNum());
        }
        chatListAdapter.getDataList().clear();
        chatListAdapter.getDataList().addAll(user);
        chatListAdapter.notifyDataSetChanged();
    }

    /**
     * Changes the row only. The list shows it at the next adapter refresh.
     */
    public void updateLastMsg(long userid, String msg, String time) {
        RoomUserViewModel roomUserViewModel = getChatUser(userid);
        if (roomUserViewModel != null) {
            roomUserViewModel.setLastMsg(msg);
            roomUserViewModel.setLastMsgTime(time);
        }
    }

    public void showRedDot(long userid) {
        RoomUserViewModel roomUserViewModel = getChatUser(userid);
        // The flag is set only if the row's count, as of the last refreshChatListData, is above
        // zero.
        if (roomUserViewModel != null && roomUserViewModel.getNoReadMsgNum() > 0) {
            roomUserViewModel.setHaveNewMsg(true);
            chatListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the flag whatever the unread count is.
     */
    public void unShowRedDot(long userid) {
        RoomUserViewModel roomUserViewModel = getChatUser(userid);
        if (roomUserViewModel != null) {
            roomUserViewModel.setHaveNewMsg(false);
            chatListAdapter.notifyDataSetChanged();
        }
    }
}
