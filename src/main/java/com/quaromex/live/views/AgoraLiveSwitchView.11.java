package com.quaromex.live.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.avmodule;
import com.quaromex.live.bean.ChatBean;
import com.quaromex.live.bean.OTOMicResponseBean;
import com.quaromex.live.bean.PriChatBean;
import com.quaromex.live.bean.PriChatListItemBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.fragment.LiveChatListDialog;
import com.quaromex.live.fragment.LiveGiftFragment;
import com.quaromex.live.fragment.LiveGroupSendGiftFragment;
import com.quaromex.live.fragment.LivePublicChatTextFragment;
import com.quaromex.live.fragment.SendHongBaoFragment;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.media.MediaCodecPlayer;
import com.quaromex.live.media.UpMicPlayer;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class AgoraLiveSwitchView implements LivePlayListener , KeyBoardUtil.KeyBoardHeightListener {
    private Activity context;
    private RoomSocketUtil roomSocketUtil;

    private LiveGiftFragment liveGiftFragment;
    private LiveGroupSendGiftFragment mLiveGroupSendGiftFragment;
    private LivePublicChatTextFragment mLivePublicChatTextFragment;
    private LiveChatListDialog mLiveChatListDialog;
    private PrivateChatDialog privateChatDialog;
    private SendHongBaoFragment mSendHongBaoFragment;
    private LiveBeautyDialog liveBeautyDialog;

    private RoomUserViewModel curSelectPriMic;//当前选中的私聊麦
    private RoomUserViewModel curSelectSecMic;
    private int curSelectPubMicPos2 = -1;
    private int curSelectPubMicPos3 = -1;
    private int curOpenAudioMic = -1;
    private int curOpenAudioMicUserId = -1;

    private int isMicOpen = 1;
    private int isVideoOpen = 1;

    private int mUnReadMsgNum = 0;//私聊未读消息数量

    private Unbinder bind;
    private avmodule av;
    private RoomBaseBean roomBaseBean;

    private boolean isMicFull1 = false, isMicFull2 = false, isMicFull3 = false, isMicFullPri = false;
    private boolean isListenPriMic = false;
    private long targetUserid;

    public MediaCodecPlayer mediaPlayer1;
    private UpMicPlayer upMicPlayer;

    @BindView(R.id.v_pri_chat_dot)
    View vPriChatDot;//私聊是否有未读小红点
    @BindView(R.id.v_pri_chat_dot_new)
    TextView vPriChatDotNew;//私聊是否有未读小红点

    //有新的消息过来时 判断是否为当前群聊对话,还是私聊对话等
    private void addLiveChatListMessage(ChatBean mChatBean) {
        long myUserId = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        if ((mChatBean.getChatmode() == 1 || mChatBean.getChatmode() == 0) && mChatBean.getHornType() == 0 && (mChatBean.getInit_userid() == myUserId || mChatBean.getRecei_userid() == myUserId)) {
            if (mChatBean.getRecei_userid() == 0) {
                return;
            }
            int type = 0;//0:消息是接受用户
            long targetUserId = 0;
            if (mChatBean.getRecei_userid() != 0) {
                if (mChatBean.getRecei_userid() == myUserId) {//别人给我发的信息
                    targetUserId = mChatBean.getInit_userid();
                    mUnReadMsgNum++;
                    int msgNum = mUnReadMsgNum;
                    if (vPriChatDotNew.getVisibility() == View.VISIBLE) {
                        if (msgNum > 99) {
                            vPriChatDotNew.setText("99+");
                        } else {
                            vPriChatDotNew.setText("" + msgNum);
                        }
                    } else {
                        vPriChatDotNew.setVisibility(View.VISIBLE);
                        vPriChatDotNew.setText("1");
                    }
                    type = 0;
                } else if (mChatBean.getInit_userid() == myUserId) {//我给别人发的信息
                    targetUserId = mChatBean.getRecei_userid();
                    type = 1;//1:我发出去的
                }
            }
            PriChatListItemBean priChatListItemBean = new PriChatListItemBean();
            priChatListItemBean.setType(type);
            priChatListItemBean.setUserid(targetUserId);
            priChatListItemBean.setMsg(mChatBean.getContent());
            priChatListItemBean.setChatMode(mChatBean.getChatmode());
            boolean isContainUser = false;
            //从私聊列表alltarget获取目标；
            PriChatBean priChatBean = null;
            for (int i = 0; i < mLiveChatListDialog.getPriChatListBean().getPriChatList().size(); i++) {
                priChatBean = mLiveChatListDialog.getPriChatListBean().getPriChatList().get(i);
                if (priChatBean.getUserid() == priChatListItemBean.getUserid()) {
                    isContainUser = true;
                    break;
                }
            }
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");//设置日期格式
            String time = sdf.format(new Date(System.currentTimeMillis()));
            if (isContainUser) {
                priChatBean.getChatTypeBeans().add(priChatListItemBean);
                priChatBean.setLastMsg(priChatListItemBean.getMsg());
                priChatBean.setLastMsgTime(time);
                priChatBean.addNoReadMsgNum();

                mLiveChatListDialog.updateLastMsg(priChatListItemBean.getUserid(), priChatListItemBean.getMsg(), time);
            } else {
                priChatBean = new PriChatBean();
                priChatBean.setUserid(priChatListItemBean.getUserid());
                priChatBean.getChatTypeBeans().add(priChatListItemBean);
                priChatBean.setLastMsg(priChatListItemBean.getMsg());
                priChatBean.addNoReadMsgNum();
                mLiveChatListDialog.getPriChatListBean().getPriChatList().add(priChatBean);
                //获取目标对象
                RoomUserViewModel curSelTarget = roomBaseBean.getUserInfoById(priChatListItemBean.getUserid());
                curSelTarget.setLastMsg(priChatListItemBean.getMsg());
                curSelTarget.setLastMsgTime(time);
                mLiveChatListDialog.getUser().add(curSelTarget);
            }
            mLiveChatListDialog.refreshChatListData();//更新左边信息列表
            mLiveChatListDialog.refreshChatInnerData(priChatBean, type != 1 ? mUnReadMsgNum : 0, type);//更新聊天框
            if (priChatListItemBean.getType() == 0) { //会话是接受消息的
                mLiveChatListDialog.showRedDot(priChatListItemBean.getUserid());
            } else {
                mLiveChatListDialog.unShowRedDot(priChatListItemBean.getUserid());
            }
        }
    }


    private void showLiveChatInnerDialog(RoomUserViewModel curSelTarget, int type) {
        showLiveChatListDialog(curSelTarget, type);
        mLiveChatListDialog.openChatInnerFragment(curSelTarget, type == 1, mUnReadMsgNum);
    }

    //调出聊天列表
    //type -1 时不改变公聊状态，0 为私聊，其他为公聊
    private void showLiveChatListDialog(RoomUserViewModel curSelTarget, int type) {
        if (curSelTarget != null) {//判断这个人是否已经在列表了
            boolean isContainUser = false;
            for (int i = 0; i < mLiveChatListDialog.getPriChatListBean().getPriChatList().size(); i++) {
                PriChatBean userBean = mLiveChatListDialog.getPriChatListBean().getPriChatList().get(i);
                if (userBean.getUserid() == curSelTarget.getUserid()) {
                    isContainUser = true;
                    break;
                }
            }
            if (!isContainUser) {
                PriChatBean curSelTargets = new PriChatBean();
                curSelTargets.setUserid(curSelTarget.getUserid());
                mLiveChatListDialog.getPriChatListBean().getPriChatList().add(curSelTargets);
                mLiveChatListDialog.getUser().add(curSelTarget);
            }
            mLiveChatListDialog.refreshChatListData();
        }

        if (type != -1)
            mLiveChatListDialog.setPubChat(type != 0);
        mLiveChatListDialog.updateUnReadMagNum(mUnReadMsgNum);
        mLiveChatListDialog.show();
    }

    //展示私聊弹框
    //curSelTarget私聊目标对象;type -1 时不改变公聊状态，0 为私聊，其他为公聊
    private void showPriChat(RoomUserViewModel curSelTarget, int type) {
        if (curSelTarget != null) {//判断这个人是否已经在列表了
            boolean isContainUser = false;
            for (int i = 0; i < privateChatDialog.getPriChatListBean().getPriChatList().size(); i++) {
                PriChatBean userBean = privateChatDialog.getPriChatListBean().getPriChatList().get(i);
                if (userBean.getUserid() == curSelTarget.getUserid()) {
                    isContainUser = true;
                    break;
                }
            }
            if (!isContainUser) {
                PriChatBean curSelTargets = new PriChatBean();
                curSelTargets.setUserid(curSelTarget.getUserid());
                privateChatDialog.getPriChatListBean().getPriChatList().add(curSelTargets);
                privateChatDialog.getUser().add(curSelTarget);
            }
            privateChatDialog.setCurSelTarget(curSelTarget);
            privateChatDialog.refreshLeftData();
            privateChatDialog.refreshRightData();
        }

        if (type != -1)
            privateChatDialog.setPubChat(type != 0);
        privateChatDialog.show();
        vPriChatDot.setVisibility(View.GONE);
    }

    //私聊 送礼物列表
    private void showGiftFragment() {
        if (liveGiftFragment == null) return;
        RoomUserViewModel curTarget = roomBaseBean.getChooseUserInfoById(targetUserid);
        if (curTarget != null) {
            liveGiftFragment.setCurTarget(curTarget);
        } else {
            liveGiftFragment.setCurTarget(null);
        }
        if (liveGiftFragment != null && !liveGiftFragment.isVisible() && !liveGiftFragment.isAdded()) {
            liveGiftFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
        }
    }

    //显示公聊布局
    private void showChatFragment() {
        if (mLivePublicChatTextFragment == null) return;
        if (mLivePublicChatTextFragment != null && !mLivePublicChatTextFragment.isVisible() && !mLivePublicChatTextFragment.isAdded()) {
            mLivePublicChatTextFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
        }
    }

    //送礼物列表
    private void sendShowGiftFragment() {
        if (liveGiftFragment == null) return;
        RoomUserViewModel curTarget = roomBaseBean.getChooseUserInfoById(targetUserid);
        if (curTarget == null) {
            liveGiftFragment.setCurTarget(null);
        } else {
            liveGiftFragment.setCurTarget(curTarget);
        }
        if (liveGiftFragment != null && !liveGiftFragment.isVisible() && !liveGiftFragment.isAdded()) {
            liveGiftFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
        }
    }

    //将私聊目标 添加进接收目标集合
    private void addUsertoTargetList(RoomUserViewModel roomUserViewModel) {
        if (!roomBaseBean.hasThisChooseUser(roomUserViewModel.getUserid())) {
            roomBaseBean.addChooseUser(roomUserViewModel);
        }
    }


    //有未读消息 把消息的角标-相应的值，当消息为0 的时候隐藏。
    public void setUnReadMsg(int num) {
        if (vPriChatDotNew.getVisibility() == View.VISIBLE) {
            mUnReadMsgNum -= num;
            if (mUnReadMsgNum > 99) {
                vPriChatDotNew.setText("99+");
            } else if (mUnReadMsgNum > 0) {
                vPriChatDotNew.setText("" + mUnReadMsgNum);
            } else {
                vPriChatDotNew.setVisibility(View.GONE);
                mUnReadMsgNum = 0;
            }
        }

    }

    //当前是否为公聊或私聊  true为公聊 false为私聊
    public void setIsPubChat(boolean isPubChat) {
        mIsPubChat = isPubChat;
        if (mLiveChatListDialog != null) {
            mLiveChatListDialog.setPubChat(mIsPubChat);
        }
    }

    private boolean mIsPubChat = false;



    //找到第一个音频开启的公麦，记录并打开它的音频

    private void resetPubAudioStatus(){
        for (Map.Entry<Integer, RoomUserViewModel> entry : roomBaseBean.getMapPubMic().entrySet()) {
            //Map.entry<Integer,String> 映射项（键-值对）  有几个方法：用上面的名字entry
            //entry.getKey() ;entry.getValue(); entry.setValue();
            //map.entrySet()  返回此映射中包含的映射关系的 Set视图。
            final RoomUserViewModel roomUserViewModel = entry.getValue();

            if (roomUserViewModel == null) {
                continue;
            }
            if (roomUserViewModel.getN_audiostatus() == 0) {
                roomUserViewModel.setOpenAudio(true);
                if(roomUserViewModel.getPubMicPos() == 1||roomUserViewModel.getPubMicPos()==2){
                    curOpenAudioMic = 1;
                    curOpenAudioMicUserId = (int)roomUserViewModel.getUserid();
                    isListenPriMic = false;
                    controlMicAudioStatus(roomUserViewModel);
                }else if(roomUserViewModel.getPubMicPos() == 3||roomUserViewModel.getPubMicPos() ==4){
                    curOpenAudioMic = 2;
                    curOpenAudioMicUserId = (int)roomUserViewModel.getUserid();
                    isListenPriMic = false;
                    controlMicAudioStatus(roomUserViewModel);
                }else {
                    curOpenAudioMic = 3;
                    curOpenAudioMicUserId = (int)roomUserViewModel.getUserid();
                    isListenPriMic = false;
                    controlMicAudioStatus(roomUserViewModel);
                }
                break;
            }else {
                curOpenAudioMic = -1;
                curOpenAudioMicUserId = -1;
            }
        }
    }


    //暂停所有视频流
    public void stopAllVideo() {
        if (av != null) {
            av.stopAllVideo();
        }
    }

    //恢复全部视频流
    public void resumeAllVideo() {
        if (av != null) {
            if (isMicFullPri || isMicFull1 || isMicFull2 || isMicFull3) {//进入这里说明有直播麦全屏
                if (isMicFullPri) {//私密麦全屏
                    if (curSelectSecMic != null) {//私密麦窗口全屏
                        setLivePriVideoWindowState(curSelectSecMic);
                    } else {
                        setLivePriVideoWindowState(curSelectPriMic);
                    }
                } else if (isMicFull1) {
                    playVideoByMicPos();
                } else if (isMicFull2) {
                    playVideoByMicPos2(curSelectPubMicPos2);
                } else if (isMicFull3) {
                    playVideoByMicPos3(curSelectPubMicPos3);
                }
            } else {//没有全屏
                RoomUserViewModel model;
                playVideoByMicPos();
                playVideoByMicPos2(curSelectPubMicPos2);
                playVideoByMicPos3(curSelectPubMicPos3);
                if (curSelectSecMic != null) {
                    model = curSelectSecMic;
                    setLivePriVideoWindowState(model);
                } else if (curSelectPriMic != null) {
                    model = curSelectPriMic;
                    setLivePriVideoWindowState(model);
                }
            }
        }

    }

    //群发礼物
    public void groupSendGift() {
        if (mLiveGroupSendGiftFragment != null && !mLiveGroupSendGiftFragment.isVisible() && !mLiveGroupSendGiftFragment.isAdded()) {
            mLiveGroupSendGiftFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
        }
    }

    //type 为 1 时检查房间人数
    public void hongBaoSend(int type) {
        int myRole = roomBaseBean.getHidden();
        if ((myRole & 1) > 0) {
            Toast.makeText(context, "您现在是隐身状态，不能发红包", Toast.LENGTH_SHORT).show();
            return;
        }
        if (type == 1) {
            if (JiuJiuLiveApplication.getInstance().getHongBaoConfigBean().getRoomMem() > 0 && roomBaseBean.getRealUserList().size() < JiuJiuLiveApplication.getInstance().getHongBaoConfigBean().getRoomMem()) {
                Toast.makeText(context, "房间人数过少，不能发红包", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (mSendHongBaoFragment != null && !mSendHongBaoFragment.isVisible() && !mSendHongBaoFragment.isAdded()) {
            mSendHongBaoFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
            mSendHongBaoFragment.setType(type);
        }
    }

    //逐个下麦
    private void downMic() {
        final long myUserId = JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid();
        for (int j = 0; j < roomBaseBean.getMapPubMic().size(); j++) {
            if (roomBaseBean.getMapPubMic().get(j) != null) {
                if (myUserId == roomBaseBean.getMapPubMic().get(j).getUserid()) {
                    roomSocketUtil.send5021((byte) 1, (byte) 2, (byte) ((j / 2) + 1));
                }
            }
        }
        for (int i = 0; i < roomBaseBean.getPriMicList().size(); i++) {
            if (roomBaseBean.getPriMicList().get(i) != null) {
                if (myUserId == roomBaseBean.getPriMicList().get(i).getUserid()) {
                    roomSocketUtil.send5021((byte) 2, (byte) 2, (byte) 0);
                }
            }
        }

        for (int i = 0; i < roomBaseBean.getMicSeqList().size(); i++) {
            if (myUserId == roomBaseBean.getMicSeqList().get(i).getUserid()) {
                roomSocketUtil.send5021((byte) 3, (byte) 2, (byte) 0);
            }
        }

    }

    @Override
    public void onDestroy() {
        destroy();
        EventBus.getDefault().unregister(this);
        bind.unbind();
        context = null;
    }

    @Override
    public void onKeyBoardHeightChanged(int height) {
        if (mLivePublicChatTextFragment != null && mLivePublicChatTextFragment.isVisible()) {
            mLivePublicChatTextFragment.onKeyBoardHeightChanged(height);
        }
    }

    private void showBeautyDialog() {

        if (liveBeautyDialog == null) {
            liveBeautyDialog = new LiveBeautyDialog(context, upMicPlayer.getmFURenderer());
        }
        liveBeautyDialog.show();
    }

    private void onRoomOTOMicRequest(OTOMicResponseBean evenEntity) {

    }


    class VideoPlayViewHolder {
        private final View headView;
        @BindView(R.id.iv_mic)
        ImageView ivMic;
        @BindView(R.id.iv_video)
        ImageView ivVideo;

        public VideoPlayViewHolder() {
            headView = LayoutInflater.from(context).inflate(R.layout.dialog_video_play, null);
            ButterKnife.bind(this, headView);
        }

        @OnClick(R.id.iv_mic)
        public void onMicClicked() {
            mediaPlayer1.controlMic();
            isMicOpen = 0 - isMicOpen;
            ivMic.setImageResource(isMicOpen > 0 ? R.mipmap.mic : R.mipmap.mic_close);
        }

        @OnClick(R.id.iv_video)
        public void onVideoClicked() {
            mediaPlayer1.controlVideo();
            isVideoOpen = 0 - isVideoOpen;
            ivVideo.setImageResource(isVideoOpen > 0 ? R.mipmap.video_open : R.mipmap.video_close);
        }

        public View getHeadView() {
            return headView;
        }
    }

    private void downMic(boolean isFlash) {

    }

    private void upMic(boolean b, int i) {

    }


    @Override
    public void onPause() {
    }
}
