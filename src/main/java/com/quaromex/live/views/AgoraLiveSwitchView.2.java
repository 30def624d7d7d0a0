package com.quaromex.live.views;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.avmodule;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.fragment.LiveAudienceListFragment;
import com.quaromex.live.fragment.LiveBookingSingerFragment;
import com.quaromex.live.fragment.LiveChatListDialog;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.media.MediaCodecPlayer;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import java.util.Map;

public class AgoraLiveSwitchView implements LivePlayListener, KeyBoardUtil.KeyBoardHeightListener {
    private Activity context;
    
    private RoomBaseBean roomBaseBean;
    private LiveAudienceListFragment liveAudienceListFragment;

    private LiveChatListDialog mLiveChatListDialog;
    private LiveBookingSingerFragment mLiveBookingSingerFragment;

    /**
     * Selected public mic position for windows 1, 2 and 3; -1 means none is selected yet.
     */
    private int curSelectPubMicPos = -1;
    private int curSelectPubMicPos2 = -1;
    private int curSelectPubMicPos3 = -1;

    /**
     * The window (1 to 3) whose audio is open, with its user id. Both are -1 when no window's
     * audio is open.
     */
    private int curOpenAudioMic = -1;
    private int curOpenAudioMicUserId = -1;
    /**
     * Full-screen flag for each window. Each is flipped only after its switch has completed.
     */
    private boolean isMicFull1 = false;
    private boolean isMicFull2 = false;
    private boolean isMicFull3 = false;
    private boolean isMicFullPri = false;
    /**
     * Cleared on every closePriMic. While it is set, closing the private mic outside full screen
     * resets public audio.
     */
    private boolean isListenPriMic = false;

    private boolean mIsPubChat = false;

    private PrivateChatDialog privateChatDialog;
    private RoomSocketUtil roomSocketUtil;
    private avmodule av;

    public MediaCodecPlayer mediaPlayerPri;
    public MediaCodecPlayer mediaPlayer1, mediaPlayer2, mediaPlayer3;

    /**
     * Either selection being non-null keeps the private container visible when a public window
     * leaves full screen.
     */
    private RoomUserViewModel curSelectPriMic;
    private RoomUserViewModel curSelectSecMic;

    @BindView(R.id.ll_player)
    LinearLayout llPlayer;
    @BindView(R.id.ll_player_2)
    LinearLayout llPlayer2;
    @BindView(R.id.ll_player_3)
    LinearLayout llPlayer3;
    @BindView(R.id.ll_player_14)
    LinearLayout llPlayer14;
    @BindView(R.id.ll_player_23)
    LinearLayout llPlayer23;
    @BindView(R.id.ll_player_pri)
    LinearLayout llPlayerPri;

