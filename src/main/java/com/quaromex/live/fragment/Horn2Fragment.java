/*
 * Shows a scrolling list of horn broadcast messages inside the live-play screen, and its host
 * activity must be a LivePlay2Activity because the code casts to it. When the view is created it
 * builds the list and requests the public horn list, and a usable reply starts a timer that keeps
 * feeding those titles into the list. The host pushes each incoming horn by calling
 * notifyGiftHornMsg, which turns it into a ChatMsgBean with a display type and sender details.
 * Every insert goes through notifyMsg, which posts the work through HandlerUtils and drops empty
 * text. onDestroyView cancels the timer.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.adapter.RecyclerViewAdapterHorn;
import com.quaromex.live.bean.ChatBean;
import com.quaromex.live.bean.ChatMsgBean;
import com.quaromex.live.bean.PublicHornBean;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.utils.GifEmoticonHelper;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.util.HandlerUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Horn2Fragment extends BaseFragment {


    @BindView(R.id.lv_public_chat)
    RecyclerView lvPublicChat;
    @BindView(R.id.iv_lock_screen)
    ImageView ivLockScreen;
    private Unbinder unbinder;

    /**
     * Flipped by a click on the lock icon, and the icon image is swapped to match it.
     */
    private boolean isLockScreen = false;
    private ArrayList<ChatMsgBean> chatBeanArrayList;
    private RecyclerViewAdapterHorn chatListAdapter;
    private Timer timer;
    /**
     * Counts timer ticks. Taken modulo the horn list size, it picks the next title, so the titles
     * repeat in order.
     */
    private int hornIndex = 0;

    public Horn2Fragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View def = inflater.inflate(R.layout.fragment_chat3, container, false);
        unbinder = ButterKnife.bind(this, def);
        return def;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Must run after ButterKnife binding, since it uses lvPublicChat. It creates the adapter that
     * notifyMsg, clearData and refreshData rely on, passing the value 2 and the host's room data.
     * It then asks the service for public horns, and the reply arrives in commonService.
     */
    private void initView() {
        chatBeanArrayList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        lvPublicChat.setLayoutManager(linearLayoutManager);
        chatListAdapter = new RecyclerViewAdapterHorn(getContext(),
                2, ((LivePlay2Activity) getActivity()).getRoomBaseBean());
        lvPublicChat.setAdapter(chatListAdapter);
        commonService.getPublicHorn(getActivity());

    }

    /**
     * The success callback is overridden here. The reply is used only when the view still exists,
     * the code is non-negative and the list has at least one entry; otherwise no timer is
     * scheduled.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetPublicHornSuccess(PublicHornBean publicHornBean) {
            if (getView() != null && publicHornBean != null && publicHornBean.getCode() >= 0 &&
                    publicHornBean.getList() != null && publicHornBean.getList().size() > 0) {
                timer = new Timer();
                // The first tick comes after 1000*60*2 = 120000 ms and then every 120000 ms. With
                // three horns, the ticks show titles 0, 1, 2, 0, 1 and so on.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This runs on the Timer's own thread, so the bean is only built here and
                        // handed to notifyMsg for the insert. Type 8 is the type given to these
                        // repeated titles.
                        ChatMsgBean chatMsgBean = new ChatMsgBean();
                        chatMsgBean.setMessage(publicHornBean.getList().get(hornIndex % publicHornBean.getList().size()).getTitle());
                        chatMsgBean.setType(8);
                        notifyMsg(chatMsgBean);
                        hornIndex++;
                    }
                }, 1000 * 60 * 2, 1000 * 60 * 2);

            }
        }
    };

    /**
     * Routes every insert through HandlerUtils.post rather than touching the adapter on the
     * caller's thread, which may be the timer thread. Blank messages are dropped, and nothing
     * happens if initView has not yet created the adapter.
     */
    private void notifyMsg(final ChatMsgBean chatBean) {
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                //空消息不显示
                if (TextUtils.isEmpty(chatBean.getMessage())) return;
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

    /**
     * Horn type 0 or below is ignored. Types 7 and up, except 14 and 15, take the chat branch, and
     * types 1 to 6, 14 and 15 take the system branch. For example, type 8 becomes display type 9,
     * and type 3 becomes display type 4.
     */
    public void notifyGiftHornMsg(ChatBean chatBeanMsg) {
        int parseMsgId = chatBeanMsg.getHornType();
        if (parseMsgId > 0) {
            if (parseMsgId >= 7 && parseMsgId != 14 && parseMsgId != 15) {//聊天消息
                ChatMsgBean chatMsgBean = new ChatMsgBean();
                chatMsgBean.setMessage(chatBeanMsg.getContent());
                //红包消息
                chatMsgBean.setHongBaoBean(chatBeanMsg.getHongBaoBean());
                // A positive init_userid means a visible sender, whose id, nickname and level are
                // copied. Any other id is treated as a hidden sender.
                if (chatBeanMsg.getInit_userid() > 0) {
                    RoomUserViewModel roomUserViewModel = new RoomUserViewModel();
                    roomUserViewModel.setUserid(chatBeanMsg.getInit_userid());
                    roomUserViewModel.setUnickname(chatBeanMsg.getInitNickName());
                    roomUserViewModel.setLevel(chatBeanMsg.getInitLevel());
                    chatMsgBean.setSenderInfo(roomUserViewModel);
                } else {
                    RoomUserViewModel roomUserViewModel = new RoomUserViewModel();
                    int level = JiuJiuLiveApplication.getInstance().getUserInfoBean().getLevel();
                    // A viewer whose own level is exactly 430 sees the hidden sender's nickname
                    // and no-hidden user id after a tag. Any other viewer sees only a generic
                    // label. An id of -1 picks the first tag or label, and any other non-positive
                    // id picks the second.
                    if (level == 430) {
                        String hideString = chatBeanMsg.getInit_userid() == -1 ? "[隐]" : "[匿]";
                        roomUserViewModel.setUnickname(hideString + chatBeanMsg.getInitNickName() + "(" + chatBeanMsg.getNo_Hidden_userid() + ")");
                    } else {
                        String hideString = chatBeanMsg.getInit_userid() == -1 ? "神秘用户" : "匿名用户";
                        roomUserViewModel.setUnickname(hideString);
                    }
                    roomUserViewModel.setUserid(chatBeanMsg.getInit_userid());
                    // Hidden senders always get level -1 and room status 1, whatever the message
                    // carries.
                    roomUserViewModel.setLevel(-1);
                    roomUserViewModel.setRoomstatus(1);
                    chatMsgBean.setSenderInfo(roomUserViewModel);
                }
                // Horn types 7, 11 and 13 become display type 10 with a room label in extra. If
                // the ids match, the label is the current room's name plus its id, such as
                // "name(1234)"; otherwise it is a fixed label plus the id.
                if (chatBeanMsg.getHornType() == 7 || chatBeanMsg.getHornType() == 11 ||
                        chatBeanMsg.getHornType() == 13) {
                    chatMsgBean.setType(10);
                    if (chatBeanMsg.getRoomId() == ((LivePlay2Activity) getActivity()).getRoomBaseBean().getRoomId()) {
                        chatMsgBean.setExtra(((LivePlay2Activity) getActivity()).getRoomBaseBean().getRoomName() + "(" + chatBeanMsg.getRoomId() + ")");
                    } else {
                        chatMsgBean.setExtra("玖玖视频(" + (chatBeanMsg.getRoomId()) + ")");
                    }

                    chatMsgBean.setRoomId(chatBeanMsg.getRoomId());

                } else {
                    // All other chat horn types become display type 9, and only types 9 and 10
                    // also carry a receiver.
                    chatMsgBean.setType(9);
                    if (chatBeanMsg.getHornType() == 9 || chatBeanMsg.getHornType() == 10) {
                        RoomUserViewModel roomUserViewModel = new RoomUserViewModel();
                        roomUserViewModel.setUserid(chatBeanMsg.getRecei_userid());
                        roomUserViewModel.setUnickname(chatBeanMsg.getRecName());
                        chatMsgBean.setRecInfo(roomUserViewModel);
                    }
                }


                notifyMsg(chatMsgBean);
            } else {//系统消息 显示到列表
                // System messages use display type 4 and copy the sender exactly as given, even
                // when its id is not positive.
                ChatMsgBean chatMsgBean = new ChatMsgBean();
                chatMsgBean.setMessage(chatBeanMsg.getContent());
                chatMsgBean.setType(4);
                RoomUserViewModel roomUserViewModel = new RoomUserViewModel();
                roomUserViewModel.setUserid(chatBeanMsg.getInit_userid());
                roomUserViewModel.setUnickname(chatBeanMsg.getInitNickName());
                roomUserViewModel.setLevel(chatBeanMsg.getInitLevel());
                chatMsgBean.setSenderInfo(roomUserViewModel);
                // Empty content skips the insert entirely.
                if (!TextUtils.isEmpty(chatBeanMsg.getContent()) && chatBeanMsg.getContent() != null) {
                    // The %EnterRoom% placeholder is replaced according to the horn type. Types 1,
                    // 4, 14 and 15 get a fixed enter-room tag, and types 2 and 5 get the same room
                    // label as the chat branch. Types 3 and 6 leave extra null, so the placeholder
                    // is replaced with an empty string.
                    if (chatBeanMsg.getContent().contains("%EnterRoom%")) {
                        if (chatBeanMsg.getHornType() == 1 || chatBeanMsg.getHornType() == 4 || chatBeanMsg.getHornType() == 14
                                || chatBeanMsg.getHornType() == 15) {
                            chatMsgBean.setExtra("【进入房间】");
                        } else if (chatBeanMsg.getHornType() == 2 || chatBeanMsg.getHornType() == 5) {
                            if (chatBeanMsg.getRoomId() == ((LivePlay2Activity) getActivity()).getRoomBaseBean().getRoomId()) {
                                chatMsgBean.setExtra(((LivePlay2Activity) getActivity()).getRoomBaseBean().getRoomName() + "(" + chatBeanMsg.getRoomId() + ")");
                            } else {
                                chatMsgBean.setExtra("玖玖视频(" + (chatBeanMsg.getRoomId()) + ")");
                            }
                        }
                        chatMsgBean.setMessage(chatBeanMsg.getContent().replace("%EnterRoom%",
                                chatMsgBean.getExtra() == null ? "" : chatMsgBean.getExtra()));
                    }
                    chatMsgBean.setRoomId(chatBeanMsg.getRoomId());
                    notifyMsg(chatMsgBean);
                }
            }
        }
    }


    /**
     * Empties both the local list and the adapter. Call it only after the view is created, since
     * both objects are made in initView.
     */
    public void clearData() {
        chatBeanArrayList.clear();
        chatListAdapter.clear();
    }

    @Override
    public void onDestroyView() {
        // Gif playback on the list is stopped while lvPublicChat is still bound, before the view
        // is torn down and the bindings are cleared.
        GifEmoticonHelper.getInstance().stopGifEmoticon(lvPublicChat);
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling the timer stops further horn titles. Without it, ticks would keep posting
        // inserts after the view is gone.
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Redraws every row, and it needs initView to have run first.
     */
    public void refreshData() {
        chatListAdapter.notifyDataSetChanged();
    }
}
