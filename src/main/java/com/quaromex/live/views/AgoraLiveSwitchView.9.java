package com.quaromex.live.views;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.avmodule;
import com.quaromex.live.bean.BaseEventsBean;
import com.quaromex.live.bean.OnVideoChangeResponseBean;
import com.quaromex.live.bean.OpenHongBaoBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.fragment.LiveGiftFragment;
import com.quaromex.live.fragment.LiveGroupSendGiftFragment;
import com.quaromex.live.fragment.OpenHongBaoFragment;
import com.quaromex.live.fragment.OpenMineHongBaoFragment;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.media.MediaCodecPlayer;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.popwin.EasyPopup;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Room view that drives the public, private and secondary mic players and their audio selection.
 * It also handles room events and keyboard height changes.
 */
public class AgoraLiveSwitchView  implements LivePlayListener, KeyBoardUtil.KeyBoardHeightListener {

    private Activity context;
    private Handler mHandler;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ll_player_pri)
    LinearLayout llPlayerPri;

    private EasyPopup headEasyPop;

    private LiveGiftFragment liveGiftFragment;
    private LiveGroupSendGiftFragment mLiveGroupSendGiftFragment;
    private OpenHongBaoFragment mOpenHongBaoFragment;
    private OpenMineHongBaoFragment mOpenMineHongBaoFragment;

    private HeadViewHolder headViewHolder;

    private SwitchNetViewHolder switchNetViewHolder;

    private RoomBaseBean roomBaseBean;

    private UserInfoBean userInfoBean;

    /**
     * Collects micSeq chunks that arrive with index -1.
     */
    private StringBuffer micSeqSb;
    private  avmodule av;

    private RoomUserViewModel curSelectPriMic;
    private RoomUserViewModel curSelectSecMic;
    /**
     * Mic position shown by public player 1, 2 and 3; -1 when none is selected.
     */
    private int curSelectPubMicPos=-1;
    private int curSelectPubMicPos2=-1;
    private int curSelectPubMicPos3=-1;
    /**
     * -1 when no public mic audio is heard.
     */
    private int curOpenAudioMic=-1;//第几个ui 公麦开了音频
    private int curOpenAudioMicUserId=-1;//第几个ui 公麦开了音频的id
    /**
     * True while audio comes from the private or secondary mic through mediaPlayerPri.
     */
    private boolean isListenPriMic =false;
    private int curUseNetType =0;



    public MediaCodecPlayer mediaPlayer1;
    public MediaCodecPlayer mediaPlayer2;
    public MediaCodecPlayer mediaPlayer3;
    public MediaCodecPlayer mediaPlayerPri;


    /**
     * 主播音视频开启
     */
    private void onVideoChangeResponse(OnVideoChangeResponseBean bean) {
        byte status = bean.getStatus();
        RoomUserViewModel userInfoById = roomBaseBean.getUserInfoById(bean.getUserid());
        if (userInfoById == null) return;
        // In these flags 0 means open and 1 means closed, so status 1 (open) is stored as 0 and
        // status 2 (closed) as 1.
        if (status == 1) {//视频开启
            userInfoById.setN_videostatus((byte) 0);
        } else if (status == 2) {//视频关闭
            userInfoById.setN_videostatus((byte) 1);
        } else if (status == 3) {//音频开启
            userInfoById.setN_audiostatus((byte) 0);
            userInfoById.setShowRefresh(false);
            boolean isOpenAudio = true;
            // Only one audio source plays at a time. A newly opened mic stays muted while a public
            // mic is already heard, or while a selected private or secondary mic with audio not
            // closed is being listened to.
            if ((curOpenAudioMic != -1) || (curSelectPriMic != null && curSelectPriMic.getN_audiostatus() != 1 && isListenPriMic) || (curSelectSecMic != null && curSelectSecMic.getN_audiostatus() != 1 && isListenPriMic)) {
                isOpenAudio = false;
            }

            userInfoById.setOpenAudio(isOpenAudio);

            if(isOpenAudio) {

                // Public mic positions pair onto the three public players: 1-2 use player 1, 3-4
                // player 2, 5-6 player 3. curOpenAudioMic keeps that player number (1 to 3), not
                // the position.
                if (userInfoById.getPubMicPos() == 1 || userInfoById.getPubMicPos() == 2) {
                    curOpenAudioMic = 1;
                    curOpenAudioMicUserId = (int) userInfoById.getUserid();
                } else if (userInfoById.getPubMicPos() == 3 || userInfoById.getPubMicPos() == 4) {
                    curOpenAudioMic = 2;
                    curOpenAudioMicUserId = (int) userInfoById.getUserid();
                } else if (userInfoById.getPubMicPos() == 5 || userInfoById.getPubMicPos() == 6) {
                    curOpenAudioMic = 3;
                    curOpenAudioMicUserId = (int) userInfoById.getUserid();
                }
                controlMicAudioStatus(userInfoById);

            }else{
                // Audio stays muted here. The player is refreshed only if the user sits at the
                // position that player currently shows.
                if (userInfoById.getPubMicPos() == 1 || userInfoById.getPubMicPos() == 2) {
                    if (curSelectPubMicPos != -1) {
                        if (userInfoById.getPubMicPos() == curSelectPubMicPos) {
                            mediaPlayer1.refreshAudio(userInfoById);
                        }
                    }
                } else if (userInfoById.getPubMicPos() == 3 || userInfoById.getPubMicPos() == 4) {
                    if (curSelectPubMicPos2 != -1) {
                        if (userInfoById.getPubMicPos() == curSelectPubMicPos2) {
                            mediaPlayer2.refreshAudio(userInfoById);
                        }
                    }
                } else if (userInfoById.getPubMicPos() == 5 || userInfoById.getPubMicPos() == 6) {
                    if (curSelectPubMicPos3 != -1) {
                        if (userInfoById.getPubMicPos() == curSelectPubMicPos3) {
                            mediaPlayer3.refreshAudio(userInfoById);
                        }
                    }
                }
            }

        } else if (status == 4) {//音频关闭
            userInfoById.setN_audiostatus((byte) 1);
            userInfoById.setShowRefresh(true);
        }
        // Window and audio handling below applies only to other users; our own mic change just
        // updates the model.
        if(userInfoById.getUserid()!=userInfoBean.getUserid()) {
            if (userInfoById.getPubmic() > 0) {
                if (curSelectPubMicPos==userInfoById.getPubMicPos()) {
                    setLivePubVideoWindowState(userInfoById);
                } else if (curSelectPubMicPos2==userInfoById.getPubMicPos()) {
                    setLivePubVideoWindowState2(userInfoById);
                } else if (curSelectPubMicPos3==userInfoById.getPubMicPos()) {
                    setLivePubVideoWindowState3(userInfoById);
                }

                if (status == 4 || status == 3) {
                    refreshMicList();

                    // Runs only when the user whose audio is currently heard closes it. Audio then
                    // falls back to the private mic, then the secondary mic, and otherwise public
                    // audio is reset.
                    if (curOpenAudioMicUserId == userInfoById.getUserid()) {
                        if (status == 4) {//关闭音频
                            curOpenAudioMic = -1;
                            curOpenAudioMicUserId = -1;
                            if (curSelectPriMic != null && curSelectPriMic.getN_audiostatus() == 0) {
                                curSelectPriMic.setOpenAudio(true);
                                av.startAudio((int) curSelectPriMic.getUserid());
                                isListenPriMic = true;
                            } else if (curSelectSecMic != null && curSelectSecMic.getN_audiostatus() == 0) {
                                curSelectSecMic.setOpenAudio(true);
                                av.startAudio((int) curSelectSecMic.getUserid());
                                isListenPriMic = true;
                            } else {
                                resetPubAudioStatus();
                            }
                        }
                    }
                }
            } else if (userInfoById.getPrimic() == 1) {
                if (curSelectPriMic == null) {
                    return;
                }
                // With the private panel hidden, video changes (status 1 and 2) are ignored. An
                // audio change for the selected user replaces the held model, refreshes the player
                // and stops here.
                if (llPlayerPri.getVisibility() != View.VISIBLE) {//未打开
                    if (status < 3) {
                        return;
                    }
                    if (curSelectPriMic != null && curSelectPriMic.getUserid() == userInfoById.getUserid()) {
                        curSelectPriMic = userInfoById;
                        mediaPlayerPri.refreshAudio(userInfoById);
                        return;
                    }
                }
                // isListenPriMic is cleared on any close, but public audio is reset only when no
                // public mic is heard and we were listening here.
                if (status == 4) {//关闭音频
                    if (curOpenAudioMic == -1 && curOpenAudioMicUserId == -1) {
                        if(isListenPriMic){
                            resetPubAudioStatus();
                        }
                    }
                    isListenPriMic =false;

                }

                // Audio starts on the private player only when nothing else is heard and the
                // opening user is the selected one.
                if (status == 3) {//打开音频
                    if (curOpenAudioMic == -1 && curOpenAudioMicUserId == -1) {
                        if(!isListenPriMic) {
                            if (curSelectPriMic != null) {
                                if (curSelectPriMic.getUserid() == userInfoById.getUserid()) {
                                    curSelectPriMic.setOpenAudio(true);
                                    mediaPlayerPri.playAudio(curSelectPriMic);
                                    mediaPlayerPri.refreshAudio(curSelectPriMic);
                                    isListenPriMic = true;
                                    return;
                                }
                            }
                        }
                    }
                }
                if (curSelectPriMic != null && curSelectPriMic.getUserid() == bean.getUserid()) {
                    setLivePriVideoWindowState(userInfoById);
                }

            } else if (userInfoById.getSecmic() == 1) {
                if (curSelectSecMic == null) {
                    return;
                }
                // Same rules as the private mic branch above, applied to the secondary mic on the
                // same player.
                if (llPlayerPri.getVisibility() != View.VISIBLE) {//未打开
                    if (status < 3) {
                        return;
                    }
                    if (curSelectSecMic != null && curSelectSecMic.getUserid() == userInfoById.getUserid()) {
                        curSelectSecMic = userInfoById;
                        mediaPlayerPri.refreshAudio(userInfoById);
                        return;
                    }
                }
                if (status == 4) {//关闭音频
                    if (curOpenAudioMic == -1 && curOpenAudioMicUserId == -1) {
                        if(isListenPriMic){
                            resetPubAudioStatus();
                        }
                    }
                    isListenPriMic =false;
                }
                if (status == 3) {//打开音频
                    if (curOpenAudioMic == -1 && curOpenAudioMicUserId == -1) {
                        if(!isListenPriMic) {
                            if (curSelectSecMic != null) {
                                if (curSelectSecMic.getUserid() == userInfoById.getUserid()) {
                                    curSelectSecMic.setOpenAudio(true);
                                    mediaPlayerPri.playAudio(curSelectSecMic);
                                    mediaPlayerPri.refreshAudio(curSelectSecMic);
                                    isListenPriMic = true;
                                    return;
                                }
                            }
                        }
                    }
                }
                if (curSelectSecMic != null && curSelectSecMic.getUserid() == bean.getUserid()) {
                    setLivePriVideoWindowState(userInfoById);
                }

            }
        }
    }

    /**
     * Clears every mic flag and sets audio status 1 (closed) and video status 0 (open), with both
     * open flags true.
     */
    private void micDownRestore(RoomUserViewModel selectPriUserInfoBeanChild){
        selectPriUserInfoBeanChild.setPubmic((byte) 0);
        selectPriUserInfoBeanChild.setUnionmic((byte) 0);
        selectPriUserInfoBeanChild.setPrimic((byte) 0);
        selectPriUserInfoBeanChild.setSecmic((byte) 0);
        selectPriUserInfoBeanChild.setOpenAudio(true);
        selectPriUserInfoBeanChild.setOpenVideo(true);
        selectPriUserInfoBeanChild.setN_audiostatus((byte) 1);
        selectPriUserInfoBeanChild.setN_videostatus((byte) 0);
        selectPriUserInfoBeanChild.setShowRefresh(false);
    }

    /**
     * 替换所有麦位
     */
    private void onMicSeqListResponse(int micSeqResponseIndex, String micSeq) {
        // Index -1 marks a chunk that is only buffered. Any other index is 1-based, so index 1
        // with "1234" sets slot 0 to 1234. A non-numeric micSeq makes Long.parseLong throw
        // NumberFormatException.
        if (micSeqResponseIndex == -1) {
            if (micSeqSb == null) {
                micSeqSb = new StringBuffer();
            }
            micSeqSb.append(micSeq);
        } else {
            roomBaseBean.changeMicSeq(micSeqResponseIndex - 1, Long.parseLong(micSeq));
            refreshMicList();
        }

    }

    /**
     * Does nothing when no handler is set. Message.obtain takes a message from the shared pool.
     */
    private void sendMsgHandler(int what, Object str) {
        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = str;
            mHandler.sendMessage(msg);
        }
    }


    private long targetUserid;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventsBean event) {
        if (TextUtils.equals(event.getKey(), "show_userinfo_pop")) {//界面中点击头像
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                targetUserid = bundle.getLong("id");
                showUserInfoDialog();
            }
        } else if (TextUtils.equals(event.getKey(), "refresh_gift_in_room")) {//界面中更新礼品信息

            Bundle bundle = event.getBundle();
            if (bundle == null) return;
            // A roomId of -1 applies to every room. A bundle without roomId reads as 0, so it is
            // ignored unless the room id is 0.
            if((bundle.getInt("roomId") != roomBaseBean.getRoomId() &&  bundle.getInt("roomId") != -1))return;
            int id = bundle.getInt("id");
            int status = bundle.getInt("status");
            if (liveGiftFragment != null) {
                liveGiftFragment.refreshGiftInRoom(id, status);
            }
            if (mLiveGroupSendGiftFragment != null) {
                mLiveGroupSendGiftFragment.refreshGiftInRoom(id, status);
            }

        } else if (TextUtils.equals(event.getKey(), "get_horn_hongbao")) {
            //更新喇叭红包
            onReceiveOnlyHornMsg(event.getChatBean());
        } else if (TextUtils.equals(event.getKey(), "open_hongbao_info")) {
            //更新可以领取的红包
            OpenHongBaoBean openHongBaoBean = event.getOpenHongBaoBean();
            // The sender sees the own-red-packet dialog and everyone else the claim dialog. Both
            // are skipped while already added, which avoids adding the same fragment twice. The
            // context must be a LivePlay2Activity.
            if (JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid() == openHongBaoBean.getSendUserId()) {
                if (mOpenMineHongBaoFragment != null && !mOpenMineHongBaoFragment.isVisible() && !mOpenMineHongBaoFragment.isAdded()) {
                    mOpenMineHongBaoFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
                    // The bean is set after showNow, once the fragment is attached.
                    mOpenMineHongBaoFragment.setOpenHongBaoBean(openHongBaoBean);
                }
            } else {
                if (mOpenHongBaoFragment != null && !mOpenHongBaoFragment.isVisible() && !mOpenHongBaoFragment.isAdded()) {
                    mOpenHongBaoFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
                    mOpenHongBaoFragment.setOpenHongBaoBean(openHongBaoBean);
                }
            }

        }
    }

    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "collect_room_success")) {//在界面中收藏成功
            // Toggles the stored state, then shows "取消" when collected and "关注" when not.
            roomBaseBean.setCollectRoom(!roomBaseBean.isCollectRoom());
            if (roomBaseBean.isCollectRoom()) {
                tvFollow.setText("取消");
            } else {
                tvFollow.setText("关注");
            }
        } else if (TextUtils.equals(event, "refresh_money")) {//界面中更新钱
            if (liveGiftFragment != null && liveGiftFragment.isVisible() && liveGiftFragment.isAdded()) {
                liveGiftFragment.refreshMoney();
            }
        } else if (TextUtils.equals(event, "refresh_package")) {//界面中更新送礼背包
            if (liveGiftFragment != null && liveGiftFragment.isVisible() && liveGiftFragment.isAdded()) {
                liveGiftFragment.refreshPackage();
            }
        } else if (TextUtils.equals(event, "refresh_gift")) {//界面中更新礼品
            if (liveGiftFragment != null && liveGiftFragment.isVisible() && liveGiftFragment.isAdded()) {
                liveGiftFragment.refreshGift();
            }

        }else if (TextUtils.equals(event, "reset_audiovideo_net")) {//界面中点击切换网络
           byte connetNetType =  JiuJiuLiveApplication.getInstance().getConnNetType();

           // The audio/video network is switched only when the chosen type differs from the one in
           // use. The UI is refreshed either way.
           if(connetNetType!= curUseNetType){
               switchNet(connetNetType);
           }

           switchNetViewHolder.UpdateUI();

        }
    }

    private void showUserInfoDialog() {
        if (headViewHolder == null) {
            headViewHolder = new HeadViewHolder();
        }
        // Nothing is shown when setUserinfo returns false. targetUserid must be set before this
        // call.
        if (headViewHolder.setUserinfo()) {

            // The popup is built once, with the first head view, and reused on later calls.
            if (headEasyPop == null) {
                headEasyPop = new EasyPopup(context);
                headEasyPop
                        .setAnimationStyle(R.style.the_bottom_up_animation)
                        .setContentView(headViewHolder.getHeadView())
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .createPopup();
            }

            headEasyPop.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        }
    }

}
