package com.quaromex.live.views;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.quaromex.live.R;
import com.quaromex.live.avmodule;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.listener.OnLiveVideoStatusChangeListener;
import com.quaromex.live.media.MediaCodecPlayer;
import com.quaromex.live.media.decoder.AudioCodecUtil;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import java.util.Iterator;
import java.util.Map;

public class AgoraLiveSwitchView implements LivePlayListener, KeyBoardUtil.KeyBoardHeightListener {
    private int curSelectPubMicPos = -1;
    private int curSelectPubMicPos2 = -1;
    private int curSelectPubMicPos3 = -1;
    private int curOpenAudioMic = -1;//当前播放音频的麦窗口，未播放为 -1
    private int curOpenAudioMicUserId = -1;//当前播放音频的麦 ---> 用户id
    private boolean isMicFull1 = false;//是否是全屏状态
    private boolean isMicFull2 = false;//是否是全屏状态
    private boolean isMicFull3 = false;//是否是全屏状态
    private boolean isMicFullPri = false;//是否是全屏状态
    private boolean isListenPriMic = false;//是否在收听主麦
    private Activity context;
    private RoomSocketUtil roomSocketUtil;
    private RoomBaseBean roomBaseBean;
    private avmodule av;
    public MediaCodecPlayer mediaPlayer1;
    public MediaCodecPlayer mediaPlayer2;
    public MediaCodecPlayer mediaPlayer3;
    public MediaCodecPlayer mediaPlayerPri;
    private AudioCodecUtil audioCodecUtil;

    @BindView(R.id.ll_player)
    LinearLayout llPlayer;
    @BindView(R.id.ll_player_14)
    LinearLayout llPlayer14;
    @BindView(R.id.ll_player_2)
    LinearLayout llPlayer2;
    @BindView(R.id.ll_player_23)
    LinearLayout llPlayer23;
    @BindView(R.id.ll_player_3)
    LinearLayout llPlayer3;
    @BindView(R.id.ll_player_pri)
    LinearLayout llPlayerPri;

    private RoomUserViewModel curSelectPriMic;
    private RoomUserViewModel curSelectSecMic;

