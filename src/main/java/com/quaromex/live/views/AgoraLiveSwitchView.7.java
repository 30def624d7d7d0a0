package com.quaromex.live.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.ChatBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.LuckyGiftWinBean;
import com.quaromex.live.bean.OnSwitchRoomStatusBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.RunWayGiftBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.fragment.Gift2Fragment;
import com.quaromex.live.fragment.Horn2Fragment;
import com.quaromex.live.fragment.LiveAudienceListFragment;
import com.quaromex.live.fragment.LiveBookingSingerFragment;
import com.quaromex.live.fragment.LiveGiftFragment;
import com.quaromex.live.fragment.OpenHongBaoFragment;
import com.quaromex.live.fragment.OpenMineHongBaoFragment;
import com.quaromex.live.fragment.PublicChat2Fragment;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.utils.MathUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.dialog.EasyDialog;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.SharedPreUtils;
import com.zendeza.resources.util.SoftKeyboardUtil;
import com.zendeza.resources.util.ToastUtils;
import org.dync.giftlibrary.util.GiftAnimationUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 控制button点击事件和各个消息接收的类
 */

public class AgoraLiveSwitchView implements LivePlayListener, KeyBoardUtil.KeyBoardHeightListener {
    private Activity context;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.ll_marquee)
    LinearLayout llMarquee;
    @BindView(R.id.tv_marquen)
    TextView tvMarquen;

    private RoomBaseBean roomBaseBean;
    private RoomSocketUtil roomSocketUtil;
    private UserInfoBean userInfoBean;

    private LiveAudienceListFragment liveAudienceListFragment; //直播间用户列表
    private Gift2Fragment giftFragment; //礼物列表
    private LiveGiftFragment liveGiftFragment;
    private PublicChat2Fragment publicChatFragment;  //公聊信息
    private Horn2Fragment hornFragment; //喇叭消息
    private LiveBookingSingerFragment mLiveBookingSingerFragment;
    private OpenHongBaoFragment mOpenHongBaoFragment;
    private OpenMineHongBaoFragment mOpenMineHongBaoFragment;
    private LivePublicChatTextDialog livePublicChatTextDialog;
    private RoomUserViewModel curSelectSecMic;
    private UniversalDialog slDialog;
    //房间密码
    private EasyDialog roomPwdDialog;

    private boolean isFirstEnterRoomPwd = true;//是否是第一次进入密码房间
    private RoomPwdViewHolder roomPwdViewHolder;
    //跑道动画
    private ObjectAnimator animator;

    //主播自己房间隐身状态改变
    private int isHiddenSendGift = 0;
    private int isHiddenSuperlist = 0;
    private int isHidden = 0;
    private PbViewHolder pbViewHolder;

    /**
     * 跑道礼物
     *
     * @param bean
     */
    private void onRunwayGift(RunWayGiftBean bean) {
        String srcName = bean.getSzsrcnick() + "(" + bean.getNsrcuserid() + ")";
        String desName = bean.getSzdesnick() + "(" + bean.getNdesuserid() + ")";
        GiftListBean giftBean = roomBaseBean.getGiftInfoById(context, bean.getGiftid());
        // If the gift id is unknown locally, nothing is shown at all: no marquee text and no horn
        // message.
        if (giftBean == null)
            return;
        //判断源头有无隐身
        if ((bean.getbSrcHide() & 3) > 0) {
            if ((bean.getbSrcHide() & 1) > 0) {
                srcName = "神秘用户";
            } else {
                srcName = "匿名用户";
            }
        }
        //判断目标有无隐身
        if ((bean.getbDesHide() & 1) > 0) {
            desName = "神秘用户";
        }

        String hornStr = srcName + "送给" + desName + bean.getGiftnum() + "个【" + giftBean.getSname() + "】" + giftBean.getName() + (TextUtils.isEmpty(bean.getSzMessage()) ? "  " : "," + bean.getSzMessage());
        SpannableStringBuilder builder = new SpannableStringBuilder(hornStr);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan nickSpan = new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_ffa200));
        ForegroundColorSpan desSpan = new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_ffa200));

        int index = 0;
        builder.setSpan(nickSpan, index, index + srcName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The offset of 2 skips the two characters of "送给" between the names. For example, a
        // srcName of "A(1)" (length 4) puts the receiver span at 6 to 6 + desName.length().
        builder.setSpan(desSpan, index + srcName.length() + 2, index + srcName.length() + 2 + desName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The text must be set before startRunwayAnim, because that method measures the current
        // text to size the view.
        tvMarquen.setText(builder);

        startRunwayAnim();

        long senderId = bean.getNsrcuserid();
        String senderNickName = bean.getSzsrcnick();

        String receNickName = bean.getSzdesnick();
        // This uses the same bit rule as the marquee. -1 goes with bit 1 and -2 with bit 2 only.
        // The real sender id still travels in No_Hidden_userid, and the nick name is not masked
        // here.
        if ((bean.getbSrcHide() & 3) > 0) {
            if ((bean.getbSrcHide() & 1) > 0) {
                senderId = -1;
            } else {
                senderId = -2;
            }
        }
        if ((bean.getbDesHide() & 1) > 0) {
            receNickName = "神秘用户";
        }
        ChatBean chatBean = new ChatBean();
        chatBean.setNickid(bean.getNickid()); //房间id
        chatBean.setInit_userid(senderId);
        chatBean.setInitNickName(senderNickName);
        chatBean.setInitLevel(bean.getInit_level());
        chatBean.setHornType(10);
        chatBean.setRoomId(bean.getNickid()); //房间id
        chatBean.setRecei_userid(bean.getNdesuserid());
        chatBean.setRecName(receNickName);
        chatBean.setNo_Hidden_userid(bean.getNsrcuserid()); //源头用户id
        chatBean.setContent(bean.getGiftnum() + "个" + giftBean.getName());
        onReceiveOnlyHornMsg(chatBean);
    }

    /**
     * 点燃用户烟花推送
     *
     * @param roomId
     * @param giftId
     */
    private void onFireResponse(int roomId, int giftId) {
        // Pushes for another room, or before room data exists, are ignored.
        if (roomBaseBean == null || roomBaseBean.getRoomId() != roomId) {
            return;
        }
        playSVGA(roomBaseBean.getGiftInfoById(context, giftId));
    }

    /**
     * 密秘通知
     *
     * @param anchorid
     * @param response
     */
    private void onSecMicResponse(long anchorid, int response) {
        // 1 means approved and 0 means rejected. -1 closes the private mic only while one is
        // selected. Other values are ignored.
        if (response == 1) { //主播同意
            playSecMic(anchorid);
        } else if (response == 0) {
            ToastUtils.showShort(context, "主播已拒绝您的观看申请");

        } else if (response == -1 && curSelectSecMic != null) {
            closePriMic();
            ToastUtils.showShort(context, "主播已取消您的观看");
        }
    }

    /**
     * 开始跑道动画
     */
    private void startRunwayAnim() {
        // Cancelling also runs the old listener's onAnimationEnd, which hides the text. The new
        // animator's onAnimationStart shows it again, so a new runway message replaces the running
        // one.
        if (animator != null) {
            animator.cancel();
        }

        float strWidth = tvMarquen.getPaint().measureText(tvMarquen.getText().toString());
        ViewGroup.LayoutParams par = tvMarquen.getLayoutParams();
        // The view is widened to the full text width so the string is not clipped. It flies from
        // the right screen edge to -strWidth, so it leaves fully on the left over 10 seconds.
        par.width = (int) strWidth;
        tvMarquen.setLayoutParams(par);
        animator = GiftAnimationUtil.createFlyFromLtoR(tvMarquen, PixelUtils.getScreenWidth(context), -strWidth,
                10 * 1000, new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                llMarquee.setBackgroundColor(ResUtils.getColor(context,R.color.color_80000000));
                tvMarquen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                llMarquee.setBackgroundColor(ResUtils.getColor(context,R.color.transparent));
                tvMarquen.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * 推送接收到公聊消息 礼物消息 喇叭消息 所有消息都会经过这里来分配
     *
     * @param chat
     */
    private void onReceiveChatMsg(ChatBean chat) {
        // A null message is dropped. Otherwise the message fans out to public chat, horn, private
        // chat and the live chat list.
        if (chat != null) {
            publicChatFragment.notifyPublicChatMsg(chat);
            hornFragment.notifyGiftHornMsg(chat); //推送给喇叭消息
            addPriChatMessage(chat);

            //更新直播间公聊列表
            addLiveChatListMessage(chat);
        }
    }

    /**
     * 推送接收到只喇叭消息
     *
     * @param chat
     */
    private void onReceiveOnlyHornMsg(ChatBean chat) {
        if (chat != null) {
            hornFragment.notifyGiftHornMsg(chat); //推送给喇叭消息
        }
    }

    /**
     * 推送接收到只公聊消息
     *
     * @param chat
     */
    private void onReceiveOnlyChatMsg(ChatBean chat) {
        if (chat != null) {
            publicChatFragment.notifyPublicChatMsg(chat);
        }
    }

    /**
     * 开红包中接口获取到红包钱
     *
     * @param gold
     */
    private void onGetHongBaoMoney(long gold) {
        // The open-envelope dialog is updated only while it is showing. The balance below is
        // credited in either case.
        OpenHongBaoFragment _OpenHongBaoFragment = mOpenHongBaoFragment;
        if (_OpenHongBaoFragment != null && _OpenHongBaoFragment.isDialogFragmentShowing(mOpenHongBaoFragment)) {
            _OpenHongBaoFragment.updateGetMoney(gold);
        }
        OpenMineHongBaoFragment _OpenMineHongBaoFragment = mOpenMineHongBaoFragment;
        if (_OpenMineHongBaoFragment != null && _OpenMineHongBaoFragment.isDialogFragmentShowing(_OpenMineHongBaoFragment)) {
            _OpenMineHongBaoFragment.updateGetMoney(gold);
        }
        // The local balance is credited directly, and the "refresh_money" event tells subscribers
        // to redraw it.
        long initMoney = JiuJiuLiveApplication.getInstance().getUserInfoBean().getMoney();
        JiuJiuLiveApplication.getInstance().getUserInfoBean().setMoney(initMoney + gold);
        EventBus.getDefault().post("refresh_money");
    }

    /**
     * 开麦位送的红包回调
     *
     * @param gold
     */
    private void onGetMineHongBaoMoney(long gold) {
        // Unlike onGetHongBaoMoney, this updates the fragment without checking whether it is
        // showing.
        if (mOpenMineHongBaoFragment != null) {
            mOpenMineHongBaoFragment.updateGetMoney(gold);
        }
        long initMoney = JiuJiuLiveApplication.getInstance().getUserInfoBean().getMoney();
        JiuJiuLiveApplication.getInstance().getUserInfoBean().setMoney(initMoney + gold);
        EventBus.getDefault().post("refresh_money");
    }

    /**
     * 幸运礼物中奖信息
     *
     * @param bean
     */
    private void onLuckyWin(LuckyGiftWinBean bean) {
        long userId = userInfoBean.getUserid();
        GiftListBean GiftListBean = roomBaseBean.getGiftInfoById(context, bean.getGiftid());
        // Only wins on gifts sent by the current user are handled. Wins by others, or on gifts
        // unknown locally, are ignored.
        if (GiftListBean != null && bean.getInit_userid() == userId) { //当前用户赠送的礼物中奖
            //礼物栏中奖推送
            giftFragment.notifyLuckyGiftMsg(bean, GiftListBean);
            // When this flag bit is set, only the gift panel is notified. The broadcast and the
            // reward animation are skipped.
            if ((GiftListBean.getFlag() & 0x100L) != 0L) {
                return;
            }
            // This is the total multiplier. For example, 1 thousand-win plus 2 fifty-wins gives
            // num = 1100.
            int num = bean.getWinnum_onethou() * 1000 + bean.getWinnum_fivehundred() * 500 + bean.getWinnum_fifty() * 50
                    + bean.getWinnum_ten() * 10;
            int jinbiCount = GiftListBean.getPrice() * num;
            int remainder = jinbiCount % 10000;
            // With price 10 and num 1100, jinbiCount is 11000, which renders "1万1000". The
            // remainder is not zero-padded, so 10500 renders "1万500".
            String desContent = (jinbiCount / 10000) + "万" + (remainder == 0 ? "" : String.valueOf(remainder));
            // A 500x win is broadcast only when the 500x part alone reaches 100000 coins. Any
            // 1000x win is broadcast regardless of amount.
            if (bean.getWinnum_fivehundred() > 0
                    && bean.getWinnum_fivehundred() * 500 * GiftListBean.getPrice() >= 100000) { //超过十万金币发送广播
                String msg = GiftListBean.getName() + "共" + num + "倍获得" + desContent + "金币!";
                roomSocketUtil.send5039(8, "", msg);
            } else if (bean.getWinnum_onethou() > 0) {
                String msg = GiftListBean.getName() + "共" + num + "倍获得" + desContent + "金币!";
                roomSocketUtil.send5039(8, "", msg);
            }

            //只有中500倍或1000倍才播放动画
            if (liveGiftFragment != null &&
                    (bean.getWinnum_fivehundred() > 0 || bean.getWinnum_onethou() > 0)) {
                // This recomputes the same total as num, but as a long, so the animated amount is
                // price × multiplier.
                long winNum = 0L;
                if (bean.getWinnum_ten() > 0) {
                    winNum += bean.getWinnum_ten() * 10;
                }
                if (bean.getWinnum_fifty() > 0) {
                    winNum += bean.getWinnum_fifty() * 50;
                }
                if (bean.getWinnum_fivehundred() > 0) {
                    winNum += bean.getWinnum_fivehundred() * 500;
                }
                if (bean.getWinnum_onethou() > 0) {
                    winNum += bean.getWinnum_onethou() * 1000;
                }
                long mesCount = GiftListBean.getPrice() * winNum;
                liveGiftFragment.playGetRewardAnim(mesCount);
            }
        }
    }

    /**
     * 房间用户信息修改 (头像等)
     *
     * @param roomUserViewModel
     */
    private void onRoomUserInfoChanged(RoomUserViewModel roomUserViewModel) {

        liveAudienceListFragment.refreshUserInfo(roomUserViewModel);
    }

    /**
     * 通过赠送刷量升级成功
     *
     * @param msgName
     */
    private void onSLSuccess(String msgName) {
        showSlDialog(msgName);
        RoomUserViewModel roomUserViewModel = roomBaseBean.getUserInfoById(userInfoBean.getUserid());
        // If the user is not in the room list, the dialog is still shown, but the list is not
        // refreshed.
        if (roomUserViewModel == null) {
            return;
        }
        roomUserViewModel.setLevel(userInfoBean.getLevel());
        roomUserViewModel.setnGiftPriceSum(userInfoBean.getnGiftPriceSum());
        //更新用户信息
        liveAudienceListFragment.refreshUserInfo(roomUserViewModel);
        EventBus.getDefault().post("refresh_user_info");
    }

    /**
     * SL升级提示框
     *
     * @param msgName
     */
    private void showSlDialog(String msgName) {
        // The dialog is created once and reused. The message and click listener are reset on every
        // call.
        if (slDialog == null) {
            slDialog = new UniversalDialog(context);
        }

        slDialog.hideCancel();
        slDialog.setMessage("恭喜你，通过赠送刷量已经升级成为" + msgName + "消费等级！");
        slDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
            @Override
            public void onSure() {
                if (slDialog != null && slDialog.isShowing()) {
                    slDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (slDialog != null && slDialog.isShowing()) {
                    slDialog.dismiss();
                }
            }
        });
        slDialog.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * 进入密码房需要验证
     */
    private void onRoomNeedPwd() {
        showPwdDialog();
    }

    /**
     * 更改用户隐身状态
     *
     * @param we
     */
    private void onSwitchRoomStatus(OnSwitchRoomStatusBean we) {
        Log.d("api6", JsonUtils.toStr(we));
        // Only the current user's own status changes the local hidden flags.
        if (we.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            //更改状态
            int isHidden = (we.getRoomstatus() & 1) > 0 ? 1 : 0;
            // Only one flag is toggled per push, checked in order: bit 1 (hidden), then bit 2,
            // then bit 4. A later bit is looked at only when the earlier ones are unchanged.
            if (isHidden != this.isHidden) { //状态变化
                this.isHidden = this.isHidden > 0 ? 0 : 1;
            } else {
                int isHiddenSendGift = (we.getRoomstatus() & 2) > 0 ? 1 : 0;
                if (isHiddenSendGift != this.isHiddenSendGift) { //状态变化
                    this.isHiddenSendGift = this.isHiddenSendGift > 0 ? 0 : 1;
                    // The flag is persisted per room and user id. isHidden itself is not persisted
                    // here.
                    SharedPreUtils.putInt(context, "isHiddenSendGift_" + roomBaseBean.getRoomId() + "_" +
                            JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), this.isHiddenSendGift);
                } else {
                    int isHiddenSuperlist = (we.getRoomstatus() & 4) > 0 ? 1 : 0;
                    if (isHiddenSuperlist != this.isHiddenSuperlist) {
                        this.isHiddenSuperlist = this.isHiddenSuperlist > 0 ? 0 : 1;
                        SharedPreUtils.putInt(context, "isHiddenSuperlist_" + roomBaseBean.getRoomId() + "_" +
                                JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid(), this.isHiddenSuperlist);
                    }
                }
            }

            if (pbViewHolder != null) {
                pbViewHolder.changeTvHiddenStatus();
            }
            //麦位的隐身状态修改
            roomBaseBean.setHidden(MathUtil.getIntFromBit(this.isHidden, this.isHiddenSendGift, this.isHiddenSuperlist));

            //更新预订列表
            if (mLiveBookingSingerFragment != null) {
                mLiveBookingSingerFragment.updateHiddenStatus(roomBaseBean.getHidden());
            }
        }
        // Outside the if block, isHidden refers to the field, not the local value above.
        Log.d("api6", isHidden + " isHidden");
        Log.d("api6", isHiddenSendGift + " isHiddenSendGift");
        Log.d("api6", isHiddenSuperlist + " isHiddenSuperlist");
        RoomUserViewModel roomUserViewModel = roomBaseBean.getUserInfoById(we.getUserid());
        if (roomUserViewModel == null) {
            return;
        }

        // For level 430, only the stored status changes. The list refresh and the removal below
        // are skipped.
        if (userInfoBean.getLevel() == 430) {
            roomUserViewModel.setRoomstatus(we.getRoomstatus());
        } else {
            roomUserViewModel.setRoomstatus(we.getRoomstatus());
            // If bit 1 is clear, a refresh of type 2 is sent. If it is set, the user is sent as
            // type 3 and removed from the user list. The gift and chat target lists are then told
            // about the removal.
            if ((we.getRoomstatus() & 1) == 0) {
                sendRefreshRoomUserMsg(roomUserViewModel, 2);
            } else {
                sendRefreshRoomUserMsg(roomUserViewModel, 3); //用户下线
                RoomUserViewModel rUvm = roomBaseBean.removeChooseUserFromUserList(we.getUserid());
                if (rUvm == null) {
                    return;
                }
                if (liveGiftFragment != null) {
                    liveGiftFragment.notifyUserTargetList(rUvm);
                }
                if (livePublicChatTextDialog != null) {
                    livePublicChatTextDialog.notifyUserTargetList(rUvm);
                }
            }
        }
        //更新用户信息
        if (we.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            // This is the field value after the toggle above. A user who becomes hidden is taken
            // off the mic.
            if (isHidden == 1) { //隐身后要下麦
                downMic();
            }
            // This goes through the static activity reference.
            LivePlay2Activity.activity.updateHiddenStatus(isHidden);
        }
    }

    /**
     * 密码房密码弹出
     */
    private void showPwdDialog() {
        if (roomPwdViewHolder == null) {
            roomPwdViewHolder = new RoomPwdViewHolder();
        }
        // When isFirstEnterRoomPwd is false, the prompt asks for the password again.
        if (!isFirstEnterRoomPwd) {
            roomPwdViewHolder.tvMsg.setText("请重新输入");
        }
        // The dialog is built once and cannot be dismissed by the back key or an outside touch.
        if (roomPwdDialog == null) {
            roomPwdDialog = new EasyDialog(context);
            roomPwdDialog.setCancelable(false);
            roomPwdDialog.setCanceledOnTouchOutside(false);
            roomPwdDialog.setContentView(roomPwdViewHolder.getRoomPwdView());
        }
        roomPwdDialog.show();

        // The keyboard is requested after show(), so the password field is on screen.
        SoftKeyboardUtil.showKeyboard(context, roomPwdViewHolder.edtPwd);
    }
}
