package com.quaromex.live.views;

import android.app.Activity;
import com.quaromex.live.avmodule;
import com.quaromex.live.bean.OTOMicResponseBean;
import com.quaromex.live.bean.OnMicRadioBean;
import com.quaromex.live.bean.OnUnionMicDownBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.media.MediaCodecPlayer;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.util.ToastUtils;

/**
 * Applies room mic broadcasts to the shared room state and to the three video players. Each player
 * serves a pair of public mic positions: 1/2, 3/4, and 5/6 or any other position.
 */
public class AgoraLiveSwitchView implements LivePlayListener, KeyBoardUtil.KeyBoardHeightListener {
    private boolean isOnMicSeq = false;
    private Activity context;
    private RoomBaseBean roomBaseBean;
    private UserInfoBean userInfoBean;
    //当前打开音频的麦位
    private int curOpenAudioMic = -1;
    //当前打开音频的用户ID
    private int curOpenAudioMicUserId = -1;
    private boolean isListenPriMic = false;
    private avmodule av;
    public MediaCodecPlayer mediaPlayer1;
    public MediaCodecPlayer mediaPlayer2;
    public MediaCodecPlayer mediaPlayer3;
    //当前选中的私麦
    private RoomUserViewModel curSelectPriMic;
    //当前选中的密麦
    private RoomUserViewModel curSelectSecMic;