    /**
     * Creates the four players and attaches each view as child 0 of its container. The show and
     * reset methods read getChildAt(0), so this must run before them.
     */
    private void initMic() {
        av = new avmodule();
        av.setOnMediaCodecTransListener(new TransListener(this));

        mediaPlayer1 = new MediaCodecPlayer(context, true);
        mediaPlayer2 = new MediaCodecPlayer(context, true);
        mediaPlayer3 = new MediaCodecPlayer(context, true);
        // The Pri player is created with false where the public ones get true.
        mediaPlayerPri = new MediaCodecPlayer(context, false);

        mediaPlayer1.setOnLiveVideoStatusChangeListener(new OnLiveVideoStatusChangeListener() {
            @Override
            public void onPlayOrStopVideo(RoomUserViewModel data, int type) {
                if (type == 1) {
                    // The user id is bound to slot 1 on both start and stop, so av acts on this
                    // window's slot.
                    av.setUserid1((int) data.getUserid());
                    av.startVideo((int) data.getUserid());
                } else {
                    av.setUserid1((int) data.getUserid());
                    av.stopVideo((int) data.getUserid());
                }
            }

            @Override
            public void onPlayOrStopAudio(long userid, int type) {
                if (type == 1) {
                    av.startAudio((int) userid);

                    // Only one public window plays audio at a time. Recording this window here and
                    // switching off the other two windows' mic controls keeps curOpenAudioMic in
                    // step with the UI.
                    curOpenAudioMic = 1;
                    curOpenAudioMicUserId = (int) userid;

                    isListenPriMic = false;//不在听主麦
                    mediaPlayer2.controlMic(false);
                    mediaPlayer3.controlMic(false);
                } else {
                    // The tracking is cleared only if this window owns it, so stopping a window
                    // that is not the one being heard leaves the open window recorded.
                    if (curOpenAudioMic == 1) {
                        curOpenAudioMic = -1;
                        curOpenAudioMicUserId = -1;
                    }
                    av.stopAudio((int) userid);
                    if (audioCodecUtil != null) {
                        audioCodecUtil.stopDecoder((int) userid);
                    }
                }
            }
        });

        mediaPlayer2.setOnLiveVideoStatusChangeListener(new OnLiveVideoStatusChangeListener() {
            @Override
            public void onPlayOrStopVideo(RoomUserViewModel data, int type) {
                if (type == 1) {
                    av.setUserid2((int) data.getUserid());
                    av.startVideo((int) data.getUserid());
                } else {
                    av.setUserid2((int) data.getUserid());
                    av.stopVideo((int) data.getUserid());
                }
            }

            @Override
            public void onPlayOrStopAudio(long userid, int type) {
                if (type == 1) {
                    av.startAudio((int) userid);

                    curOpenAudioMic = 2;
                    curOpenAudioMicUserId = (int) userid;

                    isListenPriMic = false;//不在听主麦
                    mediaPlayer1.controlMic(false);
                    mediaPlayer3.controlMic(false);
                } else {
                    if (curOpenAudioMic == 2) {
                        curOpenAudioMic = -1;
                        curOpenAudioMicUserId = -1;
                    }
                    av.stopAudio((int) userid);
                    if (audioCodecUtil != null) {
                        audioCodecUtil.stopDecoder((int) userid);
                    }
                }
            }
        });

        mediaPlayer3.setOnLiveVideoStatusChangeListener(new OnLiveVideoStatusChangeListener() {
            @Override
            public void onPlayOrStopVideo(RoomUserViewModel data, int type) {
                if (type == 1) {
                    av.setUserid3((int) data.getUserid());
                    av.startVideo((int) data.getUserid());
                } else {
                    av.setUserid3((int) data.getUserid());
                    av.stopVideo((int) data.getUserid());
                }
            }

            @Override
            public void onPlayOrStopAudio(long userid, int type) {
                if (type == 1) {
                    av.startAudio((int) userid);

                    curOpenAudioMic = 3;
                    curOpenAudioMicUserId = (int) userid;
                    isListenPriMic = false;//不在听主麦

                    mediaPlayer1.controlMic(false);
                    mediaPlayer2.controlMic(false);
                } else {
                    if (curOpenAudioMic == 3) {
                        curOpenAudioMic = -1;
                        curOpenAudioMicUserId = -1;
                    }
                    av.stopAudio((int) userid);
                    if (audioCodecUtil != null) {
                        audioCodecUtil.stopDecoder((int) userid);
                    }
                }
            }
        });

        mediaPlayerPri.setOnLiveVideoStatusChangeListener(new OnLiveVideoStatusChangeListener() {
            @Override
            public void onPlayOrStopVideo(RoomUserViewModel data, int type) {
                if (type == 1) {
                    av.setUseridPri((int) data.getUserid());
                    av.startVideo((int) data.getUserid());
                } else {
                    av.setUseridPri((int) data.getUserid());
                    av.stopVideo((int) data.getUserid());
                }
            }

            @Override
            public void onPlayOrStopAudio(long userid, int type) {
                // The Pri window leaves curOpenAudioMic and the public windows' mic controls
                // unchanged.
                if (type == 1) {
                    av.startAudio((int) userid);
                } else {
                    av.stopAudio((int) userid);
                    if (audioCodecUtil != null) {
                        audioCodecUtil.stopDecoder((int) userid);
                    }
                }
            }
        });

        // Zero width with weight 1 lets each player fill its container. The same params object is
        // reused for all four views.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

        llPlayer.addView(mediaPlayer1.getView(), layoutParams);
        llPlayer2.addView(mediaPlayer2.getView(), layoutParams);
        llPlayer3.addView(mediaPlayer3.getView(), layoutParams);
        llPlayerPri.addView(mediaPlayerPri.getView(), layoutParams);

        llPlayer.setVisibility(View.VISIBLE);
        llPlayer2.setVisibility(View.VISIBLE);
        llPlayer3.setVisibility(View.VISIBLE);
        llPlayer23.setVisibility(View.VISIBLE);
        llPlayer14.setVisibility(View.VISIBLE);
        // The Pri window stays hidden until setLivePriVideoWindowState shows it.
        llPlayerPri.setVisibility(View.GONE);


    }

