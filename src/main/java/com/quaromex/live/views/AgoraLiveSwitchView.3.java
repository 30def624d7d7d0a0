package com.quaromex.live.views;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.avmodule;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.SendGiftBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.fragment.LiveAudienceListFragment;
import com.quaromex.live.listener.LivePlayListener;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.popwin.EasyPopup;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class AgoraLiveSwitchView implements LivePlayListener, KeyBoardUtil.KeyBoardHeightListener {

    @BindView(R.id.ll_root)
    RelativeLayout llRoot;

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    private Activity context;
    private avmodule av;
    private EasyPopup moreEasyPop;
    private EasyPopup switchNetPop;

    private EasyPopup rewardEasyPop;
    private EasyPopup shareEasyPop;
    private EasyPopup pbEasyPop;

    // 切换网络的viewholder
    private SwitchNetViewHolder switchNetViewHolder;

    // 更多功能的viewholder
    private MoreViewHolder moreViewHolder;
    // 打赏viewholder
    private RewardViewHolder rewardViewHolder;
    // 切换线路的对话框
    private SwitchNetLineDialog switchNetLineDialog;
    // 分享的viewholder
    private ShareViewHolder shareViewHolder;
    private PbViewHolder pbViewHolder;
    private EmPhoneViewHolder emPhoneViewHolder;


    private UserInfoBean userInfoBean;
    // 当前选中的上麦麦序
    private int curSelectPubMicPos = -1;
    private int curSelectPubMicPos2 = -1;
    private int curSelectPubMicPos3 = -1;
    // 上麦用户的打开声音麦序
    private int curOpenAudioMic = -1;

    private List<SendGiftBean> sendGiftBeanList;



    // 点赞列表
    private List<Long> likeList;

    // 观众列表
    private LiveAudienceListFragment liveAudienceListFragment;

    // 线路列表，每项格式为 "类型:地址:端口"
    private String[] netTypeList;
    // 当前使用的线路类型
    private int curUseNetType = 0;

    private RoomBaseBean roomBaseBean;

    // 点击切换麦序的逻辑
    public void setCurSelectPubMicPos(RoomUserViewModel m) {
        // 二麦有值且点击的是一麦或二麦的用户
        if(roomBaseBean.getMapPubMic().get(2) != null && (m.getUserid() == roomBaseBean.getMapPubMic().get(1).getUserid()
                || m.getUserid() == roomBaseBean.getMapPubMic().get(2).getUserid())){
            // The value 1 here means pair 1 holds the open audio. In that case the partner is
            // muted only if the selected mic is occupied with audio open and both mics have audio
            // status 0.
            if(curOpenAudioMic == 1){
                if(roomBaseBean.getMapPubMic().get(curSelectPubMicPos) != null && roomBaseBean.getMapPubMic().get(curSelectPubMicPos).isOpenAudio() && roomBaseBean.getMapPubMic().get(curSelectPubMicPos).getN_audiostatus() == 0
                        && roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).getN_audiostatus() == 0
                ){
                    // 关闭另一个麦序的声音
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).getUserid());
                }
            }else{
                // Otherwise the partner is muted whenever it is occupied with audio status 0,
                // whatever the selected mic's state.
                if(roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)) != null &&
                        roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).getN_audiostatus() == 0){
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos == 1 ? 2 : 1)).getUserid());
                }
            }
            // The partner was worked out from the old selection, so this toggle must come after
            // muting. A selection of -1 becomes 1, then 1, 2, 1 on later clicks.
            curSelectPubMicPos = curSelectPubMicPos == 1 ? 2 : 1;
            // Channel 1 is stopped before the window is bound to the newly selected user.
            av.stopPlay(1, false);
            setLivePubVideoWindowState(roomBaseBean.getMapPubMic().get(curSelectPubMicPos));
        }else if(roomBaseBean.getMapPubMic().get(4) != null && (m.getUserid() == roomBaseBean.getMapPubMic().get(3).getUserid()
                || m.getUserid() == roomBaseBean.getMapPubMic().get(4).getUserid())){
            // The value 2 means pair 3/4 holds the open audio; otherwise this follows the same
            // rules as pair 1/2.
            if(curOpenAudioMic == 2){
                if(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2) != null && roomBaseBean.getMapPubMic().get(curSelectPubMicPos2).isOpenAudio() && roomBaseBean.getMapPubMic().get(curSelectPubMicPos2).getN_audiostatus() == 0
                        && roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).getN_audiostatus() == 0
                ){
                    // 关闭另一个麦序的声音
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).getUserid());
                }
            }else{
                if(roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)) != null &&
                        roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).getN_audiostatus() == 0){
                    // 关闭另一个麦序的声音
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos2 == 3 ? 4 : 3)).getUserid());
                }
            }
            curSelectPubMicPos2 = curSelectPubMicPos2 == 3 ? 4 : 3;
            av.stopPlay(2, false);
            setLivePubVideoWindowState2(roomBaseBean.getMapPubMic().get(curSelectPubMicPos2));
        }else if(roomBaseBean.getMapPubMic().get(6) != null){
            // 麦序6有值的情况
            if(curOpenAudioMic == 3){
                if(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3) != null && roomBaseBean.getMapPubMic().get(curSelectPubMicPos3).isOpenAudio() && roomBaseBean.getMapPubMic().get(curSelectPubMicPos3).getN_audiostatus() == 0
                        && roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).getN_audiostatus() == 0
                ){
                    // 关闭另一个麦序的声音
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).getUserid());
                }
            }else{
                if(roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)) != null &&
                        roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).getN_audiostatus() == 0){
                    // 关闭另一个麦序的声音
                    roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).setOpenAudio(false);
                    av.stopAudio((int) roomBaseBean.getMapPubMic().get((curSelectPubMicPos3 == 5 ? 6 : 5)).getUserid());
                }
            }
            curSelectPubMicPos3 = curSelectPubMicPos3 == 5 ? 6 : 5;
            av.stopPlay(3,false);
            setLivePubVideoWindowState3(roomBaseBean.getMapPubMic().get(curSelectPubMicPos3));
        }
    }

    /**
     * 显示更多的Dialog
     */
    private void showMoreDialog() {
        // The holder and popup are built once and reused. The content view is fixed when the popup
        // is created.
        if(moreViewHolder == null){
            moreViewHolder = new MoreViewHolder();
        }
        if(moreEasyPop == null){
            moreEasyPop = new EasyPopup(context);
            moreEasyPop.setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(moreViewHolder.getMoreView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .createPopup();
        }
        moreEasyPop.showAtLocation(llRoot, Gravity.BOTTOM,0,0);
    }

    private void showSwitchNetDialog() {
        if(switchNetLineDialog == null){
            switchNetLineDialog = new SwitchNetLineDialog(context);
        }
        // The listener is replaced on every show, so it always reads the current line list.
        switchNetLineDialog.setOnSwitchNetListener(new SwitchNetLineDialog.OnSwitchNetListener() {
            @Override
            public void onSwitchNet(byte netType) {
                if(netTypeList != null && netTypeList.length > 0){
                    for(int i = 0;i < netTypeList.length;i ++) {
                        // Each entry is "type:address:port". For example, "2:host:9000" splits
                        // into three parts, and type 2 selects it.
                        String[] strings = netTypeList[i].split(":");
                        // An entry with fewer than three parts ends the whole search, so later
                        // entries are never checked.
                        if (strings.length <= 2) return;
                        // Byte.parseByte throws on text that is not a number in -128..127.
                        // Integer.parseInt below throws the same way for the port.
                        byte type = Byte.parseByte(strings[0]);
                        // 直接切换网络
                        if (type == netType) {
                            // The old connection is torn down before the new server address is
                            // set. Only the first mic pair is replayed from this dialog.
                            av.onDestroy();
                            av.setServerAddr(strings[1], Integer.parseInt(strings[2]), (int) userInfoBean.getUserid());
                            playVideoByMicPos();
                        }
                    }
                }
            }
        });
        switchNetLineDialog.show();
    }

    /**
     * 显示切换网络的Dialog
     */
    private void showSwitchNetDialogNew() {
        if(switchNetViewHolder == null){
            switchNetViewHolder = new SwitchNetViewHolder();

        }
        if(switchNetPop == null){
            switchNetPop = new EasyPopup(context);
            switchNetPop.setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(switchNetViewHolder.getSwitchNetView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        switchNetPop.showAtLocation(llRoot,Gravity.BOTTOM,0,0);
    }

    public void switchNet(int type) {
        // The chosen type is stored even when no entry matches it.
        curUseNetType = type;
        if(netTypeList != null && netTypeList.length > 0){
            for(int i = 0;i < netTypeList.length;i ++){
                String[] strings = netTypeList[i].split(":");
                if(strings.length <= 2)return;
                byte l = Byte.parseByte(strings[0]);
                // 直接切换网络
                if(l == type){
                    av.onDestroy();
                    av.setServerAddr(strings[1],Integer.parseInt(strings[2]), (int) userInfoBean.getUserid());

                    // 切换网络直接全部刷新
                    playVideoByMicPos();
                    playVideoByMicPos2(curSelectPubMicPos2);
                    playVideoByMicPos3(curSelectPubMicPos3);
                }
            }
        }
    }

    private void showRewardDialog() {
        if(rewardViewHolder == null){
            rewardViewHolder = new RewardViewHolder();
        }
        // The content is reloaded on every show, even when the popup is reused.
        rewardViewHolder.reload();
        if(rewardEasyPop == null){
            rewardEasyPop = new EasyPopup(context);
            rewardEasyPop.setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(rewardViewHolder.getRewardView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        rewardEasyPop.showAtLocation(llRoot,Gravity.BOTTOM,0,0);
    }

    private void showEmPhoneDialog() {
        if(emPhoneViewHolder == null){
            emPhoneViewHolder = new EmPhoneViewHolder();
        }
        emPhoneViewHolder.reload();
        // This checks and fills the same popup field as the reward dialog. The content view set
        // here is used only if this call creates the popup.
        if(rewardEasyPop == null){
            rewardEasyPop = new EasyPopup(context);
            rewardEasyPop.setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(emPhoneViewHolder.getEmPhoneView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        // This one is centred, while the other popups anchor to the bottom.
        rewardEasyPop.showAtLocation(llRoot,Gravity.CENTER,0,0);
    }

    public void openGame() {
        // Other components pick up this string event to open the game window. The more popup is
        // closed only if it is showing.
        EventBus.getDefault().post("open_game_window");
        if(moreEasyPop != null && moreEasyPop.isShowing()){
            moreEasyPop.dismiss();
        }
    }

    private void showShareDialog() {
        if(shareViewHolder == null){
            shareViewHolder = new ShareViewHolder();
        }
        if(shareEasyPop == null){
            shareEasyPop = new EasyPopup(context);
            shareEasyPop.setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(shareViewHolder.getShareView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        shareEasyPop.showAtLocation(llRoot,Gravity.BOTTOM,0,0);
    }

    private void showPbDialog(){
        if(pbViewHolder == null){
            pbViewHolder = new PbViewHolder();
        }
        if(pbEasyPop == null){
            pbEasyPop = new EasyPopup(context);
            // Unlike the other popups, this one has no animation style.
            pbEasyPop.setContentView(pbViewHolder.getView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        pbEasyPop.showAtLocation(llRoot,Gravity.BOTTOM,0,0);

    }


    private void initView() {
        // A reconnect resets the gift and like lists to empty and clears the audience list.
        sendGiftBeanList = new ArrayList<>();
        userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        likeList = new ArrayList<>();
        if(liveAudienceListFragment != null)
            liveAudienceListFragment.reConnectClearList();
        // refresh the follow view state
        tvFollow.setText("关注");
        roomBaseBean.setCollectRoom(false);

        // Two like list requests are sent with different codes; both start from zero arguments.
        commonService.getLikeList(context,21009, 0, 0, 0);
        commonService.getLikeList(context,21007, 0, 0, 0);

        setViewPager();

    }
}
