package com.quaromex.live.views;

import android.app.Activity;
import android.util.Log;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.bean.GiftBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.JoinRoomBean;
import com.quaromex.live.bean.OnQuitRoomBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.RoomGiftBean;
import com.quaromex.live.bean.RoomUserBean;
import com.quaromex.live.bean.SendGiftBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.fragment.Gift2Fragment;
import com.quaromex.live.fragment.LiveAudienceListFragment;
import com.quaromex.live.fragment.LiveGiftFragment;
import com.quaromex.live.fragment.LiveGroupSendGiftFragment;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.media.MediaCodecPlayer;
import com.quaromex.live.socket.RoomSocketUtil;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.utils.MathUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.UncaughtExceptionHandlerImpl;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.dync.giftlibrary.GiftControl;
import org.dync.giftlibrary.widget.GiftModel;

/**
 * Handles room socket events for a live room with three players, each covering a pair of pub mic
 * positions (1–2, 3–4, 5–6).
 */
public class AgoraLiveSwitchView implements LivePlayListener, KeyBoardUtil.KeyBoardHeightListener {

    private Activity context;
    public  MediaCodecPlayer mediaPlayer1, mediaPlayer2, mediaPlayer3;
    private RoomBaseBean roomBaseBean;
    private UserInfoBean userInfoBean;
    private RoomSocketUtil roomSocketUtil;
    private StringBuffer micSeqSb;
    private boolean isUpMic = false, isUpPriMic = false;
    private int curSelectPubMicPos = -1, curSelectPubMicPos2 = -1, curSelectPubMicPos3 = -1;
    private int curOpenAudioMic = -1,curOpenAudioMicUserId=-1;
    private short roomUserCount = 0;

    private LiveAudienceListFragment liveAudienceListFragment;
    private LiveGiftFragment liveGiftFragment;
    private LivePublicChatTextDialog livePublicChatTextDialog;
    private GiftControl giftControl;
    private List<SendGiftBean> sendGiftBeanList;
    private LiveGroupSendGiftFragment mLiveGroupSendGiftFragment;
    private boolean isPbGiftAnim = false;
    private Gift2Fragment giftFragment;
    private int isHiddenSendGift = 0;
    private int isHiddenSuperlist = 0;
    private int isHidden = 0;

    private void onRoomResponse(JoinRoomBean b) {
        if (b != null) {
            boolean _ckNickId = false;
            // On reconnect, all room state is cleared before the new data is applied. Clearing the
            // flag afterwards keeps later join responses from clearing it again.
            if (roomSocketUtil.isReconnect()) {
                _ckNickId = true;
                Log.i("zyt", "重连......");
                if (micSeqSb != null) {
                    micSeqSb.delete(0, micSeqSb.length());
                }
                roomBaseBean.clearAllList();
                roomUserCount = 0;
                liveAudienceListFragment.reConnectClearList();
                liveGiftFragment.refreshGiftWhenReconn();
                refreshMicList();
                // Being on mic before the reconnect is dropped locally.
                if (isUpMic) {
                    downMic(!isUpPriMic);
                }
                roomSocketUtil.setReconnect(false);
            }
            UncaughtExceptionHandlerImpl.getInstance().setRoomid(b.getNickid());
            RoomUserViewModel jr = new RoomUserViewModel();
            jr.setLevel(b.getLevel());
            jr.setHeadpicurl(b.getHeadpicurl());
            jr.setUnickname(b.getUnickname());
            jr.setUserid(b.getUserid());
            jr.setRoomlevel(b.getRoomlevel());
            jr.setSingerlevel(b.getSignerlevel());
            jr.setCidiograph(b.getCidiograph());
            jr.setHonorlevel(b.getHonerlevel());
            jr.setUsersex(b.getUsersex());
            jr.setRoomstatus(b.getRoomStatus());
            jr.setSzActivityStart(b.getSzActivityStart());
            userInfoBean.setSzActivityStart(b.getSzActivityStart());
            jr.setM_nUserType(b.getM_nUserType());
            jr.setNforbbidchat(b.getNforbbitchat());
            // A joining user starts with audio status 1 and video status 0.
            jr.setN_audiostatus((byte) 1);
            jr.setN_videostatus((byte) 0);

            // Removes any existing entry first so a rejoin does not list the user twice. Type 0
            // signals removal, and 1 signals addition.
            sendRefreshRoomUserMsg(roomBaseBean.removeUserFromUserList(jr.getUserid()), 0);
            // The current user is not added to the user list from the join response.
            if (userInfoBean.getUserid() != b.getUserid()) {
                roomBaseBean.addUser(jr);
                if (jr.getRoomlevel()>0)
                roomBaseBean.addManager(jr);
                sendRefreshRoomUserMsg(jr, 1);
            } else {
                // The greeting is sent only when the trumpet flag is 1 and bit 0 of the room's
                // hidden value is clear.
                if (b.getnTrumpet() == 1 && (1 & roomBaseBean.getHidden()) == 0)
                    roomSocketUtil.send5039(12, "", "龙尊皇帝~吾皇万岁万万岁~");
                roomBaseBean.setRoomlevel(b.getRoomlevel());
                // Resends the hidden settings after a reconnect only.
                if (_ckNickId) {
                    int hide = MathUtil.getIntFromBit(isHidden, isHiddenSendGift, isHiddenSuperlist);
                    roomSocketUtil.send5037(hide);
                }
            }
        }
    }