    /**
     * 关闭所有公麦音频
     */
    public void closePubAudio() {
        // Tracking is reset first, so later refreshes no longer treat any window as the one being
        // heard.
        curOpenAudioMic = -1;
        curOpenAudioMicUserId = -1;
        av.stopAllPubAudio();
        Iterator<Map.Entry<Integer, RoomUserViewModel>> itMapPubMic = roomBaseBean.getMapPubMic().entrySet().iterator();
        while (itMapPubMic.hasNext()) {
            Map.Entry<Integer, RoomUserViewModel> entryPubMic = itMapPubMic.next();

            RoomUserViewModel roomUserViewModel = entryPubMic.getValue();
            if (roomUserViewModel == null) {
                continue;
            }
            // Only mics with audio status 0 are touched. Null entries and mics with any other
            // status keep their state.
            if (roomUserViewModel.getN_audiostatus() == 0) {
                roomUserViewModel.setOpenAudio(false);
                if (roomUserViewModel.getPubMicPos() == 1 || roomUserViewModel.getPubMicPos() == 2) {
                    av.stopAudio((int) roomUserViewModel.getUserid());
                    mediaPlayer1.suspendAudio();
                    continue;
                } else if (roomUserViewModel.getPubMicPos() == 3 || roomUserViewModel.getPubMicPos() == 4) {
                    av.stopAudio((int) roomUserViewModel.getUserid());
                    mediaPlayer2.suspendAudio();
                    continue;
                } else {
                    av.stopAudio((int) roomUserViewModel.getUserid());
                    mediaPlayer3.suspendAudio();
                    continue;
                }
            }

        }
    }

    /**
     * 重置麦视屏位置
     */
    public void resetPubVideoStatus(int status, RoomUserViewModel roomUserViewModel) {
        // Odd status 1, 3 or 5 empties window 1, 2 or 3. Even status 2, 4 or 6 reruns
        // changePubMicPos for that window and marks it as holding two mics. Other values do
        // nothing.
        if (status == 1) {
            av.stopPlay(1);
            mediaPlayer1.setEmptyMic(true);
        } else if (status == 2) {
            changePubMicPos(1);
            mediaPlayer1.setHasTwoMic(true);
        } else if (status == 3) {
            av.stopPlay(2);
            mediaPlayer2.setEmptyMic(true);
        } else if (status == 4) {
            changePubMicPos(2);
            mediaPlayer2.setHasTwoMic(true);
        } else if (status == 5) {
            av.stopPlay(3);
            mediaPlayer3.setEmptyMic(true);
        } else if (status == 6) {
            changePubMicPos(3);
            mediaPlayer3.setHasTwoMic(true);
        }
    }

    /**
     * 重置所有主播视屏状态
     */
    public void resetAllLiveVideoStatus(boolean isEmpty) {
        // Only window 1 is reset here. isEmpty chooses between the one-argument and two-argument
        // stopPlay.
        Log.i("zyt", "resetAllLiveVideoStatus");
        llPlayer.getChildAt(0).setVisibility(View.GONE);
        mediaPlayer1.getSurfaceView().setVisibility(View.GONE);

        if (isEmpty) {
            av.stopPlay(1);
        } else {
            av.stopPlay(1, false);
        }
    }

//============================================切换处理↓↓↓===========================================================↓↓↓===×××××××××××××××××××××××××××××××××××××

