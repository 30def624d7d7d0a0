package com.quaromex.live.views;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.avmodule;
import com.quaromex.live.bean.ChatBean;
import com.quaromex.live.bean.PriChatBean;
import com.quaromex.live.bean.PriChatListItemBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.dialog.ReportDialog;
import com.quaromex.live.fragment.Gift2Fragment;
import com.quaromex.live.fragment.Horn2Fragment;
import com.quaromex.live.fragment.LiveAudienceListFragment;
import com.quaromex.live.fragment.LiveGiftFragment;
import com.quaromex.live.fragment.PublicChat2Fragment;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.media.MediaCodecPlayer;
import com.quaromex.live.media.UpMicPlayer;
import com.quaromex.live.media.decoder.AudioCodecUtil;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.svga.LiveGiftAnimPresenter;
import com.quaromex.live.umeng.UmShareUtils;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.utils.UpdateUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.UncaughtExceptionHandlerImpl;
import com.zendeza.resources.util.ToastUtils;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dync.giftlibrary.GiftControl;

public class AgoraLiveSwitchView implements LivePlayListener,
        KeyBoardUtil.KeyBoardHeightListener {

    private avmodule av;
    private ObjectAnimator animator;
    private RoomSocketUtil roomSocketUtil;
    private RoomBaseBean roomBaseBean;
    private UpdateUtil updateUtil;
    private Activity context;
    private GiftControl giftControl;
    private LiveGiftFragment liveGiftFragment;
    private Gift2Fragment giftFragment;
    private Horn2Fragment hornFragment;
    private List<Long> likeList;
    private Handler mHandler;
    private LiveGiftAnimPresenter mLiveGiftAnimPresenter;
    private LiveAudienceListFragment liveAudienceListFragment;
    private PublicChat2Fragment publicChatFragment;
    private UmShareUtils umShareUtils;
    private LiveMicListDialog liveMicListDialog;
    private ReportDialog reportDialog;

    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.ll_player)
    LinearLayout llPlayer;
    @BindView(R.id.ll_player_14)
    LinearLayout llPlayer14;
    @BindView(R.id.ll_player_23)
    LinearLayout llPlayer23;
    @BindView(R.id.ll_player_pri)
    LinearLayout llPlayerPri;
    @BindView(R.id.v_pri_chat_dot)
    View vPriChatDot;

    private PrivateChatDialog privateChatDialog;
    private AudioCodecUtil audioCodecUtil;
    private UpMicPlayer upMicPlayer;
    private boolean isUpMic = false;
    private RoomUserViewModel curSelectPriMic;
    private int curSelectPubMicPos = -1;
    private RoomUserViewModel curSelectSecMic;
    public MediaCodecPlayer mediaPlayerPri;
    private int curSelectPubMicPos2 = -1;
    private int curSelectPubMicPos3 = -1;

    private int curOpenAudioMic = -1;
    private int curOpenAudioMicUserId = -1;

    private boolean isMicFull1 = false;
    private boolean isMicFull2 = false;
    private boolean isMicFull3 = false;
    private boolean isMicFullPri = false;

    private boolean isListenPriMic = false;

    public MediaCodecPlayer mediaPlayer1;
    public MediaCodecPlayer mediaPlayer2;
    public MediaCodecPlayer mediaPlayer3;

    private boolean isDestroyed = false;


    /**
     * Creates the dialog once and reuses it. The listener is replaced on every call, and
     * refreshMicList() only does something once the dialog is showing, so it runs after show().
     */
    private void showMicListDialog() {
        if (liveMicListDialog == null) {
            liveMicListDialog = new LiveMicListDialog(context);
        }
        liveMicListDialog.setOnClickMicStatusListener(new LiveMicListDialog.OnClickMicStatusListener() {
            @Override
            public void onUpMic(boolean isZhu, int pos) {
                // Going up on the mic is refused while the lowest bit of getHidden() is set.
                if ((roomBaseBean.getHidden() & 1) > 0) {
                    ToastUtils.showShort(context, "隐身不能上麦");
                    return;
                }
                // While isUpMic is set, a second up-mic request is not sent.
                if (isUpMic) {
                    ToastUtils.showShort(context, "正在上麦中......");
                    return;
                }
                // The first byte is 1 for the main list and 2 otherwise. The second byte is 1 for
                // up and 2 for down. For the main list the slot is pos / 2 + 1, so positions 0 and
                // 1 map to 1, 2 and 3 map to 2, and 4 maps to 3. Other lists send slot 0.
                roomSocketUtil.send5021((byte) (isZhu ? 1 : 2), (byte) 1, isZhu ? (byte) (pos / 2 + 1) : (byte) 0);
            }

            @Override
            public void onDownMic(boolean isZhu, int pos) {
                roomSocketUtil.send5021((byte) (isZhu ? 1 : 2), (byte) 2, isZhu ? (byte) (pos / 2 + 1) : (byte) 0);
            }

            @Override
            public void onWatchPubMic(RoomUserViewModel model) {

            }

            @Override
            public void onWatchPriMic(int pos) {
                if (isUpMic) {
                    ToastUtils.showShort(context, "上麦时不可观看其他主播");
                    return;
                }
                // An out-of-range position is ignored, and picking the user already shown does
                // nothing.
                if (roomBaseBean.getPriMicList().size() <= pos) return;
                if (curSelectPriMic != null && curSelectPriMic.getUserid() == roomBaseBean.getPriMicList().get(pos).getUserid()) {
                    return;
                }
                // If a public mic is full-screen, its playback is suspended and the layout returns
                // to the split view, with the private window taking the full-screen flag.
                if (isMicFull1) {
                    llPlayerPri.setVisibility(View.VISIBLE);
                    llPlayer14.setVisibility(View.VISIBLE);
                    llPlayer.setVisibility(View.GONE);
                    av.suspendOnePlay(1);
                    isMicFull1 = false;
                    isMicFullPri = true;
                } else if (isMicFull2) {
                    llPlayerPri.setVisibility(View.VISIBLE);
                    llPlayer14.setVisibility(View.VISIBLE);
                    llPlayer.setVisibility(View.GONE);
                    llPlayer23.setVisibility(View.GONE);
                    av.suspendOnePlay(2);
                    isMicFull2 = false;
                    isMicFullPri = true;
                } else if (isMicFull3) {
                    llPlayerPri.setVisibility(View.VISIBLE);
                    llPlayer14.setVisibility(View.VISIBLE);
                    llPlayer.setVisibility(View.GONE);
                    llPlayer23.setVisibility(View.GONE);
                    av.suspendOnePlay(3);
                    isMicFull3 = false;
                    isMicFullPri = true;
                }
                RoomUserViewModel model = roomBaseBean.getPriMicList().get(pos);
                model.setN_videostatus((byte) 0);
                // Audio status 0 means this mic's audio is played. Public audio and any previously
                // selected private or secret audio are stopped first, so only one source plays.
                if (model.getN_audiostatus() == 0) {
                    closePubAudio();
                    if (curSelectPriMic != null) {
                        av.stopAudio(((int) curSelectPriMic.getUserid()));
                    }
                    if (curSelectSecMic != null) {
                        av.stopAudio(((int) curSelectSecMic.getUserid()));
                    }
                    setLivePriVideoWindowState(model);
                    //开始播放音频
                    model.setOpenAudio(true);
                    mediaPlayerPri.playAudio(model);
                    mediaPlayerPri.refreshAudio(model);
                    isListenPriMic = true;
                } else {
                    // Without audio on this mic, the previous private or secret audio is stopped.
                    // Public audio is restored only if private audio was the one playing.
                    setLivePriVideoWindowState(model);
                    if (curSelectPriMic != null) {
                        av.stopAudio(((int) curSelectPriMic.getUserid()));
                    }
                    if (curSelectSecMic != null) {
                        av.stopAudio(((int) curSelectSecMic.getUserid()));
                    }
                    //恢复播放公麦音频
                    if (isListenPriMic) {
                        // Only the first public mic in map order with audio status 0 is reopened,
                        // because every branch breaks out of the loop. Positions 1 and 2 use
                        // player 1, positions 3 and 4 use player 2, and any other position uses
                        // player 3.
                        Iterator<Map.Entry<Integer, RoomUserViewModel>> entryIterator = roomBaseBean.getMapPubMic().entrySet().iterator();
                        while (entryIterator.hasNext()) {
                            RoomUserViewModel val = entryIterator.next().getValue();
                            if (val != null && val.getN_audiostatus() == 0) {
                                val.setOpenAudio(true);
                                if (val.getPubMicPos() == 1 || val.getPubMicPos() == 2) {
                                    mediaPlayer1.playAudio(val);
                                    curOpenAudioMic = 1;
                                    curOpenAudioMicUserId = (int) val.getUserid();
                                    // refreshAudio is called only when the reopened mic is also
                                    // the one selected on that player.
                                    if (val.getPubMicPos() == curSelectPubMicPos) {
                                        mediaPlayer1.refreshAudio(val);
                                    }
                                    break;
                                } else if (val.getPubMicPos() == 3 || val.getPubMicPos() == 4) {
                                    mediaPlayer2.playAudio(val);
                                    curOpenAudioMic = 2;
                                    curOpenAudioMicUserId = (int) val.getUserid();
                                    if (val.getPubMicPos() == curSelectPubMicPos2) {
                                        mediaPlayer2.refreshAudio(val);
                                    }
                                    break;
                                } else {
                                    mediaPlayer3.playAudio(val);
                                    curOpenAudioMic = 3;
                                    curOpenAudioMicUserId = (int) val.getUserid();
                                    if (val.getPubMicPos() == curSelectPubMicPos3) {
                                        mediaPlayer3.refreshAudio(val);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    isListenPriMic = false;
                }
                // Selecting a private mic clears the secret-mic selection, so at most one of the
                // two is held.
                curSelectSecMic = null;
                curSelectPriMic = model;
                refreshMicList();

            }

            @Override
            public void onWatchSecMic(int pos) {
                if (pos > roomBaseBean.getSecMicList().size() - 1) return;
                // Compares by reference against the list entry, not by user id.
                if (curSelectSecMic != null && curSelectSecMic == roomBaseBean.getSecMicList().get(pos)) {
                    ToastUtils.showShort(context, "您正在观看该主播");
                    return;
                }
                // Room levels 2400 and 2800 play the secret mic directly. Other levels only send a
                // request and wait.
                if (roomBaseBean.getRoomlevel() == 2400 || roomBaseBean.getRoomlevel() == 2800) {
                    playSecMic(roomBaseBean.getSecMicList().get(pos).getUserid());
                } else {
                    roomSocketUtil.send5125(roomBaseBean.getSecMicList().get(pos).getUserid());
                    ToastUtils.showShort(context, "您已申请查看对方密麦");
                }
            }


            @Override
            public void onUpOrDownMicSeq(boolean isUp) {
                if (isUp) {
                    // Sequence join and leave use list type 3, with the same 1 and 2 up/down codes
                    // and slot 0.
                    roomSocketUtil.send5021((byte) 3, (byte) 1, (byte) 0);
                } else {
                    roomSocketUtil.send5021((byte) 3, (byte) 2, (byte) 0);
                }
            }
        });
        liveMicListDialog.show();
        refreshMicList();
    }

    /**
     * Does nothing unless the dialog is showing. The private selection wins over the secret one.
     * Secret indices are offset by the private list size: with 2 private mics, secret index 0 is
     * highlighted as 2.
     */
    private void refreshMicList() {

        if (liveMicListDialog != null && liveMicListDialog.isShowing()) {
            if (curSelectPriMic != null) {
                // There is no break, so if the user id appears twice, the last match is selected.
                for (int i = 0; i < roomBaseBean.getPriMicList().size(); i++) {
                    if (roomBaseBean.getPriMicList().get(i).getUserid() == curSelectPriMic.getUserid()) {
                        liveMicListDialog.setSelectPriPos(i);
                    }
                }
            } else {
                liveMicListDialog.setSelectPriPos(-1);
                if (curSelectSecMic != null) {
                    for (int i = 0; i < roomBaseBean.getSecMicList().size(); i++) {
                        if (roomBaseBean.getSecMicList().get(i).getUserid() == curSelectSecMic.getUserid()) {
                            liveMicListDialog.setSelectSecPos(i + roomBaseBean.getPriMicList().size());
                        }
                    }
                } else {
                    liveMicListDialog.setSelectSecPos(-1);
                }
            }
            liveMicListDialog.refreshData();
        }
    }

    @Override
    public void onBackPressed() {
        // The leave message is sent and the in-room flag is cleared only while a socket exists.
        if (roomSocketUtil != null) {
            roomSocketUtil.send5001();
            JiuJiuLiveApplication.getInstance().setInRoom(false);
        }
    }

    @Override
    public void onResume() {
        StatusBarUtil.hideBottomNav(context);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (umShareUtils != null) {
            umShareUtils.onActivityResult(requestCode,
                    resultCode, data);
        }
        if (updateUtil != null) {
            updateUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Safe to call more than once: isDestroyed makes later calls return at once.
     */
    public void destroy() {
        if (isDestroyed) return;
        if (mLiveGiftAnimPresenter != null) {
            mLiveGiftAnimPresenter.release();
        }
        if (av != null) {
            av.onDestroy();
        }
        if (audioCodecUtil != null) {
            audioCodecUtil.stop();
        }
        if (giftControl != null) {
            giftControl.cleanAll();
        }
        // A null token removes every pending callback and message. The field is cleared so later
        // posts are skipped by the null check.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        if (roomSocketUtil != null) {
            Log.i("zyt", "activity==close");
            // Must run before close(), since the socket reference is dropped right after.
            if (curSelectSecMic != null) {
                roomSocketUtil.send5127(curSelectSecMic.getUserid());
            }
            roomSocketUtil.setLogout(true);
            // The listener is detached before close() so responses during shutdown reach no
            // callback.
            roomSocketUtil.setOnRoomResponseListener(null);
            roomSocketUtil.close(false);
            roomSocketUtil = null;
        }

        liveGiftFragment = null;
        liveAudienceListFragment = null;
        liveMicListDialog = null;
        publicChatFragment = null;
        giftFragment = null;
        hornFragment = null;
        if (umShareUtils != null) {
            umShareUtils.release();
        }
        if (animator != null) {
            animator.cancel();
        }

        if (upMicPlayer != null) {
            upMicPlayer.close();
            upMicPlayer = null;
        }
        // Resets the room id kept by the crash handler to 0.
        UncaughtExceptionHandlerImpl.getInstance().setRoomid(0);
        isDestroyed = true;
    }

    private void showReportDialog(long userId) {
        // The dialog and its listener are built once. Only the target user id changes per call,
        // and the report uses the id passed back by the dialog.
        if (reportDialog == null) {
            reportDialog = new ReportDialog(context);
            reportDialog.setOnReportListener(new ReportDialog.OnReportListener() {
                @Override
                public void onReport(long userId, String reason, String content) {
                    commonService.report(context, userId, roomBaseBean.getRoomId(), reason, content);
                    Toast.makeText(context, "举报成功，等待受理", Toast.LENGTH_SHORT).show();
                }
            });
        }
        reportDialog.setUserId(userId);
        reportDialog.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Linear scan, so an empty list gives false.
     */
    private boolean isLike(long userid) {
        for (int i = 0; i < likeList.size(); i++) {
            if (likeList.get(i) == userid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only chat modes 0 and 1 with hornType 0, sent or received by the current user, are kept. A
     * receiver id of 0 drops the message.
     */
    private void addPriChatMessage(ChatBean msg) {
        long myUserId = JiuJiuLiveApplication.getInstance().getUserInfoBean()
                .getUserid();
        if (!(((msg.getChatmode() == 1) || (msg.getChatmode() == 0))
                && msg.getHornType() == 0 && (msg.getInit_userid() == myUserId || msg
                .getRecei_userid() == myUserId))
                || msg.getRecei_userid() == 0) return;
        // The dot marks unread private chat while the dialog is hidden.
        if (!privateChatDialog.isShowing()) {
            vPriChatDot.setVisibility(View.VISIBLE);
        }
        if (msg.getRecei_userid() == 0) {
            return;
        }
        long userid = 0;
        int type = 0;
        // Type 0 is an incoming message keyed by its sender. Type 1 is an outgoing message keyed
        // by its receiver.
        if (msg.getRecei_userid() == myUserId) {
            userid = msg.getInit_userid();
            type = 0;
        } else if (msg.getInit_userid() == myUserId) {
            userid = msg.getRecei_userid();
            type = 1;
        }
        PriChatListItemBean chatBean = new PriChatListItemBean();
        chatBean.setType(type);
        chatBean.setUserid(userid);
        chatBean.setMsg(msg.getContent());
        chatBean.setChatMode(msg.getChatmode());
        //1.区分userid是否为同一个人
        PriChatBean existBean = null;
        boolean isExit = false;
        // Messages are grouped into one PriChatBean per counterpart user id.
        for (int i = 0; i < privateChatDialog.getPriChatListBean().getPriChatList().size(); i++) {
            PriChatBean temp = privateChatDialog.getPriChatListBean().getPriChatList().get(i);
            if (temp.getUserid() == chatBean.getUserid()) {
                existBean = temp;
                isExit = true;
                break;
            }
        }
        if (isExit) {
            //存在
            existBean.getChatTypeBeans().add(chatBean);
        } else {
            PriChatBean bean = new PriChatBean();
            bean.setUserid(chatBean.getUserid());
            bean.getChatTypeBeans().add(chatBean);
            privateChatDialog.getPriChatListBean().getPriChatList().add(bean);
            // When the counterpart is not found in the room, the method returns after the
            // conversation is added, so the refresh and the red dot are skipped.
            RoomUserViewModel userBase = roomBaseBean.getUserInfoById(chatBean.getUserid());
            if (userBase == null) return;
            privateChatDialog.getUser().add(userBase);
        }
        privateChatDialog.refreshLeftData();
        privateChatDialog.refreshRightData();

        privateChatDialog.showRedDot(chatBean.getUserid());
    }

}