    @OnClick({R.id.iv_pri_chat_new, R.id.iv_close, R.id.ll_player, R.id.ll_player_2, R.id.ll_player_3, R.id.ll_player_pri, R.id.tv_mic_list
            , R.id.tv_follow, R.id.iv_gift_fg, R.id.tv_chat, R.id.iv_pri_chat, R.id.ll_waiting_animate, R.id.iv_share, R.id.iv_switch, R.id.iv_pb, R.id.iv_gift, R.id.tv_list_audience, R.id.iv_more, R.id.iv_booking_singer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_booking_singer:
                showLiveBookingSingerFragment();
                break;
            case R.id.tv_follow:
                // Sends 1 to collect when the room is not collected yet and 2 otherwise, so each
                // tap toggles the state.
                LoginSocketUtil.getInstance(context).collectRoom(roomBaseBean.getRoomId(), (byte) (!roomBaseBean.isCollectRoom() ? 1 : 2));
                break;
            case R.id.iv_pb:
                showPbDialog();
                break;
            case R.id.iv_gift_fg:
            case R.id.iv_gift:
                showGiftFragment();
                break;
            case R.id.tv_list_audience:
                // showNow on a fragment that is already added throws IllegalStateException, hence
                // the visibility and added checks.
                if (liveAudienceListFragment != null && !liveAudienceListFragment.isVisible() && !liveAudienceListFragment.isAdded()) {
                    liveAudienceListFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
                }
                break;
            case R.id.ll_player_pri:
                if (!isMicFullPri) {
                    // 私麦全屏
                    if (llPlayer23.getVisibility() == View.GONE || llPlayer14.getVisibility() == View.GONE || llPlayer.getVisibility() == View.GONE || llPlayer2.getVisibility() == View.GONE || llPlayer3.getVisibility() == View.GONE) {
                        return;
                    }
                    llPlayer.setVisibility(View.GONE);
                    llPlayer23.setVisibility(View.GONE);
                    av.suspendPlay(4);
                    mediaPlayer1.closeVideo();
                    mediaPlayer2.closeVideo();
                    mediaPlayer3.closeVideo();
                    // For the private window, the secondary mic takes precedence over the primary
                    // one.
                    if (curSelectSecMic != null) {
                        setLivePriVideoWindowState(curSelectSecMic);
                    } else if (curSelectPriMic != null) {
                        setLivePriVideoWindowState(curSelectPriMic);
                    }
                } else {
                    llPlayer.setVisibility(View.VISIBLE);
                    llPlayer23.setVisibility(View.VISIBLE);
                    llPlayer2.setVisibility(View.VISIBLE);
                    llPlayer3.setVisibility(View.VISIBLE);
                    av.resumePlay(4);
                    mediaPlayer1.openVideo();
                    mediaPlayer2.openVideo();
                    mediaPlayer3.openVideo();
                    if (curSelectSecMic != null) {
                        setLivePriVideoWindowState(curSelectSecMic);
                    } else if (curSelectPriMic != null) {
                        setLivePriVideoWindowState(curSelectPriMic);
                    }
                }
                // Flipped only after a completed switch; the early return above leaves it
                // unchanged.
                isMicFullPri = !isMicFullPri;

                break;
            case R.id.ll_player:
                if (!isMicFull1) {
                    // 第1麦位全屏
                    if (llPlayer14.getVisibility() == View.GONE || llPlayer2.getVisibility() == View.GONE || llPlayer3.getVisibility() == View.GONE) {
                        return;
                    }
                    llPlayer23.setVisibility(View.GONE);

                    if (llPlayerPri.getVisibility() == View.VISIBLE) {
                        llPlayerPri.setVisibility(View.GONE);
                    }
                    av.suspendPlay(1);
                    mediaPlayer2.closeVideo();
                    mediaPlayer3.closeVideo();
                    mediaPlayerPri.closeVideo();

                    // Both directions rebind through the NoControl variant, using the mic position
                    // currently selected for this window.
                    setLivePubVideoWindowStateNoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos));
                } else {

                    llPlayer23.setVisibility(View.VISIBLE);
                    llPlayer2.setVisibility(View.VISIBLE);
                    llPlayer3.setVisibility(View.VISIBLE);
                    // The private container comes back only if a primary or secondary private mic
                    // is still selected.
                    if (curSelectPriMic != null || curSelectSecMic != null) {
                        llPlayerPri.setVisibility(View.VISIBLE);
                    }
                    av.resumePlay(1);
                    mediaPlayer2.openVideo();
                    mediaPlayer3.openVideo();
                    mediaPlayerPri.openVideo();
                    setLivePubVideoWindowStateNoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos));
                }
                isMicFull1 = !isMicFull1;

                break;
            case R.id.ll_player_2:
                if (!isMicFull2) {
                    // 第2麦位全屏
                    if (llPlayer23.getVisibility() == View.GONE || llPlayer14.getVisibility() == View.GONE || llPlayer3.getVisibility() == View.GONE) {
                        return;
                    }
                    llPlayer14.setVisibility(View.GONE);
                    llPlayer3.setVisibility(View.GONE);

                    if (llPlayerPri.getVisibility() == View.VISIBLE) {
                        llPlayerPri.setVisibility(View.GONE);
                    }
                    av.suspendPlay(2);
                    mediaPlayer1.closeVideo();
                    mediaPlayer3.closeVideo();
                    mediaPlayerPri.closeVideo();

                    setLivePubVideoWindowState2NoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2));

                } else {
                    llPlayer14.setVisibility(View.VISIBLE);
                    llPlayer.setVisibility(View.VISIBLE);
                    llPlayer3.setVisibility(View.VISIBLE);
                    if (curSelectPriMic != null || curSelectSecMic != null) {
                        llPlayerPri.setVisibility(View.VISIBLE);
                    }
                    av.resumePlay(2);
                    mediaPlayer1.openVideo();
                    mediaPlayer3.openVideo();
                    mediaPlayerPri.openVideo();
                    setLivePubVideoWindowState2NoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2));
                }
                isMicFull2 = !isMicFull2;

                break;
            case R.id.ll_player_3:
                if (!isMicFull3) {
                    // 第3麦位全屏

                    if (llPlayer23.getVisibility() == View.GONE || llPlayer14.getVisibility() == View.GONE || llPlayer2.getVisibility() == View.GONE) {
                        return;
                    }
                    llPlayer14.setVisibility(View.GONE);
                    llPlayer2.setVisibility(View.GONE);

                    if (llPlayerPri.getVisibility() == View.VISIBLE) {
                        llPlayerPri.setVisibility(View.GONE);
                    }
                    av.suspendPlay(3);

                    mediaPlayer2.closeVideo();
                    mediaPlayer1.closeVideo();
                    mediaPlayerPri.closeVideo();
                    setLivePubVideoWindowState3NoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3));

                } else {
                    llPlayer14.setVisibility(View.VISIBLE);
                    llPlayer2.setVisibility(View.VISIBLE);
                    llPlayer.setVisibility(View.VISIBLE);
                    if (curSelectPriMic != null || curSelectSecMic != null) {
                        llPlayerPri.setVisibility(View.VISIBLE);
                    }
                    av.resumePlay(3);

                    mediaPlayer2.openVideo();
                    mediaPlayer1.openVideo();
                    mediaPlayerPri.openVideo();
                    setLivePubVideoWindowState3NoControl(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3));
                }
                isMicFull3 = !isMicFull3;

                break;
            case R.id.iv_pri_chat:
                // The private chat opens only when there is at least one chat user; otherwise a
                // toast is shown.
                if (privateChatDialog.getUser().size() > 0) {
                    showPriChat(null, -1);
                } else {
                    Toast.makeText(context, "暂时没有聊天消息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_pri_chat_new:
                if (mLiveChatListDialog.getUser().size() > 0) {
                    // The second argument is 1 in public-chat mode and 0 otherwise.
                    showLiveChatListDialog(null, mIsPubChat ? 1 : 0);
                } else {
                    Toast.makeText(context, "暂时没有聊天消息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_close:
                // setInRoom(false) runs only when a socket exists and send5001 was issued.
                if (roomSocketUtil != null) {
                    roomSocketUtil.send5001();
                    JiuJiuLiveApplication.getInstance().setInRoom(false);
                }
                break;
            case R.id.tv_mic_list:
                showMicListDialog();
                break;

            case R.id.tv_chat:
                showChatFragment();
                break;

            case R.id.iv_switch:
                showSwitchNetDialog();
                break;
            case R.id.iv_share:
               showShareDialog();
                break;
            case R.id.iv_more:
               showMoreDialog();
                break;
        }
    }

    public void showLiveBookingSingerFragment() {
        // Same check as for the audience list, so a second tap while the fragment is showing does
        // nothing.
        if (mLiveBookingSingerFragment != null && !mLiveBookingSingerFragment.isVisible() && !mLiveBookingSingerFragment.isAdded()) {
            mLiveBookingSingerFragment.showNow(((LivePlay2Activity) context).getSupportFragmentManager(), "");
        }
    }

    /**
     * Requires curSelectSecMic to be non-null, because it is dereferenced before being cleared.
     */
    public void closeSecMic() {
        roomSocketUtil.send5127(curSelectSecMic.getUserid());
        curSelectSecMic = null;
    }

    /**
     * Stops index 4, the same index the private window passes to suspendPlay and resumePlay.
     * curSelectPriMic is cleared before closeSecMic runs, so both selections end up null.
     */
    public void closePriMic() {
        av.stopPlay(4);
        curSelectPriMic = null;
        llPlayerPri.setVisibility(View.GONE);
        if (curSelectSecMic != null) {
            closeSecMic();
        }

        // Leaving a full-screen private window shows again all the public containers that entering
        // it hid, then rebinds the public windows.
        if (isMicFullPri) {
            isMicFullPri = false;
            llPlayer.setVisibility(View.VISIBLE);
            llPlayer14.setVisibility(View.VISIBLE);
            llPlayer23.setVisibility(View.VISIBLE);
            llPlayer2.setVisibility(View.VISIBLE);
            llPlayer3.setVisibility(View.VISIBLE);

            // Scans the public mics for the first one whose audio status is 0. That mic gets the
            // audio and the window its position maps to: positions 1 and 2 go to window 1, 3 and 4
            // to window 2, and any other position to window 3. The other two windows fall back to
            // positions 1, 3 and 5.
            for (Map.Entry<Integer, RoomUserViewModel> integerRoomUserViewModelEntry : roomBaseBean.getMapPubMic().entrySet()) {
                RoomUserViewModel roomUserViewModel = integerRoomUserViewModelEntry.getValue();
                if(roomUserViewModel == null){
                    continue;
                }

                // A mic with a non-zero audio status clears the open-audio markers and the scan
                // goes on. Only a status-0 mic ends the scan, through the break below.
                if (roomUserViewModel.getN_audiostatus() != 0) {
                    curOpenAudioMic = -1;
                    curOpenAudioMicUserId = -1;
                } else {
                    if (roomUserViewModel.getPubMicPos() == 1 || roomUserViewModel.getPubMicPos() == 2) {
                        // 放在第一个窗口
                        roomUserViewModel.setOpenAudio(true);
                        mediaPlayer1.playAudio(roomUserViewModel);
                        mediaPlayer1.refreshAudio(roomUserViewModel);
                        curOpenAudioMic = 1;
                        curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                        setLivePubVideoWindowState(roomUserViewModel);
                        curSelectPubMicPos = roomUserViewModel.getPubMicPos();

                        if (roomBaseBean.getMapPubMic().get(3) != null) {
                            curSelectPubMicPos2 = 3;
                            setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(3));
                        }
                        if (roomBaseBean.getMapPubMic().get(5) != null) {
                            curSelectPubMicPos3 = 5;
                            setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(5));
                        }
                    } else if (roomUserViewModel.getPubMicPos() == 3 || roomUserViewModel.getPubMicPos() == 4) {
                        roomUserViewModel.setOpenAudio(true);
                        mediaPlayer2.playAudio(roomUserViewModel);
                        mediaPlayer2.refreshAudio(roomUserViewModel);
                        curOpenAudioMic = 2;
                        curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                        setLivePubVideoWindowState2(roomUserViewModel);
                        curSelectPubMicPos2 = roomUserViewModel.getPubMicPos();

                        if (roomBaseBean.getMapPubMic().get(1) != null) {
                            curSelectPubMicPos = 1;
                            setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(1));
                        }
                        if (roomBaseBean.getMapPubMic().get(5) != null) {
                            curSelectPubMicPos3 = 5;
                            setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(5));
                        }
                    } else {
                        roomUserViewModel.setOpenAudio(true);
                        mediaPlayer3.playAudio(roomUserViewModel);
                        mediaPlayer3.refreshAudio(roomUserViewModel);
                        curOpenAudioMic = 3;
                        curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                        setLivePubVideoWindowState3(roomUserViewModel);
                        curSelectPubMicPos3 = roomUserViewModel.getPubMicPos();

                        if (roomBaseBean.getMapPubMic().get(1) != null) {
                            curSelectPubMicPos = 1;
                            setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(1));
                        }
                        if (roomBaseBean.getMapPubMic().get(3) != null) {
                            curSelectPubMicPos2 = 3;
                            setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(3));
                        }
                    }
                    // Stop after the first status-0 mic, so only one public window has its audio
                    // opened here.
                    break;
                }
            }

            // Both markers are -1 when the last mic scanned had a non-zero status, or when they
            // were already -1. In that case every public window just shows its default position:
            // 1, 3 or 5.
            if (curOpenAudioMic == -1 && curOpenAudioMicUserId == -1) {
                if (roomBaseBean.getMapPubMic().get(1) != null) {
                    curSelectPubMicPos = 1;
                    setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(1));
                }
                if (roomBaseBean.getMapPubMic().get(3) != null) {
                    curSelectPubMicPos2 = 3;
                    setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(3));
                }
                if (roomBaseBean.getMapPubMic().get(5) != null) {
                    curSelectPubMicPos3 = 5;
                    setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(5));
                }
            }

        } else {
            // When not full screen, public audio is reset only if the private mic was being
            // listened to. The flag below is cleared either way.
            if (isListenPriMic) {
                resetPubAudioStatus();
            }
        }
        isListenPriMic = false;
    }

    /**
     * position is a window number from 1 to 3, mapped to that window's default mic position 1, 3
     * or 5. Any other value does nothing. Playback at that index is stopped before the window is
     * rebound.
     */
    public void changePubMicPos(int position) {
        if (position == 1) {
            curSelectPubMicPos = 1;
            av.stopPlay(1, false);
            setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(curSelectPubMicPos));
        } else if (position == 2) {
            curSelectPubMicPos2 = 3;
            av.stopPlay(2, false);
            setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2));
        } else if (position == 3) {
            curSelectPubMicPos3 = 5;
            av.stopPlay(3, false);
            setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3));
        }
    }

}