    /**
     * 设置二麦视屏显示
     */
    public void setLivePriVideoWindowState(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        if (llPlayerPri.getVisibility() != View.VISIBLE) {
            llPlayerPri.setVisibility(View.VISIBLE);
        }
        // Child 0 is the player view added in initMic.
        llPlayerPri.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayerPri.getSurfaceView().setVisibility(View.VISIBLE);
        mediaPlayerPri.setEmptyMic(false);
        mediaPlayerPri.refreshAllStatus(roomUserViewModel);
    }


    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowState(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        llPlayer.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer1.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer1.setEmptyMic(false);

        mediaPlayer1.refreshAllStatus(roomUserViewModel);
        controlMicAudioStatus(roomUserViewModel);

        // When another window is fullscreen, this one is still refreshed, but its playback is
        // suspended and its video closed, so only the fullscreen window plays. For example, with
        // isMicFull2 set, an update for window 1 ends in suspendOnePlay(1).
        if (isMicFull2 || isMicFull3 || isMicFullPri) {
            av.suspendOnePlay(1);
            mediaPlayer1.closeVideo();
        }
    }

    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowState2(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        llPlayer2.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer2.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer2.setEmptyMic(false);

        mediaPlayer2.refreshAllStatus(roomUserViewModel);
        controlMicAudioStatus(roomUserViewModel);

        if (isMicFull1 || isMicFull3 || isMicFullPri) {
            av.suspendOnePlay(2);
            mediaPlayer2.closeVideo();
        }
    }

    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowState3(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        llPlayer3.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer3.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer3.setEmptyMic(false);

        mediaPlayer3.refreshAllStatus(roomUserViewModel);
        controlMicAudioStatus(roomUserViewModel);

        if (isMicFull2 || isMicFull1 || isMicFullPri) {
            av.suspendOnePlay(3);
            mediaPlayer3.closeVideo();
        }
    }

    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowStateNoControl(RoomUserViewModel roomUserViewModel) {
        // Unlike setLivePubVideoWindowState, the NoControl variants neither restore the audio
        // state nor suspend playback while another window is fullscreen.
        if (roomUserViewModel == null) {
            return;
        }

        llPlayer.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer1.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer1.setEmptyMic(false);

        mediaPlayer1.refreshAllStatus(roomUserViewModel);
    }
    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowState2NoControl(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        llPlayer2.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer2.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer2.setEmptyMic(false);

        mediaPlayer2.refreshAllStatus(roomUserViewModel);
    }
    /**
     * 设置麦视屏显示
     */
    public void setLivePubVideoWindowState3NoControl(RoomUserViewModel roomUserViewModel) {
        if (roomUserViewModel == null) {
            return;
        }

        llPlayer3.getChildAt(0).setVisibility(View.VISIBLE);
        mediaPlayer3.getSurfaceView().setVisibility(View.VISIBLE);

        mediaPlayer3.setEmptyMic(false);

        mediaPlayer3.refreshAllStatus(roomUserViewModel);
    }
    /**
     * 设置对应窗口音频状态
     */
    private void controlMicAudioStatus(RoomUserViewModel roomUserViewModel) {
        // This acts only when the user is the one currently heard. It then reopens that window's
        // mic control and closes the other two, as the audio callbacks do.
        if (curOpenAudioMicUserId != roomUserViewModel.getUserid()) {
            return;
        }
        if (curOpenAudioMic == 1) {
            mediaPlayer1.controlOpenMic(roomUserViewModel);

            mediaPlayer2.controlMic(false);
            mediaPlayer3.controlMic(false);
        } else if (curOpenAudioMic == 2) {
            mediaPlayer2.controlOpenMic(roomUserViewModel);
            mediaPlayer1.controlMic(false);
            mediaPlayer3.controlMic(false);
        } else if (curOpenAudioMic == 3) {
            mediaPlayer3.controlOpenMic(roomUserViewModel);
            mediaPlayer1.controlMic(false);
            mediaPlayer2.controlMic(false);
        }
    }

