/*
 * Shows the live room's public chat as a list. Room events become ChatMsgBean items: type 0 for
 * enter/leave notices, 3 for messages to everyone, 1 for messages between two other users, and 2
 * for system messages. Both entry points finish in notifyMsg, which posts the insert through
 * HandlerUtils and drops empty text. The host activity must be a LivePlay2Activity, because room
 * and user lookups come from its RoomBaseBean.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.adapter.RecyclerViewAdapterChat;
import com.quaromex.live.bean.ChatBean;
import com.quaromex.live.bean.ChatMsgBean;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.quaromex.live.views.CustomRecyclerView;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.util.HandlerUtils;

import java.util.ArrayList;

public class PublicChat2Fragment extends BaseFragment {

    @BindView(R.id.lv_public_chat)
    CustomRecyclerView lvPublicChat;
    private Unbinder unbinder;
    @BindView(R.id.iv_lock_screen)
    ImageView ivLockScreen;
    private ArrayList<ChatMsgBean> chatBeanArrayList;
    private RecyclerViewAdapterChat chatListAdapter;
    /**
     * Toggled by the lock icon; within this class it only drives which icon is shown.
     */
    private boolean isLockScreen = false;
    private Context mContext;

    public PublicChat2Fragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat3, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Builds a vertical list and an adapter tied to the activity's room. clearData and refreshData
     * assume this has already run.
     */
    private void initView() {
        chatBeanArrayList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        lvPublicChat.setLayoutManager(linearLayoutManager);
        chatListAdapter = new RecyclerViewAdapterChat(mContext, 0,
                ((LivePlay2Activity) getActivity()).getRoomBaseBean());
        lvPublicChat.setAdapter(chatListAdapter);

    }

    /**
     * Actions 1 (enter) and 2 (add) post an enter notice. It is skipped when bit 0x0001 of the
     * user's room status is set, when the user type is 1, or when the room's isPbEnterRoomMsg is
     * true.
     */
    public void refreshRoomUser(RoomUserViewModel roomUserInfoBean, int action_type) {
        if (roomUserInfoBean == null) {
            return;
        }
        if (action_type == 1 || action_type == 2) {//1是进入房间 2是增加用户
            //隐身时有些消息不更新
            if ((roomUserInfoBean.getRoomstatus() & 0x0001) == 0) {
                if (roomUserInfoBean.getM_nUserType() != 1 && getActivity() != null &&
                        !((LivePlay2Activity) getActivity()).getRoomBaseBean().isPbEnterRoomMsg()) {
                    ChatMsgBean chatMsgBean = new ChatMsgBean();
                    chatMsgBean.setMessage("  进入房间");
                    chatMsgBean.setSenderInfo(roomUserInfoBean);
                    chatMsgBean.setType(0);
                    notifyMsg(chatMsgBean);
                }
            }
        } else if (action_type == 0 || action_type == 3) {//0是删除用户 3是更新用户
            // Actions 0 (remove) and 3 (update) both post a leave notice. For action 3 nothing is
            // posted when the local user's level is 430.
            if (action_type == 3 && (JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel() == 430)) {//等级为430时更新用户不显示离开房间消息
                return;
            }
            // Leave notices are skipped for users whose status has bit 0x0001 set, or when the
            // room's isPbQuitRoomMsg is true.
            if ((roomUserInfoBean.getRoomstatus() & 0x0001) == 0 && getActivity() != null
                    && !((LivePlay2Activity) getActivity()).getRoomBaseBean().isPbQuitRoomMsg()) {
                //退出的时候如果是隐身状态也不处理
                ChatMsgBean chatMsgBean = new ChatMsgBean();
                chatMsgBean.setMessage("  离开房间");
                chatMsgBean.setSenderInfo(roomUserInfoBean);
                chatMsgBean.setType(0);
                notifyMsg(chatMsgBean);

            }
        }
    }

    /**
     * Only hornType 0 is handled, and only chat modes 0 and 2; everything else is dropped. The
     * sender must be found in the room's user list or the message is discarded.
     */
    public void notifyPublicChatMsg(ChatBean chatBean) {
        if (chatBean.getHornType() == 0) {//说明是普通消息
            if (getActivity() == null) {
                return;
            }
            if (chatBean.getChatmode() == 0) {//普通聊天
                RoomUserViewModel roomUserViewModel = ((LivePlay2Activity) getActivity()).getRoomBaseBean().getUserInfoById(chatBean.getInit_userid());
                if (roomUserViewModel == null) {
                    return;
                }
                // Receiver id 0 means everyone. The envelope bean is carried along on the item.
                if (chatBean.getRecei_userid() == 0) {//聊天消息发给全体
                    ChatMsgBean chatMsgBean = new ChatMsgBean();
                    chatMsgBean.setMessage(chatBean.getContent());
                    chatMsgBean.setSenderInfo(roomUserViewModel);
                    chatMsgBean.setType(3);
                    chatMsgBean.setHongBaoBean(chatBean.getHongBaoBean());
                    notifyMsg(chatMsgBean);
                } else {//to someone
                    // Directed messages are shown only when neither side is the local user and the
                    // receiver is in the room.
                    if (roomUserViewModel.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        return;
                    }
                    if (chatBean.getRecei_userid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
                        return;
                    }
                    RoomUserViewModel recviverViewModel = ((LivePlay2Activity) getActivity()).getRoomBaseBean().getUserInfoById(chatBean.getRecei_userid());//找信息
                    if (recviverViewModel == null) {
                        return;
                    }
                    ChatMsgBean chatMsgBean = new ChatMsgBean();
                    chatMsgBean.setMessage(chatBean.getContent());
                    chatMsgBean.setSenderInfo(roomUserViewModel);
                    chatMsgBean.setRecInfo(recviverViewModel);
                    chatMsgBean.setType(1);
                    notifyMsg(chatMsgBean);
                }
            } else if (chatBean.getChatmode() == 2) {//系统消息
                RoomUserViewModel roomUserViewModel = ((LivePlay2Activity) getActivity()).getRoomBaseBean().getUserInfoById(chatBean.getInit_userid());
                if (roomUserViewModel == null) {
                    return;
                }
                ChatMsgBean chatMsgBean = new ChatMsgBean();
                chatMsgBean.setMessage(chatBean.getContent());
                chatMsgBean.setSenderInfo(roomUserViewModel);
                chatMsgBean.setType(2);
                notifyMsg(chatMsgBean);
            }
        }

    }

    /**
     * Inserts happen inside the posted runnable. The adapter null check covers a post that runs
     * before initView has set the adapter.
     */
    private void notifyMsg(final ChatMsgBean chatBean) {

        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(chatBean.getMessage())) {
                    return;
                }
                if (chatListAdapter != null) {
                    chatListAdapter.insertItem(chatBean);
                }
            }
        });

    }

    @OnClick(R.id.iv_lock_screen)
    public void onViewClicked() {
        isLockScreen = !isLockScreen;
        ivLockScreen.setImageResource(isLockScreen ? R.mipmap.lock_screen : R.mipmap.unlock_screen);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (chatListAdapter != null) {
            // The adapter is released before unbinding clears lvPublicChat.
            chatListAdapter.onDestroy();
        }
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Empties both the local list and the adapter's items; call only after initView.
     */
    public void clearData() {
        chatBeanArrayList.clear();
        chatListAdapter.clear();
    }

    public void refreshData() {
        chatListAdapter.notifyDataSetChanged();
    }
}