    /**
     * Messages with both users unknown, or an unmatched micflag or onmic, are dropped without a
     * toast. Each handled branch ends with refreshMicList.
     */
    private void onMicRadio(OnMicRadioBean msg) {
        RoomUserViewModel srcUser = roomBaseBean.getUserInfoById(msg.getUserid());
        RoomUserViewModel destUser = roomBaseBean.getUserInfoById(msg.getToUserid());

        if (srcUser == null || destUser == null) {
            return;
        }
        if (msg.getMicflag() == 1/*1主播麦 2私麦 3序麦 8密麦*/) {
            if (msg.getOnmic() == 1) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")上麦了");
                } else {
                    // When the source user has roomstatus bit 1 set and level 430, the toast hides
                    // their name and id.
                    if ((srcUser.getRoomstatus() & 1) > 0 && srcUser.getLevel() == 430) {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被神秘用户邀请上麦");
                    } else {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")邀请上麦");
                    }
                }
                // The statuses and mic position are set before onRoomUserInfoChanged and before
                // the map insert. This way listeners see the new state, and the map key comes from
                // the updated position.
                destUser.setN_videostatus((byte) 0);
                destUser.setN_audiostatus((byte) 1);
                destUser.setPubmic(msg.getMicindex());
                onRoomUserInfoChanged(destUser);
                roomBaseBean.getMapPubMic().put(destUser.getPubMicPos(), destUser);
                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    // When the local user is the target, their own mic is started. Otherwise the
                    // remote user's window is set up on the player for their position pair.
                    upMic(true, msg.getMicindex());
                } else {
                    if (destUser.getPubMicPos() == 1 || destUser.getPubMicPos() == 2) {
                        setLivePubVideoWindowState(destUser);
                    } else if (destUser.getPubMicPos() == 3 || destUser.getPubMicPos() == 4) {
                        setLivePubVideoWindowState2(destUser);
                    } else {
                        setLivePubVideoWindowState3(destUser);
                    }
                }

            } else if (msg.getOnmic() == 2) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")下麦了");
                } else {
                    if ((srcUser.getRoomstatus() & 1) > 0 && srcUser.getLevel() == 430) {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被神秘用户抱下麦了");
                    } else {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱下麦了");
                    }
                }
                // Public mic slots are the odd keys: micindex 1, 2, 3 gives keys 1, 3, 5. An index
                // of 0 or below gives a key of 0 or less and stops here, after the toast but
                // before any state changes.
                int key = 2 * msg.getMicindex() - 1;
                if (key <= 0) {
                    return;
                }
                if (destUser.getPubMicPos() == 1 || destUser.getPubMicPos() == 2) {
                    mediaPlayer1.downMic();
                } else if (destUser.getPubMicPos() == 3 || destUser.getPubMicPos() == 4) {
                    mediaPlayer2.downMic();
                } else {
                    mediaPlayer3.downMic();
                }
                // The slot is set to null rather than removed, so the key stays in the map as an
                // empty position.
                roomBaseBean.getMapPubMic().put(key, null);
                micDownRestore(destUser);
                onRoomUserInfoChanged(destUser);
                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    resetPubVideoStatus(key, destUser);
                } else {
                    resetPubVideoStatus(key, destUser);
                    // If the mic that left was the one being heard, audio falls back to the
                    // selected private mic, then to the selected secret mic, if that user's audio
                    // status is 0. Otherwise public audio is reset. Both fallbacks set
                    // isListenPriMic.
                    if (msg.getMicindex() == curOpenAudioMic) {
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
            refreshMicList();
        } else if (msg.getMicflag() == 2) {
            if (msg.getOnmic() == 1) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")上私麦了");
                } else {
                    if ((srcUser.getRoomstatus() & 1) > 0 && srcUser.getLevel() == 430) {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被神秘用户抱上私麦");
                    } else {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱上私麦");
                    }
                }
                destUser.setPrimic((byte) 1);
                destUser.setN_videostatus((byte) 0);
                destUser.setN_audiostatus((byte) 1);
                onRoomUserInfoChanged(destUser);
                roomBaseBean.getPriMicList().add(destUser);

                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    upMic(false, msg.getMicindex());
                }
            } else if (msg.getOnmic() == 2) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")下私麦了");
                } else {
                    if ((srcUser.getRoomstatus() & 1) > 0 && srcUser.getLevel() == 430) {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被神秘用户抱下私麦了");
                    } else {
                        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱下私麦了");
                    }
                }

                micDownRestore(destUser);
                onRoomUserInfoChanged(destUser);
                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    downMic(false);
                } else {
                    // The panel closes only when the leaving user is the one currently selected.
                    // The loop stops after the first match.
                    for (int i = 0; i < roomBaseBean.getPriMicList().size(); i++) {
                        if (roomBaseBean.getPriMicList().get(i).getUserid() == msg.getToUserid()) {
                            if (curSelectPriMic != null && curSelectPriMic.getUserid() == roomBaseBean.getPriMicList().get(i).getUserid()) {
                                ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")已经下麦,请选择其他麦观看");
                                closePriMic();
                                break;
                            }
                        }
                    }
                }
                // The user is removed after the search, so the lookup above can still find them in
                // the list.
                roomBaseBean.removePriMicUser(msg.getToUserid());
            }
            refreshMicList();
        } else if (msg.getMicflag() == 3) {
            if (msg.getOnmic() == 1) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")上麦序了");
                } else {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱上麦序了");
                }
                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    // isOnMicSeq tracks only the local user. Other users change only the queue
                    // list.
                    isOnMicSeq = true;
                }
                roomBaseBean.getMicSeqList().add(destUser);
            } else if (msg.getOnmic() == 2) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")下麦序了");
                } else {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱下麦序了");
                }

                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    isOnMicSeq = false;
                }
                roomBaseBean.removeMicSeq(destUser.getUserid());
            }
            refreshMicList();
        } else if (msg.getMicflag() == 8) {
            if (msg.getOnmic() == 1) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")上密麦了");
                } else {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱上密麦");
                }
                destUser.setSecmic((byte) 1);
                destUser.setN_videostatus((byte) 0);
                destUser.setN_audiostatus((byte) 1);
                onRoomUserInfoChanged(destUser);
                roomBaseBean.getSecMicList().add(destUser);
            } else if (msg.getOnmic() == 2) {
                if (msg.getUserid() == msg.getToUserid()) {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")下密麦了");
                } else {
                    ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱下密麦了");
                }

                micDownRestore(destUser);
                onRoomUserInfoChanged(destUser);
                if (msg.getToUserid() == userInfoBean.getUserid()) {
                    downMic(false);
                } else {
                    for (int i = 0; i < roomBaseBean.getSecMicList().size(); i++) {
                        if (roomBaseBean.getSecMicList().get(i).getUserid() == msg.getToUserid()) {
                            if (curSelectSecMic != null && curSelectSecMic.getUserid() == roomBaseBean.getSecMicList().get(i).getUserid()) {
                                ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")已经下麦,请选择其他麦观看");
                                closePriMic();
                                break;
                            }
                        }
                    }
                }
                roomBaseBean.removeSecMicUser(msg.getToUserid());
            }
            refreshMicList();
        }
    }

    private void onOTOMicResponse(OTOMicResponseBean micResponseBean) {
        RoomUserViewModel srcUser = roomBaseBean.getUserInfoById(micResponseBean.getSrcUserid());
        RoomUserViewModel destUser = roomBaseBean.getUserInfoById(micResponseBean.getDesUserid());

        if (srcUser == null || destUser == null) {
            return;
        }
        // These statuses are set before the type is checked, so they change even for types other
        // than 2 and 3.
        destUser.setN_videostatus((byte) 0);
        destUser.setN_audiostatus((byte) 1);

        if (micResponseBean.getType() == 3) {
            ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")上麦了");
            // The joiner takes the source's pubmic, so both share one public mic index.
            destUser.setPubmic(srcUser.getPubmic());
            // Stays 0 when the source's pubmic is not 1 to 3. In that case neither user gets a
            // unionmic value, and upMic receives 0.
            int addmicindex = 0;
            // Each host slot n gets the pair -(2n-1) for the source and -2n for the joiner. For
            // example, pubmic 2 gives -3 and -4, and addmicindex is -4.
            if (srcUser.getPubmic() == 1) {
                addmicindex = -2;
                srcUser.setUnionmic((byte) -1);
                destUser.setUnionmic((byte) -2);
            } else if (srcUser.getPubmic() == 2) {
                addmicindex = -4;
                srcUser.setUnionmic((byte) -3);
                destUser.setUnionmic((byte) -4);
            } else if (srcUser.getPubmic() == 3) {
                addmicindex = -6;
                srcUser.setUnionmic((byte) -5);
                destUser.setUnionmic((byte) -6);
            }
            onRoomUserInfoChanged(destUser);
            roomBaseBean.getMapPubMic().put(destUser.getPubMicPos(), destUser);
            refreshMicList();
            if (destUser.getUserid() == userInfoBean.getUserid()) {
                upMic(true, addmicindex);
            } else {
                if (destUser.getPubMicPos() == 1 || destUser.getPubMicPos() == 2) {
                    // Only the first position of a pair (1, 3 or 5) sets up the window. The second
                    // position only tells the shared player that two mics are on it.
                    if (destUser.getPubMicPos() == 1)
                        setLivePubVideoWindowState(destUser);
                    mediaPlayer1.setHasTwoMic(destUser.getPubMicPos() == 2);
                } else if (destUser.getPubMicPos() == 3 || destUser.getPubMicPos() == 4) {
                    if (destUser.getPubMicPos() == 3)
                        setLivePubVideoWindowState2(destUser);
                    mediaPlayer2.setHasTwoMic(destUser.getPubMicPos() == 4);
                } else {
                    if (destUser.getPubMicPos() == 5)
                        setLivePubVideoWindowState3(destUser);
                    mediaPlayer3.setHasTwoMic(destUser.getPubMicPos() == 6);
                }
            }
        } else if (micResponseBean.getType() == 2) {
            if ((srcUser.getRoomstatus() & 1) > 0 && srcUser.getLevel() == 430) {
                ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被神秘用户抱上私麦");
            } else {
                ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")被" + srcUser.getUnickname() + "(" + srcUser.getUserid() + ")抱上私麦");
            }
            destUser.setPrimic((byte) 1);
            onRoomUserInfoChanged(destUser);
            roomBaseBean.getPriMicList().add(destUser);
            refreshMicList();
            if (destUser.getUserid() == userInfoBean.getUserid()) {
                // Unlike onMicRadio, the private mic index passed here is always 1.
                upMic(false, 1);
            }
        }
    }


    private void onUnionMicDown(OnUnionMicDownBean micDownBean) {
        RoomUserViewModel destUser = roomBaseBean.getUserInfoById(micDownBean.getDesUserid());
        if (destUser == null) {
            return;
        }
        ToastUtils.showShort(context, destUser.getUnickname() + "(" + destUser.getUserid() + ")下麦了");

        // Linked mics take the even key next to their host: micIndex 1, 2, 3 gives keys 2, 4, 6.
        // An index of 0 or below returns after the toast and changes no state.
        int key = micDownBean.getMicIndex() * 2;
        if (key <= 0) {
            return;
        }
        // Clears only the linked slot. The host's odd slot is left as it is.
        roomBaseBean.getMapPubMic().put(key, null);
        micDownRestore(destUser);
        onRoomUserInfoChanged(destUser);
        refreshMicList();
        if (destUser.getUserid() == userInfoBean.getUserid()) {
            downMic(true);
        } else {
            resetPubVideoStatus(key, destUser);
            // Key 2 maps to player 1 and key 4 to player 2. Every other key goes to player 3.
            if (key == 2) {
                mediaPlayer1.setHasTwoMic(false);
            } else if (key == 4) {
                mediaPlayer2.setHasTwoMic(false);
            } else {
                mediaPlayer3.setHasTwoMic(false);
            }

            // Matches by user id rather than mic index, because a linked mic shares its host's
            // index. The fallback here tries only the selected private mic.
            if (curOpenAudioMicUserId == destUser.getUserid()) {
                if (curSelectPriMic != null && curSelectPriMic.getN_audiostatus() == 0) {
                    curSelectPriMic.setOpenAudio(true);
                    av.startAudio((int) curSelectPriMic.getUserid());
                    isListenPriMic = true;
                } else {
                    resetPubAudioStatus();
                }
            }
        }
    }
}