    /**
     * 播放二麦视屏
     */
    public void playSecMic(final Long userid) {
        // The userid Long is unboxed for this comparison, so it must not be null. Selecting the
        // mic that is already shown does nothing.
        if (curSelectSecMic != null && curSelectSecMic.getUserid() == userid) {
            return;
        }

        // The previous secondary mic is reported through send5127 before the selection changes.
        if (curSelectSecMic != null) {
            roomSocketUtil.send5127(curSelectSecMic.getUserid());
        }

        // A fullscreen public window hands fullscreen to the Pri window. Its own playback is
        // suspended and the flag moves to isMicFullPri, so at most one full flag stays set.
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

        // If no entry in getSecMicList matches userid, a blank RoomUserViewModel is used for the
        // rest of this method. If several entries match, the last one wins.
        RoomUserViewModel findRoomUser = new RoomUserViewModel();
        for (int i = 0; i < roomBaseBean.getSecMicList().size(); i++) {
            if (roomBaseBean.getSecMicList().get(i).getUserid() == userid) {
                findRoomUser = roomBaseBean.getSecMicList().get(i);
            }
        }

        findRoomUser.setN_videostatus((byte) 0);

        //播放二麦音频
        if (findRoomUser.getN_audiostatus() == 0) {
            closePubAudio();

            if (curSelectSecMic != null) {
                av.stopAudio((int) curSelectSecMic.getUserid());
            }
            if (curSelectPriMic != null) {
                av.stopAudio((int) curSelectPriMic.getUserid());
            }

            setLivePriVideoWindowState(findRoomUser);

            findRoomUser.setOpenAudio(true);
            mediaPlayerPri.playAudio(findRoomUser);
            mediaPlayerPri.refreshAudio(findRoomUser);
            isListenPriMic = true;
        } else {
            setLivePriVideoWindowState(findRoomUser);

            if (curSelectSecMic != null) {
                av.stopAudio((int) curSelectSecMic.getUserid());
            }
            if (curSelectPriMic != null) {
                av.stopAudio((int) curSelectPriMic.getUserid());
            }

            if (isListenPriMic) {
                // Leaving the secondary mic's audio hands sound back to the public mics. The first
                // map entry, in iteration order, with audio status 0 is played and recorded as the
                // open window, and the loop stops there, so at most one public window is heard.
                Iterator<Map.Entry<Integer, RoomUserViewModel>> itMapPubMic = roomBaseBean.getMapPubMic().entrySet().iterator();
                while (itMapPubMic.hasNext()) {
                    Map.Entry<Integer, RoomUserViewModel> entryPubMic = itMapPubMic.next();

                    RoomUserViewModel roomUserViewModel = entryPubMic.getValue();
                    if (roomUserViewModel == null) {
                        continue;
                    }
                    if (roomUserViewModel.getN_audiostatus() == 0) {
                        roomUserViewModel.setOpenAudio(true);

                        // Positions 1 and 2 map to window 1, positions 3 and 4 to window 2, and
                        // every other position to window 3. closePubAudio uses the same mapping.
                        if (roomUserViewModel.getPubMicPos() == 1 || roomUserViewModel.getPubMicPos() == 2) {
                            mediaPlayer1.playAudio(roomUserViewModel);

                            curOpenAudioMic = 1;
                            curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                            // refreshAudio runs only when the restored mic is also the position
                            // selected for this window.
                            if (roomUserViewModel.getPubMicPos() == curSelectPubMicPos) {
                                mediaPlayer1.refreshAudio(roomUserViewModel);
                            }
                            break;
                        } else if (roomUserViewModel.getPubMicPos() == 3 || roomUserViewModel.getPubMicPos() == 4) {
                            mediaPlayer2.playAudio(roomUserViewModel);

                            curOpenAudioMic = 2;
                            curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                            if (roomUserViewModel.getPubMicPos() == curSelectPubMicPos2) {
                                mediaPlayer2.refreshAudio(roomUserViewModel);
                            }
                            break;
                        } else {
                            mediaPlayer3.playAudio(roomUserViewModel);

                            curOpenAudioMic = 3;
                            curOpenAudioMicUserId = (int) roomUserViewModel.getUserid();
                            if (roomUserViewModel.getPubMicPos() == curSelectPubMicPos3) {
                                mediaPlayer3.refreshAudio(roomUserViewModel);
                            }
                            break;
                        }
                    }

                }
            }
            // The secondary mic is silent after this branch, so the flag is cleared whether or not
            // public audio was restored.
            isListenPriMic = false;
        }
        // Only curSelectSecMic stays set. Storing findRoomUser here makes a repeat call for the
        // same userid return early.
        curSelectPriMic = null;
        curSelectSecMic = findRoomUser;
        refreshMicList();
    }

    /**
     * 对比播放麦视屏
     */
    public void playVideoByMicPos() {
        // A curSelectPubMicPos of -1 or 0 means nothing is selected. A position with no user in
        // getMapPubMic leaves the window unchanged.
        if (curSelectPubMicPos > 0) {
            RoomUserViewModel findRoomUserViewModel = roomBaseBean.getMapPubMic().get(curSelectPubMicPos);
            if (findRoomUserViewModel == null) {
                return;
            }

            setLivePubVideoWindowState(findRoomUserViewModel);
        }
    }

    /**
     * Works like playVideoByMicPos but for window 2, and the position is passed in rather than
     * read from a field.
     */
    public void playVideoByMicPos2(int micPos) {
        if (micPos > 0) {
            RoomUserViewModel findRoomUserViewModel = roomBaseBean.getMapPubMic().get(micPos);
            if (findRoomUserViewModel == null) {
                return;
            }

            setLivePubVideoWindowState2(findRoomUserViewModel);
        }
    }

    public void playVideoByMicPos3(int micPos) {
        if (micPos > 0) {
            RoomUserViewModel findRoomUserViewModel = roomBaseBean.getMapPubMic().get(micPos);
            if (findRoomUserViewModel == null) {
                return;
            }

            setLivePubVideoWindowState3(findRoomUserViewModel);
        }
    }

//============================================切换处理↑↑↑===============================================↑↑↑=====××××××××××××××××××××××××××××××××××××××××××

}