    private void onNotifyUserList(RoomUserBean bean) {
        if (bean == null) return;
        RoomUserViewModel jr = new RoomUserViewModel();
        jr.setLevel(bean.getLevel());
        jr.setHeadpicurl(bean.getHeadpicurl());
        jr.setUnickname(bean.getUnickname());
        jr.setUserid(bean.getUserid());
        jr.setRoomlevel(bean.getRoomlevel());
        jr.setSingerlevel(bean.getSingerlevel());
        jr.setCidiograph(bean.getCidiograph());
        jr.setHonorlevel(bean.getHonorlevel());
        jr.setUsersex(bean.getUsersex());
        jr.setRoomstatus(bean.getRoomstatus());
        jr.setSzActivityStart(bean.getSzActivityStart());
        jr.setM_nUserType(bean.getM_nUserType());
        jr.setSequence(bean.getSequence());
        jr.setPubmic(bean.getPubmic());
        jr.setPrimic(bean.getPrimic());
        jr.setSecmic(bean.getSecmic());
        jr.setUnionmic(bean.getUnionmic());
        jr.setNforbbidchat(bean.getNforbbidchat());

        jr.setN_audiostatus(bean.getN_audiostatus());
        jr.setN_videostatus(bean.getN_videostatus());
        roomBaseBean.addUser(jr);
        roomUserCount++;
        // Compares against the application-wide user, not the userInfoBean field.
        if (jr.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            liveAudienceListFragment.setMyRoomUserViewModel(jr);
        }
        if (jr.getRoomlevel()>0){
            roomBaseBean.getManagerList().add(jr);
        }
        // A pub-mic user is keyed by pub mic position. Otherwise the user goes to the private
        // list, or failing that the secondary list, never both.
        if (jr.getPubmic() != 0){
            roomBaseBean.getMapPubMic().put(jr.getPubMicPos(), jr);
        }else{
            if (jr.getPrimic()==1){
                roomBaseBean.getPriMicList().add(jr);
            }else if (jr.getSecmic()==1){
                roomBaseBean.getSecMicList().add(jr);
            }
        }

        // The list arrives one user per message. It counts as complete when the running count
        // equals the total in the bean. The count is reset on reconnect, so a resent list is
        // counted from zero.
        if (roomUserCount == bean.getNum()) {
            liveAudienceListFragment.refreshList();
                // Opens audio for the first pub mic whose audio status is 0, then stops. Positions
                // 1–2 go to mediaPlayer1, 3–4 to mediaPlayer2, and any other to mediaPlayer3.
                for (Map.Entry<Integer, RoomUserViewModel> entry : roomBaseBean.getMapPubMic().entrySet()) {
                    RoomUserViewModel u = entry.getValue();
                    if (u==null)continue;
                    if (u.getN_audiostatus()==0){
                        u.setOpenAudio(true);
                        if (u.getPubMicPos() == 1 || u.getPubMicPos() == 2) {
                            mediaPlayer1.playAudio(u);
                            curOpenAudioMic = 1;
                            curOpenAudioMicUserId = (int) u.getUserid();
                        } else if (u.getPubMicPos() == 3 || u.getPubMicPos() == 4) {
                            mediaPlayer2.playAudio(u);
                            curOpenAudioMic = 2;
                            curOpenAudioMicUserId = (int) u.getUserid();
                        } else {
                            mediaPlayer3.playAudio(u);
                            curOpenAudioMic = 3;
                            curOpenAudioMicUserId = (int) u.getUserid();
                        }
                        break;
                    }
                }
                // Clears openAudio on every other pub mic whose audio status is 0, so only the one
                // picked above is marked as playing.
                if (curOpenAudioMicUserId>0){
                    // Visits keys 1 through size(). With mics only at 1 and 5, size is 2, so only
                    // keys 1 and 2 are checked.
                    for (int i = 1; i <= roomBaseBean.getMapPubMic().size(); i++) {
                        if (roomBaseBean.getMapPubMic().get(i)==null){
                            continue;
                        }
                        if (roomBaseBean.getMapPubMic().get(i).getUserid()!=curOpenAudioMicUserId
                                && roomBaseBean.getMapPubMic().get(i).getN_audiostatus()==0
                                ){
                            roomBaseBean.getMapPubMic().get(i).setOpenAudio(false);
                        }
                    }
                }

            // Position 2 is chosen only when its audio status is 0 and position 1's is not;
            // otherwise position 1 is chosen, even when it is empty. The same rule pairs 3/4 and
            // 5/6 below.
            if (roomBaseBean.getMapPubMic().get(2) != null && roomBaseBean.getMapPubMic().get(2).getN_audiostatus()==0 && roomBaseBean.getMapPubMic().get(1).getN_audiostatus()!=0) {
                curSelectPubMicPos = 2;
            } else {
                curSelectPubMicPos = 1;
            }
            if (roomBaseBean.getMapPubMic().get(4) != null && roomBaseBean.getMapPubMic().get(4).getN_audiostatus()==0  && roomBaseBean.getMapPubMic().get(3).getN_audiostatus()!=0) {
                curSelectPubMicPos2 = 4;
            } else {
                curSelectPubMicPos2 = 3;
            }
            if (roomBaseBean.getMapPubMic().get(6) != null && roomBaseBean.getMapPubMic().get(6).getN_audiostatus()==0  && roomBaseBean.getMapPubMic().get(5).getN_audiostatus()!=0) {
                curSelectPubMicPos3 = 6;
            } else {
                curSelectPubMicPos3 = 5;
            }
            if(roomBaseBean.getMapPubMic().get(2) == null){
                mediaPlayer1.setHasTwoMic(false);
                mediaPlayer1.setEmptyMic(roomBaseBean.getMapPubMic().get(1) == null);
            }

            if(roomBaseBean.getMapPubMic().get(4) == null){
                mediaPlayer2.setHasTwoMic(false);
                mediaPlayer2.setEmptyMic(roomBaseBean.getMapPubMic().get(3) == null);
            }

            if(roomBaseBean.getMapPubMic().get(6) == null){
                mediaPlayer3.setHasTwoMic(false);
                mediaPlayer3.setEmptyMic(roomBaseBean.getMapPubMic().get(5) == null);
            }


            setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(curSelectPubMicPos));
            setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2));
            setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3));

            refreshMicList();

            // micSeqSb holds comma-separated user ids. Empty segments become 0, ids not in the
            // user list are skipped, and list order follows the sequence. A non-numeric segment
            // makes parseLong throw.
            String sequences = micSeqSb.toString();
            String[] seqs = sequences.split(",");
            for (int i = 0; i < seqs.length; i++) {
                String id = seqs[i].equals("") ? "0" : seqs[i];
                long mid = Long.parseLong(id);
                for (int j = 0; j < roomBaseBean.getUserList().size(); j++) {
                    RoomUserViewModel bean2 = roomBaseBean.getUserList().get(j);
                    if (mid == bean2.getUserid()) {
                        roomBaseBean.getMicSeqList().add(bean2);
                        break;
                    }
                }
            }
        }

    }

    private void onQuitRoom(OnQuitRoomBean beans) {//离开房间
        // When the quit event is for the current user, the screen closes.
        if (beans.getUserid() == userInfoBean.getUserid()) {
            context.finish();
        } else {
            sendRefreshRoomUserMsg(roomBaseBean.removeUserFromUserList(beans.getUserid()), 0);
            roomBaseBean.removeUserFromManagerList(beans.getUserid());
            RoomUserViewModel jr  = roomBaseBean.removeChooseUserFromUserList(beans.getUserid());
            // Target lists are notified only when the user was in the chosen list.
            if (jr==null){
                return;
            }
            if (liveGiftFragment!=null) {
                liveGiftFragment.notifyUserTargetList(jr);
            }
            if (livePublicChatTextDialog !=null) {
                livePublicChatTextDialog.notifyUserTargetList(jr);
            }
        }
    }

    /**
     * Null means nothing was removed, so there is nothing to refresh. The group-send fragment
     * updates only while it is attached.
     */
    private void sendRefreshRoomUserMsg(RoomUserViewModel jr, int type) {
        if (jr==null){
            return;
        }
        liveAudienceListFragment.refreshRoomUser(jr, type);
        if (mLiveGroupSendGiftFragment != null && mLiveGroupSendGiftFragment.isAdded()) {
            mLiveGroupSendGiftFragment.refreshUserList(jr, type);
        }
    }


    private void onSendGift(RoomGiftBean bean) {
        RoomUserViewModel sendUser = roomBaseBean.getUserInfoById(bean.getUserid());
        GiftListBean giftListBean = roomBaseBean.getGiftInfoById(context, bean.getGiftId());
        RoomUserViewModel recUser = null;
        // Classtype 7 is a group send and has no single receiver, so recUser stays null and the
        // receive id is 0. Any other type needs the receiver in the room.
        if (bean.getClasstype() != 7) {
            recUser = roomBaseBean.getUserInfoById(bean.getRecUserid());
            if (recUser == null) {
                return;
            }
        }
        if (giftListBean == null) return;
        if (sendUser == null) return;
        GiftBean giftBean = new GiftBean();
        giftBean.setUserId(sendUser.getUserid());
        if (bean.getClasstype() == 7) {
            giftBean.setRecieveId(0);
        } else {
            giftBean.setRecieveId(bean.getRecUserid());
        }
        giftBean.setGiftId(giftListBean.getId());
        giftBean.setGiftName(giftListBean.getName());
        giftBean.setGiftImage(BaseConfigUtil.getGiftUrl(giftListBean.getPic_original()));
        giftBean.setGiftImageThumb(BaseConfigUtil.getGiftUrl(giftListBean.getPic_thumb()));
        giftBean.setGiftNum(bean.getGiftNum());
        giftBean.setGiftPrice(giftListBean.getPrice());
        giftFragment.notifyGift(sendUser, recUser, bean.getGiftNum(), giftListBean.getName());
        showGift(sendUser, recUser, giftBean, bean.getClasstype());
        // Only the sender's own client broadcasts the 9999 message. A receiver with status bit 1
        // is named as a mystery user.
        if (bean.getGiftNum() == 9999 && bean.getUserid() == userInfoBean.getUserid() && recUser!=null) {
            if ((recUser.getRoomstatus()&1)>0){
                roomSocketUtil.send5039(9, "神秘用户", "9999个" + giftListBean.getName() + ",友谊天长地久!");
            }else{
                roomSocketUtil.send5039(9, recUser.getUnickname() + "(" + bean.getRecUserid() + ")", "9999个" + giftListBean.getName() + ",友谊天长地久!");
            }
        }
        // Announces ctype 3 gifts the current user sent whose total value reaches 1,000,000. For
        // example, 100 gifts at price 10,000 qualify.
        if (giftListBean.getCtype()==3&&(bean.getGiftNum()*giftListBean.getPrice())>=1000000&&bean.getUserid() == userInfoBean.getUserid()&&recUser!=null){
            if ((recUser.getRoomstatus()&1)>0){
                roomSocketUtil.send5039(10, "神秘用户", bean.getGiftNum() + "个" + giftListBean.getName());
            }else{
                roomSocketUtil.send5039(10, recUser.getUnickname() + "(" + bean.getRecUserid() + ")", bean.getGiftNum() + "个" + giftListBean.getName());
            }
        }
        // SVGA plays only if a name is set, flag bit 4 (value 16) is clear, the gift is for this
        // room and it is not a group send.
        if (giftListBean.getSvga() != null && !Objects.equals(giftListBean.getSvga(), "") && (giftListBean.getFlag()&(long)(1<<4))==0&& bean.getRoomId()==roomBaseBean.getRoomId()&&bean.getClasstype()!=7){
            playSVGA(giftListBean);
        }
    }

    private void showGift(RoomUserViewModel sendUser, RoomUserViewModel recUser, GiftBean giftBean, int classtype) {
        if (sendUser==null){
            return;
        }
        // Only gifts with a count above 1 take part in combos. A repeat of the same gift id,
        // count, receiver and sender adds 1. For example, the third identical send gives hitCombo
        // 3, and the model gets 2. Single gifts always show combo 0.
        int hitCombo = 1;
        if (giftBean.getGiftNum() > 1) {
            boolean isExist = false;//判断礼物是否已经存在了
            for (int i = 0; i < sendGiftBeanList.size(); i++) {
                SendGiftBean sendGiftBean = sendGiftBeanList.get(i);
                if (sendGiftBean.getGiftId() == giftBean.getGiftId()//礼物id相同
                        && sendGiftBean.getGiftNum() == giftBean.getGiftNum()//礼物数量相同
                        && sendGiftBean.getRecId() == giftBean.getRecieveId()//接收用户id相同
                        && sendGiftBean.getUserId() == giftBean.getUserId()) {//赠送用户id相同
                    isExist = true;
                    sendGiftBean.setNum(sendGiftBean.getNum() + 1);//设置连击数量 +1
                    hitCombo = sendGiftBean.getNum();
                    break;
                }
            }
            if (!isExist) {
                SendGiftBean sendGiftBean = new SendGiftBean();
                sendGiftBean.setGiftId(giftBean.getGiftId());
                hitCombo = 1;
                sendGiftBean.setNum(hitCombo);
                sendGiftBean.setGiftNum(giftBean.getGiftNum());
                sendGiftBean.setRecId(giftBean.getRecieveId());
                sendGiftBean.setUserId(giftBean.getUserId());
                hitCombo = sendGiftBean.getNum();
                sendGiftBeanList.add(sendGiftBean);
            }
        }


        // When isPbGiftAnim is set, no banner is loaded, but the combo count above still advances.
        if (!isPbGiftAnim) {
            GiftModel model = new GiftModel();
            model.setGiftId("" + giftBean.getGiftId());
            // Bit value 1 marks a hidden user and 2 an anonymous one. Either hides the name and
            // picture, unless the viewer's level is 430.
            if ((sendUser.getRoomstatus() & 3)>0&&userInfoBean.getLevel()!=430){//隐身或匿名用户
                model.setSendUserName((sendUser.getRoomstatus() & 1)>0?"神秘用户":"匿名用户");
                model.setSendUserPic("");
            }else {
                model.setSendUserName(sendUser.getUnickname());
                model.setSendUserPic(BaseConfigUtil.getHeadUrl(sendUser.getHeadpicurl()));
            }

            if (classtype == 7) {//群发显示送出
                model.setGiftName("送出");
            } else {
                // recUser is non-null here because onSendGift returns early when it is null and
                // classtype is not 7.
                if ((recUser.getRoomstatus() & 1)>0&&userInfoBean.getLevel()!=430) {//隐身用户
                    model.setGiftName("神秘用户");
                } else {
                    model.setGiftName("" + recUser.getUnickname());
                }
            }
            model.setGiftCount(1);//数量
            model.setGiftPic(giftBean.getGiftImage());//礼物图
            model.setGiftPicThumb(giftBean.getGiftImageThumb());
            model.setSendUserId("" + giftBean.getUserId());
            model.setSendGiftTime(System.currentTimeMillis());
            model.setCurrentStart(true);
            model.setHitCombo(hitCombo - 1);
            model.setGiftNum(giftBean.getGiftNum());//总数
            giftControl.loadGift(model, true);
        }
    }


}
