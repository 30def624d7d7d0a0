/*
 * Shows a running list of gift messages in a live room. initView builds a RecyclerViewAdapterGift
 * from the room data of the hosting LivePlay2Activity. notifyGift and notifyLuckyGiftMsg turn gift
 * events into ChatMsgBean entries of type 6 and type 5. notifyMsg posts each insertion as a
 * Runnable through HandlerUtils and drops messages with empty text. The lock icon toggles between
 * two images, and onDestroyView stops GIF emoticons in the list before the views are unbound.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.adapter.RecyclerViewAdapterGift;
import com.quaromex.live.bean.ChatMsgBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.LuckyGiftWinBean;
import com.quaromex.live.utils.GifEmoticonHelper;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.util.HandlerUtils;

import java.util.ArrayList;

public class Gift2Fragment extends BaseFragment {

    @BindView(R.id.lv_public_chat)
    RecyclerView lvPublicChat;
    @BindView(R.id.iv_lock_screen)
    ImageView ivLockScreen;
    private RecyclerViewAdapterGift chatListAdapter;
    private Unbinder unbinder;
    /**
     * Toggled by clicks on the lock icon, which picks the matching image.
     */
    private boolean isLockScreen = false;
    private ArrayList<ChatMsgBean> chatBeanArrayList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat3, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // This list and the adapter are created only here, so clearData must not run before the
        // view has been created.
        chatBeanArrayList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        lvPublicChat.setLayoutManager(layoutManager);
        // The cast requires the host to be a LivePlay2Activity; any other host throws
        // ClassCastException. The value 1 goes to the adapter unchanged.
        chatListAdapter = new RecyclerViewAdapterGift(this.getContext(), 1, ((LivePlay2Activity) getActivity()).getRoomBaseBean());
        lvPublicChat.setAdapter(chatListAdapter);
    }

    @OnClick(R.id.iv_lock_screen)
    public void onViewClicked() {
        isLockScreen = !isLockScreen;
        ivLockScreen.setImageResource(isLockScreen ? R.mipmap.lock_screen : R.mipmap.unlock_screen);
    }

    private void notifyMsg(ChatMsgBean chatBean) {
        // The insertion runs in a posted Runnable, not inline in the caller.
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                // TextUtils.isEmpty treats both null and "" as empty, so neither kind of message
                // is inserted.
                if (TextUtils.isEmpty(chatBean.getMessage()))
                    return;
                // The adapter is null until initView has run, and messages arriving before that
                // are dropped.
                if (chatListAdapter != null) {
                    chatListAdapter.insertItem(chatBean);
                }
            }
        });
    }

    /**
     * 送礼物中奖信息
     *
     * @param luckyGiftWinBean 中奖信息
     * @param giftListBean     送出礼物信息
     */
    public void notifyLuckyGiftMsg(LuckyGiftWinBean luckyGiftWinBean, GiftListBean giftListBean) {
        // getActivity returns null once the fragment is detached, and the room lookup below needs
        // the activity.
        if (getActivity() == null) {
            return;
        }
        // The sender is looked up by init_userid in the room. A sender who is not found, or a
        // missing gift, produces no message.
        RoomUserViewModel roomUserViewModel = ((LivePlay2Activity) getActivity()).getRoomBaseBean().getUserInfoById(luckyGiftWinBean.getInit_userid());
        if (roomUserViewModel == null || giftListBean == null) return;
        ChatMsgBean chatMsgBean = new ChatMsgBean();
        chatMsgBean.setType(5);
        chatMsgBean.setSenderInfo(roomUserViewModel);
        // Example: nGiftNum 10, gift name X, winnum_ten 2, winnum_fifty 1, price 5. stars becomes
        // 2×10 + 1×50 = 70, then 70×5 = 350, and the text reads "赠送10个X获得10倍X2 50倍X1共350金币!".
        StringBuilder builder = new StringBuilder("赠送" + luckyGiftWinBean.getnGiftNum() + "个" + giftListBean.getName() + "获得");
        long stars = 0L;
        if (luckyGiftWinBean.getWinnum_ten() > 0) {
            builder.append("10倍X");
            builder.append(luckyGiftWinBean.getWinnum_ten());
            stars += luckyGiftWinBean.getWinnum_ten() * 10;
        }
        if (luckyGiftWinBean.getWinnum_fifty() > 0) {
            builder.append(" 50倍X");
            builder.append(luckyGiftWinBean.getWinnum_fifty());
            stars += luckyGiftWinBean.getWinnum_fifty() * 50;
        }
        if (luckyGiftWinBean.getWinnum_fivehundred() > 0) {
            builder.append(" 500倍X");
            builder.append(luckyGiftWinBean.getWinnum_fivehundred());
            stars += luckyGiftWinBean.getWinnum_fivehundred() * 500;
        }
        if (luckyGiftWinBean.getWinnum_onethou() > 0) {
            builder.append(" 1000倍X");
            builder.append(luckyGiftWinBean.getWinnum_onethou());
            stars += luckyGiftWinBean.getWinnum_onethou() * 1000;
        }
        // The summed multipliers are scaled by the gift price to give the coin total.
        stars *= giftListBean.getPrice();
        builder.append("共" + stars + "金币!");
        chatMsgBean.setMessage(builder.toString());
        notifyMsg(chatMsgBean);
    }

    /**
     * 采集赠送礼物信息
     *
     * @param init_player
     * @param toPlayer
     * @param nGiftNum
     * @param giftName
     */
    public void notifyGift(RoomUserViewModel init_player, RoomUserViewModel toPlayer, int nGiftNum, String giftName) {
        // Both the sender and the receiver are required, because the type 6 message carries both.
        if (init_player == null || toPlayer == null) return;
        ChatMsgBean chatMsgBean = new ChatMsgBean();
        chatMsgBean.setMessage(nGiftNum + "个" + giftName);
        chatMsgBean.setSenderInfo(init_player);
        chatMsgBean.setRecInfo(toPlayer);
        chatMsgBean.setType(6);
        notifyMsg(chatMsgBean);
    }

    @Override
    public void onDestroyView() {
        // Stops the GIF emoticons while lvPublicChat is still bound; after unbind the field is
        // null.
        GifEmoticonHelper.getInstance().stopGifEmoticon(lvPublicChat);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 清空消息数据并刷新列表
     */
    public void clearData() {
        // Clears both the local list and the adapter's items. Both are created in initView, so
        // before that this throws NullPointerException.
        chatBeanArrayList.clear();
        chatListAdapter.clear();
    }
}
